/*
 * Editing command holding a start and an end offset. When applied, it clamps both into the current
 * text and sets the selection with the smaller offset first. Two commands are equal when both
 * offsets match.
 */
package unnamed;

public final class SetSelectionCommand implements EventListener2 {
    public final int end;
    public final int start;

    public SetSelectionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    public final void onEvent(EditingScope editingScope) {
        int length = editingScope.text.length();
        int i = this.start;
        // Both ends are clamped to 0 to length, where length is the text length. For example, with
        // text length 5, start 8 and end 2 become 5 and 2, so setSelection(2, 5) is called.
        int from = MathUtil.clamp(i, 0, length);
        int length2 = editingScope.text.length();
        int i2 = this.end;
        int to = MathUtil.clamp(i2, 0, length2);
        if (from < to) {
            editingScope.setSelection(from, to);
        } else {
            editingScope.setSelection(to, from);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int hashCode() {
        // Combines both fields with a multiplier of 31, matching the fields compared in equals.
        return (this.start * 31) + this.end;
    }

    public final String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
