/*
 * Writes every entry of the accessPoints map from the stored S3BucketConfiguration into a
 * MapSerializer. Each value is serialized through serializeS3AccessPointConfigurationDocument, and
 * an empty map writes no entries.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.S3BucketConfiguration
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class S3BucketConfigurationAccessPointsSerializer(val input: S3BucketConfiguration) : (MapSerializer) -> Unit {
    override fun invoke(mapField: MapSerializer) {
        // Entries are written in the map's own iteration order.
        for ((key0, value0) in input.accessPoints) {
                mapField.entry(key0, value0.asSdkSerializable(::serializeS3AccessPointConfigurationDocument))
            }
    }
}
