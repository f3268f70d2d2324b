package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val httpResponse = call.response
        val builder = InternalServerException.Builder()

        // A missing Retry-After header leaves retryAfterSeconds null. A present value goes through
        // toInt, so it must be a whole number of seconds.
        builder.retryAfterSeconds = httpResponse.headers["Retry-After"]?.toInt()

        // Without a body, the exception carries only what the headers supplied.
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }
        return builder.correctErrors().build()
    }
}
