/*
 * Reads an InternetConfiguration from a structure that declares no fields, so the loop walks the
 * object and skips every value it finds. The result is an empty builder passed through
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternetConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeInternetConfigurationDocument(deserializer: Deserializer): InternetConfiguration {
    val builder = InternetConfiguration.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                null -> break@loop

                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
            .build()
}
