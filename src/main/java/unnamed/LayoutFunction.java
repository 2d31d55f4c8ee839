/*
 * Mapper whose branch is chosen by kind. Kind 0 renders an item for a Context, shifting first up
 * by one. Kind 1 adds the selection outline of a text range within one paragraph to a target
 * PathShape. Every other kind hands the value to a new RowPlacement built from the same four
 * fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;

public final class LayoutFunction implements ValueMapper {
    public final byte kind;
    public final Object payload;
    public final int first;
    public final int second;

    public LayoutFunction(Object payload, int first, int second, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object map(Object value) {
        Object unit = Unit.INSTANCE;
        byte kind = this.kind;
        int second = this.second;
        int first = this.first;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                Context context = (Context) payload;
                ck0 item = (ck0) value;
                item.getClass();
                // first is passed as first + 1, so a stored 0 arrives as 1.
                return BinsIconSource.render(context, item, first + 1, second);
            case 1:
                PathShape target = (PathShape) payload;
                ParagraphSlot slot = (ParagraphSlot) value;
                Packet paragraph = slot.paragraph;
                // first and second are overall offsets, converted into positions within this
                // paragraph.
                int start = slot.localIndex(first);
                int end = slot.localIndex(second);
                CharSequence text = paragraph.text;
                // Valid ranges satisfy 0 <= start <= end <= text length. For example, start 5 and
                // end 3 fail with a message naming both values and the length.
                if (start < 0 || start > end || end > text.length()) {
                    int length = text.length();
                    ThrowHelpers.fail(FragmentStateUtil.buildMixedString("start(", start, ") or end(", end, ") is out of range [0..").append(length)
                            .append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayoutInfo layoutInfo = paragraph.layoutInfo;
                // Android's Layout fills path with the outline of the selected characters.
                layoutInfo.layout.getSelectionPath(start, end, path);
                int topPadding = layoutInfo.topPadding;
                // The path is shifted by the layout's top padding. The shift is skipped when the
                // padding is zero or the path is empty.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topPadding);
                }
                PathShape shape = new PathShape(path);
                float top = slot.top;
                // Packs the raw bits of 0 into the high 32 bits and the raw bits of top into the
                // low 32 bits, so the shape is moved by the slot's top only.
                shape.translate((4294967295L & Float.floatToRawIntBits(top)) | ((long) Float.floatToRawIntBits(0.0f) << 32));
                PathShape.append(target, shape);
                return unit;
            default:
                // A new RowPlacement is made on each call.
                return new RowPlacement(payload, first, second, kind).map(value);
        }
    }
}
