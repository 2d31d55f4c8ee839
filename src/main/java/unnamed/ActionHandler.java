package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.Unit;

import java.util.LinkedHashSet;

/**
 * A single mapper whose behaviour is chosen by opcode. Each case casts the argument to the type it
 * expects, so an opcode paired with the wrong argument type fails with ClassCastException.
 */
public final class ActionHandler implements ValueMapper {
    public final byte opcode;

    public ActionHandler(byte b) {
        this.opcode = b;
    }

    /**
     * This constructor always selects opcode 9, which turns a JSON element into a string.
     */
    public ActionHandler(MistralChatClient client) {
        this.opcode = 9;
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
            case 5:
                ((Long) obj).getClass();
                break;
            case 6: {
                MatchResultImpl matchResult = (MatchResultImpl) obj;
                matchResult.getClass();
                return NumberParser.replaceText(matchResult.getValue(), "\n", " ", false);
            }
            case 7: {
                FlagHolder flags = (FlagHolder) obj;
                flags.getClass();
                flags.ignoreUnknownKeys = true;
                break;
            }
            case 8: {
                JsonObjectBuilder builder = (JsonObjectBuilder) obj;
                builder.getClass();
                // Adds include_usage=true to the JSON object being built.
                JsonFields.put(builder, "include_usage", Boolean.TRUE);
                break;
            }
            case 9: {
                JsonElement element = (JsonElement) obj;
                element.getClass();
                JsonPrimitive primitive = null;
                // A primitive yields its string value. A non-primitive, or a primitive whose
                // stringValue is null, falls back to the element's JSON text.
                if (element instanceof JsonPrimitive) {
                    primitive = (JsonPrimitive) element;
                }
                String value;
                if (primitive != null) {
                    value = MistralChatClient.stringValue(primitive);
                    if (value != null) {
                        return value;
                    }
                }
                value = element.toString();
                return value;
            }
            case 10: {
                FlagHolder flags = (FlagHolder) obj;
                flags.getClass();
                flags.ignoreUnknownKeys = true;
                // Opcodes 10 and 19 also turn off encoding of defaults; 7 and 20 only ignore
                // unknown keys.
                flags.encodeDefaults = false;
                break;
            }
            case 11: {
                FunctionChain chain = (FunctionChain) obj;
                chain.getClass();
                chain.client = HttpClients.defaultClient();
                // Each client-setup opcode chains to a builder opcode that pins HTTP/1.1: 11 goes
                // to 14, 15 to 18 and 21 to 22.
                chain.configure(new ActionHandler((byte) 14));
                break;
            }
            case 12: {
                TimeoutSettings settings = (TimeoutSettings) obj;
                settings.getClass();
                // The request and socket timeouts are 180000 ms (180 s) and the connect timeout is
                // 15000 ms (15 s). checkTimeout validates the connect value before it is assigned
                // directly.
                Long l = 180000L;
                settings.setRequestTimeout(l);
                Long l1 = 15000L;
                TimeoutSettings.checkTimeout(l1);
                settings.connectTimeoutMillis = l1;
                settings.setSocketTimeout(l);
                break;
            }
            case 13: {
                LoggingConfig config = (LoggingConfig) obj;
                config.getClass();
                // Turns HTTP logging off.
                config.level = LogLevel.NONE;
                break;
            }
            case 14: {
                Handler2 builder = (Handler2) obj;
                builder.getClass();
                builder.protocols(GeofenceTransitions.listOf(HttpProtocol.HTTP_1_1));
                break;
            }
            case 15: {
                FunctionChain chain = (FunctionChain) obj;
                chain.getClass();
                chain.client = HttpClients.defaultClient();
                chain.configure(new ActionHandler((byte) 18));
                break;
            }
            case 16: {
                TimeoutSettings settings = (TimeoutSettings) obj;
                settings.getClass();
                // Same as opcode 12, but the request and socket timeouts are 120000 ms (120 s).
                Long p = 120000L;
                settings.setRequestTimeout(p);
                Long l1 = 15000L;
                TimeoutSettings.checkTimeout(l1);
                settings.connectTimeoutMillis = l1;
                settings.setSocketTimeout(p);
                break;
            }
            case 17: {
                ValueHolder holder = (ValueHolder) obj;
                holder.getClass();
                return holder.value;
            }
            case 18: {
                Handler2 builder = (Handler2) obj;
                builder.getClass();
                builder.protocols(GeofenceTransitions.listOf(HttpProtocol.HTTP_1_1));
                break;
            }
            case 19: {
                FlagHolder flags = (FlagHolder) obj;
                flags.getClass();
                flags.ignoreUnknownKeys = true;
                flags.encodeDefaults = false;
                break;
            }
            case 20: {
                FlagHolder flags = (FlagHolder) obj;
                flags.getClass();
                flags.ignoreUnknownKeys = true;
                break;
            }
            case 21: {
                FunctionChain chain = (FunctionChain) obj;
                chain.getClass();
                Handler2 builder = HttpClients.defaultClient().newBuilder();
                // Starts from the default client's builder with the cache cleared.
                builder.cache = null;
                chain.client = new HttpClient(builder);
                chain.configure(new ActionHandler((byte) 22));
                break;
            }
            case 22: {
                Handler2 builder = (Handler2) obj;
                builder.getClass();
                builder.protocols(GeofenceTransitions.listOf(HttpProtocol.HTTP_1_1));
                break;
            }
            case 23: {
                RequestInfo request = (RequestInfo) obj;
                // Accepts every request.
                return Boolean.TRUE;
            }
            case 24:
                SemanticsSetters.markHeading((SemanticsPropertyReceiver) obj);
                break;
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
            case 27:
                ((String) obj).getClass();
                // Rejects every string. A null argument still fails on the getClass call.
                return Boolean.FALSE;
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
