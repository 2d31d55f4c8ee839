/*
 * An editing command that replaces the composing region of an EditingScope with the stored start
 * and end. Any existing composition is cleared first, then each bound is clamped into [0, buffer
 * length], and the region is set with the smaller bound first. Equal clamped bounds leave no
 * region. Two commands are equal, and hash alike, when both ints match.
 */
package unnamed;

public final class SetComposingRegionCommand implements EventListener2 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.EventListener2
    public final void onEvent(EditingScope editingScope) {
        // Any composingStart other than -1 counts as an active composition; -1 is the "none"
        // marker used on both ends.
        boolean hadComposition;
        if (editingScope.composingStart != -1) {
            hadComposition = true;
        } else {
            hadComposition = false;
        }
        TextBuffer textBuffer = editingScope.buffer;
        // The old region is cleared before the new bounds are checked, so a request that ends up
        // empty still removes the previous composition.
        if (hadComposition) {
            editingScope.composingStart = -1;
            editingScope.composingEnd = -1;
        }
        // Both bounds are clamped against the current buffer length, so out-of-range input never
        // reaches setComposing.
        int clamp = MathUtil.clamp(this.start, 0, textBuffer.length());
        int clamp2 = MathUtil.clamp(this.end, 0, textBuffer.length());
        // With a length of 5, start 7 and end 2 clamp to 5 and 2, giving setComposing(2, 5). A
        // start and end of 3 and 3 set nothing.
        if (clamp != clamp2) {
            if (clamp < clamp2) {
                editingScope.setComposing(clamp, clamp2);
            } else {
                editingScope.setComposing(clamp2, clamp);
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        if (this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example, start 2 and end 5 hash to 2*31+5 = 67. This matches equals because both
        // fields are used.
        return (this.start * 31) + this.end;
    }

    @Override // java.lang.Object
    public final String toString() {
        return FragmentStateUtil.concatMixed("SetComposingRegionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
