/*
 * Tests reading a FindingDetails union from JSON. The single member key of the outer object picks
 * the union member, and that key's value fills the wrapped structure. Cases cover each member
 * kind, a __type key that is skipped, an unknown member becoming SdkUnknown, and an object with no
 * member key throwing. They also cover nulls inside lists and maps throwing, unknown keys and null
 * members being dropped, unknown enum text being kept, and values of the wrong JSON type throwing
 * DeserializationException.
 */
package aws.sdk.kotlin.services.accessanalyzer.serde

import aws.sdk.kotlin.services.accessanalyzer.model.ExternalAccessDetails
import aws.sdk.kotlin.services.accessanalyzer.model.FindingDetails
import aws.sdk.kotlin.services.accessanalyzer.model.FindingSource
import aws.sdk.kotlin.services.accessanalyzer.model.FindingSourceDetail
import aws.sdk.kotlin.services.accessanalyzer.model.FindingSourceType
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessDetails
import aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessType
import aws.sdk.kotlin.services.accessanalyzer.model.PrincipalType
import aws.sdk.kotlin.services.accessanalyzer.model.ResourceControlPolicyRestriction
import aws.sdk.kotlin.services.accessanalyzer.model.ServiceControlPolicyRestriction
import aws.sdk.kotlin.services.accessanalyzer.model.UnusedIamRoleDetails
import aws.sdk.kotlin.services.accessanalyzer.model.UnusedIamUserAccessKeyDetails
import aws.sdk.kotlin.services.accessanalyzer.model.UnusedIamUserPasswordDetails
import aws.sdk.kotlin.services.accessanalyzer.model.UnusedPermissionDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class FindingDetailsDocumentDeserializerTest {
    /**
     * Every test goes through this helper, so each case reads a whole document from its text.
     */
    private fun read(text: String) = deserializeFindingDetailsDocument(json(text))

    /**
     * The instant that every lastAccessed string below parses to.
     */
    private val time = Instant.parse("2024-05-01T12:30:00Z")

    @Test
    fun `each member kind is read`() {
        // Each JSON text maps to the union member it should produce; the outer key names the
        // member and its object fills the wrapped structure.
        val cases = mapOf(
            """{"externalAccessDetails":{"action":["s3:GetObject"],"condition":{"aws:SourceIp":"10.0.0.0/8"},"isPublic":true,"principal":{"AWS":"*"}}}""" to
                FindingDetails.ExternalAccessDetails(ExternalAccessDetails { action = listOf("s3:GetObject"); condition = mapOf("aws:SourceIp" to "10.0.0.0/8"); isPublic = true; principal = mapOf("AWS" to "*") }),
            """{"internalAccessDetails":{"accessType":"INTRA_ORG","action":["kms:Decrypt"],"condition":{"c":"v"},"principal":{"AWS":"arn:role/r"},
                "principalOwnerAccount":"111122223333","principalType":"IAM_ROLE","resourceControlPolicyRestriction":"APPLIED",
                "serviceControlPolicyRestriction":"NOT_APPLICABLE",
                "sources":[{"type":"S3_ACCESS_POINT","detail":{"accessPointArn":"arn:ap/a","accessPointAccount":"444455556666"}},{"type":"POLICY"}]}}""" to
                FindingDetails.InternalAccessDetails(InternalAccessDetails {
                    // Enum text maps to constants, for example INTRA_ORG to IntraOrg and IAM_ROLE
                    // to IamRole.
                    accessType = InternalAccessType.IntraOrg
                    action = listOf("kms:Decrypt")
                    condition = mapOf("c" to "v")
                    principal = mapOf("AWS" to "arn:role/r")
                    principalOwnerAccount = "111122223333"
                    principalType = PrincipalType.IamRole
                    resourceControlPolicyRestriction = ResourceControlPolicyRestriction.Applied
                    serviceControlPolicyRestriction = ServiceControlPolicyRestriction.NotApplicable
                    // The first source maps accessPointArn and accessPointAccount into a
                    // FindingSourceDetail; the second has no detail key, so its detail stays null.
                    sources = listOf(
                        FindingSource { type = FindingSourceType.S3AccessPoint; detail = FindingSourceDetail { accessPointArn = "arn:ap/a"; accessPointAccount = "444455556666" } },
                        FindingSource { type = FindingSourceType.Policy },
                    )
                }),
            """{"unusedIamRoleDetails":{"lastAccessed":"2024-05-01T12:30:00Z"}}""" to
                FindingDetails.UnusedIamRoleDetails(UnusedIamRoleDetails { lastAccessed = time }),
            """{"unusedIamUserAccessKeyDetails":{"accessKeyId":"AKIDEXAMPLE","lastAccessed":"2024-05-01T12:30:00Z"}}""" to
                FindingDetails.UnusedIamUserAccessKeyDetails(UnusedIamUserAccessKeyDetails { accessKeyId = "AKIDEXAMPLE"; lastAccessed = time }),
            """{"unusedIamUserPasswordDetails":{"lastAccessed":"2024-05-01T12:30:00Z"}}""" to
                FindingDetails.UnusedIamUserPasswordDetails(UnusedIamUserPasswordDetails { lastAccessed = time }),
            """{"unusedPermissionDetails":{"serviceNamespace":"s3","lastAccessed":"2024-05-01T12:30:00Z"}}""" to
                FindingDetails.UnusedPermissionDetails(UnusedPermissionDetails { serviceNamespace = "s3"; lastAccessed = time }),
        )
        // Each case is read and compared on its own, so one mismatch names the expected member in
        // the failure.
        for ((text, expected) in cases) assertEquals(expected, read(text))
    }

    @Test
    fun `type key is ignored, an unknown member is SdkUnknown, and no member at all throws`() {
        // __type is skipped even beside a real member, and an empty inner object gives a member
        // that wraps an empty structure.
        assertEquals(FindingDetails.UnusedIamRoleDetails(UnusedIamRoleDetails {}), read("""{"unusedIamRoleDetails":{},"__type":"x#Details"}"""))
        // An unknown key with any nested value yields SdkUnknown instead of throwing.
        assertEquals(FindingDetails.SdkUnknown, read("""{"somethingNew":{"a":[1,{"b":2}]}}"""))
        // With no member key, whether the object is empty or holds only __type, reading throws.
        assertFailsWith<DeserializationException> { read("{}") }
        assertFailsWith<DeserializationException> { read("""{"__type":"x#Details"}""") }
    }

    @Test
    fun `a null in a list or as a map value throws`() {
        // A null element in a string list or a structure list, or a null map value, throws instead
        // of being dropped.
        assertFailsWith<DeserializationException> { read("""{"internalAccessDetails":{"action":["a",null]}}""") }
        assertFailsWith<DeserializationException> { read("""{"internalAccessDetails":{"sources":[null]}}""") }
        assertFailsWith<DeserializationException> { read("""{"internalAccessDetails":{"condition":{"c":null}}}""") }
        assertFailsWith<DeserializationException> { read("""{"externalAccessDetails":{"principal":{"AWS":null}}}""") }
    }

    @Test
    fun `unknown keys are skipped, null members are absent, unknown enum text is kept`() {
        // The nested unknown key and the extra key in the source are skipped, and
        // principalOwnerAccount given as null stays unset. The unknown texts INTRA_GALAXY and
        // NEW_SOURCE are kept inside SdkUnknown.
        val details = read(
            """{"internalAccessDetails":{"future":{"nested":[1,2,{"x":null}]},"principalOwnerAccount":null,"accessType":"INTRA_GALAXY",
                "sources":[{"type":"NEW_SOURCE","extra":true}]}}""",
        )
        val expected = InternalAccessDetails {
            accessType = InternalAccessType.SdkUnknown("INTRA_GALAXY")
            sources = listOf(FindingSource { type = FindingSourceType.SdkUnknown("NEW_SOURCE") })
        }
        assertEquals(FindingDetails.InternalAccessDetails(expected), details)
    }

    @Test
    fun `a value of the wrong type throws`() {
        // Each value has the wrong JSON type for its member: a number for a string, a string for a
        // boolean, non ISO 8601 text for a timestamp, and a string for a list.
        assertFailsWith<DeserializationException> { read("""{"internalAccessDetails":{"principalOwnerAccount":5}}""") }
        assertFailsWith<DeserializationException> { read("""{"externalAccessDetails":{"isPublic":"yes"}}""") }
        assertFailsWith<DeserializationException> { read("""{"unusedIamRoleDetails":{"lastAccessed":"yesterday"}}""") }
        assertFailsWith<DeserializationException> { read("""{"internalAccessDetails":{"action":"s3:GetObject"}}""") }
    }
}
