/*
 * Reads a PathElement union from a JSON object, mapping the key index, key, substring or value to
 * the matching variant. Descriptors are built on each call, and deserializeStruct drives the key
 * loop until findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.PathElement
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePathElementDocument(deserializer: Deserializer): PathElement {
    var result: PathElement? = null
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("index"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val SUBSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("substring"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val descriptor = SdkObjectDescriptor.build {
        // IgnoreKey keeps a __type member from reaching the else branch, so that key alone never
        // turns the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(INDEX_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(SUBSTRING_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            // Each matching key overwrites result, so the last key in the object decides the
            // result. An unrecognized key sets SdkUnknown and skips its value.
            when (findNextFieldIndex()) {
                INDEX_DESCRIPTOR.index -> result = PathElement.Index(deserializeInt())
                KEY_DESCRIPTOR.index -> result = PathElement.Key(deserializeString())
                // Substring is a nested struct, so its body is read by its own document
                // deserializer, using the outer deserializer, rather than by a scalar read.
                SUBSTRING_DESCRIPTOR.index -> result = PathElement.Substring(deserializeSubstringDocument(deserializer))
                VALUE_DESCRIPTOR.index -> result = PathElement.Value(deserializeString())
                null -> break@loop
                else -> result = PathElement.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object, or one holding only __type, leaves result null and fails here rather than
    // yielding a default variant.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: PathElement")
}
