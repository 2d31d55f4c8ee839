/*
 * Pairs displayed text with the offset mapping between the original and the transformed text, with
 * value equality and a readable string.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

public final class TransformedText {
    public final AnnotatedString text;
    public final OffsetMapping single;

    public TransformedText(AnnotatedString annotatedString, OffsetMapping offsetMapping) {
        this.text = annotatedString;
        this.single = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransformedText) {
                TransformedText other = (TransformedText)obj;
                // The text is compared with a null-tolerant check and the mapping with its own
                // equals.
                if (NullSafe.areEqual(this.text, other.text) && this.single.equals(other.single)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields as equals, so equal instances hash the same.
        return this.single.hashCode() + this.text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.single + ")";
    }
}
