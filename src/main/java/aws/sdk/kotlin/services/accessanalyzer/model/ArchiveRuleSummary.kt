/*
 * An immutable record of a rule name and a filter map from string keys to Criterion values. It is
 * built through its Builder by invoke or copy, and equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class ArchiveRuleSummary private constructor(builder: Builder) {
    public val filter: Map<kotlin.String, Criterion>? = builder.filter
    public val ruleName: kotlin.String? = builder.ruleName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ArchiveRuleSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ArchiveRuleSummary(")
        append("filter=$filter,")
        append("ruleName=$ruleName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = filter?.hashCode() ?: 0
        // The filter hash comes first, then 31 times it plus the ruleName hash. Null fields add 0,
        // and a map's hash depends on its entries, not on insertion order.
        result = 31 * result + (ruleName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ArchiveRuleSummary

        // Maps are compared by entries, so filters with the same keys and equal Criterion values
        // match whatever their order.
        if (filter != other.filter) return false
        if (ruleName != other.ruleName) return false

        return true
    }

    /**
     * Values the block does not set keep the source's values, including the same filter map
     * reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ArchiveRuleSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var filter: Map<kotlin.String, Criterion>? = null
        public var ruleName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ArchiveRuleSummary) : this() {
            this.filter = x.filter
            this.ruleName = x.ruleName
        }

        @PublishedApi
        internal fun build(): ArchiveRuleSummary = ArchiveRuleSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
