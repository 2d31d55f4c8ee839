/*
 * Visual transformation for text fields that cuts the input to the template length and inserts the
 * label's separator after the positions where the separator appears in label.text. Cursor offsets
 * between the raw and the shown text are handled by the ValueHolder built in the constructor,
 * which receives this instance.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import java.util.Collections;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class GroupingVisualTransformation implements VisualTransformation {
    public final Label format;
    public final int firstSeparatorIndex;
    public final int secondSeparatorIndex;
    public final int maxLength;
    public final OffsetMapping offsetMapper;

    public GroupingVisualTransformation(Label label) {
        this.format = label;
        String str = label.text;
        char c = label.separator;
        this.firstSeparatorIndex = StringsKt.indexOf(str, c, 0, false);
        // Both indexes are -1 when label.text has no separator, and then no separator is inserted.
        // They are equal when it has exactly one, and then only the first is used.
        this.secondSeparatorIndex = StringsKt.lastIndexOf(str, c, StringsKt.getLastIndex(str), false);
        this.maxLength = label.template.length();
        this.offsetMapper = new ValueHolder(this, (byte) 23);
    }

    @Override
    public TransformedText filter(AnnotatedString originalText) {
        String str = originalText.getText();
        String strSubstring = str;
        // until(0, maxLength) ends at maxLength - 1, so the substring keeps exactly maxLength
        // characters.
        if (str.length() > this.maxLength) {
            IntRange range = RangesKt.until(0, this.maxLength);
            strSubstring = str.substring(range.getFirst(), range.getLast() + 1);
        }
        String str2 = "";
        int i = 0;
        // Insert the separator after the characters at the separator positions of the pattern
        for (int i2 = 0; i2 < strSubstring.length(); i2++) {
            i++;
            str2 = new StringBuilder().append(str2).append(strSubstring.charAt(i2)).toString();
            // With label.text "12-34-56" the indexes are 2 and 5, so a separator follows the 2nd
            // and 4th characters: "123456" shows as "12-34-56" and "12" shows as "12-".
            if (i == this.firstSeparatorIndex
                    || (this.secondSeparatorIndex != this.firstSeparatorIndex && i + 1 == this.secondSeparatorIndex)) {
                str2 = new StringBuilder().append(str2).append(this.format.separator).toString();
            }
        }
        return new TransformedText(new AnnotatedString(str2, Collections.emptyList()), this.offsetMapper);
    }
}
