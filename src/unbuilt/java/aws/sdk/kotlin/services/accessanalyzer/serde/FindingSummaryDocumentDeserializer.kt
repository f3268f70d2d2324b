/*
 * Turns one JSON object into a FindingSummary by matching each key to a field descriptor and
 * writing the decoded value into a builder, skipping keys that match none. Plain strings and the
 * boolean are read directly, and the three timestamps are read as ISO 8601. Four string fields
 * pass through the fromValue factories of their own types, and two string maps and two lists are
 * built in nested loops. Each entry of "sources" is handed to the FindingSource reader on the same
 * deserializer, so both readers advance one shared input. After the last key, correctErrors runs
 * on the builder and build produces the result.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.FindingSource
import aws.sdk.kotlin.services.accessanalyzer.model.FindingStatus
import aws.sdk.kotlin.services.accessanalyzer.model.FindingSummary
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceControlPolicyRestriction
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeFindingSummaryDocument(deserializer: Deserializer): FindingSummary {
    val builder = FindingSummary.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("action"))
    val ANALYZEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("analyzedAt"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("condition"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("error"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val ISPUBLIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPublic"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("principal"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resource"))
    val RESOURCECONTROLPOLICYRESTRICTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceControlPolicyRestriction"))
    val RESOURCEOWNERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceOwnerAccount"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

    // Only keys registered here can be reported by findNextFieldIndex below, and the loop accepts
    // them in whatever order the JSON lists them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ANALYZEDAT_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(ERROR_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ISPUBLIC_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
        field(RESOURCECONTROLPOLICYRESTRICTION_DESCRIPTOR)
        field(RESOURCEOWNERACCOUNT_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each branch assigns a builder field, so if a key appears twice the later value
            // replaces the earlier one. A null index means the object has no keys left, and any
            // other index falls to skipValue.
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializer.deserializeList(ACTION_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the list is not dropped. It aborts the whole summary,
                        // so ["a", null] throws when the second element is reached.
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'action'.") }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // The timestamp is read as ISO 8601 text, and createdAt and updatedAt below use
                // the same format.
                ANALYZEDAT_DESCRIPTOR.index -> builder.analyzedAt = deserializeInstant(TimestampFormat.ISO_8601)
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializer.deserializeMap(CONDITION_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, String>()
                    // Entries go into a mutable map, so a repeated key keeps its last value. A
                    // null value throws, just as a null does in the list case.
                    while (hasNextEntry()) {
                        val key2 = key()
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'condition'.") }
                        val value2 = deserializeString()
                        col1[key2] = value2
                    }
                    col1
                }
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ISPUBLIC_DESCRIPTOR.index -> builder.isPublic = deserializeBoolean()
                // This is the same map logic as "condition", with only the field name in the error
                // message differing.
                PRINCIPAL_DESCRIPTOR.index -> builder.principal = deserializer.deserializeMap(PRINCIPAL_DESCRIPTOR) {
                    val col3 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key4 = key()
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'principal'.") }
                        val value4 = deserializeString()
                        col3[key4] = value4
                    }
                    col3
                }
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                // The raw string is passed to fromValue, and how values it does not list are
                // represented is decided by that type. The same holds for resourceType and status.
                RESOURCECONTROLPOLICYRESTRICTION_DESCRIPTOR.index -> builder.resourceControlPolicyRestriction = ResourceControlPolicyRestriction.fromValue(deserializeString())
                RESOURCEOWNERACCOUNT_DESCRIPTOR.index -> builder.resourceOwnerAccount = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                SOURCES_DESCRIPTOR.index -> builder.sources = deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                    val col5 = mutableListOf<FindingSource>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) { throw DeserializationException("Invalid server response, missing required field from 'sources'.") }
                        // The FindingSource reader consumes the whole nested object from the
                        // shared deserializer, so hasNextElement next sees the following list
                        // entry or the end of the list.
                        val el5 = deserializeFindingSourceDocument(deserializer)
                        col5.add(el5)
                    }
                    col5
                }
                STATUS_DESCRIPTOR.index -> builder.status = FindingStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it acts on the final builder state
    // just before build.
    builder.correctErrors()
    return builder.build()
}
