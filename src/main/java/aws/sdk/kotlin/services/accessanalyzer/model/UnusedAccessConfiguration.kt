package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Contains information about an unused access analyzer.
 */
public class UnusedAccessConfiguration private constructor(builder: Builder) {
    /**
     * Contains information about analysis rules for the unused access analyzer.
     */
    public val analysisRule: AnalysisRule? = builder.analysisRule

    /**
     * The specified access age in days for which to generate findings for unused access.
     */
    public val unusedAccessAge: Int? = builder.unusedAccessAge

    public companion object {
        /**
         * Builds an instance from a DSL block. Any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnusedAccessConfiguration(")
        append("analysisRule=$analysisRule,")
        append("unusedAccessAge=$unusedAccessAge")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so a null age and an age of 0 hash alike. Equality still tells them
        // apart. For example, a null rule with age 90 gives 31 * 0 + 90 = 90.
        var result = analysisRule?.hashCode() ?: 0
        result = 31 * result + (unusedAccessAge ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other type is never equal.
        if (other == null || this::class != other::class) return false

        other as UnusedAccessConfiguration

        if (analysisRule != other.analysisRule) return false
        if (unusedAccessAge != other.unusedAccessAge) return false

        return true
    }

    /**
     * Starts from this instance's values and applies only what the block changes. With the default
     * empty block the result is equal to this instance but is a separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Contains information about analysis rules for the unused access analyzer.
         */
        public var analysisRule: aws.sdk.kotlin.services.accessanalyzer.model.AnalysisRule? = null

        /**
         * The specified access age in days for which to generate findings for unused access.
         */
        public var unusedAccessAge: kotlin.Int? = null

        /**
         * Contains information about analysis rules for the unused access analyzer.
         */
        public inline fun analysisRule(block: aws.sdk.kotlin.services.accessanalyzer.model.AnalysisRule.Builder.() -> kotlin.Unit) {
            // Assigns a newly built rule, replacing any rule set earlier rather than merging into
            // it.
            this.analysisRule = awsSdkKotlinServicesAccessanalyzerModelAnalysisRuleDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessConfiguration) : this() {
            this.analysisRule = x.analysisRule
            this.unusedAccessAge = x.unusedAccessAge
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.accessanalyzer.model.UnusedAccessConfiguration = UnusedAccessConfiguration(this)

        // Returns the builder unchanged because no field needs a default filled in before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Reference to the AnalysisRule companion, reachable from the public inline DSL builder function
@PublishedApi
internal val awsSdkKotlinServicesAccessanalyzerModelAnalysisRuleDslBuilderRef = aws.sdk.kotlin.services.accessanalyzer.model.AnalysisRule
