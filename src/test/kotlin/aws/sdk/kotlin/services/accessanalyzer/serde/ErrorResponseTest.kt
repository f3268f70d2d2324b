/*
 * Checks how operation deserializers turn error responses into exceptions. operations maps each
 * operation name to a call of its deserializer, and fail runs one and asserts that it throws an
 * AccessAnalyzerException. The tests compare the thrown type with the error code, and check the
 * message and the metadata kept from the HTTP response. Cases cover codes both operations map, a
 * code only one maps, the error type header overriding the body, an unmapped code, an unparseable
 * body, and the single exception readers.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.AccessAnalyzerException
import aws.sdk.kotlin.services.accessanalyzer.model.AccessDeniedException
import aws.sdk.kotlin.services.accessanalyzer.model.InternalServerException
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceNotFoundException
import aws.sdk.kotlin.services.accessanalyzer.model.ThrottlingException
import aws.sdk.kotlin.services.accessanalyzer.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ErrorResponseTest {
    /**
     * One empty context is shared by every deserializer call in these tests.
     */
    private val context = ExecutionContext()

    private val operations: Map<String, (HttpCall, ByteArray?) -> Any> = mapOf(
        "GetFindingsStatistics" to { call, payload -> GetFindingsStatisticsOperationDeserializer().deserialize(context, call, payload) },
        "GetGeneratedPolicy" to { call, payload -> GetGeneratedPolicyOperationDeserializer().deserialize(context, call, payload) },
    )

    /**
     * Codes both operations map to their own exception class; the first test adds the
     * ResourceNotFoundException case separately for each operation.
     */
    private val sharedCodes: Map<String, KClass<out AccessAnalyzerException>> = mapOf(
        "AccessDeniedException" to AccessDeniedException::class,
        "InternalServerException" to InternalServerException::class,
        "ThrottlingException" to ThrottlingException::class,
        "ValidationException" to ValidationException::class,
    )

    /**
     * The operation name is the assertion message, so a failure shows which operation did not
     * throw; a null body is passed on as a null payload.
     */
    private fun fail(operation: String, call: HttpCall, body: String?): AccessAnalyzerException =
        assertFailsWith<AccessAnalyzerException>(operation) { operations.getValue(operation)(call, body?.encodeToByteArray()) }

    @Test
    fun `each mapped code gives its modelled exception with message and metadata`() {
        val expected = mapOf(
            "GetFindingsStatistics" to sharedCodes + ("ResourceNotFoundException" to ResourceNotFoundException::class),
            // GetGeneratedPolicy maps no ResourceNotFoundException, so that code gives the base exception.
            "GetGeneratedPolicy" to sharedCodes + ("ResourceNotFoundException" to AccessAnalyzerException::class),
        )
        for ((operation, codes) in expected) {
            for ((code, type) in codes) {
                // For code ThrottlingException the body is
                // {"code":"ThrottlingException","message":"says ThrottlingException"}, so message
                // and errorMessage must both be says ThrottlingException.
                val body = """{"code":"$code","message":"says $code"}"""
                val ex = fail(operation, httpCall(400, body), body)
                assertEquals(type, ex::class, "$operation $code")
                assertEquals("says $code", ex.message)
                assertEquals(code, ex.sdkErrorMetadata.errorCode)
                assertEquals("says $code", ex.sdkErrorMetadata.errorMessage)
                // The metadata keeps the raw response, so reading its body back must give the
                // exact text that was sent.
                assertEquals(body, ex.sdkErrorMetadata.protocolResponse?.body?.readAll()?.decodeToString())
            }
        }
    }

    @Test
    fun `the code is read from the error type header before the body`() {
        for (operation in operations.keys) {
            val body = """{"code":"ValidationException","message":"slow down"}"""
            // The header names ThrottlingException while the body names ValidationException. The
            // result is a ThrottlingException, so the header wins, and the text after the colon is
            // dropped from the error code.
            val call = httpCall(429, body, mapOf("x-amzn-errortype" to "ThrottlingException:http://internal/"))
            val ex = fail(operation, call, body)
            assertEquals(ThrottlingException::class, ex::class)
            assertEquals("ThrottlingException", ex.sdkErrorMetadata.errorCode)
            assertEquals(429, ex.sdkErrorMetadata.protocolResponse?.status?.value)
        }
    }

    @Test
    fun `an unmapped code or an unreadable body gives the base exception`() {
        for (operation in operations.keys) {
            // The code comes from __type with the part up to # removed, giving ConflictException,
            // which neither operation maps.
            val unmapped = """{"__type":"ns#ConflictException","message":"already there"}"""
            val ex = fail(operation, httpCall(409, unmapped), unmapped)
            assertEquals(AccessAnalyzerException::class, ex::class)
            assertEquals("already there", ex.message)
            assertEquals("ConflictException", ex.sdkErrorMetadata.errorCode)

            val html = "<html>Bad Gateway</html>"
            // HTML cannot be parsed as JSON. The result is the base exception with a fixed
            // message, the parse failure as its cause and no error code, while status 502 is still
            // kept.
            val unreadable = fail(operation, httpCall(502, html), html)
            assertEquals(AccessAnalyzerException::class, unreadable::class)
            assertEquals("Failed to parse response as 'restJson1' error", unreadable.message)
            assertNotNull(unreadable.cause)
            assertNull(unreadable.sdkErrorMetadata.errorCode)
            assertEquals(502, unreadable.sdkErrorMetadata.protocolResponse?.status?.value)
        }
    }

    @Test
    fun `exception readers take the message, and the retry delay from its header`() {
        val body = """{"message":"try later","other":1}"""
        // The Retry-After header value 30 becomes retryAfterSeconds, and the extra other key in
        // the body is skipped.
        val internal = InternalServerExceptionDeserializer().deserialize(context, httpCall(500, body, mapOf("Retry-After" to "30")), body.encodeToByteArray())
        assertEquals("try later", internal.message)
        assertEquals(30, internal.retryAfterSeconds)
        assertEquals("try later", InvalidParameterExceptionDeserializer().deserialize(context, httpCall(400, body), body.encodeToByteArray()).message)
        assertEquals("try later", ResourceNotFoundExceptionDeserializer().deserialize(context, httpCall(404, body), body.encodeToByteArray()).message)

        // With no payload each reader leaves message null, and with no Retry-After header
        // retryAfterSeconds stays null as well.
        val noPayload = httpCall(500, null)
        assertNull(InternalServerExceptionDeserializer().deserialize(context, noPayload, null).message)
        assertNull(InternalServerExceptionDeserializer().deserialize(context, noPayload, null).retryAfterSeconds)
        assertNull(InvalidParameterExceptionDeserializer().deserialize(context, noPayload, null).message)
        assertNull(ResourceNotFoundExceptionDeserializer().deserialize(context, noPayload, null).message)
    }
}
