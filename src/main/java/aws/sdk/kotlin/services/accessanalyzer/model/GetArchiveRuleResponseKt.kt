@file:JvmName("GetArchiveRuleResponseKt")

package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Published so the inline archiveRule builder can reach this companion.
 */
@PublishedApi
internal val awsSdkKotlinServicesAccessanalyzerModelArchiveRuleSummaryDslBuilderRef: ArchiveRuleSummary.Companion = ArchiveRuleSummary
