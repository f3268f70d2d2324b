/*
 * Turns the HTTP response of the GetFindingsStatistics operation into either a
 * GetFindingsStatisticsResponse or a thrown AccessAnalyzerException. deserialize checks the status
 * first and sends any non-success response to throwGetFindingsStatisticsError. That function reads
 * the restJson1 error code and hands the payload to the matching error deserializer. On success,
 * deserializeGetFindingsStatisticsOperationBody reads the JSON body field by field into the
 * builder, then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.AccessAnalyzerException
import aws.sdk.kotlin.services.accessanalyzer.model.FindingsStatistics
import aws.sdk.kotlin.services.accessanalyzer.model.GetFindingsStatisticsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetFindingsStatisticsOperationDeserializer : HttpDeserializer.NonStreaming<GetFindingsStatisticsResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFindingsStatisticsResponse {
        // The status check comes before any body parsing. The thrower returns Nothing, so an error
        // response never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwGetFindingsStatisticsError(context, call, payload)
        }
        val builder = GetFindingsStatisticsResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run.
        payload?.let {
            deserializeGetFindingsStatisticsOperationBody(builder, it)
        }
        // This runs after body parsing, so it sees each field either as set from JSON or as left
        // unset.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetFindingsStatisticsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // augment the response with the payload contents
    val wrappedResponse = call.response.withPayload(payload)
    // Every error deserializer below receives wrappedCall rather than call, so each reads from the
    // response that carries the payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Headers come from the original response, and the body bytes are passed separately as
        // payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Any parse failure is wrapped with its cause. Metadata is then set with null details
        // because no code or message could be read.
        val exception = AccessAnalyzerException("Failed to parse response as 'restJson1' error", ex)
        // final fallback for any exception related to deserializing the error shape
        setAseErrorMetadata(exception, wrappedCall.response, errorDetails = null)
        throw exception
    }

    // The code string picks the modeled exception. A code outside these five yields a plain
    // AccessAnalyzerException carrying only the server's message.
    val ex: AccessAnalyzerException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AccessAnalyzerException(errorDetails.message)
    }

    // Both the modeled branch and the fallback branch get metadata from the same wrappedResponse
    // and errorDetails before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetFindingsStatisticsOperationBody(builder: GetFindingsStatisticsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on every call. Their JSON names must match the body keys
    // exactly, or the values fall into the skip branch.
    val FINDINGSSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("findingsStatistics"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastUpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FINDINGSSTATISTICS_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For a known key this yields that descriptor's index. It yields null once the object
            // ends, and any other value for an unknown key, which is skipped.
            when (findNextFieldIndex()) {
                FINDINGSSTATISTICS_DESCRIPTOR.index -> builder.findingsStatistics =
                    deserializer.deserializeList(FINDINGSSTATISTICS_DESCRIPTOR) {
                        val col0 = mutableListOf<FindingsStatistics>()
                        while (hasNextElement()) {
                            // A null element aborts the whole response instead of being dropped.
                            // For example, [{...}, null] throws on the second element.
                            val el0 = if (nextHasValue()) { deserializeFindingsStatisticsDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'findingsStatistics'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // lastUpdatedAt is expected as an ISO 8601 string, not as epoch seconds.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
