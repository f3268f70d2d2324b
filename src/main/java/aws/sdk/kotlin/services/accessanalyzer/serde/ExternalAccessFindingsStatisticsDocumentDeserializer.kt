/*
 * Reads one JSON object into an ExternalAccessFindingsStatistics through its Builder. Four field
 * descriptors are registered in objDescriptor, and the loop then reads whichever field the
 * deserializer reports next until it reports the end of the object. The per-resource-type map
 * hands each of its values to deserializeResourceTypeDetailsDocument. Fields it does not recognise
 * are skipped, and the builder is finalised once every field has been read.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.ExternalAccessFindingsStatistics
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceType
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceTypeDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExternalAccessFindingsStatisticsDocument(deserializer: Deserializer): ExternalAccessFindingsStatistics {
    val builder = ExternalAccessFindingsStatistics.Builder()
    // The when branches below match on each descriptor's index, so a descriptor only works if it
    // is also added to objDescriptor.
    val resourceTypeStatisticsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resourceTypeStatistics"))
    val totalActiveFindingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalActiveFindings"))
    val totalArchivedFindingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalArchivedFindings"))
    val totalResolvedFindingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalResolvedFindings"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(resourceTypeStatisticsDescriptor)
        field(totalActiveFindingsDescriptor)
        field(totalArchivedFindingsDescriptor)
        field(totalResolvedFindingsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Fields can arrive in any order. If a field repeats, its later value overwrites the
        // earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                resourceTypeStatisticsDescriptor.index -> {
                    builder.resourceTypeStatistics = deserializer.deserializeMap(resourceTypeStatisticsDescriptor) {
                        val map0 = mutableMapOf<ResourceType, ResourceTypeDetails>()
                        while (hasNextEntry()) {
                            // Each raw key is turned into a ResourceType with fromValue. If two
                            // raw keys give equal ResourceType values, put keeps only the last
                            // entry.
                            val key0 = ResourceType.fromValue(key())
                            // A null map value is rejected with an exception instead of being
                            // stored, so the finished map never holds nulls.
                            val value0 = if (nextHasValue()) deserializeResourceTypeDetailsDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'resourceTypeStatistics'.")
                            map0.put(key0, value0)
                        }
                        map0
                    }
                }
                // deserializeInt reads the value straight into the builder, and a count left
                // absent stays unset until correctErrors runs.
                totalActiveFindingsDescriptor.index -> builder.totalActiveFindings = deserializeInt()
                totalArchivedFindingsDescriptor.index -> builder.totalArchivedFindings = deserializeInt()
                totalResolvedFindingsDescriptor.index -> builder.totalResolvedFindings = deserializeInt()
                // findNextFieldIndex returns null once the object is used up, and that ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the whole object has been read, so it sees every value that was
    // actually present before build creates the result.
    builder.correctErrors()
    return builder.build()
}
