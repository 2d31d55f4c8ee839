/*
 * Wraps each incoming serialization extension in streaming content when the response type is a
 * Flow and the charset is UTF-8, and hands that content, or null in every other case, to the
 * upstream collector once per extension.
 */
package unnamed

import io.ktor.http.ContentType
import io.ktor.http.withCharset
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Turns each serialization extension into streaming content for a UTF-8 flow value, or null otherwise. */
class EncodingFlowCollector(
    val upstream: FlowCollector<StreamingContent?>,
    val context: ContentType,
    val charset: Charset,
    val type: ResponseType,
    val value: Any?,
) : FlowCollector<SerializationExtension> {
    override suspend fun emit(value: SerializationExtension) {
        upstream.emit(
            if (charset == Charsets.UTF_8 && type.declaredType == Flow::class) {
                val elementType = type.argumentType()
                val serializer = serializerFor(value.format.serializersModule, elementType)
                // The writer runs only when the content is written, and the qualified this selects
                // the collected value, because emit's own parameter of the same name is the
                // extension.
                StreamingContent(
                    { value.writeFlow(serializer, this@EncodingFlowCollector.value, charset) },
                    context.withCharset(charset),
                )
            } else {
                null
            },
        )
    }
}
