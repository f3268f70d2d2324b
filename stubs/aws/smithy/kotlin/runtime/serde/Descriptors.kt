// Stand-in for the runtime this library imports: only the members its code calls.
package aws.smithy.kotlin.runtime.serde

public enum class SerialKind {
    Boolean,
    Integer,
    List,
    Map,
    String,
    Struct,
    Timestamp,
}

/**
 * Extra information on a field or an object, such as its name on the wire.
 */
public interface FieldTrait

/**
 * One member of a structure. [index] is its position in the object descriptor it is registered in,
 * and -1 until then.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(
    public val fields: List<SdkFieldDescriptor>,
    public val traits: List<FieldTrait>,
) {
    public class DslBuilder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        internal val traits = mutableListOf<FieldTrait>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor =
            DslBuilder().apply(block).let { SdkObjectDescriptor(it.fields.toList(), it.traits.toList()) }
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
