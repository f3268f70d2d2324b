/*
 * Tests JSON round trips of analyzer configuration documents. Each configuration is written to
 * text by its serializer function, parsed back, and read by the matching document reader, and the
 * result must equal the original. The exact JSON is also checked for omitted null members and for
 * the empty InternetConfiguration.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.AnalysisRuleCriteria
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessAnalysisRule
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessAnalysisRuleCriteria
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessConfiguration
import aws.sdk.kotlin.services.accessanalyzer.model.InternetConfiguration
import aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessConfiguration
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class AnalyzerConfigurationDocumentTest {
    /**
     * Runs a document writer against a fresh JsonSerializer and returns the bytes it produced as a
     * string, so tests can compare exact JSON text.
     */
    private fun <T> write(value: T, writer: (Serializer, T) -> Unit): String =
        JsonSerializer().also { writer(it, value) }.toByteArray().decodeToString()

    @Test
    fun `configurations written by their writers read back equal`() {
        val unused = UnusedAccessConfiguration {
            unusedAccessAge = 90
            // The second, empty criteria checks that an object with no members survives the round
            // trip inside a list.
            analysisRule { exclusions = listOf(AnalysisRuleCriteria { accountIds = listOf("111122223333", "444455556666") }, AnalysisRuleCriteria {}) }
        }
        assertEquals(unused, deserializeUnusedAccessConfigurationDocument(json(write(unused, ::serializeUnusedAccessConfigurationDocument))))

        val internal = InternalAccessConfiguration {
            analysisRule = InternalAccessAnalysisRule { inclusions = listOf(InternalAccessAnalysisRuleCriteria { accountIds = listOf("777788889999") }) }
        }
        assertEquals(internal, deserializeInternalAccessConfigurationDocument(json(write(internal, ::serializeInternalAccessConfigurationDocument))))
    }

    @Test
    fun `null members are left out of the JSON`() {
        // Unset members are left out instead of being written as null, so only unusedAccessAge
        // appears. An empty configuration gives {}, and an empty criteria inside a list still
        // appears as {}.
        assertEquals("""{"unusedAccessAge":30}""", write(UnusedAccessConfiguration { unusedAccessAge = 30 }, ::serializeUnusedAccessConfigurationDocument))
        assertEquals("{}", write(InternalAccessConfiguration {}, ::serializeInternalAccessConfigurationDocument))
        assertEquals(
            """{"analysisRule":{"inclusions":[{}]}}""",
            write(InternalAccessConfiguration { analysisRule = InternalAccessAnalysisRule { inclusions = listOf(InternalAccessAnalysisRuleCriteria {}) } }, ::serializeInternalAccessConfigurationDocument),
        )
    }

    @Test
    fun `internet configuration is an empty object that ignores extra keys`() {
        assertEquals("{}", write(InternetConfiguration {}, ::serializeInternetConfigurationDocument))
        // Reading skips both a plain unknown key and a nested one, giving an equal empty
        // InternetConfiguration.
        assertEquals(InternetConfiguration {}, deserializeInternetConfigurationDocument(json("""{"vpcId":"vpc-1","more":{"a":[1]}}""")))
    }
}
