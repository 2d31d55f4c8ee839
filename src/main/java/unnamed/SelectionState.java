/*
 * Tagged state whose shape is chosen by type. Type 0 is empty. Type 1 reads slot arrays at base
 * offsets end and prevOffset. Type 2 holds a start, an end and a previous offset over a text
 * layout result and prints them as selection info.
 */
package unnamed;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class SelectionState {
    public final byte type;
    public int start;
    public int end;
    public int prevOffset;
    public Object source;

    public SelectionState(SlotArrays source) {
        this.type = 1;
        this.source = source;
    }

    public SelectionState() {
        this.type = (byte) 0;
    }

    public SelectionState(int start, int end, int prevOffset, TextLayoutResult source) {
        this.type = 2;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.source = source;
    }

    /**
     * Needs a TextLayoutResult source, as in type 2. A type-1 source fails the cast.
     */
    public Selection.AnchorInfo getRangeAt(int index) {
        return new Selection.AnchorInfo(HeaderSetter.anchorAt((TextLayoutResult) source, index), index, 1L);
    }

    public int length() {
        // The count of slots between end and prevOffset. For example, end 3 and prevOffset 7 give
        // 4.
        return prevOffset - end;
    }

    /**
     * For type 1, end is the base into intSlots and prevOffset the base into objectSlots. With end
     * 3, index 2 reads intSlots[5].
     */
    public int getStartAt(int index) {
        return ((SlotArrays) source).intSlots[end + index];
    }

    public Object getEndAt(int index) {
        return ((SlotArrays) source).objectSlots[prevOffset + index];
    }

    @Override
    public String toString() {
        // Type 1 has no case of its own and falls through to Object's default string.
        switch (this.type) {
            case 0:
                return "";
            case 2:
                {
                    int startPos = this.start;
                    TextLayoutResult source = (TextLayoutResult) this.source;
                    ResolvedTextDirection startLabel = HeaderSetter.anchorAt(source, startPos);
                    int endPos = this.end;
                    ResolvedTextDirection endLabel = HeaderSetter.anchorAt(source, endPos);
                    int prevOffset = this.prevOffset;
                    // Each endpoint prints as offset-direction, using the direction anchorAt
                    // returns for that offset. The id is always printed as 1.
                    return FragmentStateUtil.appendIntAndString(new StringBuilder("SelectionInfo(id=1, range=(").append(startPos).append("-").append(startLabel).append(",").append(endPos).append("-").append(endLabel).append("), prevOffset="), prevOffset, ")");
                }
            default:
                return super.toString();
        }
    }
}
