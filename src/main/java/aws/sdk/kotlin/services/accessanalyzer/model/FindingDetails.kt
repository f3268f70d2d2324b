/*
 * A closed set of finding detail variants, each a data class wrapping one model object of the same
 * simple name, plus an SdkUnknown singleton. Callers can handle it with an exhaustive when over
 * the subclasses.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public sealed class FindingDetails {
    /**
     * Data class equality here delegates to the wrapped value, so two wrappers match when their
     * ExternalAccessDetails values are equal.
     */
    public data class ExternalAccessDetails(val value: aws.sdk.kotlin.services.accessanalyzer.model.ExternalAccessDetails) : aws.sdk.kotlin.services.accessanalyzer.model.FindingDetails()

    public data class InternalAccessDetails(val value: aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessDetails) : aws.sdk.kotlin.services.accessanalyzer.model.FindingDetails()

    public data class UnusedIamRoleDetails(val value: aws.sdk.kotlin.services.accessanalyzer.model.UnusedIamRoleDetails) : aws.sdk.kotlin.services.accessanalyzer.model.FindingDetails()

    public data class UnusedIamUserAccessKeyDetails(val value: aws.sdk.kotlin.services.accessanalyzer.model.UnusedIamUserAccessKeyDetails) : aws.sdk.kotlin.services.accessanalyzer.model.FindingDetails()

    public data class UnusedIamUserPasswordDetails(val value: aws.sdk.kotlin.services.accessanalyzer.model.UnusedIamUserPasswordDetails) : aws.sdk.kotlin.services.accessanalyzer.model.FindingDetails()

    public data class UnusedPermissionDetails(val value: aws.sdk.kotlin.services.accessanalyzer.model.UnusedPermissionDetails) : aws.sdk.kotlin.services.accessanalyzer.model.FindingDetails()

    /**
     * An object with no payload, so every SdkUnknown reference is the same instance.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.accessanalyzer.model.FindingDetails()
}
