/*
 * An immutable pair of nullable arn and name strings, assembled through its Builder. invoke starts
 * from an empty builder and copy starts from this instance's values; each then applies the
 * caller's block and builds.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class AnalyzerSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnalyzerSummary = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AnalyzerSummary(")
        append("arn=$arn,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        // For example, an arn hash of 5 with a null name gives 31 * 5 + 0 = 155.
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Returns false for null or any other class before the cast and field checks below.
        if (other == null || this::class != other::class) return false

        other as AnalyzerSummary

        if (arn != other.arn) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Calling copy with no block gives a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AnalyzerSummary = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AnalyzerSummary) : this() {
            this.arn = x.arn
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): AnalyzerSummary = AnalyzerSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
