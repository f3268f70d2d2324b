package aws.sdk.kotlin.services.accessanalyzer.example

import aws.sdk.kotlin.services.accessanalyzer.model.AccessAnalyzerException
import aws.sdk.kotlin.services.accessanalyzer.model.GetFindingsStatisticsRequest
import aws.sdk.kotlin.services.accessanalyzer.serde.GetFindingsStatisticsOperationDeserializer
import aws.sdk.kotlin.services.accessanalyzer.serde.GetFindingsStatisticsOperationSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File
import kotlin.system.exitProcess

/**
 * Plays the caller's part for GetFindingsStatistics: shows the request that would be sent for an
 * analyzer ARN, then reads a response body from a file as if the service had answered with it.
 *
 * Arguments: ARN FILE [STATUS], STATUS defaulting to 200.
 */
fun main(args: Array<String>) {
    if (args.size < 2) {
        System.err.println("usage: ARN FILE [STATUS]")
        exitProcess(2)
    }
    val context = ExecutionContext()
    val request = GetFindingsStatisticsOperationSerializer().serialize(context, GetFindingsStatisticsRequest { analyzerArn = args[0] })
    println("${request.method} ${request.url.path.encoded}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    println(request.body.readAll()?.decodeToString())

    val payload = File(args[1]).readBytes()
    val status = HttpStatusCode(args.getOrNull(2)?.toInt() ?: 200)
    val call = HttpCall(HttpResponse(status, body = HttpBody.fromBytes(payload)))
    try {
        println(GetFindingsStatisticsOperationDeserializer().deserialize(context, call, payload))
    } catch (ex: AccessAnalyzerException) {
        println("${ex::class.simpleName}: ${ex.message} (error code ${ex.sdkErrorMetadata.errorCode})")
    }
}
