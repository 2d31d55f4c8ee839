/*
 * Immutable description of a text-selection handle: which handle it is, its packed position, its
 * anchor and whether it is visible. equals compares handle and anchor by identity, position with
 * PackedFloats.areEqual and visible directly. hashCode mixes the four fields with a multiplier of
 * 31, and toString prints the position through PackedFloats.toDisplayString instead of as the raw
 * long.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public final class SelectionHandleInfo
{
    public final Handle handle;
    public final long position;
    public final SelectionAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(final Handle handle, final long position, final SelectionAnchor anchor, final boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final int hashCode() {
        int result = handle.hashCode() * 31;
        // The packed long position is folded into the hash through ComposeErrors.hashWithLong.
        result = ComposeErrors.hashWithLong(this.position, result, 31);
        result = (this.anchor.hashCode() + result) * 31;
        return Boolean.hashCode(this.visible) + result;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof SelectionHandleInfo)) {
                return false;
            }
            final SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo)o;
            // The position is compared with PackedFloats.areEqual, not with a raw long comparison.
            if (handle != selectionHandleInfo.handle || (!PackedFloats.areEqual(position, selectionHandleInfo.position) || anchor != selectionHandleInfo.anchor || visible != selectionHandleInfo.visible)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        final String displayString = PackedFloats.toDisplayString(this.position);
        final StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(handle);
        sb.append(", position=");
        sb.append(displayString);
        sb.append(", anchor=");
        sb.append(anchor);
        sb.append(", visible=");
        sb.append(visible);
        sb.append(")");
        return sb.toString();
    }
}
