/*
 * Writes an InternalAccessAnalysisRule as a JSON object whose only key is "inclusions", a list
 * field. Each list element is written by serializeInternalAccessAnalysisRuleCriteriaDocument. The
 * descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessAnalysisRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInternalAccessAnalysisRuleDocument(serializer: Serializer, input: InternalAccessAnalysisRule) {
    val INCLUSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inclusions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUSIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null inclusions omits the key, so the output is {}. An empty list still writes
        // "inclusions": [].
        if (input.inclusions != null) {
            listField(INCLUSIONS_DESCRIPTOR) {
                for (el0 in input.inclusions) {
                    // asSdkSerializable pairs each element with its serializer, and the elements
                    // are written in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInternalAccessAnalysisRuleCriteriaDocument))
                }
            }
        }
    }
}
