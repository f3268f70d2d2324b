package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.AclGrantee
import aws.smithy.kotlin.runtime.serde.Serializer

/**
 * Lets the ACL grant serializer pass its grantee field as a function value.
 */
internal object S3BucketAclGrantConfigurationDocumentSerializerSerializeS3BucketAclGrantConfigurationDocumentClosure1x1x1 : (Serializer, AclGrantee) -> Unit {
    override fun invoke(serializer: Serializer, input: AclGrantee) {
                serializeAclGranteeDocument(serializer, input)
    }
}
