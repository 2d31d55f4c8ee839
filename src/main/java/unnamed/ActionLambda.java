/*
 * Runs one of many small actions, chosen by the byte kind, on the receiver f held by
 * BoundFunctionReference. Each branch casts f to the type it expects, such as PlannerViewModel,
 * SyncManager, Session or PlatformMovementTracker. Kind is final, so an instance keeps one action
 * for its whole life. Most branches change state or launch work and return Unit. Kinds without
 * their own case, including 5 and 9 to 13, fall into the default branch, which scans the sync
 * collections and returns a Boolean.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.example.plando.MainActivity;
import com.example.plando.application.CrashActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ActionLambda extends BoundFunctionReference implements ap1 {
    /**
     * Selects the branch taken in b(), and cannot change after construction.
     */
    public final byte kind;

    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Binds continueDeck on the given DeckViewModel with arity 0 and fixes kind to 6, whose branch
     * sets progress to null.
     */
    public ActionLambda(DeckViewModel deckViewModel) {
        super(0, deckViewModel, DeckViewModel.class, "continueDeck", "continueDeck()V", 0);
        this.kind = (byte) 6;
    }

    /**
     * The caller must have bound f to the type that the chosen branch casts to, or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object b() {
        int i;
        switch (this.kind) {
            case 0:
                ((PlannerViewModel) this.f).controller.startRecording();
                return Unit.INSTANCE;
            case 1:
                ((PlannerViewModel) this.f).controller.stopRecordingAndTranscribe();
                return Unit.INSTANCE;
            case 2:
                ((PlannerViewModel) this.f).cancelTurn();
                return Unit.INSTANCE;
            case 3:
                ((PlannerViewModel) this.f).consumeSharedImage();
                return Unit.INSTANCE;
            case 4:
                PlannerViewModel plannerVM2 = (PlannerViewModel) this.f;
                plannerVM2.getClass();
                // Hands a PlannerCoroutine built with variant byte 1 to kj.C, together with the
                // scope from mt2.K; b() returns Unit right after that call.
                kj.C(mt2.K(plannerVM2), null, null, new PlannerCoroutine(plannerVM2, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 6:
                ((DeckViewModel) this.f).progress.setValue(null);
                return Unit.INSTANCE;
            case 7:
                ((SyncManager) this.f).getClass();
                // Kinds 7 and 15 do the same thing: reset the static SyncManager.busyState to
                // false. The receiver is only read for its class.
                MutableStateFlow mutableState = SyncManager.busyState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 8:
                CrashActivity crashActivity = (CrashActivity) this.f;
                int defaultId = CrashActivity.DEFAULT_ID;
                crashActivity.getClass();
                // The relaunch of MainActivity and the finish of this activity are both requested
                // before killProcess ends the current pid.
                Intent intent2 = new Intent(crashActivity, MainActivity.class);
                intent2.addFlags(268468224);
                crashActivity.startActivity(intent2);
                crashActivity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                return Unit.INSTANCE;
            case 14:
                ((SyncManager) this.f).getClass();
                SyncManager.clearSession();
                return Unit.INSTANCE;
            case 15:
                ((SyncManager) this.f).getClass();
                MutableStateFlow mutableState2 = SyncManager.busyState;
                Boolean bool2 = Boolean.FALSE;
                mutableState2.setValue(bool2);
                return Unit.INSTANCE;
            case 16:
                // Retries each item whose content is a FailedPayloadState with fatal false. For
                // items [A non-fatal failure, B fatal failure, C not failed], only A's id reaches
                // retry.
                Session session = (Session) this.f;
                Iterable iterable = (Iterable) session.items.getValue();
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        ChatPayload p = (ChatPayload) next;
                        PayloadContent state = p.content;
                        if (!(state instanceof FailedPayloadState)) {
                            state = null;
                        }
                        FailedPayloadState s = (FailedPayloadState) state;
                        if (s != null && !s.fatal) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        if (i != 0) {
                            arrayList.add(next);
                        }
                    } else {
                        // Retries run in a second pass over the gathered list, after the first
                        // iterator over the single read of items is done.
                        Iterator it2 = arrayList.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next2 = it2.next();
                                session.retry(((ChatPayload) next2).id);
                            } else {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
            case 17:
                // Example: this reads 4 while another writer stores 7, so compareAndSet(4, 5)
                // fails; the loop then rereads 7 and stores 8.
                MutableStateFlow mutableState3 = ((Session) this.f).count;
                Object object;
                // retries until the compare-and-set succeeds
                while (!mutableState3.compareAndSet(object = mutableState3.getValue(), ((Number) object).intValue() + 1)) {
                }
                return Unit.INSTANCE;
            case 18:
                ((DialogViewModel) this.f).dismiss();
                return Unit.INSTANCE;
            case 19:
                ((DialogViewModel) this.f).dismiss();
                return Unit.INSTANCE;
            case 20:
                ((DialogViewModel) this.f).dismiss();
                return Unit.INSTANCE;
            case 21:
                ((DialogViewModel) this.f).dismiss();
                return Unit.INSTANCE;
            case 22:
                PlatformMovementTracker motionTrack = (PlatformMovementTracker) this.f;
                // The armed trigger is cleared even when the tracker is not running. Marking
                // motion and rescheduling happen only while it runs.
                motionTrack.motionTriggerArmed = false;
                if (motionTrack.running) {
                    motionTrack.markMotion();
                    long sinceBootMs = SystemClock.elapsedRealtime();
                    // classify gets elapsedRealtime, a clock counted from boot that wall-clock
                    // changes do not move, and its result goes to scheduleUpdates.
                    motionTrack.scheduleUpdates(motionTrack.motionState.classify(sinceBootMs));
                }
                return Unit.INSTANCE;
            case 23:
                PlatformMovementTracker motionTrack2 = (PlatformMovementTracker) this.f;
                // Does the same rescheduling as kind 22, but without clearing motionTriggerArmed
                // or calling markMotion.
                if (motionTrack2.running) {
                    long sinceBootMs2 = SystemClock.elapsedRealtime();
                    motionTrack2.scheduleUpdates(motionTrack2.motionState.classify(sinceBootMs2));
                }
                return Unit.INSTANCE;
            case 24:
                ApiKeyModel apiKeyModel = (ApiKeyModel) this.f;
                MutableStateFlow apiKeyState = apiKeyModel.apiKeyState;
                // Clears both the model's apiKeyState and the shared ApiKeyHolder.keyState, so the
                // two agree on the empty value.
                apiKeyState.setValue("");
                MutableStateFlow keyState = ApiKeyHolder.keyState;
                keyState.setValue("");
                return Unit.INSTANCE;
            default: {
                ((SyncManager) this.f).getClass();
                // Returns true at the first collection in COLLECTION_NAMES that meets one of three
                // tests, in this order. The tests are: its file name is not persisted, an entry
                // matches a rejected digest, or buildPendingChanges is non-empty. With no match,
                // or no names at all, it returns false.
                Map emptyMap = kotlin.collections.MapsKt.emptyMap();
                java.util.Set emptySet = EmptySet.INSTANCE;
                Map map2 = (ConcurrentHashMap) SyncManager.recordCache.get("messages");
                if (map2 == null) {
                    map2 = emptyMap;
                }
                List list = SyncContentHelper.COLLECTION_NAMES;
                SharedPreferences sharedPreferences = DataStoreHost.pendingDeletesPrefs;
                Set<String> pendingDeletes;
                Set conversationDeletes;
                // Missing preferences or a missing stored set fall back to the empty set.
                // Otherwise toSet builds a set from the stored strings.
                if (sharedPreferences != null
                        && (pendingDeletes = sharedPreferences.getStringSet("pending_delete_conversations", null)) != null) {
                    conversationDeletes = CollectionsKt.toSet((Iterable) pendingDeletes);
                } else {
                    conversationDeletes = emptySet;
                }
                // Computed once before the loop and passed to buildPendingChanges only for the
                // messages collection; every other collection gets the empty set.
                Set set = SyncContentHelper.filterByKeys(conversationDeletes, map2);
                boolean found = false;
                for (String nameKey : (List<String>) SyncContentHelper.COLLECTION_NAMES) {
                    String filenameKey = SyncContentHelper.fileNameFor(nameKey);
                    // A null file name skips only this test, and the checks below still run for
                    // that collection.
                    if (filenameKey != null && !UnreadableStores.isPersisted(filenameKey)) {
                        found = true;
                        break;
                    }
                    Map cache = (ConcurrentHashMap) SyncManager.recordCache.get(nameKey);
                    if (cache == null) {
                        cache = emptyMap;
                    }
                    SharedPreferences sharedPreferences2 = DataStoreHost.pendingDeletesPrefs;
                    Set<String> pendingDeletes2;
                    Set pendingDeletes3;
                    if (sharedPreferences2 != null
                            && (pendingDeletes2 = sharedPreferences2.getStringSet("pending_delete_".concat(nameKey), null)) != null) {
                        pendingDeletes3 = CollectionsKt.toSet((Iterable) pendingDeletes2);
                    } else {
                        pendingDeletes3 = emptySet;
                    }
                    HashSet pendingDeletedIdSet = JsonFields.collectDeletedIds(pendingDeletes3, SyncContentHelper.getLocalIds(nameKey), cache);
                    Map rejectedDigests = SyncPrefs.loadRejectedDigests(nameKey);
                    List entries = SyncContentHelper.buildEntries(nameKey);
                    // an entry whose content digest matches the stored one counts as pending
                    boolean digestMatch = false;
                    if (!entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            LocalRow row = (LocalRow) iterator.next();
                            // Compares the stored digest for row.rowId with the digest of the row
                            // document's text. A row with no stored digest compares null against
                            // that value.
                            if (Intrinsics.areEqual(rejectedDigests.get(row.rowId), JsonFields.digest(row.doc.toString()))) {
                                digestMatch = true;
                                break;
                            }
                        }
                    }
                    if (digestMatch) {
                        found = true;
                        break;
                    }
                    // Passes the pending deletes minus the ids collectDeletedIds found: {a, b}
                    // minus {b} leaves {a}.
                    if (!JsonFields.buildPendingChanges(nameKey, entries, cache, SetsKt.minus(pendingDeletes3, pendingDeletedIdSet),
                            nameKey.equals("messages") ? set : emptySet).isEmpty()) {
                        found = true;
                        break;
                    }
                }
                return Boolean.valueOf(found);
            }
        }
    }
}
