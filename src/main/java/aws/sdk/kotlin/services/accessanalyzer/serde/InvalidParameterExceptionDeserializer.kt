package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InvalidParameterException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterException {
        val httpResponse = call.response
        val builder = InvalidParameterException.Builder()

        // Without a body nothing is read, and the exception is built with message unset.
        if (payload != null) {
            deserializeInvalidParameterExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
