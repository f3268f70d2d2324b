/*
 * An immutable description of external access: a list of actions, condition and principal maps
 * from string to string, and a nullable isPublic flag. Instances come only from its Builder,
 * through invoke with a fresh builder or through copy seeded from an existing instance. equals and
 * hashCode compare all four fields.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class ExternalAccessDetails private constructor(builder: Builder) {
    public val action: List<kotlin.String>? = builder.action
    public val condition: Map<kotlin.String, kotlin.String>? = builder.condition
    public val isPublic: kotlin.Boolean? = builder.isPublic
    public val principal: Map<kotlin.String, kotlin.String>? = builder.principal

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExternalAccessDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ExternalAccessDetails(")
        append("action=$action,")
        append("condition=$condition,")
        append("isPublic=$isPublic,")
        append("principal=$principal")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (isPublic?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        // The hash folds in the four fields in order, multiplying the running result by 31 before
        // adding each next hash. Each null field counts as 0, so an instance with every field null
        // hashes to 0.
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExternalAccessDetails

        if (action != other.action) return false
        // Map equality ignores entry order, while the action list comparison above depends on
        // order.
        if (condition != other.condition) return false
        if (isPublic != other.isPublic) return false
        if (principal != other.principal) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ExternalAccessDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var action: List<kotlin.String>? = null
        public var condition: Map<kotlin.String, kotlin.String>? = null
        public var isPublic: kotlin.Boolean? = null
        public var principal: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        // Loads the builder from an existing instance for copy. The list and maps are shared by
        // reference, not duplicated.
        @PublishedApi
        internal constructor(x: ExternalAccessDetails) : this() {
            this.action = x.action
            this.condition = x.condition
            this.isPublic = x.isPublic
            this.principal = x.principal
        }

        @PublishedApi
        internal fun build(): ExternalAccessDetails = ExternalAccessDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
