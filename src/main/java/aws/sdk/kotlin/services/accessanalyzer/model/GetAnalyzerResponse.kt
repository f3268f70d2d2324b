/*
 * Immutable response model holding one optional analyzer summary, created only through the nested
 * Builder. The companion invoke runs a configuration block on a fresh Builder, and build passes it
 * to the private constructor. copy seeds a Builder from this instance, so the block changes only
 * what it sets. toString, hashCode and equals all work on the single analyzer field.
 */
@file:JvmName("GetAnalyzerResponseKt")

package aws.sdk.kotlin.services.accessanalyzer.model

public class GetAnalyzerResponse private constructor(builder: Builder) {

  /**
   * An `AnalyzerSummary` object that contains information about the analyzer.
   */
  public val analyzer: AnalyzerSummary? = builder.analyzer

  public companion object {
      public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetAnalyzerResponse = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("GetAnalyzerResponse(")
    append("analyzer=$analyzer")
    append(")")
  }

  override fun hashCode(): Int {
    // A null analyzer hashes to 0, so two instances that both lack a summary hash alike and stay
    // consistent with equals.
    var result = analyzer?.hashCode() ?: 0
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes instead of using `is` means only instances of exactly this class
    // can be equal.
    if (other == null || this::class != other::class) return false

    other as GetAnalyzerResponse

    if (analyzer != other.analyzer) return false

    return true
  }

  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetAnalyzerResponse =
      Builder(this).apply(block).build()

  @aws.smithy.kotlin.runtime.SdkDsl
  public class Builder {
      /**
       * An `AnalyzerSummary` object that contains information about the analyzer.
       */
      public var analyzer: AnalyzerSummary? = null
      @PublishedApi
      internal constructor()
      @PublishedApi
      internal constructor(x: GetAnalyzerResponse) : this() {
          this.analyzer = x.analyzer
      }
      @PublishedApi
      internal fun build(): GetAnalyzerResponse = GetAnalyzerResponse(this)
      /**
       * An `AnalyzerSummary` object that contains information about the analyzer.
       */
      public inline fun analyzer(block: AnalyzerSummary.Builder.() -> kotlin.Unit) {
          // Builds the nested summary by calling its companion invoke through the published
          // reference, and replaces any value set earlier.
          this.analyzer = awsSdkKotlinServicesAccessanalyzerModelAnalyzerSummaryDslBuilderRef.invoke(block)
      }
      // No field is required here, so a null analyzer is left as it is.
      internal fun correctErrors(): Builder {
          return this
      }
  }
}

/**
 * This is published so the public inline analyzer(block) can still reach the companion once it is
 * inlined into caller code.
 */
@PublishedApi
internal val awsSdkKotlinServicesAccessanalyzerModelAnalyzerSummaryDslBuilderRef: AnalyzerSummary.Companion = AnalyzerSummary
