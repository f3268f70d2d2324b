/*
 * Reads one JSON object into a FindingSource, accepting its keys in any order. It stores "detail"
 * through the nested detail reader and "type" through FindingSourceType.fromValue, and it skips
 * any other key. The builder is filled during the walk, then correctErrors runs on it before
 * build.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.FindingSource
import aws.sdk.kotlin.services.accessanalyzer.model.FindingSourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFindingSourceDocument(deserializer: Deserializer): FindingSource {
    val builder = FindingSource.Builder()
    val DETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("detail"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETAIL_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // For input {"type":"X","extra":1}, type is set, "extra" is skipped, and detail is never
    // assigned by this reader.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The detail reader consumes the whole nested object from the same deserializer,
                // so the next findNextFieldIndex call sees the key after it.
                DETAIL_DESCRIPTOR.index -> builder.detail = deserializeFindingSourceDetailDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = FindingSourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
