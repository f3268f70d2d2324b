/*
 * An immutable pairing of a FindingSourceDetail and a FindingSourceType, both nullable. It is
 * built through its Builder by invoke or copy and compared field by field.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class FindingSource private constructor(builder: Builder) {
    public val detail: FindingSourceDetail? = builder.detail
    public val type: FindingSourceType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FindingSource = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FindingSource(")
        append("detail=$detail,")
        append("type=$type")
        // type prints through FindingSourceType.toString, so a Policy type shows as type=Policy,
        // not as the wire string POLICY.
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = detail?.hashCode() ?: 0
        // For the singleton types the hash comes from object identity; for SdkUnknown it comes
        // from the value string, since that is a data class.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FindingSource

        if (detail != other.detail) return false
        // A singleton type matches only itself, while SdkUnknown types match when their strings
        // are equal.
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FindingSource = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var detail: FindingSourceDetail? = null
        public var type: FindingSourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FindingSource) : this() {
            this.detail = x.detail
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): FindingSource = FindingSource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
