package unnamed

/**
 * Follows a streamed reply, a JSON envelope written a few characters at a time, and hands the
 * text of its "answer" field, as far as it has come, to [onText] whenever it grows.
 */
class AnswerStream(
    private val state: StreamState,
    private val onText: (Any) -> Unit,
) : (String) -> Unit {
    override fun invoke(envelope: String) {
        val answer = partialString(envelope, "answer") ?: return
        if (answer.isEmpty() || answer == state.shownAnswer) return
        state.shownAnswer = answer
        onText(answer)
    }

    companion object {
        /** The string value of [key] in the unfinished JSON [text], unescaped, up to where the text ends; null before the key. */
        @JvmStatic
        fun partialString(text: String, key: String): String? {
            val keyAt = Regex("\"" + Regex.escape(key) + "\"\\s*:\\s*\"").find(text) ?: return null
            val out = StringBuilder()
            var i = keyAt.range.last + 1
            while (i < text.length) {
                val c = text[i]
                if (c == '"') break
                if (c != '\\') {
                    out.append(c)
                    i++
                    continue
                }
                if (i + 1 >= text.length) break
                when (val e = text[i + 1]) {
                    'n' -> out.append('\n')
                    't' -> out.append('\t')
                    'r' -> out.append('\r')
                    'u' -> {
                        if (i + 6 > text.length) break
                        out.append(text.substring(i + 2, i + 6).toInt(16).toChar())
                        i += 4
                    }
                    else -> out.append(e)
                }
                i += 2
            }
            return out.toString()
        }
    }
}
