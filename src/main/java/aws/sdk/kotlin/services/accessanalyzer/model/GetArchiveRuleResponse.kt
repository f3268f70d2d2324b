/*
 * Immutable response model holding one optional archive rule summary, created only through the
 * nested Builder. The companion invoke applies a block to a fresh Builder and build passes it to
 * the private constructor, while copy starts from a Builder pre-filled with this instance's value.
 * toString, hashCode and equals all use the single archiveRule field, and a missing rule hashes to
 * 0.
 */
@file:JvmName("GetArchiveRuleResponseKt")

package aws.sdk.kotlin.services.accessanalyzer.model

public class GetArchiveRuleResponse private constructor(builder: Builder) {

  /**
   * Contains information about an archive rule.
   */
  public val archiveRule: ArchiveRuleSummary? = builder.archiveRule

  public companion object {
      public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetArchiveRuleResponse = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("GetArchiveRuleResponse(")
    append("archiveRule=$archiveRule")
    append(")")
  }

  override fun hashCode(): Int {
    var result = archiveRule?.hashCode() ?: 0
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes rather than using `is` limits equality to this exact class.
    if (other == null || this::class != other::class) return false

    other as GetArchiveRuleResponse

    if (archiveRule != other.archiveRule) return false

    return true
  }

  public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetArchiveRuleResponse =
      Builder(this).apply(block).build()

  @aws.smithy.kotlin.runtime.SdkDsl
  public class Builder {
      /**
       * Contains information about an archive rule.
       */
      public var archiveRule: ArchiveRuleSummary? = null
      @PublishedApi
      internal constructor()
      @PublishedApi
      internal constructor(x: GetArchiveRuleResponse) : this() {
          this.archiveRule = x.archiveRule
      }
      @PublishedApi
      internal fun build(): GetArchiveRuleResponse = GetArchiveRuleResponse(this)
      /**
       * Contains information about an archive rule.
       */
      public inline fun archiveRule(block: ArchiveRuleSummary.Builder.() -> kotlin.Unit) {
          // The nested summary is built by calling its companion through the published reference,
          // and this overwrites any earlier archiveRule.
          this.archiveRule = awsSdkKotlinServicesAccessanalyzerModelArchiveRuleSummaryDslBuilderRef.invoke(block)
      }
      internal fun correctErrors(): Builder {
          // archiveRule may stay null, so there is nothing to default.
          return this
      }
  }
}

/**
 * This is published because the public inline archiveRule(block) must reach the companion after it
 * is inlined at call sites.
 */
@PublishedApi
internal val awsSdkKotlinServicesAccessanalyzerModelArchiveRuleSummaryDslBuilderRef: ArchiveRuleSummary.Companion = ArchiveRuleSummary
