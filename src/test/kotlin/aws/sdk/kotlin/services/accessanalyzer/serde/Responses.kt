/*
 * Builds test inputs for the deserializers. httpCall wraps a status, headers and an optional body
 * into a finished call, and a null body becomes HttpBody.Empty; json starts a JsonDeserializer
 * over the text's UTF-8 bytes.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

/** A finished call as the transport would hand it over. */
fun httpCall(status: Int, body: String?, headers: Map<String, String> = emptyMap()): HttpCall =
    HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers), body?.let { HttpBody.fromBytes(it.encodeToByteArray()) } ?: HttpBody.Empty))

fun json(text: String): JsonDeserializer = JsonDeserializer(text.encodeToByteArray())
