/*
 * Reads one JSON object into a FindingAggregationAccountDetails through its Builder. It matches
 * three field descriptors against the indices the deserializer reports and skips keys it does not
 * know. The details map is built entry by entry with String keys and Int values. The builder is
 * corrected and built only after the struct loop ends.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.FindingAggregationAccountDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFindingAggregationAccountDetailsDocument(deserializer: Deserializer): FindingAggregationAccountDetails {
    val builder = FindingAggregationAccountDetails.Builder()
    val accountDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("account"))
    val detailsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("details"))
    val numberOfActiveFindingsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfActiveFindings"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(accountDescriptor)
        field(detailsDescriptor)
        field(numberOfActiveFindingsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                accountDescriptor.index -> builder.account = deserializeString()
                // The details map is built fresh each time this field appears, so a repeated
                // details key replaces the whole earlier map rather than merging into it.
                detailsDescriptor.index -> builder.details = deserializer.deserializeMap(detailsDescriptor) {
                    val map0 = mutableMapOf<String, Int>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null value makes the whole read fail, so for example {"x": null}
                        // throws. A repeated key keeps only its last count.
                        val value0 = if (nextHasValue()) deserializeInt() else throw DeserializationException("Invalid server response, missing required field from 'details'.")
                        map0.put(key0, value0)
                    }
                    map0
                }
                numberOfActiveFindingsDescriptor.index -> builder.numberOfActiveFindings = deserializeInt()
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read and before build.
    builder.correctErrors()
    return builder.build()
}
