/*
 * Maps principal type strings to the role and user singletons and wraps anything else, including
 * differently cased text, in SdkUnknown, so fromValue accepts every input and value returns it
 * unchanged.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public sealed class PrincipalType {
    public abstract val value: kotlin.String

    public object IamRole : PrincipalType() {
        override val value: kotlin.String = "IAM_ROLE"
        override fun toString(): kotlin.String = "IamRole"
    }

    public object IamUser : PrincipalType() {
        override val value: kotlin.String = "IAM_USER"
        override fun toString(): kotlin.String = "IamUser"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PrincipalType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): PrincipalType = when (value) {
            "IAM_ROLE" -> IamRole
            "IAM_USER" -> IamUser
            else -> SdkUnknown(value)
        }
    }
}
