/*
 * Reads a JobDetails structure from JSON, covering the job id, status, start and completion
 * timestamps and a nested error object. Each field descriptor is registered in the object
 * descriptor. The loop then matches field indices and converts each value to its Kotlin type on
 * the builder before building.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.JobDetails
import aws.sdk.kotlin.services.accessanalyzer.model.JobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeJobDetailsDocument(deserializer: Deserializer): JobDetails {
    val builder = JobDetails.Builder()
    val completedOnDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completedOn"))
    val jobErrorDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobError"))
    val jobIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val startedOnDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedOn"))
    val statusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(completedOnDescriptor)
        field(jobErrorDescriptor)
        field(jobIdDescriptor)
        field(startedOnDescriptor)
        field(statusDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Both timestamp fields are parsed as ISO 8601 text, not as epoch seconds.
                completedOnDescriptor.index -> builder.completedOn = deserializeInstant(TimestampFormat.ISO_8601)
                // The nested jobError object is read by its own document reader, which is given
                // the same deserializer so that it reads the object at the current position.
                jobErrorDescriptor.index -> builder.jobError = deserializeJobErrorDocument(deserializer)
                jobIdDescriptor.index -> builder.jobId = deserializeString()
                startedOnDescriptor.index -> builder.startedOn = deserializeInstant(TimestampFormat.ISO_8601)
                // Status arrives as a string and is converted with JobStatus.fromValue, which
                // decides how strings outside the known values are mapped.
                statusDescriptor.index -> builder.status = deserializeString().let { JobStatus.fromValue(it) }
                null -> break@loop

                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
            .build()
}
