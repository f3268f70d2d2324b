/*
 * An immutable value with two nullable strings, an id and a resource, created only through its
 * Builder. The companion invoke runs a configuration block on a fresh builder, while copy first
 * loads a builder from an existing instance and then applies the block.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class AccessPreviewFinding private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id
    public val resource: kotlin.String? = builder.resource

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccessPreviewFinding = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AccessPreviewFinding(")
        append("id=$id,")
        append("resource=$resource")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        // Combines the two hashes as 31 * idHash + resourceHash, with null counting as 0, so
        // instances that equals treats as equal always get the same hash.
        result = 31 * result + (resource?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes, rather than using an is check, means only exact
        // AccessPreviewFinding instances can be equal.
        if (other == null || this::class != other::class) return false

        other as AccessPreviewFinding

        if (id != other.id) return false
        if (resource != other.resource) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): AccessPreviewFinding = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var resource: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AccessPreviewFinding) : this() {
            this.id = x.id
            this.resource = x.resource
        }

        @PublishedApi
        internal fun build(): AccessPreviewFinding = AccessPreviewFinding(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
