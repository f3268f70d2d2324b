/*
 * Reads a JSON object into a FindingSourceDetail. Two string keys are kept, "accessPointAccount"
 * and "accessPointArn", and any other key is skipped before the builder is built.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.FindingSourceDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFindingSourceDetailDocument(deserializer: Deserializer): FindingSourceDetail {
    val builder = FindingSourceDetail.Builder()
    val ACCESSPOINTACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPointAccount"))
    val ACCESSPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPointArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOINTACCOUNT_DESCRIPTOR)
        field(ACCESSPOINTARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each key is optional; a missing key leaves its builder field at the builder's
                // default.
                ACCESSPOINTACCOUNT_DESCRIPTOR.index -> builder.accessPointAccount = deserializeString()
                ACCESSPOINTARN_DESCRIPTOR.index -> builder.accessPointArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
