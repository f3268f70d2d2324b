/*
 * Request model naming an analyzer and one of its archive rules, and both names are required. The
 * private constructor reads each from the Builder with requireNotNull, so build throws
 * IllegalArgumentException naming the missing field if either is unset. Instances come from the
 * companion invoke or from copy, which applies a block to a Builder pre-filled from this instance.
 * correctErrors instead fills missing names with empty strings so that build can succeed.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Retrieves information about an archive rule.
 */
public class GetArchiveRuleRequest private constructor(builder: Builder) {

  /**
   * The name of the analyzer to retrieve rules from.
   */
  public val analyzerName: String = requireNotNull(builder.analyzerName) { "A non-null value must be provided for analyzerName" }
  /**
   * The name of the rule to retrieve.
   */
  public val ruleName: String = requireNotNull(builder.ruleName) { "A non-null value must be provided for ruleName" }

  public companion object {
      public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetArchiveRuleRequest = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("GetArchiveRuleRequest(")
    append("analyzerName=$analyzerName,")
    append("ruleName=$ruleName")
    append(")")
  }

  override fun hashCode(): Int {
    var result = analyzerName.hashCode()
    // Each field is folded in with multiplier 31. For example, hashes 2 and 5 give 31*2+5=67 while
    // 5 and 2 give 157, so swapping the names usually changes the result.
    result = 31 * result + (ruleName.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class must match, so a subclass instance is never equal to this one.
    if (other == null || this::class != other::class) return false

    other as GetArchiveRuleRequest

    if (analyzerName != other.analyzerName) return false
    if (ruleName != other.ruleName) return false

    return true
  }

  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetArchiveRuleRequest =
      Builder(this).apply(block).build()

  @aws.smithy.kotlin.runtime.SdkDsl
  public class Builder {
      /**
       * The name of the analyzer to retrieve rules from.
       */
      public var analyzerName: String? = null
      /**
       * The name of the rule to retrieve.
       */
      public var ruleName: String? = null
      @PublishedApi
      internal constructor()
      @PublishedApi
      internal constructor(x: GetArchiveRuleRequest) : this() {
          // copy depends on both names being carried over, so a block that sets only one keeps the
          // other.
          this.analyzerName = x.analyzerName
          this.ruleName = x.ruleName
      }
      @PublishedApi
      internal fun build(): GetArchiveRuleRequest = GetArchiveRuleRequest(this)
      internal fun correctErrors(): Builder {
          // This only helps if it runs before build. It replaces null values only and keeps any
          // name already set.
          if (analyzerName == null) analyzerName = ""
          if (ruleName == null) ruleName = ""
          return this
      }
  }
}
