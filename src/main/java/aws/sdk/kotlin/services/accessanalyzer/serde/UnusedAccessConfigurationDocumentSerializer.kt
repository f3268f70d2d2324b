/*
 * Writes an UnusedAccessConfiguration as a JSON object, mirroring the deserializer with the same
 * two serial names so the output can be read back.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeUnusedAccessConfigurationDocument(serializer: Serializer, input: UnusedAccessConfiguration) {
    val ANALYSISRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("analysisRule"))
    val UNUSEDACCESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unusedAccessAge"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISRULE_DESCRIPTOR)
        field(UNUSEDACCESSAGE_DESCRIPTOR)
    }
    // Null members are left out entirely rather than written as JSON null. unusedAccessAge is
    // emitted before analysisRule, so key order follows these calls rather than the descriptor
    // order. The nested rule is written by serializeAnalysisRuleDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.unusedAccessAge?.let { field(UNUSEDACCESSAGE_DESCRIPTOR, it) }
        input.analysisRule?.let { field(ANALYSISRULE_DESCRIPTOR, it, ::serializeAnalysisRuleDocument) }
    }
}
