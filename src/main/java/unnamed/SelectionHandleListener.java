/*
 * Drag callbacks for one selection handle, start or end as chosen by isStart, that drive an
 * EditorSession. onDragBegin marks the active handle, turns the handle position into a layout
 * offset stored as the drag anchor, and resets the accumulated delta. Each onDragUpdate adds its
 * delta to that total, moves the anchor and recomputes the selection. onDragStart and onDragEnd
 * clear the handle and anchor and show the handles again; onDragMove and onCancel do nothing.
 */
package unnamed;
import androidx.compose.foundation.text.TextLayoutResultProxy;

public final class SelectionHandleListener implements HandleCallbacks {
    public final EditorSession session;
    public final boolean isStart;

    public SelectionHandleListener(EditorSession editorSession, boolean isStart) {
        this.session = editorSession;
        this.isStart = isStart;
    }

    @Override
    public final void onDragStart() {
        EditorSession editorSession = this.session;
        editorSession.setActiveHandle(null);
        editorSession.setDragAnchor(null);
        editorSession.setHandlesVisible(true);
    }

    @Override
    public final void onDragEnd() {
        EditorSession editorSession = this.session;
        editorSession.setActiveHandle(null);
        editorSession.setDragAnchor(null);
        editorSession.setHandlesVisible(true);
    }

    @Override
    public final void onDragMove(long position, AdjustmentMode adjustmentMode) {
    }

    @Override
    public final void onDragBegin() {
        boolean isStart = this.isStart;
        HandleSide handleSide = isStart ? HandleSide.SelectionStart : HandleSide.SelectionEnd;
        EditorSession editorSession = this.session;
        editorSession.setActiveHandle(handleSide);
        long handlePosition = editorSession.handlePosition(isStart);
        long adjustedPosition = SelectionHandles.decIfDistinctIsLarger(handlePosition);
        TextLayoutHolder textLayoutHolder = editorSession.layout;
        // Without a layout or a cursor, no anchor is set and the handles stay visible, although
        // the active handle has already been assigned.
        if (textLayoutHolder != null) {
            TextLayoutResultProxy lineCursor = textLayoutHolder.currentCursor();
            if (lineCursor != null) {
                long offset = editorSession.anchorOffset = lineCursor.offsetFor(adjustedPosition);
                editorSession.setDragAnchor(new PackedFloats(offset));
                editorSession.dragDelta = 0L;
                // A zero delta and dragSteps of -1 reset the drag, so the first update starts from
                // the new anchor.
                editorSession.dragSteps = -1;
                TextLayoutHolder currentLayout = editorSession.layout;
                if (currentLayout != null) {
                    currentLayout.dragging.setValue(Boolean.TRUE);
                }
                editorSession.setHandlesVisible(false);
            }
        }
    }

    @Override
    public final void onDragUpdate(long delta) {
        EditorSession editorSession = this.session;
        // Deltas are summed rather than applied to the last anchor, so the anchor is always
        // anchorOffset plus the total movement; deltas (3,0) then (2,0) give anchorOffset plus
        // (5,0).
        long add = PackedFloats.add(editorSession.dragDelta, delta);
        editorSession.dragDelta = add;
        long anchor = PackedFloats.add(editorSession.anchorOffset, add);
        editorSession.setDragAnchor(new PackedFloats(anchor));
        Result2 result = editorSession.currentResult();
        PackedFloats currentAnchor = editorSession.currentAnchor();
        currentAnchor.getClass();
        editorSession.updateSelection(result, currentAnchor.packed, false, this.isStart, TextStyles.DEFAULT_LAYOUT, true, new SelectionCallback(9));
        editorSession.setHandlesVisible(false);
    }

    @Override
    public final void onCancel() {
    }
}
