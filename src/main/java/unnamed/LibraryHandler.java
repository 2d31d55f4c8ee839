/*
 * Applies one of four actions to its argument, chosen by the opcode byte, and returns Unit for
 * each. Opcode 3 brings an attached entry's coordinator in line with the entry's spec. It
 * invalidates when the spec supplies a layer and clears the layer fields when the spec has neither
 * a layer nor a block. Otherwise it clears them and rebuilds the layer from the block. Opcode 4
 * removes a keyed layer handle from the coordinator and releases it, opcode 13 silences a logging
 * config, and every other opcode invalidates an attached node.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

import java.util.LinkedHashSet;

/**
 * Opcodes of ActionHandler moved here from it: a node coordinator's layer updates and release (3,
 * 4) and an attached node's invalidation (the default), ktor's logging plugin setup (13, not a
 * dependency). Opcodes 0 to 2, 17, 23, 25, 26 and 28 went back to ActionHandler. It stays out of the build.
 */
public final class LibraryHandler implements ValueMapper {
    /**
     * Fixed per instance; every map call switches on it.
     */
    public final byte opcode;

    public LibraryHandler(byte b) {
        this.opcode = b;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.opcode) {
            case 3: {
                NodeEntry entry = (NodeEntry) obj;
                // Detached entries and released coordinators are left untouched, so the method
                // returns Unit without any change.
                if (entry.isAttached()) {
                    Coordinator coordinator = entry.coordinator;
                    if (!coordinator.released) {
                        ValueMapper block = entry.spec.block();
                        // A layer from the spec takes precedence: the block is ignored and the
                        // coordinator's layer fields stay as they are.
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
                            // layerBlock still holds its previous value while updateLayer runs;
                            // the new block is stored only afterwards.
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
                            // If the coordinator has no layer map or the key is absent, handle
                            // stays null and nothing is released.
                            handle = (LayerHandle) layers.remove(key);
                        }
                        if (handle != null) {
                            LayerKeySet layerKeys = coordinator.layerKeys;
                            if (layerKeys != null) {
                                // The key leaves the key set only when a handle was actually
                                // removed from the map.
                                layerKeys.remove(key);
                            }
                            coordinator.releaseLayer(handle);
                            // The coordinator releases the handle first, then the handle releases
                            // itself.
                            handle.release();
                        }
                    }
                }
                break;
            }
            case 13: {
                LoggingConfig config = (LoggingConfig) obj;
                // getClass only rejects a null config with NullPointerException before the level
                // is written.
                config.getClass();
                config.level = LogLevel.NONE;
                break;
            }
            default: {
                AttachableNode node = (AttachableNode) obj;
                // The owner is read before the try block, so it is available to the catch.
                ComposeDefaults owner = node.owner;
                try {
                    if (node.isAttached()) {
                        node.invalidate(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    owner.rethrow(th);
                    // throw null ends the branch for the compiler; if rethrow returned normally,
                    // this line would throw NullPointerException.
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
