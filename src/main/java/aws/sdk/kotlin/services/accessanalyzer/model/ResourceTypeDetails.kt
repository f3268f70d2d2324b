/*
 * Holds two optional counts of active cross-account and active public findings as an immutable
 * value built through the nested Builder. invoke configures a fresh Builder, copy starts from this
 * instance's counts, and build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class ResourceTypeDetails private constructor(builder: Builder) {
    public val totalActiveCrossAccount: kotlin.Int? = builder.totalActiveCrossAccount
    public val totalActivePublic: kotlin.Int? = builder.totalActivePublic

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceTypeDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResourceTypeDetails(")
        append("totalActiveCrossAccount=$totalActiveCrossAccount,")
        append("totalActivePublic=$totalActivePublic")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is 31 * h(crossAccount) + h(public), with nulls as 0. Counts 2 and 5 give 31 *
        // 2 + 5 = 67, while 0 and 67 give the same 67 yet compare unequal.
        var result = totalActiveCrossAccount?.hashCode() ?: 0
        result = 31 * result + (totalActivePublic?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceTypeDetails

        // An unset count stays null and differs from 0 here, though both hash as 0.
        if (totalActiveCrossAccount != other.totalActiveCrossAccount) return false
        if (totalActivePublic != other.totalActivePublic) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceTypeDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var totalActiveCrossAccount: kotlin.Int? = null
        public var totalActivePublic: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceTypeDetails) : this() {
            this.totalActiveCrossAccount = x.totalActiveCrossAccount
            this.totalActivePublic = x.totalActivePublic
        }

        @PublishedApi
        internal fun build(): ResourceTypeDetails = ResourceTypeDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
