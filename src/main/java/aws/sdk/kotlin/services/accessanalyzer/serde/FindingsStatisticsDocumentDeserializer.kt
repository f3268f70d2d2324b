/*
 * Reads a union-shaped JSON object into FindingsStatistics. Each known member is wrapped in its
 * own variant after its nested deserializer runs. Any other member sets SdkUnknown. If the object
 * ends with no member seen, the read fails.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.FindingsStatistics
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFindingsStatisticsDocument(deserializer: Deserializer): FindingsStatistics {
    // Stays null until some member is read; the null check at the end relies on that.
    var value: FindingsStatistics? = null
    val EXTERNALACCESSFINDINGSSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalAccessFindingsStatistics"))
    val INTERNALACCESSFINDINGSSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("internalAccessFindingsStatistics"))
    val UNUSEDACCESSFINDINGSSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unusedAccessFindingsStatistics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Tells the JSON reader to pass over a "__type" key, so that key does not reach the else
        // branch and set SdkUnknown.
        trait(IgnoreKey("__type"))
        field(EXTERNALACCESSFINDINGSSTATISTICS_DESCRIPTOR)
        field(INTERNALACCESSFINDINGSSTATISTICS_DESCRIPTOR)
        field(UNUSEDACCESSFINDINGSSTATISTICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each matched member overwrites value, so when several members appear, the last
                // one read wins.
                EXTERNALACCESSFINDINGSSTATISTICS_DESCRIPTOR.index -> value = FindingsStatistics.ExternalAccessFindingsStatistics(deserializeExternalAccessFindingsStatisticsDocument(deserializer))
                INTERNALACCESSFINDINGSSTATISTICS_DESCRIPTOR.index -> value = FindingsStatistics.InternalAccessFindingsStatistics(deserializeInternalAccessFindingsStatisticsDocument(deserializer))
                UNUSEDACCESSFINDINGSSTATISTICS_DESCRIPTOR.index -> value = FindingsStatistics.UnusedAccessFindingsStatistics(deserializeUnusedAccessFindingsStatisticsDocument(deserializer))
                null -> break@loop
                else -> {
                    // Records SdkUnknown and discards the member's content; a known member read
                    // later still replaces it.
                    value = FindingsStatistics.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} leaves value null and ends here with DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FindingsStatistics")
}
