/*
 * Reads a JSON object into an InternalAccessAnalysisRuleCriteria. Only the "accountIds" string
 * list is kept, and any other key is skipped before the builder is built.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessAnalysisRuleCriteria
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInternalAccessAnalysisRuleCriteriaDocument(deserializer: Deserializer): InternalAccessAnalysisRuleCriteria {
    val builder = InternalAccessAnalysisRuleCriteria.Builder()
    val ACCOUNTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accountIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty array gives an empty list; a missing key leaves accountIds null.
                ACCOUNTIDS_DESCRIPTOR.index -> builder.accountIds = deserializer.deserializeList(ACCOUNTIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole read, so the result never holds a partial
                        // list with gaps.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'accountIds'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Its return value is discarded; only the build on the next line produces the result.
    builder.correctErrors()
    return builder.build()
}
