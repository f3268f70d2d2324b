/*
 * Carries an optional message and an optional retry delay in seconds in an
 * AccessAnalyzerException. Both are read once from the Builder, whose build calls the private
 * constructor.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class InternalServerException private constructor(builder: Builder) : AccessAnalyzerException() {
    override val message: kotlin.String? = builder.message
    public val retryAfterSeconds: kotlin.Int? = builder.retryAfterSeconds

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var retryAfterSeconds: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
