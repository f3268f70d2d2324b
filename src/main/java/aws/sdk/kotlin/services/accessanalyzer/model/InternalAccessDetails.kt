package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Internal access details for the finding.
 */
public class InternalAccessDetails private constructor(builder: Builder) {
    /**
     * The type of access for the principal.
     */
    public val accessType: aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessType? = builder.accessType
    /**
     * The actions analyzed for the access granted to the internal principal.
     */
    public val action: List<kotlin.String>? = builder.action
    /**
     * The conditions analyzed for the access granted to the internal principal.
     */
    public val condition: Map<kotlin.String, kotlin.String>? = builder.condition
    /**
     * The internal principal with access to the resource within your zone of trust.
     */
    public val principal: Map<kotlin.String, kotlin.String>? = builder.principal
    /**
     * The account that owns the principal with access to the resource within your zone of trust.
     */
    public val principalOwnerAccount: kotlin.String? = builder.principalOwnerAccount
    /**
     * The type of the principal with access to the resource within your zone of trust.
     */
    public val principalType: aws.sdk.kotlin.services.accessanalyzer.model.PrincipalType? = builder.principalType
    /**
     * The resource control policy (RCP) that restricts access to the resource for the internal principal.
     */
    public val resourceControlPolicyRestriction: aws.sdk.kotlin.services.accessanalyzer.model.ResourceControlPolicyRestriction? = builder.resourceControlPolicyRestriction
    /**
     * The service control policy (SCP) that restricts access to the resource for the internal principal.
     */
    public val serviceControlPolicyRestriction: aws.sdk.kotlin.services.accessanalyzer.model.ServiceControlPolicyRestriction? = builder.serviceControlPolicyRestriction
    /**
     * The sources of the internal access finding.
     */
    public val sources: List<aws.sdk.kotlin.services.accessanalyzer.model.FindingSource>? = builder.sources

    public companion object {
        /**
         * Fields not assigned in block stay null. Nothing checks any field here, so an empty block
         * yields an instance with every field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessDetails = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", and every field, including the principal and condition maps, is
     * rendered in full.
     */
    override fun toString(): kotlin.String = buildString {
        append("InternalAccessDetails(")
        append("accessType=$accessType,")
        append("action=$action,")
        append("condition=$condition,")
        append("principal=$principal,")
        append("principalOwnerAccount=$principalOwnerAccount,")
        append("principalType=$principalType,")
        append("resourceControlPolicyRestriction=$resourceControlPolicyRestriction,")
        append("serviceControlPolicyRestriction=$serviceControlPolicyRestriction,")
        append("sources=$sources")
        append(")")
    }

    /**
     * Null fields add 0, so an instance with every field unset hashes to 0. Fields fold in
     * declaration order with multiplier 31, and Int overflow wraps silently. Keep this field set
     * matching equals so equal instances always hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessType?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (condition?.hashCode() ?: 0)
        result = 31 * result + (principal?.hashCode() ?: 0)
        result = 31 * result + (principalOwnerAccount?.hashCode() ?: 0)
        result = 31 * result + (principalType?.hashCode() ?: 0)
        result = 31 * result + (resourceControlPolicyRestriction?.hashCode() ?: 0)
        result = 31 * result + (serviceControlPolicyRestriction?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists and maps compare by content, so two instances built from separate but equal
     * collections are equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using is, so an instance never equals an
        // object of another type even if every field matches.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessDetails

        if (accessType != other.accessType) return false
        if (action != other.action) return false
        if (condition != other.condition) return false
        if (principal != other.principal) return false
        if (principalOwnerAccount != other.principalOwnerAccount) return false
        if (principalType != other.principalType) return false
        if (resourceControlPolicyRestriction != other.resourceControlPolicyRestriction) return false
        if (serviceControlPolicyRestriction != other.serviceControlPolicyRestriction) return false
        if (sources != other.sources) return false

        return true
    }

    /**
     * The builder starts from this instance's values, and only fields assigned in block change.
     * Lists and maps are shared by reference with the original rather than duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The type of access for the principal.
         */
        public var accessType: aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessType? = null
        /**
         * The actions analyzed for the access granted to the internal principal.
         */
        public var action: List<kotlin.String>? = null
        /**
         * The conditions analyzed for the access granted to the internal principal.
         */
        public var condition: Map<kotlin.String, kotlin.String>? = null
        /**
         * The internal principal with access to the resource within your zone of trust.
         */
        public var principal: Map<kotlin.String, kotlin.String>? = null
        /**
         * The account that owns the principal with access to the resource within your zone of trust.
         */
        public var principalOwnerAccount: kotlin.String? = null
        /**
         * The type of the principal with access to the resource within your zone of trust.
         */
        public var principalType: aws.sdk.kotlin.services.accessanalyzer.model.PrincipalType? = null
        /**
         * The resource control policy (RCP) that restricts access to the resource for the internal principal.
         */
        public var resourceControlPolicyRestriction: aws.sdk.kotlin.services.accessanalyzer.model.ResourceControlPolicyRestriction? = null
        /**
         * The service control policy (SCP) that restricts access to the resource for the internal principal.
         */
        public var serviceControlPolicyRestriction: aws.sdk.kotlin.services.accessanalyzer.model.ServiceControlPolicyRestriction? = null
        /**
         * The sources of the internal access finding.
         */
        public var sources: List<aws.sdk.kotlin.services.accessanalyzer.model.FindingSource>? = null

        // Internal but published so public inline code can construct builders; outside code goes
        // through invoke or copy.
        @PublishedApi
        internal constructor()

        // Assigns references directly, so the builder and the source instance hold the same list
        // and map objects.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessDetails) : this() {
            this.accessType = x.accessType
            this.action = x.action
            this.condition = x.condition
            this.principal = x.principal
            this.principalOwnerAccount = x.principalOwnerAccount
            this.principalType = x.principalType
            this.resourceControlPolicyRestriction = x.resourceControlPolicyRestriction
            this.serviceControlPolicyRestriction = x.serviceControlPolicyRestriction
            this.sources = x.sources
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.accessanalyzer.model.InternalAccessDetails = InternalAccessDetails(this)

        // Returns the same builder unchanged; no field is filled or altered here.
        internal fun correctErrors(): Builder = this
    }
}
