package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** A prompt that ToolCoroutine kind 11's processors work through, line by line. */
class PromptRequest(@JvmField val text: String)

/** Where kind 11's two processors meet: the prompt's lines handed on, and the text built from them. */
class ResponseBuffer {
    @JvmField val lines = Channel<String>(Channel.UNLIMITED)
    @JvmField val text = StringBuilder()
}

/**
 * ToolCoroutine kind 11's prompt processors: kind 1 hands the request's lines to the buffer and then
 * closes it, kind 2 takes them as they come and builds the buffer's text.
 */
class ProcessingCoroutine(
    private val request: PromptRequest,
    private val buffer: ResponseBuffer,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) {
            for (line in request.text.lines()) buffer.lines.send(line)
            buffer.lines.close()
        } else {
            for (line in buffer.lines) buffer.text.append(line).append('\n')
        }
    }
}
