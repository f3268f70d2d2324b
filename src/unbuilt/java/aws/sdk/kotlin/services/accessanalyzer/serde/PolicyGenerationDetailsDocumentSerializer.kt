/*
 * Writes PolicyGenerationDetails as a JSON object with the single string key principalArn.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.PolicyGenerationDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePolicyGenerationDetailsDocument(serializer: Serializer, input: PolicyGenerationDetails) {
    val PRINCIPAL_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("principalArn"))
    // The descriptor is rebuilt on every call and lists the one field, so serializeStruct knows
    // the object's only member.
    val descriptor = SdkObjectDescriptor.build {
        field(PRINCIPAL_ARN_DESCRIPTOR)
    }
    serializer.serializeStruct(descriptor) {
        field(PRINCIPAL_ARN_DESCRIPTOR, input.principalArn)
    }
}
