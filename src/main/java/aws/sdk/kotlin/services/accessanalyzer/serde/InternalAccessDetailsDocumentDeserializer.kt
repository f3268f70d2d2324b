/*
 * Reads one JSON object into an InternalAccessDetails value. A field descriptor is built for each
 * JSON member name and registered in an object descriptor. The members are then walked in whatever
 * order they arrive, and each is routed by its descriptor index into the matching builder
 * property. Lists, maps and nested finding sources are read with inner loops. After the object
 * ends, correctErrors is called on the builder and then build, so both calls must stay after the
 * loop.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.FindingSource
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessDetails
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessType
import aws.sdk.kotlin.services.accessanalyzer.model.PrincipalType
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceControlPolicyRestriction
import aws.sdk.kotlin.services.accessanalyzer.model.ServiceControlPolicyRestriction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of the object. A member absent from the
 * input leaves its builder property unassigned, and a member that appears twice keeps the value
 * read last.
 */
internal fun deserializeInternalAccessDetailsDocument(deserializer: Deserializer): InternalAccessDetails {
    val builder = InternalAccessDetails.Builder()
    // Each descriptor pairs a serial kind with a JSON member name, and the when below matches on
    // the index each descriptor carries as a field of OBJ_DESCRIPTOR.
    val ACCESSTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessType"))
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("action"))
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("condition"))
    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("principal"))
    val PRINCIPALOWNERACCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalOwnerAccount"))
    val PRINCIPALTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalType"))
    val RESOURCECONTROLPOLICYRESTRICTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceControlPolicyRestriction"))
    val SERVICECONTROLPOLICYRESTRICTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceControlPolicyRestriction"))
    val SOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sources"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTYPE_DESCRIPTOR)
        field(ACTION_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
        field(PRINCIPALOWNERACCOUNT_DESCRIPTOR)
        field(PRINCIPALTYPE_DESCRIPTOR)
        field(RESOURCECONTROLPOLICYRESTRICTION_DESCRIPTOR)
        field(SERVICECONTROLPOLICYRESTRICTION_DESCRIPTOR)
        field(SOURCES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the next member's descriptor index, or null once the object
        // has no more members, which is the only way out of this loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The raw string is converted to the enum through fromValue before it is stored.
                ACCESSTYPE_DESCRIPTOR.index -> builder.accessType = InternalAccessType.fromValue(deserializeString())
                ACTION_DESCRIPTOR.index -> builder.action = deserializer.deserializeList(ACTION_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array throws rather than being stored, so the
                        // list holds only strings; for example, ["a", null] fails on the second
                        // element.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'action'.")
                        col0.add(el0)
                    }
                    col0
                }
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializer.deserializeMap(CONDITION_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    // Entries are read in input order, a repeated key overwrites the earlier
                    // value, and a null value throws.
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'condition'.")
                        map0[k0] = v0
                    }
                    map0
                }
                // Same shape as condition: string keys to non-null string values, with the last
                // duplicate key winning.
                PRINCIPAL_DESCRIPTOR.index -> builder.principal = deserializer.deserializeMap(PRINCIPAL_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'principal'.")
                        map0[k0] = v0
                    }
                    map0
                }
                PRINCIPALOWNERACCOUNT_DESCRIPTOR.index -> builder.principalOwnerAccount = deserializeString()
                PRINCIPALTYPE_DESCRIPTOR.index -> builder.principalType = PrincipalType.fromValue(deserializeString())
                RESOURCECONTROLPOLICYRESTRICTION_DESCRIPTOR.index -> builder.resourceControlPolicyRestriction = ResourceControlPolicyRestriction.fromValue(deserializeString())
                SERVICECONTROLPOLICYRESTRICTION_DESCRIPTOR.index -> builder.serviceControlPolicyRestriction = ServiceControlPolicyRestriction.fromValue(deserializeString())
                SOURCES_DESCRIPTOR.index -> builder.sources = deserializer.deserializeList(SOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<FindingSource>()
                    while (hasNextElement()) {
                        // Each element is parsed by deserializeFindingSourceDocument on the same
                        // deserializer, so the stream position advances past the whole nested
                        // object before the next element is checked.
                        val el0 = if (nextHasValue()) deserializeFindingSourceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'sources'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A null index ends the object. An index that matches no descriptor falls to the
                // else branch, which skips that member's value so that unrecognised members do not
                // stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every member has been read and before build, so it sees the final state of all
    // properties.
    builder.correctErrors()
    return builder.build()
}
