// Stand-in for the runtime this library imports: only the members its code calls.
// The JSON itself is read by jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException

/**
 * Reads one JSON document token by token. The iterators it hands out all read from the same
 * parser, so a nested document picks up where its parent stands.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.PrimitiveDeserializer {
    private val parser = JsonFactory().createParser(payload)

    // One token of look-ahead; the parser's current token is always the last one handed out or
    // peeked, so its text belongs to that token.
    private var peeked: JsonToken? = null

    private fun peekToken(): JsonToken? = peeked ?: read().also { peeked = it }

    private fun nextToken(): JsonToken? = peeked?.also { peeked = null } ?: read()

    private fun read(): JsonToken? = parsing { parser.nextToken() }

    // jackson reports malformed input and out-of-range numbers as IOExceptions.
    private inline fun <T> parsing(block: () -> T): T = try {
        block()
    } catch (ex: IOException) {
        throw DeserializationException("Malformed JSON: ${ex.message}", ex)
    }

    private fun expect(expected: JsonToken) {
        val token = nextToken()
        if (token != expected) throw DeserializationException("Expected $expected but found $token")
    }

    private fun nextHasValue(): Boolean {
        if (peekToken() != JsonToken.VALUE_NULL) return true
        nextToken()
        return false
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parsing { parser.intValue }
    }

    override fun deserializeBoolean(): Boolean = when (val token = nextToken()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("Expected a boolean but found $token")
    }

    /**
     * The format appears only in the error message: every text is parsed as an ISO-8601 date-time
     * that must carry an offset or Z, unlike the runtime, which reads each TimestampFormat in its
     * own way.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val text = deserializeString()
        return try {
            OffsetDateTime.parse(text).toInstant()
        } catch (ex: DateTimeParseException) {
            throw DeserializationException("Invalid $format timestamp: $text", ex)
        }
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return ElementIterator()
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return EntryIterator()
    }

    private inner class FieldIterator(
        private val descriptor: SdkObjectDescriptor,
    ) : Deserializer.FieldIterator, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {
        private val ignoredKeys = descriptor.traits.filterIsInstance<IgnoreKey>().map { it.key }.toSet()

        override fun findNextFieldIndex(): Int? {
            while (true) {
                if (nextToken() == JsonToken.END_OBJECT) return null
                val name = parser.currentName()
                when {
                    name in ignoredKeys -> skipValue()
                    nextHasValue() -> return descriptor.fields.find { it.serialName == name }?.index ?: descriptor.fields.size
                }
            }
        }

        override fun skipValue() {
            val token = nextToken()
            if (token == JsonToken.START_OBJECT || token == JsonToken.START_ARRAY) {
                parsing { parser.skipChildren() }
            }
        }
    }

    private inner class ElementIterator : Deserializer.ElementIterator, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean {
            if (peekToken() != JsonToken.END_ARRAY) return true
            nextToken()
            return false
        }

        override fun nextHasValue(): Boolean = this@JsonDeserializer.nextHasValue()
    }

    private inner class EntryIterator : Deserializer.EntryIterator, Deserializer.PrimitiveDeserializer by this@JsonDeserializer {
        private var key: String? = null

        override fun hasNextEntry(): Boolean {
            if (nextToken() == JsonToken.END_OBJECT) return false
            key = parser.currentName()
            return true
        }

        override fun key(): String = key ?: throw DeserializationException("No map entry has been read")

        override fun nextHasValue(): Boolean = this@JsonDeserializer.nextHasValue()
    }
}
