/*
 * Holds three optional counts of active, archived and resolved findings as an immutable value
 * built through the nested Builder. invoke fills a new Builder, copy starts from this instance's
 * counts, and build gives the Builder to the private constructor, which reads each count once.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class InternalAccessResourceTypeDetails private constructor(builder: Builder) {
    /**
     * Each count is nullable, so an unset count stays null rather than 0, while hashing treats
     * null and 0 alike.
     */
    public val totalActiveFindings: kotlin.Int? = builder.totalActiveFindings
    public val totalArchivedFindings: kotlin.Int? = builder.totalArchivedFindings
    public val totalResolvedFindings: kotlin.Int? = builder.totalResolvedFindings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalAccessResourceTypeDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalAccessResourceTypeDetails(")
        append("totalActiveFindings=$totalActiveFindings,")
        append("totalArchivedFindings=$totalArchivedFindings,")
        append("totalResolvedFindings=$totalResolvedFindings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is (h(active) * 31 + h(archived)) * 31 + h(resolved), with each null as 0. With
        // counts 1, 2 and 3 it is (1 * 31 + 2) * 31 + 3 = 1026. Int arithmetic wraps on overflow
        // for large counts.
        var result = totalActiveFindings?.hashCode() ?: 0
        result = 31 * result + (totalArchivedFindings?.hashCode() ?: 0)
        result = 31 * result + (totalResolvedFindings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalAccessResourceTypeDetails

        // null and 0 compare unequal here, even though they hash the same.
        if (totalActiveFindings != other.totalActiveFindings) return false
        if (totalArchivedFindings != other.totalArchivedFindings) return false
        if (totalResolvedFindings != other.totalResolvedFindings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalAccessResourceTypeDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var totalActiveFindings: kotlin.Int? = null
        public var totalArchivedFindings: kotlin.Int? = null
        public var totalResolvedFindings: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalAccessResourceTypeDetails) : this() {
            this.totalActiveFindings = x.totalActiveFindings
            this.totalArchivedFindings = x.totalArchivedFindings
            this.totalResolvedFindings = x.totalResolvedFindings
        }

        @PublishedApi
        internal fun build(): InternalAccessResourceTypeDetails = InternalAccessResourceTypeDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
