/*
 * Describes a job as an immutable value: optional start and completion Instants, an optional
 * JobError, a job ID and a JobStatus. Instances come from the nested Builder, either fresh through
 * invoke or seeded from an existing instance through copy. build passes the Builder to the private
 * constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class JobDetails private constructor(builder: Builder) {
    public val completedOn: java.time.Instant? = builder.completedOn
    public val jobError: JobError? = builder.jobError
    public val jobId: kotlin.String? = builder.jobId
    public val startedOn: java.time.Instant? = builder.startedOn
    /**
     * status can hold JobStatus.SdkUnknown for a string outside the four known ones, so code
     * branching on it needs an else path.
     */
    public val status: JobStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("JobDetails(")
        append("completedOn=$completedOn,")
        append("jobError=$jobError,")
        append("jobId=$jobId,")
        append("startedOn=$startedOn,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The five fields fold with factor 31 in declaration order, with nulls as 0. A value with
        // only status set hashes to the status hash, since the zeros before it stay zero under
        // multiplication.
        var result = completedOn?.hashCode() ?: 0
        result = 31 * result + (jobError?.hashCode() ?: 0)
        result = 31 * result + (jobId?.hashCode() ?: 0)
        result = 31 * result + (startedOn?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobDetails

        // Fields compare in declaration order, and the first mismatch returns false.
        if (completedOn != other.completedOn) return false
        if (jobError != other.jobError) return false
        if (jobId != other.jobId) return false
        if (startedOn != other.startedOn) return false
        if (status != other.status) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): JobDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var completedOn: java.time.Instant? = null
        public var jobError: JobError? = null
        public var jobId: kotlin.String? = null
        public var startedOn: java.time.Instant? = null
        public var status: JobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: JobDetails) : this() {
            this.completedOn = x.completedOn
            this.jobError = x.jobError
            this.jobId = x.jobId
            this.startedOn = x.startedOn
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): JobDetails = JobDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
