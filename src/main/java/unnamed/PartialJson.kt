@file:JvmName("PartialJson")

package unnamed

/*
 * Reading keys and values out of a JSON text that is still arriving (CallbackLambda kind 3, the planner's streamed
 * answer), moved here verbatim from ComposeUiHelpers2.kt (out of the build); ComposeUiHelpers2 hands on to them.
 */

/**
 * For each occurrence of the quoted key, records the index of the first non-whitespace character
 * after the next ':'. An index equal to content.length means only whitespace followed.
 */
fun parseIntValuesByKey(content: String,
    keyName: String): ArrayList<Int> {
    val quoted = "\"$keyName\""
    val indices = arrayListOf<Int>()
    var pos = 0
    while (true) {
        val keyIndex = StringChecks.indexOfString(content, quoted, pos, false, 4)
        if (keyIndex < 0) break
        // The colon is searched from the end of the key, so the one found may lie beyond text that
        // follows this key.
        val colonIndex = StringChecks.indexOfChar(content, ':',
            keyIndex + quoted.length, 4)
        if (colonIndex >= 0) {
            var i = colonIndex + 1
            while (i < content.length && AppUiHelpersKt.isWhitespaceChar(content[i])) i++
            val startIndex = i
            if (startIndex != null) indices.add(startIndex)
        }
        // The next search starts after this key, so each occurrence is counted once and the loop
        // ends.
        pos = keyIndex + quoted.length
    }
    return indices
}

fun findCharIndex(content: String, key: String,
    char: Char): Int? = parseIntValuesByKey(content, key).find {
        content.getOrNull(it) == char
    }

fun builderToText(builder: StringBuilder): Reply? =
    if (builder.isEmpty()) null else Reply(builder.toString(), false)
