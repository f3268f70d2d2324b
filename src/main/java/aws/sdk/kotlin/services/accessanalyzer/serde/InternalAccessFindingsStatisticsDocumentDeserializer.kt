/*
 * Reads one JSON object into InternalAccessFindingsStatistics, made of three integer finding
 * counts and a map of details keyed by resource type. Members are matched by descriptor index in
 * any order, and unknown members are skipped. Nested details are handed to
 * deserializeInternalAccessResourceTypeDetailsDocument on the same deserializer. correctErrors
 * runs on the builder before build once the object is exhausted.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessFindingsStatistics
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessResourceTypeDetails
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInternalAccessFindingsStatisticsDocument(deserializer: Deserializer): InternalAccessFindingsStatistics {
    val builder = InternalAccessFindingsStatistics.Builder()
    val RESOURCETYPESTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resourceTypeStatistics"))
    val TOTALACTIVEFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalActiveFindings"))
    val TOTALARCHIVEDFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalArchivedFindings"))
    val TOTALRESOLVEDFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalResolvedFindings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPESTATISTICS_DESCRIPTOR)
        field(TOTALACTIVEFINDINGS_DESCRIPTOR)
        field(TOTALARCHIVEDFINDINGS_DESCRIPTOR)
        field(TOTALRESOLVEDFINDINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RESOURCETYPESTATISTICS_DESCRIPTOR.index -> builder.resourceTypeStatistics = deserializer.deserializeMap(RESOURCETYPESTATISTICS_DESCRIPTOR) {
                    val map0 = mutableMapOf<ResourceType, InternalAccessResourceTypeDetails>()
                    while (hasNextEntry()) {
                        // Each JSON key string is converted to a ResourceType before insertion, so
                        // two keys that yield equal ResourceType values keep only the entry read
                        // last.
                        val k0 = ResourceType.fromValue(key())
                        // A null value for a resource type throws instead of being stored, so
                        // every entry in the map carries details.
                        val v0 = if (nextHasValue()) deserializeInternalAccessResourceTypeDetailsDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'resourceTypeStatistics'.")
                        map0[k0] = v0
                    }
                    map0
                }
                // Each count is read as an Int, and a count missing from the input is simply not
                // assigned here.
                TOTALACTIVEFINDINGS_DESCRIPTOR.index -> builder.totalActiveFindings = deserializeInt()
                TOTALARCHIVEDFINDINGS_DESCRIPTOR.index -> builder.totalArchivedFindings = deserializeInt()
                TOTALRESOLVEDFINDINGS_DESCRIPTOR.index -> builder.totalResolvedFindings = deserializeInt()
                // A null index marks the end of the object and is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
