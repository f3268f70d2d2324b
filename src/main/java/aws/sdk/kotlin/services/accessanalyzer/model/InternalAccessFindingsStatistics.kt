package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Contains information about internal access finding statistics.
 */
public class InternalAccessFindingsStatistics private constructor(builder: Builder) {
    /**
     * Provides details about how many internal access findings are reported for each resource type.
     */
    public val resourceTypeStatistics: Map<aws.sdk.kotlin.services.accessanalyzer.model.ResourceType, aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessResourceTypeDetails>? = builder.resourceTypeStatistics
    /**
     * The total number of active findings for internal access.
     */
    public val totalActiveFindings: kotlin.Int? = builder.totalActiveFindings
    /**
     * The total number of findings for internal access that were archived.
     */
    public val totalArchivedFindings: kotlin.Int? = builder.totalArchivedFindings
    /**
     * The total number of findings for internal access that were resolved.
     */
    public val totalResolvedFindings: kotlin.Int? = builder.totalResolvedFindings

    public companion object {
        /**
         * Totals not assigned in block stay null rather than defaulting to 0, and nothing here
         * checks that they are non-negative.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessFindingsStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalAccessFindingsStatistics(")
        append("resourceTypeStatistics=$resourceTypeStatistics,")
        append("totalActiveFindings=$totalActiveFindings,")
        append("totalArchivedFindings=$totalArchivedFindings,")
        append("totalResolvedFindings=$totalResolvedFindings")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = resourceTypeStatistics?.hashCode() ?: 0
        // Nullable Ints enter the hash as their own value, with null counted as 0, so null and 0
        // hash alike though equals tells them apart. Example: statistics null, active 2, archived
        // 1, resolved null gives 0, then 2, then 31*2+1=63, then 31*63+0=1953.
        result = 31 * result + (totalActiveFindings ?: 0)
        result = 31 * result + (totalArchivedFindings ?: 0)
        result = 31 * result + (totalResolvedFindings ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessFindingsStatistics

        // The map compares by content, so separately built maps with equal entries match.
        if (resourceTypeStatistics != other.resourceTypeStatistics) return false
        if (totalActiveFindings != other.totalActiveFindings) return false
        if (totalArchivedFindings != other.totalArchivedFindings) return false
        if (totalResolvedFindings != other.totalResolvedFindings) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessFindingsStatistics = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Provides details about how many internal access findings are reported for each resource type.
         */
        public var resourceTypeStatistics: Map<aws.sdk.kotlin.services.accessanalyzer.model.ResourceType, aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessResourceTypeDetails>? = null
        /**
         * The total number of active findings for internal access.
         */
        public var totalActiveFindings: kotlin.Int? = null
        /**
         * The total number of findings for internal access that were archived.
         */
        public var totalArchivedFindings: kotlin.Int? = null
        /**
         * The total number of findings for internal access that were resolved.
         */
        public var totalResolvedFindings: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessFindingsStatistics) : this() {
            // Copies the reference, so the builder's map is the same object as the source
            // instance's.
            this.resourceTypeStatistics = x.resourceTypeStatistics
            this.totalActiveFindings = x.totalActiveFindings
            this.totalArchivedFindings = x.totalArchivedFindings
            this.totalResolvedFindings = x.totalResolvedFindings
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessFindingsStatistics = InternalAccessFindingsStatistics(this)

        // Returns the builder unchanged; no total is filled in before build.
        internal fun correctErrors(): Builder = this
    }
}
