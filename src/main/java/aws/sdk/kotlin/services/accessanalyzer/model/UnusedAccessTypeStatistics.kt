/*
 * Holds one count paired with an unused-access type string as an immutable value, built through
 * the nested Builder. Instances come from the companion's DSL invoke or from copy, both of which
 * fill a Builder and call build, whose fields are read once by the private constructor.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class UnusedAccessTypeStatistics private constructor(builder: Builder) {
    public val total: kotlin.Int? = builder.total

    public val unusedAccessType: kotlin.String? = builder.unusedAccessType

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessTypeStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnusedAccessTypeStatistics(")
        append("total=$total,")
        append("unusedAccessType=$unusedAccessType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so total=3 with a null type hashes to 31*3+0=93.
        var result = total ?: 0
        result = 31 * result + (unusedAccessType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnusedAccessTypeStatistics

        if (total != other.total) return false
        if (unusedAccessType != other.unusedAccessType) return false

        return true
    }

    /**
     * The Builder is seeded with this instance's fields, so the block only overrides what it
     * assigns and the receiver is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessTypeStatistics = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var total: kotlin.Int? = null

        public var unusedAccessType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessTypeStatistics) : this() {
            this.total = x.total
            this.unusedAccessType = x.unusedAccessType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessTypeStatistics = UnusedAccessTypeStatistics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
