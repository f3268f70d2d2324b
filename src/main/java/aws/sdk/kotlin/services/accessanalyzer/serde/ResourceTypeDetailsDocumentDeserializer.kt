/*
 * Reads a JSON object that holds two integer counters into ResourceTypeDetails. Keys are matched
 * by descriptor index, unknown keys are skipped, and the builder is corrected before it is built.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.ResourceTypeDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceTypeDetailsDocument(deserializer: Deserializer): ResourceTypeDetails {
    val builder = ResourceTypeDetails.Builder()
    // SerialKind.Integer makes each counter a JSON number read with deserializeInt. For example,
    // {"totalActivePublic":2,"totalActiveCrossAccount":1} sets both fields whatever the key order,
    // as GetFindingsStatisticsOperationTest checks.
    val TOTALACTIVECROSSACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalActiveCrossAccount"))
    val TOTALACTIVEPUBLIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalActivePublic"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOTALACTIVECROSSACCOUNT_DESCRIPTOR)
        field(TOTALACTIVEPUBLIC_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                TOTALACTIVECROSSACCOUNT_DESCRIPTOR.index -> builder.totalActiveCrossAccount = deserializeInt()
                TOTALACTIVEPUBLIC_DESCRIPTOR.index -> builder.totalActivePublic = deserializeInt()
                // A null index means the closing brace was reached; any counter key absent from
                // the JSON leaves its builder field unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
