/*
 * Maps job status strings to four singleton states and keeps any other string in SdkUnknown, so
 * fromValue accepts every input. value returns the wire string, and toString returns the Kotlin
 * name.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public sealed class JobStatus {
    public abstract val value: kotlin.String

    public object InProgress : JobStatus() {
        override val value: kotlin.String = "IN_PROGRESS"
        override fun toString(): kotlin.String = "InProgress"
    }

    public object Succeeded : JobStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = "Succeeded"
    }

    public object Failed : JobStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Canceled : JobStatus() {
        override val value: kotlin.String = "CANCELED"
        override fun toString(): kotlin.String = "Canceled"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal, while each singleton
     * state has exactly one instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : JobStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): JobStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            "CANCELED" -> Canceled
            else -> SdkUnknown(value)
        }
    }
}
