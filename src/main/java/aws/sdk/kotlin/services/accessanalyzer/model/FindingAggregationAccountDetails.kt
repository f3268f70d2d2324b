/*
 * An immutable per-account record holding the account string, a details map from string to Int
 * count, and a nullable count of active findings. It is built through its Builder by invoke or
 * copy, and equals and hashCode use all three fields.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class FindingAggregationAccountDetails private constructor(builder: Builder) {
    public val account: kotlin.String? = builder.account
    public val details: Map<kotlin.String, kotlin.Int>? = builder.details
    /**
     * Nullable, so an unset count stays null instead of defaulting to 0.
     */
    public val numberOfActiveFindings: kotlin.Int? = builder.numberOfActiveFindings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FindingAggregationAccountDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FindingAggregationAccountDetails(")
        append("account=$account,")
        append("details=$details,")
        append("numberOfActiveFindings=$numberOfActiveFindings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = account?.hashCode() ?: 0
        result = 31 * result + (details?.hashCode() ?: 0)
        // For example, with account and details both null and numberOfActiveFindings 4, the result
        // goes 0, then 0, then 31*0 + 4 = 4.
        result = 31 * result + (numberOfActiveFindings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FindingAggregationAccountDetails

        if (account != other.account) return false
        // Two maps are equal when they hold the same keys with equal Int values, regardless of
        // insertion order.
        if (details != other.details) return false
        if (numberOfActiveFindings != other.numberOfActiveFindings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FindingAggregationAccountDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var account: kotlin.String? = null
        public var details: Map<kotlin.String, kotlin.Int>? = null
        public var numberOfActiveFindings: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        // Used by copy: the new builder starts with this instance's values and the same details
        // map reference.
        @PublishedApi
        internal constructor(x: FindingAggregationAccountDetails) : this() {
            this.account = x.account
            this.details = x.details
            this.numberOfActiveFindings = x.numberOfActiveFindings
        }

        @PublishedApi
        internal fun build(): FindingAggregationAccountDetails = FindingAggregationAccountDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
