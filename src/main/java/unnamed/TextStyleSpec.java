package unnamed;

/** A name of a text style (androidx TextStyle); the object is always a TextStyle2. */
public interface TextStyleSpec {
    /** TextStyle.copy with the files' arguments; see TextStyle2.copy. */
    static TextStyle2 copyWith(TextStyle2 style, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, int textAlign, long lineHeight, Object extra, int mask) {
        return TextStyle2.copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, extra, mask);
    }
}
