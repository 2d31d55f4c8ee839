package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** Reads the tutor model's deck reply: {"title": ..., "cards": [{"front", "back", "variants"}]}. */
object DeckParsing {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** Finds a title in text that did not parse as a whole. */
    @JvmField
    val titlePattern: Regex = Regex("\"title\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"")

    /** Index of the brace closing the one at [start], skipping braces inside strings; null when it is cut off. */
    @JvmStatic
    fun closingBraceIndex(start: Int, text: String): Int? {
        var depth = 0
        var inString = false
        var i = start
        while (i < text.length) {
            val ch = text[i]
            if (inString) {
                if (ch == '\\') i++ else if (ch == '"') inString = false
            } else if (ch == '"') {
                inString = true
            } else if (ch == '{') {
                depth++
            } else if (ch == '}') {
                depth--
                if (depth == 0) return i
            }
            i++
        }
        return null
    }

    /** A string field, trimmed; null when absent, not a string or blank. */
    @JvmStatic
    fun stringField(obj: JsonObject, key: String): String? =
        (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }

    /** A card with a front and a back; blank variants are dropped. Anything else is null. */
    @JvmStatic
    fun parseCard(element: JsonElement): StoredCard? {
        val card = element as? JsonObject ?: return null
        val front = stringField(card, "front") ?: return null
        val back = stringField(card, "back") ?: return null
        val variants = (card["variants"] as? JsonArray).orEmpty().mapNotNull { variant ->
            (variant as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
        }
        return StoredCard(front, back, variants)
    }
}
