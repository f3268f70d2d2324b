/*
 * Maps wire strings to the two known internal access kinds and keeps any other string in
 * SdkUnknown, so fromValue accepts every input and value gives back the original string.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public sealed class InternalAccessType {
    public abstract val value: kotlin.String

    public object IntraAccount : InternalAccessType() {
        override val value: kotlin.String = "INTRA_ACCOUNT"
        override fun toString(): kotlin.String = "IntraAccount"
    }

    public object IntraOrg : InternalAccessType() {
        override val value: kotlin.String = "INTRA_ORG"
        override fun toString(): kotlin.String = "IntraOrg"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InternalAccessType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "intra_org" becomes SdkUnknown("intra_org").
         */
        public fun fromValue(value: kotlin.String): InternalAccessType = when (value) {
            "INTRA_ACCOUNT" -> IntraAccount
            "INTRA_ORG" -> IntraOrg
            else -> SdkUnknown(value)
        }
    }
}
