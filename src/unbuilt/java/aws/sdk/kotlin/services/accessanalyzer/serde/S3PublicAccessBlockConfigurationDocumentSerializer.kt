/*
 * Writes an S3PublicAccessBlockConfiguration as a JSON object holding its two boolean settings,
 * under the same JSON names its deserializer reads.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.S3PublicAccessBlockConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3PublicAccessBlockConfigurationDocument(serializer: Serializer, input: S3PublicAccessBlockConfiguration) {
    val IGNOREPUBLICACLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignorePublicAcls"))
    val RESTRICTPUBLICBUCKETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("restrictPublicBuckets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IGNOREPUBLICACLS_DESCRIPTOR)
        field(RESTRICTPUBLICBUCKETS_DESCRIPTOR)
    }

    // Both fields are written without a null check, so every call emits both keys, and a false
    // value still shows up as, for example, "ignorePublicAcls":false.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(IGNOREPUBLICACLS_DESCRIPTOR, input.ignorePublicAcls)
        field(RESTRICTPUBLICBUCKETS_DESCRIPTOR, input.restrictPublicBuckets)
    }
}
