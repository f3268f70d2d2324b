/*
 * Writes each element of the bucketAclGrants list from the stored S3BucketConfiguration into a
 * ListSerializer, serializing each one through serializeS3BucketAclGrantConfigurationDocument.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.S3BucketConfiguration
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class S3BucketConfigurationBucketAclGrantsSerializer(val input: S3BucketConfiguration) : (ListSerializer) -> Unit {
    override fun invoke(listField: ListSerializer) {
        // Elements keep their list order, and an empty list writes nothing.
        for (element0 in input.bucketAclGrants) {
            listField.serializeSdkSerializable(element0.asSdkSerializable(::serializeS3BucketAclGrantConfigurationDocument))
        }
    }
}
