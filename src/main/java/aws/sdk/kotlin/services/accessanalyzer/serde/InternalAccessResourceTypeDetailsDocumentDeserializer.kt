/*
 * Reads an InternalAccessResourceTypeDetails structure from a JSON object that holds three integer
 * finding counts. The field descriptors are created first and registered in an object descriptor.
 * A loop then asks the deserializer for each next known field index and stores the matching
 * integer on a builder. The builder is finished through correctErrors and build.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessResourceTypeDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInternalAccessResourceTypeDetailsDocument(deserializer: Deserializer): InternalAccessResourceTypeDetails {
    val builder = InternalAccessResourceTypeDetails.Builder()
    val totalActiveFindingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalActiveFindings"))
    val totalArchivedFindingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalArchivedFindings"))
    val totalResolvedFindingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalResolvedFindings"))

    // Each field must be registered here so that findNextFieldIndex can map its JSON key to that
    // descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(totalActiveFindingsDescriptor)
        field(totalArchivedFindingsDescriptor)
        field(totalResolvedFindingsDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                totalActiveFindingsDescriptor.index -> builder.totalActiveFindings = deserializeInt()
                totalArchivedFindingsDescriptor.index -> builder.totalArchivedFindings = deserializeInt()
                totalResolvedFindingsDescriptor.index -> builder.totalResolvedFindings = deserializeInt()
                // Null means the object has no more keys, and any unrecognized key goes to
                // skipValue and is ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors()
            .build()
}
