/*
 * Checks the generated model types through their builders. copy must change only the fields set in
 * its block, and equality, hashCode and toString must follow the field values. Nested builder
 * blocks must equal nested objects built explicitly. Building with a required field unset must
 * throw unless correctErrors fills defaults first.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals

class ModelBuilderTest {
    @Test
    fun `copy, equality, hashing and text follow the fields`() {
        val request = GetFindingRecommendationRequest { analyzerArn = "arn:a"; id = "f-1"; maxResults = 5 }
        // copy keeps analyzerArn, id and maxResults from request and adds nextToken. Setting
        // nextToken back to null makes an object equal to request with the same hash.
        val copy = request.copy { nextToken = "t" }
        assertEquals("arn:a", copy.analyzerArn)
        assertEquals("f-1", copy.id)
        assertEquals(5, copy.maxResults)
        assertEquals("t", copy.nextToken)
        assertNotEquals(request, copy)
        assertEquals(request, copy.copy { nextToken = null })
        assertEquals(request.hashCode(), copy.copy { nextToken = null }.hashCode())
        // maxResults 0 differs from 5, so zero counts as a real value and is not treated as unset.
        assertNotEquals(request, request.copy { maxResults = 0 })
        // toString lists every field in order, printing null for the unset nextToken.
        assertEquals("GetFindingRecommendationRequest(analyzerArn=arn:a,id=f-1,maxResults=5,nextToken=null)", request.toString())
        // Two empty objects of different types are unequal, so equality also depends on the type.
        assertNotEquals<Any>(GetAnalyzerResponse {}, GetArchiveRuleResponse {})
    }

    @Test
    fun `nested builders build the nested structure`() {
        // The block form analyzer { } builds an AnalyzerSummary equal to one assigned directly.
        assertEquals(
            GetAnalyzerResponse { analyzer = AnalyzerSummary { arn = "arn:a"; name = "a" } },
            GetAnalyzerResponse { analyzer { arn = "arn:a"; name = "a" } },
        )
        val rule = GetArchiveRuleResponse { archiveRule { ruleName = "r"; filter = mapOf("status" to Criterion { eq = listOf("ACTIVE") }) } }
        assertEquals(ArchiveRuleSummary { ruleName = "r"; filter = mapOf("status" to Criterion { eq = listOf("ACTIVE") }) }, rule.archiveRule)
        // A nested block can sit beside a plain field; the block fills analysisRule while
        // unusedAccessAge stays 90.
        val unused = UnusedAccessConfiguration { unusedAccessAge = 90; analysisRule { exclusions = listOf(AnalysisRuleCriteria { accountIds = listOf("1") }) } }
        assertEquals(AnalysisRule { exclusions = listOf(AnalysisRuleCriteria { accountIds = listOf("1") }) }, unused.analysisRule)
        assertEquals(90, unused.unusedAccessAge)
    }

    @Test
    fun `a required field left unset throws, and correctErrors fills it`() {
        // Each of these builders lacks at least one required member, so build throws
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { GetArchiveRuleRequest { analyzerName = "a" } }
        assertFailsWith<IllegalArgumentException> { ListAccessPreviewFindingsRequest { analyzerArn = "arn:a" } }
        assertFailsWith<IllegalArgumentException> { ListAccessPreviewsRequest { maxResults = 1 } }
        assertFailsWith<IllegalArgumentException> { ListAccessPreviewFindingsResponse { nextToken = "t" } }

        // correctErrors fills a missing required string with an empty string and a missing
        // required list with an empty list, after which build succeeds.
        val archive = GetArchiveRuleRequest.Builder().apply { analyzerName = "a" }.correctErrors().build()
        assertEquals(GetArchiveRuleRequest { analyzerName = "a"; ruleName = "" }, archive)
        val findings = ListAccessPreviewFindingsRequest.Builder().correctErrors().build()
        assertEquals(ListAccessPreviewFindingsRequest { accessPreviewId = ""; analyzerArn = "" }, findings)
        assertEquals(ListAccessPreviewsRequest { analyzerArn = "" }, ListAccessPreviewsRequest.Builder().correctErrors().build())
        assertEquals(emptyList(), ListAccessPreviewFindingsResponse.Builder().correctErrors().build().findings)
    }
}
