/*
 * Turns the HTTP response of the GetGeneratedPolicy operation into either a
 * GetGeneratedPolicyResponse or a thrown AccessAnalyzerException. A non-success status goes to
 * throwGetGeneratedPolicyError, which maps the restJson1 error code to one of four modeled
 * exceptions. A success body is read by deserializeGetGeneratedPolicyOperationBody, which hands
 * each of its two struct fields to a nested document deserializer, and then correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.AccessAnalyzerException
import aws.sdk.kotlin.services.accessanalyzer.model.GetGeneratedPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetGeneratedPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetGeneratedPolicyResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetGeneratedPolicyResponse {
        // if the response is not a success then deserialize and throw kind of modeled exception
        if (!call.response.status.isSuccess()) {
            throwGetGeneratedPolicyError(context, call, payload)
        }
        val builder = GetGeneratedPolicyResponse.Builder()
        // With no payload, both generatedPolicyResult and jobDetails stay unset on the builder.
        payload?.let {
            deserializeGetGeneratedPolicyOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetGeneratedPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // augment the response with the payload contents
    val wrappedResponse = call.response.withPayload(payload)
    // Error deserializers and the metadata call get this copy so they can read the body bytes from
    // the response.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A failure here, such as a body that is not JSON, goes to the catch, which throws a
        // generic exception with the cause attached.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = AccessAnalyzerException("Failed to parse response as 'restJson1' error", ex)
        // final fallback for any exception related to deserializing the error shape
        setAseErrorMetadata(exception, wrappedCall.response, errorDetails = null)
        throw exception
    }

    // Only four codes map here. A ResourceNotFoundException code, unlike in the
    // findings-statistics mapping, falls to the generic branch with the server message.
    val ex: AccessAnalyzerException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AccessAnalyzerException(errorDetails.message)
    }

    // Metadata is attached on every path that reaches this point, whichever branch built ex.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetGeneratedPolicyOperationBody(builder: GetGeneratedPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Both fields are structs, so each value is parsed by its own document function rather than
    // inline.
    val GENERATEDPOLICYRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generatedPolicyResult"))
    val JOBDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERATEDPOLICYRESULT_DESCRIPTOR)
        field(JOBDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. An unknown key is skipped, and the loop ends only when
            // findNextFieldIndex returns null at the object's close.
            when (findNextFieldIndex()) {
                // The nested function reads from the same deserializer, so the cursor advances
                // past the whole sub-object before the next key.
                GENERATEDPOLICYRESULT_DESCRIPTOR.index -> builder.generatedPolicyResult = deserializeGeneratedPolicyResultDocument(deserializer)
                JOBDETAILS_DESCRIPTOR.index -> builder.jobDetails = deserializeJobDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
