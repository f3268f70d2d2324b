/*
 * Exception carrying only an optional message, taken from its builder at construction. Only
 * SDK-internal code can create and build the builder.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class ValidationException private constructor(builder: Builder) : AccessAnalyzerException() {
    override val message: kotlin.String? = builder.message

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
