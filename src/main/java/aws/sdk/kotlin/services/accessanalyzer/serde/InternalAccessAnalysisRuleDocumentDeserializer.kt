/*
 * Reads a JSON object into an InternalAccessAnalysisRule. Each element of its "inclusions" array
 * is parsed by the internal criteria deserializer, and other keys are skipped. A null element
 * fails the read.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessAnalysisRule
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessAnalysisRuleCriteria
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInternalAccessAnalysisRuleDocument(deserializer: Deserializer): InternalAccessAnalysisRule {
    val builder = InternalAccessAnalysisRule.Builder()
    val INCLUSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inclusions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUSIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated "inclusions" key replaces the earlier list rather than appending to
                // it.
                INCLUSIONS_DESCRIPTOR.index -> builder.inclusions = deserializer.deserializeList(INCLUSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<InternalAccessAnalysisRuleCriteria>()
                    while (hasNextElement()) {
                        // The nested call shares this deserializer, so it reads exactly one
                        // element object before the loop continues. A null element throws
                        // DeserializationException.
                        val el0 = if (nextHasValue()) deserializeInternalAccessAnalysisRuleCriteriaDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'inclusions'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Returns the same builder, so discarding the result changes nothing before build.
    builder.correctErrors()
    return builder.build()
}
