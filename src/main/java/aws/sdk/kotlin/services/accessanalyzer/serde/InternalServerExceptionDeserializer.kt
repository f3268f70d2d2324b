/*
 * Turns an InternalServerException HTTP error response into the exception object. The deserializer
 * class takes the Retry-After header from the response. When a body is present, it hands the raw
 * bytes to the error-body reader, which parses a JSON object and copies its message field onto the
 * same builder before the exception is built.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val httpResponse = call.response
        val builder = InternalServerException.Builder()

        // An absent header leaves retryAfterSeconds null, and a value of "30" gives 30, while
        // non-numeric text makes toInt throw a NumberFormatException.
        builder.retryAfterSeconds = httpResponse.headers["Retry-After"]?.toInt()

        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}

internal fun deserializeInternalServerExceptionError(builder: InternalServerException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(messageDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Keys other than message are skipped, so extra fields in the body do not make
                // parsing fail.
                messageDescriptor.index -> builder.message = deserializeString()
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
