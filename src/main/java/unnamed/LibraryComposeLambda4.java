/*
 * Packs several two-argument callbacks into one class: the constructor captures two objects and a
 * variant byte, and invoke switches on that byte. Each branch casts the captured pair and the
 * call's two arguments to the types it expects. The branches cover releasing slot values, a
 * reusable content host driven by a sheet's visible state, grid column sizing, lazy item content
 * and measuring, modal content, and layer drawing under read observation. Variants 5 and 7 return
 * a computed value, the other listed variants return Unit, and any other byte throws.
 */
package unnamed;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import android.content.Context;
import com.sepamo.app.R;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * ComposeLambda4's variants over library internals, moved here verbatim (out of the build): 1 (the runtime's
 * internal ComposerImpl removed-slot cleanup with its RememberEventDispatcher), 4 (ui's SubcomposeLayout content,
 * ReusableContentHost over the private NodeState's active flag, inlined over ComposerImpl's reader,
 * changeListWriter and reusingGroup), 5 (LazyVerticalGrid's column sizes building foundation's internal
 * LazyGridSlots), 6 and 7 (foundation's internal LazyLayoutItemContentFactory content and
 * LazyLayoutMeasureScopeImpl), 8 (the private LazySaveableStateHolder's content, built by ComposeUiInternals,
 * out) and 16 (ui's internal GraphicsLayerOwnerLayer draw under the internal OwnerSnapshotObserver).
 */
public final class LibraryComposeLambda4 {
    private static final Unit unit = Unit.INSTANCE;
    public final byte variant;
    /**
     * Captured per variant and cast in invoke without checks, so a pair built for another variant
     * fails with ClassCastException on the first call.
     */
    public final Object second;
    public final Object first;

    /**
     * No validation happens here; an unknown variant only shows up when invoke reaches the final
     * throw.
     */
    public LibraryComposeLambda4(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object o, Object o1) {
        // empty is the value compared against rememberedValue() in branch 6; index counts the
        // sizes copied in branch 5.
        Object empty = ComposerEmpty.EMPTY;
        int index = 0;
        switch (variant) {
            case 1:
                {
                    RememberTracker tracker = (RememberTracker) first;
                    SlotEditor editor = (SlotEditor) second;
                    int slot = (Integer) o;
                    // o is the slot number and o1 the value held there. NodeCallbacks go to the
                    // tracker's releasing record. RememberEntry and ScopeEntry values are first
                    // recorded against the slot, then forgotten or released. ReusableEntry values
                    // and any other type are left untouched.
                    if (o1 instanceof NodeCallbacks) {
                        NodeCallbacks callbacks = (NodeCallbacks) o1;
                        tracker.releasing.record(callbacks);
                    } else if (!(o1 instanceof ReusableEntry)) {
                        if (o1 instanceof RememberEntry) {
                            ComposeUiHelpers2.recordSlotValue(editor, slot, o1);
                            tracker.forget((RememberEntry) o1);
                        } else if (o1 instanceof ScopeEntry) {
                            ComposeUiHelpers2.recordSlotValue(editor, slot, o1);
                            ((ScopeEntry) o1).release();
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // Branches 4, 6 and 8 use the same test: the low flag bit, and whether the two
                    // low bits differ from 2, decide between running the body and skipToGroupEnd.
                    // For flags = 2 it passes 0 and false; for flags = 3 it passes 1 and true.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        Boolean value = (Boolean) sheetState.visibleState.getValue();
                        boolean active = value;
                        // The group is started with the visible value, and changedFlag compares
                        // active with what the composer stored last time. The changed result then
                        // picks between skipping and deactivating an inactive group below. A null
                        // visible value throws on unboxing.
                        composer.startReusableGroup(value);
                        boolean changed = composer.changedFlag(active);
                        if (active) {
                            content.invoke(composer, 0);
                        } else {
                            // When inactive, the group must not have emitted nodes yet, otherwise
                            // RuntimeChecks.fail is called; while inserting, nothing more is done
                            // for it.
                            if (composer.groupNodeCount != 0) {
                                RuntimeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            if (!composer.inserting) {
                                if (!changed) {
                                    composer.skipReaderToGroupEnd();
                                } else {
                                    // The group's start and end are read before the reader moves,
                                    // so removeInvalidations covers exactly the group being
                                    // deactivated. The DEACTIVATE operation is pushed after
                                    // realizePending on the change list.
                                    SlotReader reader = composer.reader;
                                    int start = reader.currentGroup;
                                    int end = reader.currentEnd;
                                    ChangeListWriter writer = composer.changeListWriter;
                                    writer.getClass();
                                    writer.realizePending(false);
                                    writer.changeList.operations.push(DefaultValueFactory.DEACTIVATE);
                                    ComposeUiHelpers2.removeInvalidations(composer.invalidations, start, end);
                                    composer.reader.skipToGroupEnd();
                                }
                            }
                        }
                        // Closing the group that began reuse turns reuse off, and reusingGroup is
                        // reset to -1 along with the flag.
                        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ColumnPolicy columns = (ColumnPolicy) first;
                    SpacedAlignment arrangement = (SpacedAlignment) second;
                    Density density = (Density) o;
                    ColumnMeasure constraints = (ColumnMeasure) o1;
                    // Nothing after this check depends on it: maxWidth is read again from the same
                    // constraint value.
                    if (ColumnMeasure.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                        LayoutErrors.report("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int maxWidth = ColumnMeasure.maxWidth(constraints.value);
                    // The spacing is rounded to whole pixels before the policy splits maxWidth
                    // into column sizes.
                    ArrayList sizes = columns.calculateSizes(density, maxWidth,
                            density.roundToPx(arrangement.spacing()));
                    int size = sizes.size();
                    int[] sizeArray = new int[size];
                    int count = sizes.size();
                    int position = 0;
                    // Unboxes each Number into sizeArray. position walks the list and index walks
                    // the array, so both end at the list size; sizes [100, 100, 100] give {100,
                    // 100, 100}.
                    while (position < count) {
                        Object item = sizes.get(position);
                        position++;
                        sizeArray[index] = ((Number) item).intValue();
                        index++;
                    }
                    int[] positions = new int[size];
                    // arrange fills positions with one offset per column, always in left-to-right
                    // order whatever the real layout direction.
                    arrangement.arrange(density, maxWidth, sizeArray, LayoutDirection.Ltr, positions);
                    return new GridSlots(sizeArray, positions, (byte) 1);
                }
            case 6:
                {
                    LazyItemHost host = (LazyItemHost) first;
                    LazyItemSlot slot = (LazyItemSlot) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        LazyItemProvider provider = (LazyItemProvider) host.providerState.value();
                        int itemIndex = slot.index;
                        Object key = slot.key;
                        // The remembered index is rechecked against the current provider: if it is
                        // out of range or now holds another key, the key is looked up again. For
                        // example, index 5 with 4 items triggers indexOfKey. A result of 2 moves
                        // slot.index to 2, while -1 leaves slot.index as it was and composes the
                        // empty group.
                        if (itemIndex >= provider.itemCount() || !provider.keyAt(itemIndex).equals(key)) {
                            itemIndex = provider.indexOfKey(key);
                            if (itemIndex != -1) {
                                slot.index = itemIndex;
                            }
                        }
                        if (itemIndex != -1) {
                            // The two outcomes use different group keys, so the composer treats
                            // content and no content as distinct groups.
                            composer.startReplaceGroup(-1664741271);
                            LazyLayoutItems.itemContent(provider, host.saveableState, itemIndex, slot.key, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1664505826);
                            composer.end(false);
                        }
                        // The KeyDisposer is rebuilt when the slot object changes or nothing is
                        // remembered yet, and the effect is registered under the slot's key.
                        boolean changed = composer.changed(slot);
                        Object onDispose = composer.rememberedValue();
                        if (changed || onDispose == empty) {
                            onDispose = new KeyDisposer(slot, (byte) 23);
                            composer.updateRememberedValue(onDispose);
                        }
                        PlatformEffects.disposableEffect(key, (Transformer) onDispose, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    LazyItemHost host = (LazyItemHost) first;
                    LazyMeasurePolicy policy = (LazyMeasurePolicy) second;
                    SubcomposeScope scope = (SubcomposeScope) o;
                    ColumnMeasure constraints = (ColumnMeasure) o1;
                    // A fresh LazyMeasureScope wraps host and scope on every call, and the
                    // policy's result is returned instead of Unit.
                    return policy.measure(new LazyMeasureScope(host, scope), constraints.value);
                }
            case 8:
                {
                    ComposableContent content = (ComposableContent) first;
                    ModalContentScope scope = (ModalContentScope) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        content.content(scope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    LayerNode layer = (LayerNode) first;
                    LayerDrawLambda drawBlock = (LayerDrawLambda) second;
                    DrawCanvas canvas = (DrawCanvas) o;
                    GraphicsLayer parentLayer = (GraphicsLayer) o1;
                    ComposableMarker node = layer.layoutNode;
                    // drawPending ends true only when this call skipped drawing because the node
                    // was not attached.
                    if (node.isAttached()) {
                        // The canvas and parent layer are stored before the observed draw, so
                        // anything reading them from the layer during it sees this call's values.
                        // The layer itself is passed as the observation scope together with
                        // INVALIDATE_CALLBACK.
                        layer.drawCanvas = canvas;
                        layer.parentLayer = parentLayer;
                        ReadObserver snapshotObserver = ((ComposeHostView) Owners.requireOwner(node))
                                .getSnapshotObserver();
                        LayerInvalidateCallback onInvalidate = LayerNode.INVALIDATE_CALLBACK;
                        snapshotObserver.observer.observeReads(layer, onInvalidate, drawBlock);
                        layer.drawPending = false;
                    } else {
                        layer.drawPending = true;
                    }
                    return unit;
                }
        }
        // Reached for any variant other than 1, 4, 5, 6, 7, 8 or 16.
        throw new IllegalStateException("variant " + variant + " is ComposeLambda4's");
    }
}
