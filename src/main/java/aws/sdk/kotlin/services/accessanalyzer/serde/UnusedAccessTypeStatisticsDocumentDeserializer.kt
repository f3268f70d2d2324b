/*
 * Reads one unused-access type entry, a count paired with a type name, from a JSON object into
 * UnusedAccessTypeStatistics. The statistics deserializer calls it once for each element of its
 * unusedAccessTypeStatistics array.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessTypeStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUnusedAccessTypeStatisticsDocument(deserializer: Deserializer): UnusedAccessTypeStatistics {
    val builder = UnusedAccessTypeStatistics.Builder()
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("total"))
    val UNUSEDACCESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unusedAccessType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOTAL_DESCRIPTOR)
        field(UNUSEDACCESSTYPE_DESCRIPTOR)
    }
    // Keys may arrive in either order and unknown keys are skipped. The loop stops when
    // findNextFieldIndex returns null, and a key that never appears leaves its builder field unset
    // before correctErrors and build run.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeInt()
                UNUSEDACCESSTYPE_DESCRIPTOR.index -> builder.unusedAccessType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
