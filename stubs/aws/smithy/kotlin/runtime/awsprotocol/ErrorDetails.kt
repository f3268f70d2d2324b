// Stand-in for the runtime this library imports: only the members its code calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * The error code and message a failed response carries.
 */
public data class ErrorDetails(public val code: String?, public val message: String?)

/**
 * A copy of this response whose body is [payload].
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    exception.sdkErrorMetadata.errorCode = errorDetails?.code
    exception.sdkErrorMetadata.errorMessage = errorDetails?.message
    exception.sdkErrorMetadata.protocolResponse = response
}
