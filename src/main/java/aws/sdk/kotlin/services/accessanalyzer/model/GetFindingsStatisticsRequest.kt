/*
 * Holds an immutable request carrying one optional analyzer ARN, created through the nested
 * Builder. The companion invoke runs a configuration block on a fresh Builder, and build passes
 * that Builder to the private constructor, which reads its field once. copy seeds a Builder from
 * an existing instance, so the block changes only what it sets.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class GetFindingsStatisticsRequest private constructor(builder: Builder) {
    public val analyzerArn: kotlin.String? = builder.analyzerArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetFindingsStatisticsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetFindingsStatisticsRequest(")
        append("analyzerArn=$analyzerArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, so two requests without an ARN hash alike and also compare
        // equal.
        var result = analyzerArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetFindingsStatisticsRequest

        if (analyzerArn != other.analyzerArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetFindingsStatisticsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var analyzerArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetFindingsStatisticsRequest) : this() {
            this.analyzerArn = x.analyzerArn
        }

        @PublishedApi
        internal fun build(): GetFindingsStatisticsRequest = GetFindingsStatisticsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
