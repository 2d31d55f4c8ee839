/*
 * Evaluates an arithmetic string to a Double as it parses, with one method per precedence level:
 * parseExpression handles + and -, parseTerm handles * / %, parseFactor handles ^, and parseUnary
 * handles signs, brackets and numbers. Each token is read through take, which skips whitespace and
 * then advances the shared position. Parsing stops at the first character that no rule accepts.
 * parseExpression does not reject text left after that point; callers can compare position with
 * the input length.
 */
package unnamed

/**
 * Recursive-descent arithmetic parser over [input]: + - * / % (modulo) ^ (power, right-assoc),
 * unary signs, brackets and decimal numbers. [position] is where parsing stopped.
 */
class ExpressionParser(@JvmField val input: Any, kind: Byte) {
    @JvmField var position: Int = 0
    private val text get() = input as String

    fun skipSpaces() {
        while (position < text.length && text[position].isWhitespace()) position++
    }

    private fun take(c: Char): Boolean {
        skipSpaces()
        if (position < text.length && text[position] == c) {
            position++
            return true
        }
        return false
    }

    fun parseExpression(): Double {
        var value = parseTerm()
        while (true) {
            value = when {
                take('+') -> value + parseTerm()
                take('-') -> value - parseTerm()
                else -> return value
            }
        }
    }

    private fun parseTerm(): Double {
        var value = parseFactor()
        while (true) {
            value = when {
                take('*') -> value * parseFactor()
                take('/') -> value / parseFactor()
                take('%') -> value % parseFactor()
                else -> return value
            }
        }
    }

    private fun parseFactor(): Double {
        val base = parseUnary()
        // Because this recurses on the right, 2^3^2 is 2^(3^2) = 512. Signs bind tighter than ^,
        // so -2^2 gives (-2)^2 = 4.
        return if (take('^')) Math.pow(base, parseFactor()) else base
    }

    private fun parseUnary(): Double {
        if (take('-')) return -parseUnary()
        if (take('+')) return parseUnary()
        if (take('(')) {
            val value = parseExpression()
            if (!take(')')) throw IllegalArgumentException("Missing ) at $position")
            return value
        }
        skipSpaces()
        val start = position
        while (position < text.length && (text[position].isDigit() || text[position] == '.')) position++
        return text.substring(start, position).toDoubleOrNull()
            ?: throw IllegalArgumentException("Number expected at $start")
    }
}
