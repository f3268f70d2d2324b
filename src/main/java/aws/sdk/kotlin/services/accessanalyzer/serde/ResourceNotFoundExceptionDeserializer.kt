package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a ResourceNotFoundException from an error response; the response itself is not read for
 * fields.
 */
internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = call.response.let { response ->
            ResourceNotFoundException.Builder()
        }
        // A null payload yields an exception with only builder defaults.
        payload?.also {
            deserializeResourceNotFoundExceptionError(builder, it)
        }
        // correctErrors runs before build so build gets its required fields set.
        builder.correctErrors()
        return builder.build()
    }
}
