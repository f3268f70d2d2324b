/*
 * Reads the FindingDetails union from one JSON object. Whichever member key appears is read by
 * that member's own document deserializer, and the result is wrapped in the matching
 * FindingDetails variant. A key that matches no descriptor yields FindingDetails.SdkUnknown, and
 * its value is skipped. If no member is read at all, the function throws instead of returning a
 * value.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.FindingDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFindingDetailsDocument(deserializer: Deserializer): FindingDetails {
    // The result stays null until some member is read. Each branch assigns it again, so if several
    // members appear, the last one wins.
    var value: FindingDetails? = null
    val externalAccessDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("externalAccessDetails"))
    val internalAccessDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("internalAccessDetails"))
    val unusedIamRoleDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unusedIamRoleDetails"))
    val unusedIamUserAccessKeyDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unusedIamUserAccessKeyDetails"))
    val unusedIamUserPasswordDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unusedIamUserPasswordDetails"))
    val unusedPermissionDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unusedPermissionDetails"))
    val objDescriptor = SdkObjectDescriptor.build {
        // The IgnoreKey trait tells the JSON deserializer to pass over a "__type" key, so that key
        // does not reach the else branch and turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(externalAccessDetailsDescriptor)
        field(internalAccessDetailsDescriptor)
        field(unusedIamRoleDetailsDescriptor)
        field(unusedIamUserAccessKeyDetailsDescriptor)
        field(unusedIamUserPasswordDetailsDescriptor)
        field(unusedPermissionDetailsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested deserializer takes the outer deserializer and reads the member's
                // object in place, which leaves the loop ready for the next key.
                externalAccessDetailsDescriptor.index -> value = FindingDetails.ExternalAccessDetails(deserializeExternalAccessDetailsDocument(deserializer))
                internalAccessDetailsDescriptor.index -> value = FindingDetails.InternalAccessDetails(deserializeInternalAccessDetailsDocument(deserializer))
                unusedIamRoleDetailsDescriptor.index -> value = FindingDetails.UnusedIamRoleDetails(deserializeUnusedIamRoleDetailsDocument(deserializer))
                unusedIamUserAccessKeyDetailsDescriptor.index -> value = FindingDetails.UnusedIamUserAccessKeyDetails(deserializeUnusedIamUserAccessKeyDetailsDocument(deserializer))
                unusedIamUserPasswordDetailsDescriptor.index -> value = FindingDetails.UnusedIamUserPasswordDetails(deserializeUnusedIamUserPasswordDetailsDocument(deserializer))
                unusedPermissionDetailsDescriptor.index -> value = FindingDetails.UnusedPermissionDetails(deserializeUnusedPermissionDetailsDocument(deserializer))
                null -> break@loop
                else -> {
                    // Unrecognized union members are skipped and recorded as unknown
                    value = FindingDetails.SdkUnknown
                    // skipValue consumes the unknown member's value so that the next
                    // findNextFieldIndex starts at the following key. A known member that appears
                    // later still overwrites SdkUnknown.
                    skipValue()
                }
            }
        }
    }

    // An empty object {} leaves value null and ends here with a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FindingDetails")
}
