/*
 * Maps one input object to Unit through one of three branches chosen by type. target, payload and
 * index hold that branch's inputs. Type 5 walks a hash table of tracked instances; for each entry
 * whose stored token differs from the current one, it removes the entry's observations and, for
 * Lazy keys, its derived-state and dependency records, then deletes the entry. Type 6 places a
 * scroll node's content, shifted by the scroll position clamped to a limit. Any other type
 * computes the cursor rectangle, updates the scroller with it, and places the content shifted by
 * the scroller offset.
 */
package unnamed;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Kinds of TaskCallback moved here verbatim from it: 5 drops a recompose scope's stale observations
 * through its private bookkeeping (RecomposeScopeImpl's currentToken, trackedInstances and
 * trackedDependencies), 6 places the content of foundation's scroll node (ResizingNode, a copy of
 * its internal ScrollingLayoutNode) and the default scrolls a text field to its cursor (foundation's
 * internal TextFieldScrollerPosition). It stays out of the build: none of them has a public way.
 */
public final class LibraryTaskCallback implements ValueMapper {
    public final byte type;
    public final Object payload;
    public final Object target;
    public final int index;

    /**
     * index carries the current token for type 5, the scroll limit for type 6, and the container
     * height for the default branch.
     */
    public LibraryTaskCallback(Object obj, Object obj2, int i, byte b) {
        this.type = b;
        this.target = obj;
        this.payload = obj2;
        this.index = i;
    }

    @Override
    public Object map(Object obj) {
        switch (this.type) {
            case 5:
                ScopeUpdate scopeUpdate = (ScopeUpdate) this.target;
                int token = this.index;
                ControlTable controlTable = (ControlTable) this.payload;
                ScopeEvent event = (ScopeEvent) obj;
                // Pruning happens only when all three checks hold: the scope's token still equals
                // the captured one, FreezerIconSource.areEqual accepts the table and
                // trackedInstances, and the event is a ScopeUpdater. If any check fails, nothing
                // changes.
                if (scopeUpdate.currentToken == token && FreezerIconSource.areEqual(controlTable, scopeUpdate.trackedInstances) && (event instanceof ScopeUpdater)) {
                    long[] metadata = controlTable.metadata;
                    // lastGroup is the array length minus 2, so a one-word metadata array gives -1
                    // and the scan is skipped entirely.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot.
                        while (true) {
                            long word = metadata[group];
                            // When the mask test equals the mask itself, the whole word is passed
                            // over without looking at its eight slots, and control goes straight
                            // to the lastGroup check.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every group before lastGroup scans 8 slots and the group at
                                // lastGroup scans 7. For example, with lastGroup 2, group 0 gives
                                // ~(-2) = 1, so the shift yields 0 and the count is 8; group 2
                                // gives ~0 = -1, so the shift yields 1 and the count is 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of the shifted word is this slot's control
                                    // byte; the word >>= 8 below moves to the next slot.
                                    if ((word & 255) < 128) {
                                        int slotIndex = (group << 3) + slot;
                                        Object key = controlTable.keys[slotIndex];
                                        // An entry is stale when the token stored for it differs
                                        // from the current one, for example a stored 3 against a
                                        // current 4.
                                        boolean stale = controlTable.values[slotIndex] != token;
                                        if (stale) {
                                            ScopeUpdater recoveryResult = (ScopeUpdater) event;
                                            ObjectMap objectMap = recoveryResult.observations;
                                            FlowBuilder.removeValue(objectMap, key, scopeUpdate);
                                            if (key instanceof Lazy) {
                                                Lazy lazy = (Lazy) key;
                                                // The derived-state record for a Lazy key is dropped
                                                // only once no observation for that key remains in
                                                // the observations map.
                                                if (!objectMap.contains(lazy)) {
                                                    FlowBuilder.removeKey(recoveryResult.derivedStates, lazy);
                                                }
                                                // trackedDependencies can be null, in which case
                                                // only the observation maps are cleaned.
                                                ObjectMap objectMap2 = scopeUpdate.trackedDependencies;
                                                if (objectMap2 != null) {
                                                    objectMap2.remove(key);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // The slot is removed only after its key has been
                                            // unhooked from the observations and dependencies
                                            // above.
                                            controlTable.removeValueAt(slotIndex);
                                        }
                                    }
                                    word >>= 8;
                                }
                                // A group with fewer than 8 slots is the lastGroup one, so
                                // breaking here ends the scan.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Reached for words skipped by the mask test; the scan stops after
                            // lastGroup.
                            if (group == lastGroup) {
                                return Unit.INSTANCE;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 6:
                Unit unit2 = Unit.INSTANCE;
                ResizingNode resizingNode = (ResizingNode) this.target;
                int limit = this.index;
                LayoutParams scrollDirection2 = (LayoutParams) this.payload;
                NodeSizer sizer2 = (NodeSizer) obj;
                int position = resizingNode.scrollState.valueState.intValue();
                // A negative scroll value is treated as 0.
                if (position < 0) {
                    position = 0;
                }
                // The offset is minus the position, capped at the limit. For example, position 120
                // with limit 100 gives -100, and position 40 gives -40.
                int offset = -limit;
                if (position <= limit) {
                    offset = -position;
                }
                boolean vertical = resizingNode.vertical;
                // Only one axis gets the offset: y when vertical, x otherwise. The other axis
                // stays 0.
                int offsetX = vertical ? 0 : offset;
                if (!vertical) {
                    offset = 0;
                }
                // isPlacing is true only for the duration of the placeRelative call and is reset
                // right after it.
                sizer2.isPlacing = true;
                NodeSizer.placeRelative(sizer2, scrollDirection2, offsetX, offset);
                sizer2.isPlacing = false;
                return unit2;
            default:
                MeasureState measureState = (MeasureState) this.target;
                LayoutParams scrollDirection = (LayoutParams) this.payload;
                int containerHeight = this.index;
                NodeSizer sizer = (NodeSizer) obj;
                ScopeProvider scrollerPosition = measureState.scroller;
                int cursorOffset = measureState.cursorOffset;
                TransformedText call = measureState.transformedText;
                // The layout result may be null, and cursorRect then receives null in its place.
                TextLayoutResultProxy captureState = (TextLayoutResultProxy) measureState.layoutResultProvider.invoke();
                IteratorHolder cursorRect = LayoutHelper.cursorRect(sizer, cursorOffset, call, captureState != null ? captureState.getValue() : null, false, scrollDirection.width);
                // The scroller is updated before placement, so the place call below already uses
                // the offset for this cursor position and container height.
                scrollerPosition.update(Orientation.Vertical, cursorRect, containerHeight, scrollDirection.height);
                // The content is shifted up by the rounded scroller offset. For example, an offset
                // of 12.6 places it at y = -13.
                NodeSizer.place(sizer, scrollDirection, 0, Math.round(-scrollerPosition.offset.floatValue()));
                return Unit.INSTANCE;
        }
    }
}
