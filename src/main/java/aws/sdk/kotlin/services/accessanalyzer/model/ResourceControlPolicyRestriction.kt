/*
 * Maps restriction strings to four singleton states and keeps any other string in SdkUnknown.
 * value is the wire form and toString is the Kotlin name; for example, FailedToEvaluateRcp has
 * value "FAILED_TO_EVALUATE_RCP".
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public sealed class ResourceControlPolicyRestriction {
    public abstract val value: kotlin.String

    public object Applicable : ResourceControlPolicyRestriction() {
        override val value: kotlin.String = "APPLICABLE"
        override fun toString(): kotlin.String = "Applicable"
    }

    public object FailedToEvaluateRcp : ResourceControlPolicyRestriction() {
        override val value: kotlin.String = "FAILED_TO_EVALUATE_RCP"
        override fun toString(): kotlin.String = "FailedToEvaluateRcp"
    }

    public object NotApplicable : ResourceControlPolicyRestriction() {
        override val value: kotlin.String = "NOT_APPLICABLE"
        override fun toString(): kotlin.String = "NotApplicable"
    }

    public object Applied : ResourceControlPolicyRestriction() {
        override val value: kotlin.String = "APPLIED"
        override fun toString(): kotlin.String = "Applied"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ResourceControlPolicyRestriction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each branch must match a subclass value for value to round-trip. A value added to a
         * subclass without a branch here would come back from fromValue as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ResourceControlPolicyRestriction = when (value) {
            "APPLICABLE" -> Applicable
            "FAILED_TO_EVALUATE_RCP" -> FailedToEvaluateRcp
            "NOT_APPLICABLE" -> NotApplicable
            "APPLIED" -> Applied
            else -> SdkUnknown(value)
        }
    }
}
