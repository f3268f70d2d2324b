/*
 * Wraps serializeNetworkOriginConfigurationDocument as a (Serializer, NetworkOriginConfiguration)
 * -> Unit function object, so it can be passed wherever that serializer function type is expected.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.NetworkOriginConfiguration
import aws.smithy.kotlin.runtime.serde.Serializer

internal object S3AccessPointConfigurationNetworkOriginSerializer : (Serializer, NetworkOriginConfiguration) -> Unit {

    override fun invoke(serializer: Serializer, input: NetworkOriginConfiguration) {
                serializeNetworkOriginConfigurationDocument(serializer, input)
    }
}
