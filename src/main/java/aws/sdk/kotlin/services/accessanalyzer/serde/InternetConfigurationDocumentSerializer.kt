/*
 * Writes an InternetConfiguration as an empty structure, opening and at once closing it because
 * the descriptor declares no fields.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternetConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer

public fun serializeInternetConfigurationDocument(serializer: Serializer, input: InternetConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.beginStruct(OBJ_DESCRIPTOR)
            .run { endStruct() }
}
