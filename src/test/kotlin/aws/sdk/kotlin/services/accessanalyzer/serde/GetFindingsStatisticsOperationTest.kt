/*
 * Tests the GetFindingsStatistics operation at the HTTP level. The serializer must produce a POST
 * to the statistics path whose JSON body holds only the fields that are set. The deserializer must
 * read a response whose findingsStatistics list has one entry of each union kind plus an update
 * time. Expected values are built with model builders and compared with equals, so every nested
 * field must match.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.ExternalAccessFindingsStatistics
import aws.sdk.kotlin.services.accessanalyzer.model.FindingAggregationAccountDetails
import aws.sdk.kotlin.services.accessanalyzer.model.FindingsStatistics
import aws.sdk.kotlin.services.accessanalyzer.model.GetFindingsStatisticsRequest
import aws.sdk.kotlin.services.accessanalyzer.model.GetFindingsStatisticsResponse
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessFindingsStatistics
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessResourceTypeDetails
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceType
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceTypeDetails
import aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessFindingsStatistics
import aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessTypeStatistics
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class GetFindingsStatisticsOperationTest {
    private val context = ExecutionContext()

    @Test
    fun `request is a POST to the statistics path with the ARN in a JSON body`() {
        // Only analyzerArn is set, so it is the sole key in the body, and the content type is
        // application/json.
        val request = GetFindingsStatisticsOperationSerializer().serialize(context, GetFindingsStatisticsRequest { analyzerArn = "arn:analyzer/a" })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/analyzer/findings/statistics", request.url.path.encoded)
        assertEquals("application/json", request.headers["Content-Type"])
        assertEquals("""{"analyzerArn":"arn:analyzer/a"}""", request.body.readAll()?.decodeToString())

        // With nothing set the body is still written, as an empty JSON object.
        val empty = GetFindingsStatisticsOperationSerializer().serialize(context, GetFindingsStatisticsRequest {})
        assertEquals("{}", empty.body.readAll()?.decodeToString())
    }

    @Test
    fun `response holds all three kinds of statistics and the update time`() {
        // Each list entry is an object with one key naming the union member. Resource type keys
        // such as AWS::S3::Bucket become ResourceType map keys.
        val body = """
            {"findingsStatistics":[
              {"externalAccessFindingsStatistics":{"resourceTypeStatistics":{"AWS::S3::Bucket":{"totalActivePublic":2,"totalActiveCrossAccount":1}},
                "totalActiveFindings":3,"totalArchivedFindings":4,"totalResolvedFindings":5}},
              {"internalAccessFindingsStatistics":{"resourceTypeStatistics":{"AWS::IAM::Role":{"totalActiveFindings":6,"totalArchivedFindings":7,"totalResolvedFindings":8}},
                "totalActiveFindings":6}},
              {"unusedAccessFindingsStatistics":{"topAccounts":[{"account":"111122223333","details":{"UnusedIAMRole":9},"numberOfActiveFindings":9}],
                "unusedAccessTypeStatistics":[{"unusedAccessType":"UnusedIAMRole","total":9}],"totalResolvedFindings":10}}],
             "lastUpdatedAt":"2024-05-01T12:30:00Z"}
        """
        // The same text is passed as the payload bytes that the deserializer reads.
        val response = GetFindingsStatisticsOperationDeserializer().deserialize(context, httpCall(200, body), body.encodeToByteArray())

        val expected = GetFindingsStatisticsResponse {
            findingsStatistics = listOf(
                FindingsStatistics.ExternalAccessFindingsStatistics(ExternalAccessFindingsStatistics {
                    // Keys are matched by name, so totalActivePublic and totalActiveCrossAccount
                    // are read even though the JSON lists them in the other order.
                    resourceTypeStatistics = mapOf(ResourceType.AwsS3Bucket to ResourceTypeDetails { totalActivePublic = 2; totalActiveCrossAccount = 1 })
                    totalActiveFindings = 3
                    totalArchivedFindings = 4
                    totalResolvedFindings = 5
                }),
                FindingsStatistics.InternalAccessFindingsStatistics(InternalAccessFindingsStatistics {
                    // Only totalActiveFindings is given at this member's top level, so its
                    // archived and resolved totals stay unset.
                    resourceTypeStatistics = mapOf(ResourceType.AwsIamRole to InternalAccessResourceTypeDetails { totalActiveFindings = 6; totalArchivedFindings = 7; totalResolvedFindings = 8 })
                    totalActiveFindings = 6
                }),
                FindingsStatistics.UnusedAccessFindingsStatistics(UnusedAccessFindingsStatistics {
                    // details is a map from string to integer, and unusedAccessType is compared as
                    // plain text.
                    topAccounts = listOf(FindingAggregationAccountDetails { account = "111122223333"; details = mapOf("UnusedIAMRole" to 9); numberOfActiveFindings = 9 })
                    unusedAccessTypeStatistics = listOf(UnusedAccessTypeStatistics { unusedAccessType = "UnusedIAMRole"; total = 9 })
                    totalResolvedFindings = 10
                }),
            )
            // lastUpdatedAt is parsed from the ISO 8601 text at the end of the body.
            lastUpdatedAt = Instant.parse("2024-05-01T12:30:00Z")
        }
        assertEquals(expected, response)
    }
}
