// Stand-in for the runtime this library imports: only the members its code calls.
package aws.smithy.kotlin.runtime.operation

/**
 * The per-call context handed to serializers and deserializers; they read nothing from it here.
 */
public class ExecutionContext
