/*
 * An immutable holder for a nullable list of GeneratedPolicy values, built through its Builder by
 * the companion invoke or copy. Equality compares the lists, which in turn compare each
 * GeneratedPolicy by its policy string.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class GeneratedPolicyResult private constructor(builder: Builder) {
    public val generatedPolicies: List<GeneratedPolicy>? = builder.generatedPolicies

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GeneratedPolicyResult = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GeneratedPolicyResult(")
        append("generatedPolicies=$generatedPolicies")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = generatedPolicies?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GeneratedPolicyResult

        // Lists are equal only when they have the same length and pairwise equal elements in
        // order, so reordering the policies makes two results unequal.
        if (generatedPolicies != other.generatedPolicies) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GeneratedPolicyResult = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var generatedPolicies: List<GeneratedPolicy>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GeneratedPolicyResult) : this() {
            // copy reuses the same list reference, so the new result shares its list with the
            // original.
            this.generatedPolicies = x.generatedPolicies
        }

        @PublishedApi
        internal fun build(): GeneratedPolicyResult = GeneratedPolicyResult(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
