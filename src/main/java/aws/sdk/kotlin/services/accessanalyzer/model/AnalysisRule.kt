/*
 * An immutable wrapper around a nullable list of AnalysisRuleCriteria. It is built through its
 * Builder, by invoke or copy, and equality depends only on that list.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class AnalysisRule private constructor(builder: Builder) {
    public val exclusions: List<AnalysisRuleCriteria>? = builder.exclusions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnalysisRule = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AnalysisRule(")
        append("exclusions=$exclusions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field, the hash is the list's own hash, or 0 when the list is null.
        var result = exclusions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnalysisRule

        if (exclusions != other.exclusions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AnalysisRule = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var exclusions: List<AnalysisRuleCriteria>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AnalysisRule) : this() {
            // The builder takes the same list reference, so a copy shares the list with its source
            // instead of duplicating it.
            this.exclusions = x.exclusions
        }

        @PublishedApi
        internal fun build(): AnalysisRule = AnalysisRule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
