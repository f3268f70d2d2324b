/*
 * A closed union of three kinds of statistics, each a data class wrapping the model object of the
 * same simple name, plus an SdkUnknown object with no payload.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public sealed class FindingsStatistics {
    public data class ExternalAccessFindingsStatistics(val value: aws.sdk.kotlin.services.accessanalyzer.model.ExternalAccessFindingsStatistics) : aws.sdk.kotlin.services.accessanalyzer.model.FindingsStatistics()

    public data class InternalAccessFindingsStatistics(val value: aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessFindingsStatistics) : aws.sdk.kotlin.services.accessanalyzer.model.FindingsStatistics()

    public data class UnusedAccessFindingsStatistics(val value: aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessFindingsStatistics) : aws.sdk.kotlin.services.accessanalyzer.model.FindingsStatistics()

    /**
     * As an object it has a single instance, so every SdkUnknown is the same reference.
     */
    public object SdkUnknown : aws.sdk.kotlin.services.accessanalyzer.model.FindingsStatistics()
}
