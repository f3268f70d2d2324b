/*
 * An immutable set of match conditions: the string lists contains, eq and neq, plus a nullable
 * exists flag, each left null when unset. It is built through its Builder from invoke or copy, and
 * equality and hashing cover all four fields in declaration order.
 */
package aws.sdk.kotlin.services.accessanalyzer.model

public class Criterion private constructor(builder: Builder) {
    public val contains: List<kotlin.String>? = builder.contains
    public val eq: List<kotlin.String>? = builder.eq
    public val exists: kotlin.Boolean? = builder.exists
    public val neq: List<kotlin.String>? = builder.neq

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Criterion = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Criterion(")
        append("contains=$contains,")
        append("eq=$eq,")
        append("exists=$exists,")
        append("neq=$neq")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = contains?.hashCode() ?: 0
        result = 31 * result + (eq?.hashCode() ?: 0)
        // A null exists adds 0 here while false adds the Boolean's hash, and equals also treats
        // null and false as different.
        result = 31 * result + (exists?.hashCode() ?: 0)
        result = 31 * result + (neq?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Criterion

        if (contains != other.contains) return false
        // List comparison depends on order, so eq values listed in a different order make two
        // criteria unequal.
        if (eq != other.eq) return false
        if (exists != other.exists) return false
        if (neq != other.neq) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Criterion = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var contains: List<kotlin.String>? = null
        public var eq: List<kotlin.String>? = null
        public var exists: kotlin.Boolean? = null
        public var neq: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Criterion) : this() {
            this.contains = x.contains
            this.eq = x.eq
            this.exists = x.exists
            this.neq = x.neq
        }

        // build passes the builder itself to the private constructor, which reads each field once,
        // so later changes to the builder do not affect the built instance.
        @PublishedApi
        internal fun build(): Criterion = Criterion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
