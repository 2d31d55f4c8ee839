package unnamed;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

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

/**
 * Each kind treats the receiver f as a fixed type, so a mismatched receiver throws
 * ClassCastException.
 */
public final class ActionLambda extends bq1 implements ap1 {
    public final byte kind;

    public ActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public ActionLambda(DeckViewModel deckViewModel) {
        super(0, deckViewModel, DeckViewModel.class, "continueDeck", "continueDeck()V", 0);
        // This constructor fixes the kind at 6 and binds continueDeck on the given model.
        this.kind = (byte) 6;
    }

    @Override
    public final Object b() {
        int i;
        switch (this.kind) {
            case 0:
                ((PlannerViewModel) this.f).controller.c();
                return Unit.INSTANCE;
            case 1:
                ((PlannerViewModel) this.f).controller.d();
                return Unit.INSTANCE;
            case 2:
                PlannerViewModel plannerVM = (PlannerViewModel) this.f;
                // The coroutine starts only when selected is non-null. Otherwise nothing happens.
                if (plannerVM.selected != null) {
                    kj.C(mt2.K(plannerVM), null, null, new PlannerCoroutine(plannerVM, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            case 3:
                ((PlannerViewModel) this.f).status.j(null);
                return Unit.INSTANCE;
            case 4:
                PlannerViewModel plannerVM2 = (PlannerViewModel) this.f;
                plannerVM2.getClass();
                kj.C(mt2.K(plannerVM2), null, null, new PlannerCoroutine(plannerVM2, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 5:
                View view = (View) this.f;
                // Content capture is set to IMPORTANT_FOR_CONTENT_CAPTURE_YES before the session
                // is fetched. Without a session this returns null rather than Unit.
                view.setImportantForContentCapture(1);
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                if (contentCaptureSession != null) {
                    return new o52(contentCaptureSession, view, (byte) 16);
                }
                return null;
            case 6:
                ((DeckViewModel) this.f).progress.setValue(null);
                return Unit.INSTANCE;
            case 7:
                ((SyncManager) this.f).getClass();
                // Only busyState changes. The getClass() call throws if f is null. Case 15 does
                // the same.
                MutableStateFlow mutableState = SyncManager.busyState;
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 8:
                CrashActivity crashActivity = (CrashActivity) this.f;
                int defaultId = CrashActivity.DEFAULT_ID;
                crashActivity.getClass();
                Intent intent2 = new Intent(crashActivity, MainActivity.class);
                // 268468224 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK (0x10008000), so
                // MainActivity starts on a fresh task.
                intent2.addFlags(268468224);
                crashActivity.startActivity(intent2);
                crashActivity.finish();
                // The process is killed right after startActivity and finish, so the return below
                // is not expected to run.
                android.os.Process.killProcess(android.os.Process.myPid());
                return Unit.INSTANCE;
            case 9:
                Object element = ((gq4) this.f).y0();
                return element;
            case 12: {
                FocusStateImpl inactive = FocusStateImpl.Inactive;
                xj1 invalidation = (xj1) this.f;
                p03 targets = invalidation.c;
                p03 events = invalidation.d;
                ck1 owner = invalidation.a;
                FocusTargetNode activeTarget = owner.f();
                if (activeTarget == null) {
                    // no active focus target: every pending event node becomes inactive
                    Object[] elements = events.b;
                    long[] metadata = events.a;
                    // Groups 0 through length - 2 are visited. An array shorter than 2 skips the
                    // scan and leaves nothing to mark.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // -9187201950435737472L equals 0x8080808080808080L. Equality means no
                            // byte in this group has its high bit clear, so the group is skipped.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // This is 8 for every group before the last and 7 for the last: at
                                // group == lastGroup, ~0 >>> 31 is 1. For example, group 2, slot 3
                                // is element 19.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128, with its high bit clear, marks a
                                    // live slot.
                                    if ((slots & 0xffL) < 128L) {
                                        ((oj1) elements[(group << 3) + slot]).X(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // This break is needed when the last group was skipped, since the
                            // slotCount break below never ran.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (activeTarget.r) {
                    // This branch runs only when activeTarget.r is true. When it is false, neither
                    // branch runs, and the sets are still cleared below.
                    if (targets.c(activeTarget)) {
                        activeTarget.W0();
                    }
                    FocusStateImpl activeState = activeTarget.V0();
                    if (!activeTarget.e.r) {
                        f52.b("visitAncestors called on an unattached node");
                    }
                    px2 node = activeTarget.e;
                    te2 layoutNode = si.f0(activeTarget);
                    int focusTargetCount = 0;
                    // walk the ancestors and update the event nodes along the active chain
                    while (layoutNode != null) {
                        // Only nodes carrying a 0x1400 bit are examined. Only the 0x400 bit raises
                        // focusTargetCount.
                        if ((layoutNode.J.f.h & 0x1400) != 0) {
                            for (; node != null; node = node.i) {
                                int kindSet = node.g;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        focusTargetCount++;
                                    }
                                    if (node instanceof oj1 && events.c(node)) {
                                        // Until a second 0x400 node has been counted, event nodes
                                        // get activeState. From then on they get ActiveParent. For
                                        // example, a count of 2 gives ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            ((oj1) node).X(activeState);
                                        } else {
                                            ((oj1) node).X(FocusStateImpl.ActiveParent);
                                        }
                                        events.l(node);
                                    }
                                }
                            }
                        }
                        // The walk moves to u() and restarts at its J.e. It ends when u() returns
                        // null.
                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            r33 nodes = layoutNode.J;
                            if (nodes != null) {
                                node = nodes.e;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // remaining event nodes are outside the active chain
                    Object[] elements = events.b;
                    long[] metadata = events.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((oj1) elements[(group << 3) + slot]).X(inactive);
                                    }
                                    slots >>= 8;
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
                }
                // c() runs when no target is active or when owner.c's state is Inactive.
                if (owner.f() == null || owner.c.V0() == inactive) {
                    owner.c();
                }
                // Both sets are cleared and e is reset on every path through this case.
                targets.b();
                events.b();
                invalidation.e = false;
                return Unit.INSTANCE;
            }
            case 13:
                return FocusTargetNode.Z0(((uk1) this.f).z);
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
                Session session = (Session) this.f;
                Iterable iterable = (Iterable) session.items.getValue();
                // Matches are collected first and retried afterwards, so retry never runs while
                // items is being iterated.
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        ChatPayload p = (ChatPayload) next;
                        PayloadState state = p.state;
                        if (!(state instanceof FailedPayloadState)) {
                            state = null;
                        }
                        FailedPayloadState s = (FailedPayloadState) state;
                        // Only non-fatal FailedPayloadState items are retried. Fatal failures and
                        // other states are skipped.
                        if (s != null && !s.fatal) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        if (i != 0) {
                            arrayList.add(next);
                        }
                    } else {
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
                MutableStateFlow mutableState3 = ((Session) this.f).refreshCount;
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
                // Unlike case 23, this disarms the trigger even when the tracker is not running,
                // and it marks motion before scheduling.
                motionTrack.motionTriggerArmed = false;
                if (motionTrack.running) {
                    motionTrack.markMotion();
                    // elapsedRealtime counts from boot, including deep sleep, so it is unaffected
                    // by wall-clock changes.
                    long sinceBootMs = SystemClock.elapsedRealtime();
                    motionTrack.scheduleUpdates(motionTrack.motionState.b(sinceBootMs));
                }
                return Unit.INSTANCE;
            case 23:
                PlatformMovementTracker motionTrack2 = (PlatformMovementTracker) this.f;
                if (motionTrack2.running) {
                    long sinceBootMs2 = SystemClock.elapsedRealtime();
                    motionTrack2.scheduleUpdates(motionTrack2.motionState.b(sinceBootMs2));
                }
                return Unit.INSTANCE;
            case 24:
                ApiKeyModel apiKeyModel = (ApiKeyModel) this.f;
                MutableStateFlow apiKeyState = apiKeyModel.apiKeyState;
                // Both the model's key state and the shared ApiKeyHolder state are cleared.
                apiKeyState.setValue("");
                MutableStateFlow keyState = ApiKeyHolder.keyState;
                keyState.setValue("");
                return Unit.INSTANCE;
            default: {
                ((SyncManager) this.f).getClass();
                // This returns true as soon as any collection shows pending work, and false only
                // after all of them pass.
                nc1 emptyMap = nc1.e;
                java.util.Set emptySet = sc1.e;
                Map map2 = (ConcurrentHashMap) SyncManager.recordCache.get("messages");
                // With no cache for a name, the empty map is used.
                if (map2 == null) {
                    map2 = emptyMap;
                }
                List list = SyncContentHelper.COLLECTION_NAMES;
                SharedPreferences sharedPreferences = ComposeSetters.preferences;
                Set<String> pendingDeletes;
                Set conversationDeletes;
                // Missing preferences or a missing key both count as no pending deletes.
                if (sharedPreferences != null
                        && (pendingDeletes = sharedPreferences.getStringSet("pending_delete_conversations", null)) != null) {
                    conversationDeletes = we0.Z0((Iterable) pendingDeletes);
                } else {
                    conversationDeletes = emptySet;
                }
                Set set = SyncContentHelper.filterByKeys(conversationDeletes, map2);
                boolean found = false;
                for (String nameKey : (List<String>) SyncContentHelper.COLLECTION_NAMES) {
                    String filenameKey = SyncContentHelper.fileNameFor(nameKey);
                    // A non-null file name for which qj4.a is false counts as pending on its own.
                    if (filenameKey != null && !qj4.a(filenameKey)) {
                        found = true;
                        break;
                    }
                    Map cache = (ConcurrentHashMap) SyncManager.recordCache.get(nameKey);
                    if (cache == null) {
                        cache = emptyMap;
                    }
                    SharedPreferences sharedPreferences2 = ComposeSetters.preferences;
                    Set<String> pendingDeletes2;
                    Set pendingDeletes3;
                    if (sharedPreferences2 != null
                            && (pendingDeletes2 = sharedPreferences2.getStringSet("pending_delete_".concat(nameKey), null)) != null) {
                        pendingDeletes3 = we0.Z0((Iterable) pendingDeletes2);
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
                            if (x72.e(rejectedDigests.get(row.id), JsonFields.digest(row.content.toString()))) {
                                digestMatch = true;
                                break;
                            }
                        }
                    }
                    if (digestMatch) {
                        found = true;
                        break;
                    }
                    if (!JsonFields.buildPendingChanges(nameKey, entries, cache, wa4.a0(pendingDeletes3, pendingDeletedIdSet),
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
