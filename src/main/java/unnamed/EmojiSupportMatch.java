/*
 * Wraps an int code for an emoji matching mode. Codes 0, 1 and 2 print as Default, None and All,
 * and any other value prints as an Invalid text. Equality and hashing use only the int.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(final int value) {
        this.value = value;
    }

    public static String describe(final int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (value == 1) {
            return "EmojiSupportMatch.None";
        }
        if (value == 2) {
            return "EmojiSupportMatch.All";
        }
        // Any code outside 0 to 2 falls through to an Invalid(value=...) text built around the
        // number.
        return FragmentStateUtil.concatIntWith(value, "Invalid(value=", ")");
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof EmojiSupportMatch)) {
            return false;
        }
        final int value = ((EmojiSupportMatch) o).value;
        final int value2 = this.value;
        return value2 == value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
