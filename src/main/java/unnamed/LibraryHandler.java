package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

import java.util.LinkedHashSet;

/**
 * Opcodes of ActionHandler moved here from it: compose-ui's internal autofill content types (0 to
 * 2) and semantics marker (25), a node coordinator's layer updates and release (3, 4) and an
 * attached node's invalidation (the default), ktor's logging plugin setup (13, not a dependency),
 * and lambdas over types no file holds (17 a ValueHolder's value, 23 a RequestInfo predicate, 26 an
 * IntervalValue's text, 28 a JobHolder's DispatchTask). It stays out of the build.
 */
public final class LibraryHandler implements ValueMapper {
    public final byte opcode;

    public LibraryHandler(byte b) {
        this.opcode = b;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.opcode) {
            case 0: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                AutofillContentType.Companion.getClass();
                SemanticsSetters.setContentType(receiver, AutofillContentTypes.defaultType);
                break;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                AutofillContentType.Companion.getClass();
                AutofillTypeSet baseType = AutofillContentTypes.baseType;
                AutofillTypeSet extraType = AutofillContentTypes.extraType;
                baseType.getClass();
                extraType.getClass();
                // The content type is the union of the base and extra hints. LinkedHashSet drops
                // duplicates and keeps insertion order.
                LinkedHashSet set = SetOperations.union(baseType.hints, (Iterable) extraType.hints);
                SemanticsSetters.setContentType(receiver, new AutofillTypeSet(set));
                break;
            }
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                AutofillContentType.Companion.getClass();
                SemanticsSetters.setContentType(receiver, AutofillContentTypes.defaultType);
                break;
            }
            case 3: {
                NodeEntry entry = (NodeEntry) obj;
                if (entry.isAttached()) {
                    Coordinator coordinator = entry.coordinator;
                    if (!coordinator.released) {
                        ValueMapper block = entry.spec.block();
                        // If a layer is present, the coordinator is only invalidated. With neither
                        // a layer nor a block, the layer fields are cleared. Otherwise the layer
                        // is updated before the new block is stored.
                        if (entry.spec.layer() != null) {
                            coordinator.invalidate();
                        } else if (block == null) {
                            coordinator.graphicsLayer = null;
                            coordinator.layerState = null;
                            coordinator.layerBlock = null;
                            coordinator.invalidate();
                        } else {
                            coordinator.graphicsLayer = null;
                            coordinator.layerState = null;
                            coordinator.updateLayer(entry, 9223372034707292159L, 0L);
                            coordinator.layerBlock = block;
                        }
                    }
                }
                break;
            }
            case 4: {
                NodeEntry entry = (NodeEntry) obj;
                if (entry.isAttached()) {
                    LayerKey key = entry.key;
                    if (key != null) {
                        Coordinator coordinator = entry.coordinator;
                        LayerHandle handle = null;
                        LayerMap layers = coordinator.layers;
                        if (layers != null) {
                            // The key is removed from both layers and layerKeys before the handle
                            // is released, so the released handle can no longer be reached through
                            // the key.
                            handle = (LayerHandle) layers.remove(key);
                        }
                        if (handle != null) {
                            LayerKeySet layerKeys = coordinator.layerKeys;
                            if (layerKeys != null) {
                                layerKeys.remove(key);
                            }
                            coordinator.releaseLayer(handle);
                            handle.release();
                        }
                    }
                }
                break;
            }
            case 13: {
                LoggingConfig config = (LoggingConfig) obj;
                config.getClass();
                // Turns HTTP logging off.
                config.level = LogLevel.NONE;
                break;
            }
            case 17: {
                ValueHolder holder = (ValueHolder) obj;
                holder.getClass();
                return holder.value;
            }
            case 23: {
                RequestInfo request = (RequestInfo) obj;
                // Accepts every request.
                return Boolean.TRUE;
            }
            case 25: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                PropertyRef[] properties = SemanticsSetters.properties;
                receiver.set(SemanticsKeys.markerKey, Unit.INSTANCE);
                break;
            }
            case 26: {
                IntervalValue interval = (IntervalValue) obj;
                // Formats a half-open interval; for example, start 2 and end 5 give "[2, 5)".
                return FragmentStateUtil.concatMixed("[", interval.start, ", ", interval.end, ")");
            }
            case 28: {
                DispatchTask task = ((JobHolder) obj).job;
                // A null job means there is nothing to cancel.
                if (task != null) {
                    task.cancel();
                }
                break;
            }
            default: {
                // Any opcode outside 0 to 28 treats the argument as an AttachableNode. Errors from
                // invalidate are passed to the owner's rethrow.
                AttachableNode node = (AttachableNode) obj;
                ComposeDefaults owner = node.owner;
                try {
                    if (node.isAttached()) {
                        node.invalidate(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    owner.rethrow(th);
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
