/*
 * Builds the HTTP request for GetFindingsStatistics as a POST to a fixed path. The body is the
 * JSON object produced by serializeGetFindingsStatisticsOperationBody from the request's fields.
 * The request carries no query or header values beyond Content-Type.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.GetFindingsStatisticsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetFindingsStatisticsOperationSerializer : HttpSerializer.NonStreaming<GetFindingsStatisticsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetFindingsStatisticsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/analyzer/findings/statistics"
        }
        val payload = serializeGetFindingsStatisticsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. Because setMissing is used, a value
        // already present on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeGetFindingsStatisticsOperationBody(context: ExecutionContext, input: GetFindingsStatisticsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ANALYZERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("analyzerArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANALYZERARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null analyzerArn is left out of the object entirely rather than written as null. A set
        // value gives {"analyzerArn": "<value>"}.
        input.analyzerArn?.let { field(ANALYZERARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
