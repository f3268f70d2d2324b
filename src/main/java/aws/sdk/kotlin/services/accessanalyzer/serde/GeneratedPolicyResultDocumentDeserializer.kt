/*
 * Reads a JSON object into a GeneratedPolicyResult by parsing its "generatedPolicies" array. Each
 * element is handed to the GeneratedPolicy deserializer on the same reader. Other keys are
 * skipped.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.GeneratedPolicy
import aws.sdk.kotlin.services.accessanalyzer.model.GeneratedPolicyResult
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGeneratedPolicyResultDocument(deserializer: Deserializer): GeneratedPolicyResult {
    val builder = GeneratedPolicyResult.Builder()
    val GENERATEDPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("generatedPolicies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERATEDPOLICIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An absent key leaves generatedPolicies null, while [] gives an empty list.
                GENERATEDPOLICIES_DESCRIPTOR.index -> builder.generatedPolicies = deserializer.deserializeList(GENERATEDPOLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<GeneratedPolicy>()
                    while (hasNextElement()) {
                        // Each element must be an object; a null element throws
                        // DeserializationException and the list is discarded. E.g.
                        // [{"policy":"a"},null] fails rather than returning one policy.
                        val el0 = if (nextHasValue()) deserializeGeneratedPolicyDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'generatedPolicies'.")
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
