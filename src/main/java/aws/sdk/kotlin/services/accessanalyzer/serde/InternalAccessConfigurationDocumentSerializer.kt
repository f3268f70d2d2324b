/*
 * Writes an InternalAccessConfiguration as a JSON object with a single optional "analysisRule"
 * key, the shape that deserializeInternalAccessConfigurationDocument reads back.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInternalAccessConfigurationDocument(serializer: Serializer, input: InternalAccessConfiguration) {
    val ANALYSISRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("analysisRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISRULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null analysisRule writes no key, giving {}. Otherwise the nested object is written by
        // serializeInternalAccessAnalysisRuleDocument.
        input.analysisRule?.let { field(ANALYSISRULE_DESCRIPTOR, it, ::serializeInternalAccessAnalysisRuleDocument) }
    }
}
