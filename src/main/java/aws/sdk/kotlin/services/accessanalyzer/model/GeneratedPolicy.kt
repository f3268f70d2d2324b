/*
 * An immutable wrapper for one nullable policy string. It is built through its Builder by the
 * companion invoke or copy, and equality and hashing use that string alone.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class GeneratedPolicy private constructor(builder: Builder) {
    public val policy: kotlin.String? = builder.policy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GeneratedPolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GeneratedPolicy(")
        append("policy=$policy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equal policies give equal hashes because the value is the string's own hashCode, with 0
        // used for null.
        var result = policy?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GeneratedPolicy

        if (policy != other.policy) return false

        return true
    }

    /**
     * Calling copy() with no block builds a new instance with the same policy string.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GeneratedPolicy = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var policy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GeneratedPolicy) : this() {
            this.policy = x.policy
        }

        @PublishedApi
        internal fun build(): GeneratedPolicy = GeneratedPolicy(this)

        // Returns the builder unchanged, so build uses the policy exactly as it was assigned.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
