// Stand-in for the runtime this library imports: only the members its code calls.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat {
    ISO_8601,
}
