package aws.sdk.kotlin.services.accessanalyzer.model

/**
 * The base of every error this service returns; the modeled errors extend it.
 */
public open class AccessAnalyzerException : aws.smithy.kotlin.runtime.ServiceException {
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
