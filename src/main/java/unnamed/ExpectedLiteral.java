/*
 * Holds one literal string that serves as a supplier of itself, as a segment matcher, and as a
 * supplier that always throws, while kind changes only toString.
 */
package unnamed;

import android.text.TextUtils;

public final class ExpectedLiteral implements ValueSupplier, TextSegmenter, ThrowingSupplier {
    public final byte kind;
    public String text;

    public ExpectedLiteral() {
        // The no-argument form has kind 5 and leaves text null.
        this.kind = (byte) 5;
    }

    public ExpectedLiteral(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override // unnamed.ValueSupplier
    public Object get() {
        return this;
    }

    @Override // unnamed.TextSegmenter
    public String describe() {
        return "expected '" + this.text + "'";
    }

    // Flags the state as matched when the segment equals the literal; returns whether scanning goes on.
    @Override // unnamed.TextSegmenter
    public boolean process(CharSequence charSequence, int i, int i2, SegmentState segmentState) {
        boolean zEquals = TextUtils.equals(charSequence.subSequence(i, i2), this.text);
        if (zEquals) {
            // Keeps bits 0 and 1, sets bit 2 and clears the rest; for example, flags 11 (1011)
            // become 7 (0111).
            segmentState.flags = (segmentState.flags & 3) | 4;
        }
        return !zEquals;
    }

    @Override // unnamed.ThrowingSupplier
    public Object produce() {
        // Both branches throw ExpectationException carrying the text, so produce never returns.
        switch (this.kind) {
            case 0:
                throw new ExpectationException(this.text);
            default:
                throw new ExpectationException(this.text);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Kind 4 gives Phase('text') and kind 6 gives <text>; every other kind uses Object's
        // default toString.
        switch (this.kind) {
            case 4:
                return StringHelpers.wrap(new StringBuilder("Phase('"), this.text, "')");
            case 6:
                return "<" + this.text + ">";
            default:
                return super.toString();
        }
    }
}
