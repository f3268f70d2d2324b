// Stand-in for the runtime this library imports: only the members its code calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor

/**
 * The key a field has in a JSON object.
 */
public data class JsonSerialName(public val name: String) : FieldTrait

/**
 * On an object descriptor: a key that the reader passes over, with its value.
 */
public data class IgnoreKey(public val key: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name
