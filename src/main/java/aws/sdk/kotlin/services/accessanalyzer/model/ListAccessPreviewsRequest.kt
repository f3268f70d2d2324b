package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * Only analyzerArn is required, and build throws IllegalArgumentException if it is null.
 * maxResults and nextToken stay optional.
 */
public class ListAccessPreviewsRequest private constructor(builder: Builder) {
    /**
     * The ARN of the analyzer used to generate the access preview.
     */
    public val analyzerArn: kotlin.String = requireNotNull(builder.analyzerArn) { "A non-null value must be provided for analyzerArn" }
    /**
     * The maximum number of results to return in the response.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * A token used for pagination of results returned.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAccessPreviewsRequest(")
        append("analyzerArn=$analyzerArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Matches equals field by field. A null maxResults or nextToken adds 0, and maxResults adds
     * its own value; for example, 10 adds 10 before the next multiply by 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = analyzerArn.hashCode()
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListAccessPreviewsRequest

        if (analyzerArn != other.analyzerArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Copies the current values into a builder first, so an empty block returns an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewsRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of the analyzer used to generate the access preview.
         */
        public var analyzerArn: kotlin.String? = null
        /**
         * The maximum number of results to return in the response.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * A token used for pagination of results returned.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewsRequest) : this() {
            analyzerArn = x.analyzerArn
            maxResults = x.maxResults
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewsRequest = ListAccessPreviewsRequest(this)

        // Fills a missing analyzerArn with an empty string so build no longer throws. The optional
        // fields are left unchanged.
        internal fun correctErrors(): Builder {
            if (analyzerArn == null) analyzerArn = ""
            return this
        }
    }
}
