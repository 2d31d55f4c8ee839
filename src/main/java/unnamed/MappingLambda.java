/*
 * Multi-purpose mapper whose kind byte picks one of many small bodies, each applied to the stored
 * target and the argument. The bodies cover JSON writers for image and message objects, JSON
 * configuration for the chat and OCR clients, and media seeking. Others edit plans and content
 * trees, control the parking-watch job, dispatch to listeners, name serializer elements and
 * transform offsets. Side-effect bodies return the unit value, while the edit bodies return new
 * copies. Kinds 6, 7, 21, 22, 23, 25 and 28 throw; any other unlisted kind falls to the offset
 * transform.
 */
package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.unit.Density;
import io.ktor.serialization.Configuration;
import kotlinx.serialization.json.Json;

import android.app.Dialog;
import android.media.session.MediaController;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class MappingLambda implements ValueMapper {
    // Selects which of the bundled lambda bodies map() runs
    public final byte kind;
    /**
     * The target's type depends on kind; a mismatched pair fails with ClassCastException at the
     * cast in map.
     */
    public final Object target;

    public MappingLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object map(Object obj) {
        byte kind = this.kind;
        boolean defaultResult = true;
        CancellationException cancellationCause = null;
        // Shared counter for the loops in kinds 12 and 17, starting at 0 on every call.
        int i = 0;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                return ((IndexMapper) receiver).valueAt((Integer) obj);
            case 1:
                ImageRef imageRef = (ImageRef) receiver;
                kotlinx.serialization.json.JsonObjectBuilder urlWriter = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                urlWriter.getClass();
                JsonFields.putField(urlWriter, "url", imageRef.url);
                return UnitValue.INSTANCE;
            case 2:
                SystemMessage systemMessage = (SystemMessage) receiver;
                kotlinx.serialization.json.JsonObjectBuilder systemWriter = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                systemWriter.getClass();
                JsonFields.putField(systemWriter, "role", "system");
                JsonFields.putField(systemWriter, "content", systemMessage.content);
                return UnitValue.INSTANCE;
            case 3:
                AssistantMessage assistantMessage = (AssistantMessage) receiver;
                kotlinx.serialization.json.JsonObjectBuilder assistantWriter = (kotlinx.serialization.json.JsonObjectBuilder) obj;
                assistantWriter.getClass();
                JsonFields.putField(assistantWriter, "role", "assistant");
                String content = assistantMessage.content;
                // Null or empty content is left out, so an assistant message may carry only its
                // role.
                if (content != null && content.length() != 0) {
                    JsonFields.putField(assistantWriter, "content", content);
                }
                return UnitValue.INSTANCE;
            case 4:
                MistralChatClient mistralChatClient = (MistralChatClient) receiver;
                Configuration clientConfig = (Configuration) obj;
                clientConfig.getClass();
                ConfigApplier.apply(clientConfig, mistralChatClient.getJson());
                return UnitValue.INSTANCE;
            case 5:
                OcrSession ocrSession = (OcrSession) receiver;
                Configuration ocrConfig = (Configuration) obj;
                ocrConfig.getClass();
                ConfigApplier.apply(ocrConfig, (Json) ocrSession.getState());
                return UnitValue.INSTANCE;
            case 9:
                MediaController mediaController = (MediaController) receiver;
                long longValue = ((Long) obj).longValue();
                // A null controller or null transport controls makes the seek a no-op instead of
                // an error.
                if (mediaController != null) {
                    MediaController.TransportControls transportControls = mediaController.getTransportControls();
                    if (transportControls != null) {
                        transportControls.seekTo(longValue);
                    }
                }
                return UnitValue.INSTANCE;
            case 10:
                PlanContent sessionHolder = (PlanContent) receiver;
                ChatPayload chatPayload = (ChatPayload) obj;
                chatPayload.getClass();
                // Replaces the payload's content with a copy of the held plan whose third flag is
                // true, keeping the payload's session key.
                return chatPayload.copy(new PlanContent(sessionHolder.plan, sessionHolder.neededCapabilities, true), chatPayload.sessionKey);
            case 11:
                NetworkPreferences.setServiceEnabled((NetworkService) receiver, ((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 14:
                ParkingWatcher parkingWatcher = (ParkingWatcher) receiver;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Locking the watcher keeps job and pending consistent when true and false arrive
                // from different threads.
                synchronized (parkingWatcher) {
                    // True cancels any running job and sets pending. A later false relaunches only
                    // when pending is set and then clears it, so true, false, false cancels,
                    // launches once, then does nothing.
                    if (booleanValue) {
                        kotlinx.coroutines.Job runningJob = parkingWatcher.job;
                        if (runningJob != null) {
                            runningJob.cancel(null);
                        }
                        parkingWatcher.job = null;
                        parkingWatcher.pending = true;
                    } else if (parkingWatcher.pending) {
                        parkingWatcher.pending = false;
                        kotlinx.coroutines.Job previousJob = parkingWatcher.job;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        // The old job is cancelled before the field is replaced, so the field
                        // never points at a job left running beside a new one.
                        parkingWatcher.job = BuildersKt.launch(parkingWatcher.scope, null, null, new ParkingWatchLambda(parkingWatcher, null, (byte) 1), 3);
                    }
                }
                return UnitValue.INSTANCE;
            case 15:
                LinkedHashSet ids = (LinkedHashSet) receiver;
                ContentBase node = (ContentBase) obj;
                node.getClass();
                // Collects the ids of KeyReference nodes while returning every node unchanged, so
                // the mapping itself leaves the content as it was.
                if (node instanceof KeyReference) {
                    ids.add(((KeyReference) node).id);
                }
                return node;
            case 16:
                // Maps a step index to that step's id; an index outside steps throws from
                // List.get.
                return ((Line) ((Plan) receiver).steps.get(((Integer) obj).intValue())).id;
            case 17:
                ContentBase childMarker = (ContentBase) receiver;
                ContentBase listCandidate = (ContentBase) obj;
                listCandidate.getClass();
                // Only a ModeContent containing childMarker is rebuilt; the copy keeps the title
                // and every child except the first match. For example, children [a, m, b, m] with
                // marker m become [a, b, m].
                if (listCandidate instanceof ModeContent) {
                    ModeContent listNode = (ModeContent) listCandidate;
                    childMarker.getClass();
                    List children = listNode.children;
                    int indexOf = children.indexOf(childMarker);
                    if (indexOf >= 0) {
                        ArrayList remaining = new ArrayList();
                        Iterator it = children.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextIndex = i + 1;
                            if (i < 0) {
                                GeofenceTransitions.checkIndex();
                                throw null;
                            }
                            ContentBase child = (ContentBase) next;
                            if (i != indexOf) {
                                remaining.add(next);
                            }
                            i = nextIndex;
                        }
                        listCandidate = new ModeContent(listNode.title, remaining);
                    }
                }
                return listCandidate;
            case 18:
                Line line = (Line) receiver;
                Plan plan = (Plan) obj;
                plan.getClass();
                // Returns a copy of the plan whose steps no longer include line, built via
                // CollectionUtils.removeElement.
                return Plan.copy$default(plan, null, null, CollectionUtils.removeElement(plan.steps, line), 0L, 27);
            case 19:
                AgentVerdict agentVerdict = (AgentVerdict) receiver;
                StyleNode styleNode = (StyleNode) obj;
                styleNode.getClass();
                // Only CheckTarget nodes get the verdict attached; other style nodes pass through
                // unchanged.
                if (!(styleNode instanceof CheckTarget)) {
                    return styleNode;
                }
                CheckTarget checkTarget = (CheckTarget) styleNode;
                return CheckTarget.withVerdict(checkTarget, null, agentVerdict, 3);
            case 8:
                ((Bucket) receiver).handle((BucketEvent) obj);
                // Always reports TRUE once the bucket has handled the event.
                return Boolean.TRUE;
            case 12:
                // The size is read once before the loop, so listeners added during dispatch are
                // not reached in this pass; each listener receives the argument with its own key.
                ArrayList listeners = ((ListenerHolder) receiver).listeners;
                int size = listeners.size();
                while (i < size) {
                    Object entryObject = listeners.get(i);
                    i++;
                    ListenerEntry listenerEntry = (ListenerEntry) entryObject;
                    listenerEntry.listener.dispatch(obj, listenerEntry.key);
                }
                return UnitValue.INSTANCE;
            case 13:
                SizeProvider sizeProvider = (SizeProvider) receiver;
                ((Density) obj).getClass();
                // Puts the rounded size in the upper 32 bits and zero in the lower; for example,
                // size 12.6 rounds to 13 and packs as 13L << 32.
                return new IntOffset(((long) kotlin.math.MathKt.roundToInt(sizeProvider.size())) << 32); // R8's PackedIntOffset: the build's IntOffset box
            case 20:
                ClassDescriptor classDescriptor = (ClassDescriptor) receiver;
                int intValue = ((Integer) obj).intValue();
                // Builds a label such as "name: kotlin.String" from the element's name and its
                // descriptor's serial name.
                return classDescriptor.getElementName(intValue) + ": " + classDescriptor.getElementDescriptor(intValue).getSerialName(); // R8's getKeyName, getChild, getTitle
            case 24:
                ((ConsumerHolder) receiver).accept(obj);
                return UnitValue.INSTANCE;
            case 26:
                ((EventHandler) receiver).handle((HandledEvent) obj);
                return UnitValue.INSTANCE;
            case 27: {
                ItemFilter filter = ((FilterHolder) receiver).filter;
                // With no filter set, every item passes, because defaultResult is true.
                return filter != null ? filter.test(obj) : defaultResult;
            }
            case 6: case 7: case 21: case 22: case 23: case 25: case 28:
                // These kinds are in LibraryMappingLambda, out of the build.
                throw new IllegalArgumentException("MappingLambda kind " + kind);
            default: {
                OffsetTransformer transformer = (OffsetTransformer) receiver;
                PackedFloats offset = (PackedFloats) obj;
                // Applies the transformer to the packed offset with its anchor and bounds, then
                // boxes the packed result again.
                long transformed = transformer.transform(transformer.anchor, offset.packed, transformer.bounds);
                return new PackedFloats(transformed);
            }
        }
    }
}
