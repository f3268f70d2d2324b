/*
 * Wraps an optional list of InternalAccessAnalysisRuleCriteria as an immutable value built through
 * the nested Builder. invoke applies a block to a fresh Builder, copy applies it to a Builder
 * seeded from this instance, and build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class InternalAccessAnalysisRule private constructor(builder: Builder) {
    public val inclusions: List<InternalAccessAnalysisRuleCriteria>? = builder.inclusions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalAccessAnalysisRule = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalAccessAnalysisRule(")
        append("inclusions=$inclusions")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = inclusions?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalAccessAnalysisRule

        // List equality is element by element and order-sensitive, so the same criteria in another
        // order make two rules unequal. A null list also differs from an empty one.
        if (inclusions != other.inclusions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalAccessAnalysisRule = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var inclusions: List<InternalAccessAnalysisRuleCriteria>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalAccessAnalysisRule) : this() {
            this.inclusions = x.inclusions
        }

        @PublishedApi
        internal fun build(): InternalAccessAnalysisRule = InternalAccessAnalysisRule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
