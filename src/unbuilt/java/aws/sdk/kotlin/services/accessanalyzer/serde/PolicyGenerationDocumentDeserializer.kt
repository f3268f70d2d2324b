/*
 * Builds a PolicyGeneration from a JSON object by reading its five known keys into a Builder, then
 * building it. Timestamps are read as ISO 8601, and the status string becomes a JobStatus through
 * fromValue. Unrecognized keys are skipped, so extra members do not stop parsing.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.JobStatus
import aws.sdk.kotlin.services.accessanalyzer.model.PolicyGeneration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializePolicyGenerationDocument(deserializer: Deserializer): PolicyGeneration {
    val builder = PolicyGeneration.Builder()
    val COMPLETED_ON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("completedOn"))
    val JOB_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val PRINCIPAL_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))
    val STARTED_ON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startedOn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val descriptor = SdkObjectDescriptor.build {
        field(COMPLETED_ON_DESCRIPTOR)
        field(JOB_ID_DESCRIPTOR)
        field(PRINCIPAL_ARN_DESCRIPTOR)
        field(STARTED_ON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Keys may come in any order; each one found sets its builder property, and a repeated key
    // overwrites the earlier value.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPLETED_ON_DESCRIPTOR.index -> builder.completedOn = deserializeInstant(TimestampFormat.ISO_8601)
                JOB_ID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                PRINCIPAL_ARN_DESCRIPTOR.index -> builder.principalArn = deserializeString()
                STARTED_ON_DESCRIPTOR.index -> builder.startedOn = deserializeInstant(TimestampFormat.ISO_8601)
                STATUS_DESCRIPTOR.index -> builder.status = JobStatus.fromValue(deserializeString())
                // A null index means no keys remain, which ends the loop; without this branch the
                // loop would never exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build, so any change it makes is already in
    // place when the object is built.
    builder.correctErrors()
    return builder.build()
}
