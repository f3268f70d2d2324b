/*
 * Reads a JSON object whose only recognised key, lastAccessed, is an ISO 8601 timestamp into
 * UnusedIamRoleDetails. Other keys are skipped, then the result is corrected and built.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.UnusedIamRoleDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeUnusedIamRoleDetailsDocument(deserializer: Deserializer): UnusedIamRoleDetails {
    val builder = UnusedIamRoleDetails.Builder()
    val LASTACCESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastAccessed"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LASTACCESSED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The text is parsed as ISO 8601, so "2024-05-01T12:30:00Z" becomes that instant.
                // Text such as "yesterday" makes the read throw, as
                // FindingDetailsDocumentDeserializerTest checks.
                LASTACCESSED_DESCRIPTOR.index -> builder.lastAccessed = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty object {} still builds, with lastAccessed left null.
    builder.correctErrors()
    return builder.build()
}
