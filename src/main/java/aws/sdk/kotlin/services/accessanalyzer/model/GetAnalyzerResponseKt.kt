@file:JvmName("GetAnalyzerResponseKt")

package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Published so public inline builders can reach this companion from outside the module.
 */
@PublishedApi
internal val awsSdkKotlinServicesAccessanalyzerModelAnalyzerSummaryDslBuilderRef: AnalyzerSummary.Companion = AnalyzerSummary
