/*
 * Matches any character from U+0000 up to and including the space, or any one of the listed
 * punctuation characters.
 */
package unnamed;

public abstract class SpecialCharacters {
    public static final CharPredicate SPECIAL_CHARACTERS;

    static {
        SPECIAL_CHARACTERS =
                GeofenceTransitions.fromRange(new CharRange('\0', ' ')).or(GeofenceTransitions.fromChars("\"(),/:;<=>?@[\\]{}"));
    }
}
