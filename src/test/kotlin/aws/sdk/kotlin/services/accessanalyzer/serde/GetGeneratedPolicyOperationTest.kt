/*
 * Checks that the GetGeneratedPolicy response deserializer turns a JSON body into the matching
 * response model. Each test wraps a status and body in a finished call with httpCall and passes
 * the same bytes again as the payload. It then compares the result with assertEquals against a
 * response built through the model builders.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.GeneratedPolicy
import aws.sdk.kotlin.services.accessanalyzer.model.GeneratedPolicyResult
import aws.sdk.kotlin.services.accessanalyzer.model.GetGeneratedPolicyResponse
import aws.sdk.kotlin.services.accessanalyzer.model.JobDetails
import aws.sdk.kotlin.services.accessanalyzer.model.JobError
import aws.sdk.kotlin.services.accessanalyzer.model.JobStatus
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class GetGeneratedPolicyOperationTest {
    private val context = ExecutionContext()

    @Test
    fun `response holds the generated policies and the job details`() {
        // The raw string keeps the backslashes, so the JSON reader sees escaped quotes and reads
        // the first policy as the text {"Version":"2012-10-17"} with plain quotes.
        val body = """
            {"generatedPolicyResult":{"generatedPolicies":[{"policy":"{\"Version\":\"2012-10-17\"}"},{"policy":"p2"}],"properties":{"isComplete":true}},
             "jobDetails":{"jobId":"job-1","status":"FAILED","startedOn":"2024-05-01T12:30:00.250+02:00","completedOn":"2024-05-01T11:00:00Z",
               "jobError":{"code":"SERVICE_ERROR","message":"boom"}}}
        """
        val response = GetGeneratedPolicyOperationDeserializer().deserialize(context, httpCall(200, body), body.encodeToByteArray())

        val expected = GetGeneratedPolicyResponse {
            generatedPolicyResult = GeneratedPolicyResult {
                generatedPolicies = listOf(GeneratedPolicy { policy = """{"Version":"2012-10-17"}""" }, GeneratedPolicy { policy = "p2" })
            }
            jobDetails = JobDetails {
                jobId = "job-1"
                status = JobStatus.Failed
                // The body's 12:30:00.250+02:00 is the same instant as 10:30:00.250Z, so this
                // checks that the offset is applied when the timestamp is read.
                startedOn = Instant.parse("2024-05-01T10:30:00.250Z")
                completedOn = Instant.parse("2024-05-01T11:00:00Z")
                jobError = JobError { code = "SERVICE_ERROR"; message = "boom" }
            }
        }
        assertEquals(expected, response)
    }

    @Test
    fun `a call with no payload still builds an empty response`() {
        // A 204 with no body and a null payload must give a response with no fields set, not an
        // error.
        assertEquals(GetGeneratedPolicyResponse {}, GetGeneratedPolicyOperationDeserializer().deserialize(context, httpCall(204, null), null))
    }
}
