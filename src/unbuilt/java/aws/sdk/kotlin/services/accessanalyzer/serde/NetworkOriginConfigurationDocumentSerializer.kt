/*
 * Writes a NetworkOriginConfiguration union as a JSON object with one key, chosen by the variant:
 * vpcConfiguration or internetConfiguration. The nested body of that key is handed to the
 * variant's own document serializer.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.NetworkOriginConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNetworkOriginConfigurationDocument(serializer: Serializer, input: NetworkOriginConfiguration) {
    val INTERNET_CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("internetConfiguration"))
    val VPC_CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vpcConfiguration"))
    // Both members are registered even though only one is written per call, so the descriptor
    // lists every key the union can take.
    val descriptor = SdkObjectDescriptor.build {
        field(INTERNET_CONFIGURATION_DESCRIPTOR)
        field(VPC_CONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(descriptor) {
        // The when covers each sealed variant; SdkUnknown has no descriptor here, so it fails with
        // SerializationException instead of writing an object.
        when (input) {
            is NetworkOriginConfiguration.VpcConfiguration -> field(VPC_CONFIGURATION_DESCRIPTOR, input.value, ::serializeVpcConfigurationDocument)
            is NetworkOriginConfiguration.InternetConfiguration -> field(INTERNET_CONFIGURATION_DESCRIPTOR, input.value, ::serializeInternetConfigurationDocument)
            is NetworkOriginConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
