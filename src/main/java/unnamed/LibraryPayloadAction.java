/*
 * Runs one of several small node and registry actions chosen by a kind byte. Each call casts the
 * stored target to the type that kind expects and returns a computed value, UnitValue.INSTANCE or
 * Boolean.TRUE. The constructor fixes kind and target, and invoke dispatches on kind afresh each
 * time it runs. Kinds 8 and 9 walk hash tables group by group through their metadata words, and
 * kind 8 also guards re-entry with the registry's dispatching flag under its lock. Every Throwable
 * from any branch leaves invoke wrapped in a RuntimeException.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;

/**
 * The library kinds R8 merged into PayloadAction, moved here verbatim from it (same kinds): a lifecycle
 * host's observer (0), modifier nodes' composition-local read, resolve, packed-size transform, callback,
 * caching invalidation, read and toggle (1, 3, 5, 10, 12, 15, 16), the snapshot observer registry's
 * dispatch (8), a layout root's slot refresh (9) and an input target's connection (13). Kinds 4, 6, 7,
 * 14 and 17 went back to PayloadAction.
 */
public final class LibraryPayloadAction implements Action {
    /**
     * Selects the branch in invoke; a value with no case, such as 2 or 4, makes invoke return
     * null.
     */
    public final byte kind;
    /**
     * Cast on every invoke to the type the kind expects; a mismatch throws ClassCastException,
     * which invoke rethrows wrapped.
     */
    public final Object target;

    public LibraryPayloadAction(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The catch below wraps every Throwable, including RuntimeExceptions and Errors, so
        // callers always receive a RuntimeException whose cause is the real failure.
        try {
            LocalConfigCopy configCopy = null;
            // Stays null, and kind 5 returns it when the packed size is unusable.
            Object result = null;
            switch (this.kind) {
                case 0: {
                    LifecycleHost host = (LifecycleHostImpl) this.target;
                    // Registers a new observer, built from the same host with its own kind 0, on
                    // the host's lifecycle.
                    host.getLifecycle().addObserver(new LifecycleHostObserver(host, (byte) 0));
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    LocalConfigNode node = (LocalConfigNode) this.target;
                    // Reads the value currently provided for LOCAL_CONFIG at this node; when it is
                    // null, both the reference and the copy are set to null.
                    LocalConfig config = (LocalConfig) NodeLocals.currentValueOf(node, ConfigKeys.LOCAL_CONFIG);
                    node.config = config;
                    if (config != null) {
                        // The copy is a separate LocalConfigCopy built from the four fields and is
                        // stored next to the original reference.
                        configCopy = new LocalConfigCopy(config.first, config.second, config.third, config.fourth);
                    }
                    node.configCopy = configCopy;
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    ScopedNode node = (ScopedNode) this.target;
                    return ScopeResolver.resolve(node, node.scope);
                }
                case 5: {
                    SizedNode node = (SizedNode) this.target;
                    // The state is read afresh for each check and for the argument. transform runs
                    // only when the packed value is neither the sentinel nor empty according to
                    // PackedSize.isEmpty; otherwise null is returned.
                    StateValue sizeState = node.sizeState;
                    // 0x7FC000007FC00000 is the packed sentinel for an unset value
                    return ((PackedSize) sizeState.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packed)
                            ? node.transform.apply(((PackedSize) sizeState.getValue()).packed) : result;
                }
                case 8: {
                    ObserverRegistry registry = (ObserverRegistry) this.target;
                    // Drains every observed scope's changed values, then asks applyPendingChanges
                    // whether more arrived; the do-while repeats the drain until it returns false.
                    outer:
                    do {
                        synchronized (registry.lock) {
                            // Java monitors are re-entrant, so a call made from inside an
                            // onChanged callback on the same thread gets past the lock, finds the
                            // flag set and goes straight to applyPendingChanges instead of
                            // visiting the sets a second time.
                            if (!registry.dispatching) {
                                registry.dispatching = true;
                                Object[] content;
                                int size;
                                Throwable failure;
                                int index;
                                try {
                                    // Content and size are read once per pass; if that fails, the
                                    // flag is cleared before rethrowing so later passes are not
                                    // locked out.
                                    ObjectVector observers = registry.observers;
                                    content = observers.content;
                                    size = observers.size;
                                    index = 0;
                                } catch (Throwable t) {
                                    failure = t;
                                    registry.dispatching = false;
                                    throw failure;
                                }
                                while (true) {
                                    // All scopes are done. Clearing the flag and continuing the
                                    // labelled loop leaves the synchronized block, so
                                    // applyPendingChanges runs without holding the lock.
                                    if (index >= size) {
                                        registry.dispatching = false;
                                        continue outer;
                                    }
                                    try {
                                        ObservedScope scope = (ObservedScope) content[index];
                                        ObjectSet changed = scope.changedValues;
                                        Mapper onChanged = scope.onChanged;
                                        Object[] elements = changed.elements;
                                        long[] metadata = changed.metadata;
                                        // Groups run from 0 to metadata.length - 2, so the final
                                        // word is never scanned. With length 3, groups 0 and 1 are
                                        // read; a length below 2 skips the scan.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // groups without any occupied slot are skipped
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // For every group before lastGroup, ~(negative) is
                                                    // non-negative and >>> 31 gives 0, so 8 slots are
                                                    // read. On lastGroup, ~0 is -1 and >>> 31 gives 1,
                                                    // so 7 slots are read and the loop then breaks.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // Only slots whose low control byte is below 128 are
                                                        // visited; each shift by 8 brings the next slot's
                                                        // byte into place, and the element index is group *
                                                        // 8 + slot.
                                                        if ((word & 0xffL) < 128L) {
                                                            onChanged.map(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // The set is cleared only after all its values reached
                                        // onChanged; if onChanged throws, the clear is skipped and
                                        // the values remain.
                                        changed.clear();
                                        index++;
                                    } catch (Throwable t) {
                                        failure = t;
                                        break;
                                    }
                                }
                                // A failure inside a scope clears the flag and rethrows, which
                                // ends the loop without calling applyPendingChanges.
                                registry.dispatching = false;
                                throw failure;
                            }
                        }
                    } while (registry.applyPendingChanges());
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    SlotState state = ((SlotStateOwner) this.target).state();
                    TreeNode root = state.root;
                    int childCount = ((ObjectVector) ((ChildList) root.children()).vector).size;
                    // Refresh happens only when the root's child count differs from
                    // trackedChildCount; this branch does not update trackedChildCount itself.
                    if (state.trackedChildCount != childCount) {
                        ObjectMap slots = state.slotsByNode;
                        Object[] values = slots.values;
                        long[] metadata = slots.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // groups without any occupied slot are skipped
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Uses the same group scan as kind 8, setting forceRefresh
                                        // on the entry in every visited slot.
                                        if ((word & 0xffL) < 128L) {
                                            ((SlotEntry) values[(group << 3) + slot]).forceRefresh = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // A root with a lookahead root gets a lookahead update unless one is
                        // already pending; any other root gets a normal update unless it is
                        // deactivated. Both calls pass false and 7.
                        if (root.lookaheadRoot != null) {
                            if (!root.delegate.lookaheadPending) {
                                TreeNode.requestLookaheadUpdate(root, false, 7);
                            }
                        } else if (!root.isDeactivated()) {
                            TreeNode.requestUpdate(root, false, 7);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    CachingNode node = (CachingNode) this.target;
                    // The cache is nulled before semantics, measurement and draw are invalidated,
                    // so any later read of it in those phases finds null.
                    node.cache = null;
                    UiHelpers.invalidateSemantics(node);
                    ComposeUiUtils.invalidateMeasurement(node);
                    CoreHelpers.invalidateDraw(node);
                    return Boolean.TRUE;
                }
                case 12: {
                    UiNode node = (ReadingNode) this.target;
                    // A detached node returns ReadDefaults.NONE without reading.
                    return node.isAttached ? NodeReads.readFrom(node) : ReadDefaults.NONE;
                }
                case 13: {
                    InputTarget inputTarget = (InputTarget) this.target;
                    // A new connection is built on every call; the false flag asks
                    // BaseInputConnection for one that is not a full editor.
                    return new BaseInputConnection(inputTarget.view, false);
                }
                case 15: {
                    SecondaryCachingNode node = (SecondaryCachingNode) this.target;
                    node.cache = null;
                    UiHelpers.invalidateSemantics(node);
                    ComposeUiUtils.invalidateMeasurement(node);
                    CoreHelpers.invalidateDraw(node);
                    return Boolean.TRUE;
                }
                case 16: {
                    ToggleNode node = (ToggleNode) this.target;
                    // Passes the negation of the current checked value to onToggle; checked itself
                    // is not changed here.
                    node.onToggle.map(!node.checked);
                    return UnitValue.INSTANCE;
                }
                default:
                    // Every kind without a case, including 2, 4, 6, 7, 11, 14 and 17, returns
                    // null.
                    return null;
            }
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
