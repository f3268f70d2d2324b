/*
 * Reads a RecommendedStep union from a JSON object. Each key sets the result: the one known member
 * becomes UnusedPermissionsRecommendedStep, and any other key becomes SdkUnknown. An object with
 * no member throws DeserializationException.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.RecommendedStep
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecommendedStepDocument(deserializer: Deserializer): RecommendedStep {
    var result: RecommendedStep? = null
    val unusedPermissionsRecommendedStepDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("unusedPermissionsRecommendedStep"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Makes the "__type" key ignored, so it does not count as an unknown member that would set
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(unusedPermissionsRecommendedStepDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Reads the nested struct with the same deserializer, which continues at the
                // member's value.
                unusedPermissionsRecommendedStepDescriptor.index -> result = RecommendedStep.UnusedPermissionsRecommendedStep(deserializeUnusedPermissionsRecommendedStepDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    // Later keys overwrite earlier ones. For example,
                    // {"unusedPermissionsRecommendedStep":{...},"x":1} yields SdkUnknown because
                    // the unknown key comes last.
                    result = RecommendedStep.SdkUnknown
                }
            }
        }
    }
    // An empty object {} leaves result null, which ends in this exception.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: RecommendedStep")
}
