package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Immutable request. The constructor throws IllegalArgumentException when accessPreviewId or
 * analyzerArn was left null in the builder.
 */
public class ListAccessPreviewFindingsRequest private constructor(builder: Builder) {
    /**
     * The unique ID for the access preview.
     */
    public val accessPreviewId: kotlin.String = requireNotNull(builder.accessPreviewId) { "A non-null value must be provided for accessPreviewId" }
    /**
     * The ARN of the analyzer used to generate the access preview.
     */
    public val analyzerArn: kotlin.String = requireNotNull(builder.analyzerArn) { "A non-null value must be provided for analyzerArn" }
    /**
     * Criteria to filter the returned findings.
     */
    public val filter: Map<kotlin.String, Criterion>? = builder.filter
    /**
     * The maximum number of results to return in the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * A token used for pagination of results returned.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Runs the block on a fresh builder, so building fails unless both required IDs are set
         * inside it.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewFindingsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAccessPreviewFindingsRequest(")
        append("accessPreviewId=$accessPreviewId,")
        append("analyzerArn=$analyzerArn,")
        append("filter=$filter,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Combines exactly the fields that equals compares, with null optional fields counting as 0,
     * so any field added must go into both methods.
     */
    override fun hashCode(): kotlin.Int {
        var result = accessPreviewId.hashCode()
        result = 31 * result + (analyzerArn.hashCode())
        result = 31 * result + (filter?.hashCode() ?: 0)
        // maxResults is added as its own value, so 25 contributes 25 rather than a separate hash.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAccessPreviewFindingsRequest

        if (accessPreviewId != other.accessPreviewId) return false
        if (analyzerArn != other.analyzerArn) return false
        if (filter != other.filter) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only needs to set what changes. The filter
     * map is passed on by reference, not copied.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewFindingsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique ID for the access preview.
         */
        public var accessPreviewId: kotlin.String? = null
        /**
         * The ARN of the analyzer used to generate the access preview.
         */
        public var analyzerArn: kotlin.String? = null
        /**
         * Criteria to filter the returned findings.
         */
        public var filter: Map<kotlin.String, Criterion>? = null
        /**
         * The maximum number of results to return in the response.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * A token used for pagination of results returned.
         */
        public var nextToken: kotlin.String? = null

        // Published because the public inline copy calls these constructors from caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewFindingsRequest) : this() {
            accessPreviewId = x.accessPreviewId
            analyzerArn = x.analyzerArn
            filter = x.filter
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewFindingsRequest = ListAccessPreviewFindingsRequest(this)

        // Replaces missing required IDs with empty strings so build no longer throws. The other
        // fields are left as they are.
        internal fun correctErrors(): Builder {
            if (accessPreviewId == null) accessPreviewId = ""
            if (analyzerArn == null) analyzerArn = ""
            return this
        }
    }
}
