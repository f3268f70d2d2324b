/*
 * Holds an immutable configuration with one optional InternalAccessAnalysisRule, which in turn
 * holds criteria that hold account IDs. Instances come from the nested Builder through invoke or
 * copy, and build hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class InternalAccessConfiguration private constructor(builder: Builder) {
    public val analysisRule: InternalAccessAnalysisRule? = builder.analysisRule

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalAccessConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalAccessConfiguration(")
        append("analysisRule=$analysisRule")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashing and equality recurse into the rule and from there into its criteria list, so two
        // configurations match only when the whole nested structure matches.
        var result = analysisRule?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalAccessConfiguration

        if (analysisRule != other.analysisRule) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalAccessConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var analysisRule: InternalAccessAnalysisRule? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: InternalAccessConfiguration) : this() {
            this.analysisRule = x.analysisRule
        }

        @PublishedApi
        internal fun build(): InternalAccessConfiguration = InternalAccessConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
