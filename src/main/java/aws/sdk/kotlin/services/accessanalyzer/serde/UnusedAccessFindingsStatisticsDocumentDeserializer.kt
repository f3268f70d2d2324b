/*
 * Reads the statistics object for unused-access findings, which holds three integer counters and
 * two arrays of nested objects. Scalars are read inline. Each array is collected element by
 * element into a fresh list, and every element is handed to its own document deserializer. Fields
 * may arrive in any order, the loop ends when no fields remain, and the builder is finalized only
 * after that.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.FindingAggregationAccountDetails
import aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessFindingsStatistics
import aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessTypeStatistics
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUnusedAccessFindingsStatisticsDocument(deserializer: Deserializer): UnusedAccessFindingsStatistics {
    val builder = UnusedAccessFindingsStatistics.Builder()
    val TOPACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("topAccounts"))
    val TOTALACTIVEFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalActiveFindings"))
    val TOTALARCHIVEDFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalArchivedFindings"))
    val TOTALRESOLVEDFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalResolvedFindings"))
    val UNUSEDACCESSTYPESTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("unusedAccessTypeStatistics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOPACCOUNTS_DESCRIPTOR)
        field(TOTALACTIVEFINDINGS_DESCRIPTOR)
        field(TOTALARCHIVEDFINDINGS_DESCRIPTOR)
        field(TOTALRESOLVEDFINDINGS_DESCRIPTOR)
        field(UNUSEDACCESSTYPESTATISTICS_DESCRIPTOR)
    }
    // Unknown keys are skipped. A repeated key replaces the earlier value, so for a list the last
    // array seen wins rather than being merged.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The lambda builds a new list for each array, so an empty array yields an empty
                // list, not null.
                TOPACCOUNTS_DESCRIPTOR.index -> builder.topAccounts = deserializer.deserializeList(TOPACCOUNTS_DESCRIPTOR) {
                        val col0 = mutableListOf<FindingAggregationAccountDetails>()
                        while (hasNextElement()) {
                            // A null entry is rejected rather than dropped. For example, [{...},
                            // null] throws DeserializationException on the second element, ending
                            // the whole read.
                            val el0 = if (nextHasValue()) {
                                deserializeFindingAggregationAccountDetailsDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'topAccounts'.")
                            col0.add(el0)
                        }
                        col0
                    }
                                // Counters are stored as read, and a counter absent from the JSON
                                // leaves its builder value untouched.
                                TOTALACTIVEFINDINGS_DESCRIPTOR.index -> builder.totalActiveFindings = deserializeInt()
                TOTALARCHIVEDFINDINGS_DESCRIPTOR.index -> builder.totalArchivedFindings = deserializeInt()
                TOTALRESOLVEDFINDINGS_DESCRIPTOR.index -> builder.totalResolvedFindings = deserializeInt()
                // This follows the same pattern as topAccounts, with elements read by
                // deserializeUnusedAccessTypeStatisticsDocument, so a single null in this array
                // also fails the whole object.
                UNUSEDACCESSTYPESTATISTICS_DESCRIPTOR.index -> builder.unusedAccessTypeStatistics = deserializer.deserializeList(UNUSEDACCESSTYPESTATISTICS_DESCRIPTOR) {
                        val col0 = mutableListOf<UnusedAccessTypeStatistics>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeUnusedAccessTypeStatisticsDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'unusedAccessTypeStatistics'.")
                            col0.add(el0)
                        }
                        col0
                    }
                                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
