/*
 * An immutable summary of external-access findings: a map from ResourceType to
 * ResourceTypeDetails, plus nullable totals for active, archived and resolved findings. It is made
 * only through its Builder, either by the companion invoke on a fresh builder or by copy, which
 * loads one from this instance. Equality and hashing cover all four fields.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class ExternalAccessFindingsStatistics private constructor(builder: Builder) {
    public val resourceTypeStatistics: Map<ResourceType, ResourceTypeDetails>? = builder.resourceTypeStatistics
    /**
     * A null total means the value was never set, and equals treats it as different from 0.
     */
    public val totalActiveFindings: kotlin.Int? = builder.totalActiveFindings
    public val totalArchivedFindings: kotlin.Int? = builder.totalArchivedFindings
    public val totalResolvedFindings: kotlin.Int? = builder.totalResolvedFindings

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExternalAccessFindingsStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExternalAccessFindingsStatistics(")
        append("resourceTypeStatistics=$resourceTypeStatistics,")
        append("totalActiveFindings=$totalActiveFindings,")
        append("totalArchivedFindings=$totalArchivedFindings,")
        append("totalResolvedFindings=$totalResolvedFindings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = resourceTypeStatistics?.hashCode() ?: 0
        result = 31 * result + (totalActiveFindings?.hashCode() ?: 0)
        result = 31 * result + (totalArchivedFindings?.hashCode() ?: 0)
        result = 31 * result + (totalResolvedFindings?.hashCode() ?: 0)
        // Traced with a null map and totals 2, 0 and 1: 0, then 31*0+2=2, then 31*2+0=62, then
        // 31*62+1=1923.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExternalAccessFindingsStatistics

        // Maps are compared entry by entry by key, so two statistics maps with the same resource
        // types and equal details match in any order. Whether the values are equal depends on
        // ResourceTypeDetails.equals.
        if (resourceTypeStatistics != other.resourceTypeStatistics) return false
        if (totalActiveFindings != other.totalActiveFindings) return false
        if (totalArchivedFindings != other.totalArchivedFindings) return false
        if (totalResolvedFindings != other.totalResolvedFindings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExternalAccessFindingsStatistics = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var resourceTypeStatistics: Map<ResourceType, ResourceTypeDetails>? = null
        public var totalActiveFindings: kotlin.Int? = null
        public var totalArchivedFindings: kotlin.Int? = null
        public var totalResolvedFindings: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ExternalAccessFindingsStatistics) : this() {
            this.resourceTypeStatistics = x.resourceTypeStatistics
            this.totalActiveFindings = x.totalActiveFindings
            this.totalArchivedFindings = x.totalArchivedFindings
            this.totalResolvedFindings = x.totalResolvedFindings
        }

        @PublishedApi
        internal fun build(): ExternalAccessFindingsStatistics = ExternalAccessFindingsStatistics(this)

        // Returns the builder as it is; nothing is filled in or adjusted before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
