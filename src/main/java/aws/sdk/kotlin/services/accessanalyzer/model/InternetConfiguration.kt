/*
 * Represents a configuration with no fields, so every instance carries the same information.
 * Instances are built through the nested Builder by invoke or copy.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class InternetConfiguration private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternetConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternetConfiguration(")
        append(")")
    }

    /**
     * Hashing the class gives every instance the same hash, which matches equals treating any two
     * instances of this exact class as equal.
     */
    override fun hashCode(): kotlin.Int = this::class.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternetConfiguration = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        // The source instance is ignored because there is no state to carry over.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: InternetConfiguration) : this()

        @PublishedApi
        internal fun build(): InternetConfiguration = InternetConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
