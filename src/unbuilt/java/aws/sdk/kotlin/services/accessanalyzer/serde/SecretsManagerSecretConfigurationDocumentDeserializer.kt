/*
 * Parses a JSON object into a SecretsManagerSecretConfiguration. It reads kmsKeyId and
 * secretPolicy as strings in any order and skips other keys before the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.SecretsManagerSecretConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecretsManagerSecretConfigurationDocument(deserializer: Deserializer): SecretsManagerSecretConfiguration {
    val builder = SecretsManagerSecretConfiguration.Builder()
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val SECRETPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYID_DESCRIPTOR)
        field(SECRETPOLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Ends when findNextFieldIndex returns null. Unrecognized keys are skipped, and a key seen
        // twice keeps its last value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                SECRETPOLICY_DESCRIPTOR.index -> builder.secretPolicy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs even when neither field appeared, as with an empty object {}, so build gets a builder
    // the correction step has already passed over.
    builder.correctErrors()
    return builder.build()
}
