package unnamed;

/** Same as NumberParser (Kotlin string functions). */
public final class NumberUtils extends NumberParser {
}
