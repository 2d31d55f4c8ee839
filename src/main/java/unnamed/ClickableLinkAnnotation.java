/*
 * An immutable link annotation holding a tag, a QuadKey and a PrimaryValue style, exposed through
 * the ValueSource3 first and second accessors.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends ValueSource3 {
    public final String tag;
    public final QuadKey quadKey;
    public final PrimaryValue style;

    public ClickableLinkAnnotation(String tag, QuadKey quadKey, PrimaryValue style) {
        this.tag = tag;
        this.quadKey = quadKey;
        this.style = style;
    }

    @Override
    public final PrimaryValue getFirstValue() {
        // The first value is the style and the second the quadKey, the reverse of the constructor
        // order.
        return this.style;
    }

    @Override
    public final QuadKey getSecondValue() {
        return this.quadKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation other = (ClickableLinkAnnotation) obj;
        // Intrinsics.areEqual accepts nulls, so two instances with a null quadKey or a null style
        // match on that field.
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quadKey, other.quadKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, other.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The tag must be non-null, while quadKey and style may be null and then add 0 to the
        // hash.
        int hash = this.tag.hashCode() * 31;
        QuadKey quadKey = this.quadKey;
        int hash2 = (hash + (quadKey != null ? quadKey.hashCode() : 0)) * 31;
        PrimaryValue style = this.style;
        return hash2 + (style != null ? style.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form shows only the tag, so instances that differ only in quadKey or style
        // print the same.
        return ComposeSlotTable.o("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
