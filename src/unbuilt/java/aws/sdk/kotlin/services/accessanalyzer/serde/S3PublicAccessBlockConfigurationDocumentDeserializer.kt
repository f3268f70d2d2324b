/*
 * Reads a JSON object into an S3PublicAccessBlockConfiguration. The descriptors map the two JSON
 * names to field indices, and the loop takes fields in whatever order they arrive. The builder is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.S3PublicAccessBlockConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3PublicAccessBlockConfigurationDocument(deserializer: Deserializer): S3PublicAccessBlockConfiguration {
    val builder = S3PublicAccessBlockConfiguration.Builder()
    val IGNOREPUBLICACLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ignorePublicAcls"))
    val RESTRICTPUBLICBUCKETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("restrictPublicBuckets"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IGNOREPUBLICACLS_DESCRIPTOR)
        field(RESTRICTPUBLICBUCKETS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object. An unknown key goes
        // to skipValue, so extra fields do not stop parsing, and a repeated key overwrites the
        // earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IGNOREPUBLICACLS_DESCRIPTOR.index -> builder.ignorePublicAcls = deserializeBoolean()
                RESTRICTPUBLICBUCKETS_DESCRIPTOR.index -> builder.restrictPublicBuckets = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called on whatever the loop set, including when the input, for example an object with only
    // ignorePublicAcls, left a field unset.
    builder.correctErrors()
    return builder.build()
}
