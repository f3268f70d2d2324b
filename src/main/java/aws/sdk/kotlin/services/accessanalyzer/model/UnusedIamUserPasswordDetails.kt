/*
 * Immutable holder for one optional last-accessed instant. It is created only by running a caller
 * block on a Builder and then building. equals, hashCode and toString all depend on that single
 * field.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class UnusedIamUserPasswordDetails private constructor(builder: Builder) {
    public val lastAccessed: java.time.Instant? = builder.lastAccessed

    public companion object {
        /**
         * An empty block leaves lastAccessed null, and the object still builds, since nothing is
         * validated.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UnusedIamUserPasswordDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnusedIamUserPasswordDetails(")
        append("lastAccessed=$lastAccessed")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null maps to 0, so two instances with no instant share a hash and also compare equal.
        var result = lastAccessed?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnusedIamUserPasswordDetails

        if (lastAccessed != other.lastAccessed) return false

        return true
    }

    /**
     * Preloads a Builder with lastAccessed before the block runs, so copy {} returns an equal,
     * distinct instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UnusedIamUserPasswordDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var lastAccessed: java.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UnusedIamUserPasswordDetails) : this() {
            this.lastAccessed = x.lastAccessed
        }

        @PublishedApi
        internal fun build(): UnusedIamUserPasswordDetails = UnusedIamUserPasswordDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
