/*
 * An immutable holder of two nullable strings, an access point account and an access point ARN. It
 * is built only through its Builder, by the companion invoke or by copy.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class FindingSourceDetail private constructor(builder: Builder) {
    public val accessPointAccount: kotlin.String? = builder.accessPointAccount
    public val accessPointArn: kotlin.String? = builder.accessPointArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FindingSourceDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FindingSourceDetail(")
        append("accessPointAccount=$accessPointAccount,")
        append("accessPointArn=$accessPointArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accessPointAccount?.hashCode() ?: 0
        result = 31 * result + (accessPointArn?.hashCode() ?: 0)
        // With an accessPointAccount hash of h and a null ARN, the result is 31 * h; with both
        // null it is 0.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FindingSourceDetail

        if (accessPointAccount != other.accessPointAccount) return false
        // Both strings must match exactly, including case, for two details to be equal.
        if (accessPointArn != other.accessPointArn) return false

        return true
    }

    /**
     * copy keeps every field the block leaves alone, so copy { accessPointArn = x } changes only
     * the ARN.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FindingSourceDetail = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessPointAccount: kotlin.String? = null
        public var accessPointArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FindingSourceDetail) : this() {
            this.accessPointAccount = x.accessPointAccount
            this.accessPointArn = x.accessPointArn
        }

        @PublishedApi
        internal fun build(): FindingSourceDetail = FindingSourceDetail(this)

        // Makes no corrections and returns the same builder, so build sees the fields exactly as
        // they were set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
