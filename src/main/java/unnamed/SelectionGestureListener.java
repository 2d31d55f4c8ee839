/*
 * Drag observer for the text cursor handle. onStart records the handle's text position as the drag
 * start and marks the cursor handle as being dragged. onDrag adds each delta to a running distance
 * and moves the selection to the offset under start plus distance. onStop and onUp clear the
 * handle and the drag position. All of this state lives in the shared EditorSession.
 */
package unnamed;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.foundation.text.TextLayoutResultProxy;

public final class SelectionGestureListener implements DragObserver {
    public final EditorSession state;

    public SelectionGestureListener(EditorSession state) {
        this.state = state;
    }

    @Override
    public final void onStop() {
        EditorSession session = this.state;
        session.setDraggingHandle(null);
        session.setDragPosition(null);
    }

    @Override
    public final void onUp() {
        EditorSession session = this.state;
        session.setDraggingHandle(null);
        session.setDragPosition(null);
    }

    @Override
    public final void onDown() {
    }

    @Override
    public final void onStart(long position, Preconditions details) {
        EditorSession session = this.state;
        // The handle position is adjusted by decIfDistinctIsLarger and then converted by the
        // layout proxy into a text position.
        long anchor = SelectionHandles.decIfDistinctIsLarger(session.handlePosition(true));
        TextInputState source = session.textState;
        // Without text state or a layout result the drag never starts, so dragStart, the drag
        // position and the handle stay as they were.
        if (source != null) {
            TextLayoutResultProxy cursor = source.layoutResult();
            if (cursor != null) {
                long line = session.dragStart = cursor.toTextPosition(anchor);
                session.setDragPosition(new PackedOffset(line));
                // Resetting the distance makes later onDrag deltas count from this start.
                session.dragDistance = 0L;
                session.setDraggingHandle(HandleKind.Cursor);
                session.updateToolbar(false);
            }
        }
    }

    @Override
    public final void onDrag(long delta) {
        EditorSession session = this.state;
        // The distance grows even when no layout is available, so those deltas still count once a
        // layout returns.
        session.dragDistance = PackedOffset.plus(session.dragDistance, delta);
        TextInputState source = session.textState;
        if (source != null) {
            TextLayoutResultProxy cursor = source.layoutResult();
            if (cursor != null) {
                long target = PackedOffset.plus(session.dragStart, session.dragDistance);
                session.setDragPosition(new PackedOffset(target));
                OffsetMapping layout = session.offsetMapping;
                PackedOffset position = session.getDragPosition();
                position.getClass();
                // offsetAt finds the layout offset under the packed position, and offsetMapping
                // turns it into an offset in the original text. The collapsed range then puts the
                // cursor there, so offset 4 gives 4..4.
                int lineIndex = layout.toOriginalOffset(cursor.offsetAt(position.packedValue, true));
                long selection = TextRanges.of(lineIndex, lineIndex);
                // Only a moved cursor triggers feedback and a value update.
                if (!Selections.isSame(selection, session.currentValue().selection)) {
                    TextInputState stateSource = session.textState;
                    // Feedback kind 9 runs when there is no text state or its feedbackEnabled
                    // value is true, and only if a performer exists.
                    if (stateSource == null || (Boolean) stateSource.feedbackEnabled.getValue()) {
                        FeedbackPerformer receiver = session.feedback;
                        if (receiver != null) {
                            ((PlatformFeedbackPerformer) receiver).perform(9);
                        }
                    }
                    // The new value keeps the current text and replaces only the selection.
                    // previousSelection keeps that selection for later comparison.
                    session.onValueChange.invoke(EditorSession.withSelection(session.currentValue().text, selection));
                    session.previousSelection = new Selections(selection);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
