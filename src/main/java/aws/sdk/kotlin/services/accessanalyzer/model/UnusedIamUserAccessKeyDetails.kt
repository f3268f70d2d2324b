/*
 * Immutable pair of an optional access key id and an optional last-accessed instant, built only
 * through a Builder block. invoke starts from an empty Builder, while copy starts from a Builder
 * preloaded with this instance's fields. equals and hashCode use both fields, in the same order as
 * toString.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class UnusedIamUserAccessKeyDetails private constructor(builder: Builder) {
    public val accessKeyId: kotlin.String? = builder.accessKeyId
    public val lastAccessed: java.time.Instant? = builder.lastAccessed

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UnusedIamUserAccessKeyDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnusedIamUserAccessKeyDetails(")
        append("accessKeyId=$accessKeyId,")
        append("lastAccessed=$lastAccessed")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accessKeyId?.hashCode() ?: 0
        // Folds the two hashes with multiplier 31, nulls counting as 0; e.g. field hashes 2 and 5
        // give 31*2+5 = 67.
        result = 31 * result + (lastAccessed?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnusedIamUserAccessKeyDetails

        if (accessKeyId != other.accessKeyId) return false
        if (lastAccessed != other.lastAccessed) return false

        return true
    }

    /**
     * Only fields assigned in the block change; e.g. copy { accessKeyId = null } keeps
     * lastAccessed and clears the key.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UnusedIamUserAccessKeyDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var accessKeyId: kotlin.String? = null
        public var lastAccessed: java.time.Instant? = null

        @PublishedApi
        internal constructor()

        // Copies both fields, so a later copy block starts from the source's current values.
        @PublishedApi
        internal constructor(x: UnusedIamUserAccessKeyDetails) : this() {
            this.accessKeyId = x.accessKeyId
            this.lastAccessed = x.lastAccessed
        }

        @PublishedApi
        internal fun build(): UnusedIamUserAccessKeyDetails = UnusedIamUserAccessKeyDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
