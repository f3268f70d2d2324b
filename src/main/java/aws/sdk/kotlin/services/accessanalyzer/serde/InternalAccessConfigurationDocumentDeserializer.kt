/*
 * Reads a JSON object into an InternalAccessConfiguration through its Builder. The nested
 * "analysisRule" object is handed to deserializeInternalAccessAnalysisRuleDocument, which reads it
 * from the same deserializer. This mirrors serializeInternalAccessConfigurationDocument.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInternalAccessConfigurationDocument(deserializer: Deserializer): InternalAccessConfiguration {
    val builder = InternalAccessConfiguration.Builder()
    val ANALYSISRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("analysisRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISRULE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are taken in document order. Keys not in OBJ_DESCRIPTOR are skipped rather
            // than failing the read, and a null index ends the loop.
            when(findNextFieldIndex()) {
                ANALYSISRULE_DESCRIPTOR.index -> builder.analysisRule = deserializeInternalAccessAnalysisRuleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been consumed, and before build.
    builder.correctErrors()
    return builder.build()
}
