package unnamed;

public final class GroupingVisualTransformation implements x75 {
    public final Label format;
    public final int firstSeparatorIndex;
    public final int secondSeparatorIndex;
    public final int maxLength;
    public final an1 offsetMapper;

    public GroupingVisualTransformation(Label label) {
        this.format = label;
        String str = label.text;
        char c = label.separator;
        this.firstSeparatorIndex = hk4.n0(str, c, 0, 6);
        this.secondSeparatorIndex = hk4.t0(str, c, 0, 6);
        this.maxLength = label.template.length();
        this.offsetMapper = new an1(this, (byte) 23);
    }

    @Override
    public cy4 a(gp originalText) {
        String str = originalText.f;
        String strSubstring = str;
        // Input longer than the template is truncated before grouping, so the shown text never has
        // more characters than the template.
        if (str.length() > this.maxLength) {
            x62 range = lz2.X(0, this.maxLength);
            strSubstring = str.substring(range.e, range.f + 1);
        }
        String str2 = "";
        int i = 0;
        // Insert the separator after the characters at the separator positions of the pattern
        for (int i2 = 0; i2 < strSubstring.length(); i2++) {
            i++;
            str2 = new StringBuilder().append(str2).append(strSubstring.charAt(i2)).toString();
            // i counts the input characters copied so far, starting at 1. The +1 allows for the
            // separator already inserted. With positions 2 and 5 and a '.' separator, "12345678"
            // becomes "12.34.5678".
            if (i == this.firstSeparatorIndex || i + 1 == this.secondSeparatorIndex) {
                str2 = new StringBuilder().append(str2).append(this.format.separator).toString();
            }
        }
        return new cy4(new gp(str2), this.offsetMapper);
    }
}
