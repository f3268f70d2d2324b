/*
 * Writes an S3ExpressDirectoryBucketConfiguration into the given serializer as one JSON object.
 * The policy goes in as a string, and the access points go in as a nested map whose values are
 * each handed to the access-point document serializer.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.S3ExpressDirectoryBucketConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ExpressDirectoryBucketConfigurationDocument(serializer: Serializer, input: S3ExpressDirectoryBucketConfiguration) {
    val ACCESSPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("accessPoints"))
    val BUCKETPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOINTS_DESCRIPTOR)
        field(BUCKETPOLICY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as JSON null. bucketPolicy is
        // written before accessPoints, whatever order the descriptor lists them in.
        input.bucketPolicy?.let { field(BUCKETPOLICY_DESCRIPTOR, it) }
        input.accessPoints?.let {
            mapField(ACCESSPOINTS_DESCRIPTOR) {
                for ((k, v) in it) {
                    // Each value is wrapped so the access-point serializer writes it as an object
                    // under its key, and an empty map produces an empty JSON object.
                    entry(k, asSdkSerializable(v, ::serializeS3ExpressDirectoryAccessPointConfigurationDocument))
                }
            }
        }
    }
}
