package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

import android.content.Context;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * ActionDispatcher2's kinds whose app pieces no file holds, moved out verbatim: 0 (the AI event bus's
 * pause and progress cleanup: AiEventBus3, ProgressCleanup), 8 (SuspendCall), 11, 28 and the default
 * (FieldHolder, FieldValue, Criteria), 13 and 14 (the deck view model: DeckViewModel, AppStatus),
 * 18 and 19 (MutableStateFlowFactory.findByIdIn) and 22 to 28 (a chat session's payloads, pins,
 * labels, expanded ids and archive). Nothing in the build builds them; left out of the build.
 */
public final class AppActionDispatcher extends FunctionReferenceAdapter implements cp1 {
    public final byte kind;

    // kind selects which bound function this reference stands for
    @Override
    public final Object f(Object obj) {
        byte b = this.kind;
        int i = 0;
        // unit starts as null and is reused to hold search results, so a case that returns unit
        // before a match is found returns null. unit2 is returned by every case that completes its
        // work.
        Object unit = null;
        Object unit2 = l25.a;
        Object obj2 = this.receiver;
        switch (b) {
            case 0:
                AiEventBus3 aiEventBus3 = (AiEventBus3) obj2;
                // true pauses updates. false launches cleanups for the held progress, clears it
                // and resumes updates.
                if (((Boolean) obj).booleanValue()) {
                    aiEventBus3.pauseUpdates();
                } else {
                    // Cleanup jobs are launched only when pendingJob is set. The holders are
                    // cleared, pending is reset and updates resume either way.
                    if (aiEventBus3.pendingJob != null) {
                        Object[] objArr = aiEventBus3.activeHolders.c;
                        long[] metadata = aiEventBus3.activeHolders.a;
                        // length is the index of the last control word walked. A metadata array
                        // shorter than two words skips the walk.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            // walk the control bytes of the hash set and visit every occupied slot
                            while (true) {
                                long j = metadata[i2];
                                // The test holds only when every byte of the word has its top bit
                                // set and its lowest bit clear. Such a word has no byte below 128,
                                // so it holds no occupied slot and is skipped.
                                if (((((~j) << 7) & j) & -9187201950435737472L) != -9187201950435737472L) {
                                    // slotCount is 8 for every word before the last and 7 for the
                                    // last one. With length 3, words 0 to 2 give 8 slots and word
                                    // 3 gives 7.
                                    int slotCount = 8 - ((~(i2 - length)) >>> 31);
                                    int i3 = 0;
                                    while (i3 < slotCount) {
                                        // The lowest byte is the current slot, and a value under
                                        // 128 marks it occupied. The entry index is word times 8
                                        // plus byte, so word 2 byte 5 is entry 21.
                                        if ((255 & j) < 128) {
                                            kj.C(aiEventBus3.getScope(), null, null, new ProgressCleanup(aiEventBus3, (LongHolder) objArr[(i2 << 3) + i3], null, (byte) 0), 3);
                                        }
                                        j >>= 8;
                                        i3++;
                                    }
                                    // Only the last word has fewer than 8 slots, so the walk ends
                                    // after it.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                        LongHolder longHolder = aiEventBus3.pending;
                        if (longHolder != null) {
                            kj.C(aiEventBus3.getScope(), null, null, new ProgressCleanup(aiEventBus3, longHolder, null, (byte) 1), 3);
                        }
                    }
                    // Clearing comes after the cleanups are launched because the walk above reads
                    // activeHolders.
                    aiEventBus3.activeHolders.a();
                    aiEventBus3.pending = null;
                    aiEventBus3.resumeUpdates();
                }
                return unit2;
            case 8:
                return ((SuspendCall) obj2).call((Continuation) obj);
            case 11:
                return (FieldValue) ((FieldHolder) obj2).getField(obj);
            // Toggles the id in MinimizedStore by removing it if present and adding it otherwise.
            // The loop re-reads the set and retries while i returns false, so each attempt works
            // from the value it replaces.
            case 13:
                ((String) obj).getClass();
                DeckViewModel deckViewModel = (DeckViewModel) obj2;
                deckViewModel.getClass();
                MutableStateFlow mutableState9 = MinimizedStore.state;
                Object value2;
                Set set3;
                do {
                    value2 = mutableState9.getValue();
                    set3 = (Set) value2;
                    if (set3.contains(obj)) {
                        set3 = SetOperations.minusFirst(set3, obj);
                    } else {
                        set3 = SetOperations.plusElement(set3, obj);
                    }
                } while (!mutableState9.compareAndSet(value2, set3));
                return unit2;
            case 14:
                int intValue2 = ((Number) obj).intValue();
                ((DeckViewModel) obj2).getClass();
                AppScope2 appScope2 = AppStatus.scope;
                // Values below 1 are raised to 1, so 0 and -5 both become 1.
                int symbol = intValue2 < 1 ? 1 : intValue2;
                MutableStateFlow mutableState10 = AppStatus.state;
                Integer integer = Integer.valueOf(symbol);
                mutableState10.getClass();
                mutableState10.setValue(integer);
                // The refresh job gets the same raised value that is stored in state.
                kj.C(AppStatus.scope, null, null, new RefreshJob(symbol, null), 3);
                return unit2;
            case 18:
                ((String) obj).getClass();
                return MutableStateFlowFactory.findByIdIn((String) obj, (List) obj2);
            case 19:
                ((String) obj).getClass();
                return MutableStateFlowFactory.findByIdIn((String) obj, (List) obj2);
            // Adds the payload text to pinned only when hk4.q0 returns false for it, then removes
            // the payload. An unknown id does nothing.
            case 22:
                ((String) obj).getClass();
                Session session = (Session) obj2;
                session.getClass();
                for (Object next7 : (Iterable) session.payloads.getValue()) {
                    if (x72.e(((ChatPayload) next7).id, obj)) {
                        unit = next7;
                        break;
                    }
                }
                ChatPayload chatPayload = (ChatPayload) unit;
                if (chatPayload != null) {
                    String str6 = chatPayload.text;
                    if (!hk4.q0(str6)) {
                        MutableStateFlow mutableState11 = session.pinned;
                        Object value3;
                        do {
                            value3 = mutableState11.getValue();
                        } while (!mutableState11.compareAndSet(value3, we0.K0((List) value3, str6)));
                    }
                    session.removePayload((String) obj);
                }
                return unit2;
            case 23:
                ((String) obj).getClass();
                Session session2 = (Session) obj2;
                session2.getClass();
                Iterator it3 = ((Iterable) session2.payloads.getValue()).iterator();
                while (true) {
                    if (it3.hasNext()) {
                        unit = it3.next();
                        if (x72.e(((ChatPayload) unit).id, obj)) {
                            break;
                        }
                    } else {
                        unit = null;
                        break;
                    }
                }
                ChatPayload chatPayload2 = (ChatPayload) unit;
                // A payload is rerun only if it exists and hk4.q0 returns false for its text.
                if (chatPayload2 != null && !hk4.q0(chatPayload2.text)) {
                    String str7 = chatPayload2.sessionId;
                    // A payload without sessionId skips removing the service session.
                    if (str7 != null) {
                        PlanningService planningService = session2.service;
                        planningService.getClass();
                        planningService.sessions.remove(str7);
                    }
                    // The payload is updated before the asynchronous run is started.
                    session2.update((String) obj, new StepSpec((byte) 13));
                    session2.runAsync((String) obj, new SuspendContinuation8(session2, chatPayload2, null, (byte) 2));
                }
                return unit2;
            // Toggles the id in expanded, using the same retry loop as kind 13.
            case 24:
                ((String) obj).getClass();
                Session session3 = (Session) obj2;
                session3.getClass();
                MutableStateFlow mutableState12 = session3.expanded;
                Object value4;
                List list4;
                do {
                    value4 = mutableState12.getValue();
                    list4 = (List) value4;
                    if (list4.contains(obj)) {
                        list4 = we0.I0(list4, obj);
                    } else {
                        list4 = we0.K0(list4, obj);
                    }
                } while (!mutableState12.compareAndSet(value4, list4));
                return unit2;
            case 25:
                ((String) obj).getClass();
                MutableStateFlow mutableState13 = ((Session) obj2).labels;
                // The label is stored as returned by hk4.O0. An empty result, or one already in
                // labels, is not added.
                String string4 = hk4.O0((String) obj).toString();
                if (string4.length() != 0 && !((List) mutableState13.getValue()).contains(string4)) {
                    Object value5;
                    do {
                        value5 = mutableState13.getValue();
                    } while (!mutableState13.compareAndSet(value5, we0.K0((List) value5, string4)));
                }
                return unit2;
            case 26:
                ((String) obj).getClass();
                Session session4 = (Session) obj2;
                session4.getClass();
                MutableStateFlow mutableState14 = session4.labels;
                Object value6;
                do {
                    value6 = mutableState14.getValue();
                } while (!mutableState14.compareAndSet(value6, we0.I0((List) value6, obj)));
                return unit2;
            case 27:
                ((String) obj).getClass();
                ((Session) obj2).archive((String) obj);
                return unit2;
            case 28:
                return ((FieldHolder) obj2).store.get(obj);
            default:
                return ((Criteria) obj2).test(obj);
        }
    }

    public AppActionDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }
}
