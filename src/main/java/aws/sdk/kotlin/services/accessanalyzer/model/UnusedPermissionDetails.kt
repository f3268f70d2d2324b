/*
 * Immutable pair of an optional last-accessed instant and an optional service namespace string,
 * built only through a Builder block. invoke starts from an empty Builder, and copy starts from
 * one preloaded with this instance's fields. Both fields drive equals and hashCode.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class UnusedPermissionDetails private constructor(builder: Builder) {
    public val lastAccessed: java.time.Instant? = builder.lastAccessed
    public val serviceNamespace: kotlin.String? = builder.serviceNamespace

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UnusedPermissionDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("UnusedPermissionDetails(")
        // The trailing comma separates the fields, e.g.
        // UnusedPermissionDetails(lastAccessed=null,serviceNamespace=s3).
        append("lastAccessed=$lastAccessed,")
        append("serviceNamespace=$serviceNamespace")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = lastAccessed?.hashCode() ?: 0
        // Uses multiplier 31 with nulls counting as 0; e.g. both fields null gives 31*0+0 = 0.
        result = 31 * result + (serviceNamespace?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UnusedPermissionDetails

        if (lastAccessed != other.lastAccessed) return false
        if (serviceNamespace != other.serviceNamespace) return false

        return true
    }

    /**
     * Assigning only serviceNamespace in the block keeps the original lastAccessed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UnusedPermissionDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var lastAccessed: java.time.Instant? = null
        public var serviceNamespace: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Both fields are copied before the copy block runs, so the block sees the source values.
        @PublishedApi
        internal constructor(x: UnusedPermissionDetails) : this() {
            this.lastAccessed = x.lastAccessed
            this.serviceNamespace = x.serviceNamespace
        }

        @PublishedApi
        internal fun build(): UnusedPermissionDetails = UnusedPermissionDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
