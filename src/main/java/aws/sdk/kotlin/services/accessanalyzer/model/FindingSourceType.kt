/*
 * A closed set of source types. Each known type is a singleton holding its wire string, and any
 * other string goes into a data class. fromValue maps a string to the matching variant.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public sealed class FindingSourceType {
    public abstract val value: kotlin.String

    public object Policy : FindingSourceType() {
        override val value: kotlin.String = "POLICY"
        override fun toString(): kotlin.String = "Policy"
    }

    public object BucketAcl : FindingSourceType() {
        override val value: kotlin.String = "BUCKET_ACL"
        override fun toString(): kotlin.String = "BucketAcl"
    }

    public object S3AccessPoint : FindingSourceType() {
        override val value: kotlin.String = "S3_ACCESS_POINT"
        override fun toString(): kotlin.String = "S3AccessPoint"
    }

    public object S3AccessPointAccount : FindingSourceType() {
        override val value: kotlin.String = "S3_ACCESS_POINT_ACCOUNT"
        override fun toString(): kotlin.String = "S3AccessPointAccount"
    }

    /**
     * Equality and hashing come from the value string, so two SdkUnknown instances with the same
     * text are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : FindingSourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "POLICY" gives Policy, while "policy" falls
         * through to SdkUnknown("policy").
         */
        public fun fromValue(value: kotlin.String): FindingSourceType = when (value) {
            "POLICY" -> Policy
            "BUCKET_ACL" -> BucketAcl
            "S3_ACCESS_POINT" -> S3AccessPoint
            "S3_ACCESS_POINT_ACCOUNT" -> S3AccessPointAccount
            else -> SdkUnknown(value)
        }
    }
}
