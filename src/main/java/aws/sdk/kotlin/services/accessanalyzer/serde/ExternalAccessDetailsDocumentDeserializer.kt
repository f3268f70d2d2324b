/*
 * Reads one JSON object into ExternalAccessDetails. Four keys are recognised: an "action" string
 * list, "condition" and "principal" string-to-string maps, and an "isPublic" boolean. Each key is
 * matched by its descriptor index, and its value is parsed into a fresh collection and assigned to
 * the builder. Unknown keys are skipped, and a null list element or map value fails the whole
 * read.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.ExternalAccessDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExternalAccessDetailsDocument(deserializer: Deserializer): ExternalAccessDetails {
    val builder = ExternalAccessDetails.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("action"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("condition"))
    val ISPUBLIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPublic"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("principal"))
    // Each field's index comes from its order of registration here, and the when branches below
    // compare against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(ISPUBLIC_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later array replaces the earlier one; the two are
                // not merged.
                ACTION_DESCRIPTOR.index -> builder.action = deserializer.deserializeList(ACTION_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'action'.")
                        col0.add(el0)
                    }
                    col0
                }
                // An empty object {} yields an empty map, and an absent key leaves condition null.
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializer.deserializeMap(CONDITION_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A JSON null value throws DeserializationException rather than storing a
                        // null entry.
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'condition'.")
                        // A repeated key overwrites its earlier value, so the last occurrence
                        // wins.
                        map0[k0] = v0
                    }
                    map0
                }
                // Read as a plain boolean; an absent key leaves isPublic unset on the builder.
                ISPUBLIC_DESCRIPTOR.index -> builder.isPublic = deserializeBoolean()
                PRINCIPAL_DESCRIPTOR.index -> builder.principal = deserializer.deserializeMap(PRINCIPAL_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // As with condition, a null value for any principal key aborts parsing
                        // with DeserializationException.
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'principal'.")
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
