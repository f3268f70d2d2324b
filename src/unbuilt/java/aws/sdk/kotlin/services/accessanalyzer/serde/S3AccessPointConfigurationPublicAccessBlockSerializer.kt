/*
 * Exposes serializeS3PublicAccessBlockConfigurationDocument as a singleton (Serializer,
 * S3PublicAccessBlockConfiguration) -> Unit function object, so callers can pass it as a value to
 * code needing that function type.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.S3PublicAccessBlockConfiguration
import aws.smithy.kotlin.runtime.serde.Serializer

internal object S3AccessPointConfigurationPublicAccessBlockSerializer : (Serializer, S3PublicAccessBlockConfiguration) -> Unit {
    override fun invoke(serializer: Serializer, input: S3PublicAccessBlockConfiguration) {
                serializeS3PublicAccessBlockConfigurationDocument(serializer, input)
    }
}
