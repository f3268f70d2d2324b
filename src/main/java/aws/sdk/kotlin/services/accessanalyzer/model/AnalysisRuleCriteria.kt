/*
 * An immutable holder for a nullable list of account ID strings. It is created through its
 * Builder, either by the companion invoke or by copy, which first loads the builder from an
 * existing instance.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class AnalysisRuleCriteria private constructor(builder: Builder) {
    public val accountIds: List<kotlin.String>? = builder.accountIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnalysisRuleCriteria = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AnalysisRuleCriteria(")
        append("accountIds=$accountIds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accountIds?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Equality needs the exact same class and equal lists. List equality compares elements in
        // order, so [a, b] and [b, a] are not equal.
        if (other == null || this::class != other::class) return false

        other as AnalysisRuleCriteria

        if (accountIds != other.accountIds) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AnalysisRuleCriteria = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accountIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AnalysisRuleCriteria) : this() {
            this.accountIds = x.accountIds
        }

        @PublishedApi
        internal fun build(): AnalysisRuleCriteria = AnalysisRuleCriteria(this)

        // Makes no changes and returns the same builder.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
