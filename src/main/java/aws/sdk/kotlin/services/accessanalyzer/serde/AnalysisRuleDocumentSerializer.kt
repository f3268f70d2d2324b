/*
 * Writes an AnalysisRule as a JSON object with an "exclusions" list. Each element is written by
 * the criteria serializer.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.AnalysisRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAnalysisRuleDocument(serializer: Serializer, input: AnalysisRule) {
    val EXCLUSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exclusions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUSIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.exclusions != null) {
            listField(EXCLUSIONS_DESCRIPTOR) {
                for (el0 in input.exclusions) {
                    // asSdkSerializable pairs each element with
                    // serializeAnalysisRuleCriteriaDocument, so the nested object uses the same
                    // field layout that the matching deserializer reads back.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeAnalysisRuleCriteriaDocument))
                }
            }
        }
    }
}
