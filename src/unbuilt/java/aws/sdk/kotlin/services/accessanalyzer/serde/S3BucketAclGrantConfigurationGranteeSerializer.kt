/*
 * Wraps serializeAclGranteeDocument as a singleton (Serializer, AclGrantee) -> Unit function
 * object, so it can be passed as a value.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.AclGrantee
import aws.smithy.kotlin.runtime.serde.Serializer

internal object S3BucketAclGrantConfigurationGranteeSerializer : (Serializer, AclGrantee) -> Unit {
    override fun invoke(serializer: Serializer, input: AclGrantee) {
                serializeAclGranteeDocument(serializer, input)
    }
}
