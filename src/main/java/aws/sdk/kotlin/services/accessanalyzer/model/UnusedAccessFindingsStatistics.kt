package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Contains information about unused access findings for an analyzer.
 */
public class UnusedAccessFindingsStatistics private constructor(builder: Builder) {
    /**
     * A list of the accounts with the highest number of active unused access findings.
     */
    public val topAccounts: List<aws.sdk.kotlin.services.accessanalyzer.model.FindingAggregationAccountDetails>? = builder.topAccounts

    /**
     * The total number of active findings for the selected analyzer.
     */
    public val totalActiveFindings: kotlin.Int? = builder.totalActiveFindings

    /**
     * The total number of archived findings for the selected analyzer.
     */
    public val totalArchivedFindings: kotlin.Int? = builder.totalArchivedFindings

    /**
     * The total number of resolved findings for the selected analyzer.
     */
    public val totalResolvedFindings: kotlin.Int? = builder.totalResolvedFindings

    /**
     * The aggregated statistics on current active findings for the selected analyzer.
     */
    public val unusedAccessTypeStatistics: List<aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessTypeStatistics>? = builder.unusedAccessTypeStatistics

    public companion object {
        /**
         * Builds an instance from a DSL block. Counts and lists left unset stay null, not zero or
         * empty.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessFindingsStatistics = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnusedAccessFindingsStatistics(")
        append("topAccounts=$topAccounts,")
        append("totalActiveFindings=$totalActiveFindings,")
        append("totalArchivedFindings=$totalArchivedFindings,")
        append("totalResolvedFindings=$totalResolvedFindings,")
        append("unusedAccessTypeStatistics=$unusedAccessTypeStatistics")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each field is folded in with a factor of 31 in declaration order, and a null field
        // counts as 0. With only totalActiveFindings = 5 set, the result is 5, then 155, then
        // 4805, then 148955. Large counts can wrap silently in Int arithmetic.
        var result = topAccounts?.hashCode() ?: 0
        result = 31 * result + (totalActiveFindings ?: 0)
        result = 31 * result + (totalArchivedFindings ?: 0)
        result = 31 * result + (totalResolvedFindings ?: 0)
        result = 31 * result + (unusedAccessTypeStatistics?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnusedAccessFindingsStatistics

        // List fields are compared element by element, so the same items in a different order make
        // the objects unequal. A null list and an empty list are also unequal.
        if (topAccounts != other.topAccounts) return false
        if (totalActiveFindings != other.totalActiveFindings) return false
        if (totalArchivedFindings != other.totalArchivedFindings) return false
        if (totalResolvedFindings != other.totalResolvedFindings) return false
        if (unusedAccessTypeStatistics != other.unusedAccessTypeStatistics) return false

        return true
    }

    /**
     * A copy holds the same list objects as this instance unless the block assigns new ones.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessFindingsStatistics = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A list of the accounts with the highest number of active unused access findings.
         */
        public var topAccounts: List<aws.sdk.kotlin.services.accessanalyzer.model.FindingAggregationAccountDetails>? = null

        /**
         * The total number of active findings for the selected analyzer.
         */
        public var totalActiveFindings: kotlin.Int? = null

        /**
         * The total number of archived findings for the selected analyzer.
         */
        public var totalArchivedFindings: kotlin.Int? = null

        /**
         * The total number of resolved findings for the selected analyzer.
         */
        public var totalResolvedFindings: kotlin.Int? = null

        /**
         * The aggregated statistics on current active findings for the selected analyzer.
         */
        public var unusedAccessTypeStatistics: List<aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessTypeStatistics>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessFindingsStatistics) : this() {
            // Assigns the existing list references directly rather than making new lists.
            this.topAccounts = x.topAccounts
            this.totalActiveFindings = x.totalActiveFindings
            this.totalArchivedFindings = x.totalArchivedFindings
            this.totalResolvedFindings = x.totalResolvedFindings
            this.unusedAccessTypeStatistics = x.unusedAccessTypeStatistics
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessFindingsStatistics = UnusedAccessFindingsStatistics(this)

        // Returns the builder unchanged because no field is given a default before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
