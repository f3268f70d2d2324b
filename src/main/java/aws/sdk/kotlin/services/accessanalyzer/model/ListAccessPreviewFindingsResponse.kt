/*
 * Immutable page of access preview findings plus an optional token for the next page. Instances
 * are made only through Builder: invoke starts from an empty builder, and copy starts from an
 * existing response. Both then call build, whose private constructor throws if findings is null.
 * Calling correctErrors before build avoids that throw by filling in an empty list. equals,
 * hashCode and toString all use both properties.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class ListAccessPreviewFindingsResponse private constructor(builder: Builder) {
    /**
     * A list of access preview findings that match the specified filter criteria.
     */
    public val findings: List<AccessPreviewFinding> = requireNotNull(builder.findings) { "A non-null value must be provided for findings" }
    /**
     * A token used for pagination of results returned.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Leaving findings unset in block makes build throw IllegalArgumentException.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewFindingsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListAccessPreviewFindingsResponse(")
        append("findings=$findings,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Mixes in nextToken with multiplier 31, using 0 when the token is null, so equal
        // responses hash alike.
        var result = findings.hashCode()
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        // A null or a different runtime class fails before the cast below.
        if (other == null || this::class != other::class) return false

        other as ListAccessPreviewFindingsResponse

        if (findings != other.findings) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The new builder is seeded with this response's values, so block only changes what it sets
     * and this instance is left as it is.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewFindingsResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * A list of access preview findings that match the specified filter criteria.
         */
        public var findings: List<AccessPreviewFinding>? = null
        /**
         * A token used for pagination of results returned.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewFindingsResponse) : this() {
            findings = x.findings
            nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.accessanalyzer.model.ListAccessPreviewFindingsResponse = ListAccessPreviewFindingsResponse(this)

        // Puts an empty list in place of a missing findings so build cannot fail; nextToken may
        // stay null.
        internal fun correctErrors(): Builder {
            if (findings == null) findings = emptyList()
            return this
        }
    }
}
