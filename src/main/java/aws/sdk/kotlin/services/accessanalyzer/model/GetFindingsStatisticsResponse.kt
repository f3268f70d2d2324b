/*
 * Holds an immutable response pairing an optional list of FindingsStatistics with an optional
 * last-update Instant, built through the nested Builder. invoke configures a fresh Builder, copy
 * starts from an existing instance's values, and build hands the Builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class GetFindingsStatisticsResponse private constructor(builder: Builder) {
    public val findingsStatistics: List<FindingsStatistics>? = builder.findingsStatistics
    public val lastUpdatedAt: java.time.Instant? = builder.lastUpdatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetFindingsStatisticsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetFindingsStatisticsResponse(")
        append("findingsStatistics=$findingsStatistics,")
        append("lastUpdatedAt=$lastUpdatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = findingsStatistics?.hashCode() ?: 0
        // Folds the two field hashes as 31 * h(list) + h(instant), with each null field counting
        // as 0. For example, a null list and an Instant hashing to 7 give 31 * 0 + 7 = 7.
        result = 31 * result + (lastUpdatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFindingsStatisticsResponse

        if (findingsStatistics != other.findingsStatistics) return false
        if (lastUpdatedAt != other.lastUpdatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetFindingsStatisticsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var findingsStatistics: List<FindingsStatistics>? = null
        public var lastUpdatedAt: java.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetFindingsStatisticsResponse) : this() {
            // Only the list reference is assigned, so the copy and the original hold the same list
            // object.
            this.findingsStatistics = x.findingsStatistics
            this.lastUpdatedAt = x.lastUpdatedAt
        }

        @PublishedApi
        internal fun build(): GetFindingsStatisticsResponse = GetFindingsStatisticsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
