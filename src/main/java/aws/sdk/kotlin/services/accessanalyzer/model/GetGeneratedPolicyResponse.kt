/*
 * Holds an immutable response made of an optional GeneratedPolicyResult and optional JobDetails,
 * both set through the nested Builder. invoke fills a fresh Builder from a block, copy starts from
 * this instance's values, and build calls the private constructor, which takes each field from the
 * Builder once.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class GetGeneratedPolicyResponse private constructor(builder: Builder) {
    public val generatedPolicyResult: GeneratedPolicyResult? = builder.generatedPolicyResult
    public val jobDetails: JobDetails? = builder.jobDetails

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetGeneratedPolicyResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GetGeneratedPolicyResponse(")
        append("generatedPolicyResult=$generatedPolicyResult,")
        append("jobDetails=$jobDetails")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = generatedPolicyResult?.hashCode() ?: 0
        // Combines hashes as 31 * h(result) + h(jobDetails), with nulls as 0, so a response with
        // only jobDetails set hashes to that object's own hash.
        result = 31 * result + (jobDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetGeneratedPolicyResponse

        // Equality delegates to the nested types' equals, so two responses match only when both
        // parts compare equal or are both null.
        if (generatedPolicyResult != other.generatedPolicyResult) return false
        if (jobDetails != other.jobDetails) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetGeneratedPolicyResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var generatedPolicyResult: GeneratedPolicyResult? = null
        public var jobDetails: JobDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetGeneratedPolicyResponse) : this() {
            this.generatedPolicyResult = x.generatedPolicyResult
            this.jobDetails = x.jobDetails
        }

        @PublishedApi
        internal fun build(): GetGeneratedPolicyResponse = GetGeneratedPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
