/*
 * Reads a JSON object into an AnalysisRule. Each element of its "exclusions" array is handed to
 * the criteria deserializer, and any other key is skipped.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.AnalysisRule
import aws.sdk.kotlin.services.accessanalyzer.model.AnalysisRuleCriteria
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAnalysisRuleDocument(deserializer: Deserializer): AnalysisRule {
    val builder = AnalysisRule.Builder()
    val EXCLUSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exclusions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer instance is passed down, so each nested call consumes
                // exactly one element object and the loop resumes at the next.
                EXCLUSIONS_DESCRIPTOR.index -> builder.exclusions = deserializer.deserializeList(EXCLUSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<AnalysisRuleCriteria>()
                    while (hasNextElement()) {
                        // A null entry in the array throws DeserializationException, so no partial
                        // rule is returned.
                        val el0 = if (nextHasValue()) deserializeAnalysisRuleCriteriaDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'exclusions'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
