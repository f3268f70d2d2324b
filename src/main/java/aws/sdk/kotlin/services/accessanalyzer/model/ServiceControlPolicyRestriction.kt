/*
 * Converts between the service's wire strings for a service control policy restriction and typed
 * values. Three known strings map to singleton objects, and any other string is kept in SdkUnknown
 * so its value is not lost.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public sealed class ServiceControlPolicyRestriction {
    public abstract val value: kotlin.String

    public object Applicable : ServiceControlPolicyRestriction() {
        override val value: kotlin.String = "APPLICABLE"
        override fun toString(): kotlin.String = "Applicable"
    }

    public object FailedToEvaluateScp : ServiceControlPolicyRestriction() {
        override val value: kotlin.String = "FAILED_TO_EVALUATE_SCP"
        override fun toString(): kotlin.String = "FailedToEvaluateScp"
    }

    public object NotApplicable : ServiceControlPolicyRestriction() {
        override val value: kotlin.String = "NOT_APPLICABLE"
        override fun toString(): kotlin.String = "NotApplicable"
    }

    /**
     * Holds a string that fromValue does not recognise; as a data class, two instances with the
     * same value compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ServiceControlPolicyRestriction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "applicable" yields SdkUnknown("applicable")
         * rather than Applicable.
         */
        public fun fromValue(value: kotlin.String): ServiceControlPolicyRestriction = when (value) {
            "APPLICABLE" -> Applicable
            "FAILED_TO_EVALUATE_SCP" -> FailedToEvaluateScp
            "NOT_APPLICABLE" -> NotApplicable
            else -> SdkUnknown(value)
        }
    }
}
