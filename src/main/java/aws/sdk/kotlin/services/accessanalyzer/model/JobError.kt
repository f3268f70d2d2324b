/*
 * Holds an optional error code and message as an immutable value created through the nested
 * Builder. invoke configures a fresh Builder, copy starts from this instance's values, and build
 * hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class JobError private constructor(builder: Builder) {
    public val code: kotlin.String? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobError = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobError(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is 31 * h(code) + h(message), with nulls as 0. Two errors with the same code
        // but different messages usually hash differently and do not compare equal.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobError

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block, copy gives a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobError = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var code: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JobError) : this() {
            this.code = x.code
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): JobError = JobError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
