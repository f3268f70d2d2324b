/*
 * Reads a JSON object into an UnusedAccessConfiguration. It describes the object's two known
 * members, walks its fields one at a time, and fills a builder that is finalized only after the
 * whole object has been consumed.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUnusedAccessConfigurationDocument(deserializer: Deserializer): UnusedAccessConfiguration {
    val builder = UnusedAccessConfiguration.Builder()
    val ANALYSISRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("analysisRule"))
    val UNUSEDACCESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("unusedAccessAge"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYSISRULE_DESCRIPTOR)
        field(UNUSEDACCESSAGE_DESCRIPTOR)
    }
    // Each pass matches the next key's descriptor index. Null means the object is exhausted,
    // unknown keys are skipped instead of failing the read, and a repeated key overwrites the
    // earlier builder value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ANALYSISRULE_DESCRIPTOR.index -> builder.analysisRule = deserializeAnalysisRuleDocument(deserializer)
                UNUSEDACCESSAGE_DESCRIPTOR.index -> builder.unusedAccessAge = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
