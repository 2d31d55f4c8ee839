package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The kinds of the Action that ConditionCards calls ActionCoroutine other than those back in ActionCoroutine (its
 * condition saves and kinds 0 to 2, 4, 5, 9 to 16, 18, 20, 21, 24, 25 and the default), moved out of it: runs one of several small UI
 * tasks picked by kind. Its library kinds (19 and 26, foundation's bring-into-view; 28, the nested recompose) are in
 * LibrarySmallUiTasks. The three Object fields hold that task's arguments and are cast back in invoke, so each
 * constructor call must put the right types in the slots its kind reads.
 */
public final class SmallUiTasks implements Action {
    public final byte kind;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * The constructors differ only in which slot each argument lands in. Callers must match the
     * slot order that their kind reads.
     */
    public SmallUiTasks(MutableState2 state, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.third = state;
        this.first = obj;
        this.second = obj2;
    }

    public SmallUiTasks(Object obj, MutableState2 state, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = state;
        this.second = obj2;
    }

    public SmallUiTasks(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }


    @Override
    public final Object invoke() {
        String str = null;
        switch (this.kind) {
            case 17:
                final Job2 job = (Job2) this.first;
                final OcrSession ocrSession = (OcrSession) this.second;
                Ref.IntRef ref = (Ref.IntRef) this.third;
                // The job is cancelled before the counter is touched.
                job.cancel();
                AtomicInteger atomicInteger = (SessionCounter) ocrSession.counter;
                final int expected = ref.element;
                // Decrement only while bits 27..30 of the counter still hold the expected value
                while (true) {
                    int i2 = atomicInteger.get();
                    // Bits 27..30 of the counter form a 4-bit field. For example, 0x18000005 has
                    // field 3; if expected is 3 it becomes 0x18000004, otherwise the same value is
                    // written back.
                    int i3 = (i2 >>> 27) & 15;
                    // A failed CAS means another thread changed the counter, so the loop rereads
                    // and retries. One successful CAS ends the task.
                    if (atomicInteger.compareAndSet(i2, i3 == expected ? i2 - 1 : i2)) {
                        return Unit.INSTANCE;
                    }
                }
            case 22:
                final String str3 = (String) this.first;
                final StateBox stateBox = (StateBox) this.second;
                final Action action = (Action) this.third;
                // Both the check and the removal run under the controller lock. The action and the
                // refresh also run while it is held.
                synchronized (StepGraphController.lock) {
                    LinkedHashMap linkedHashMap = StepGraphController.handles;
                    Object obj = linkedHashMap.get(str3);
                    Object handle = stateBox.handle;
                    // A handle that was never set throws before the map is changed.
                    if (handle == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("handle");
                        throw null;
                    }
                    // This is an identity check. The entry is removed only while the key still
                    // maps to this box's handle, so an entry registered later under the same key
                    // stays.
                    if (obj == (StateObject) handle) {
                        linkedHashMap.remove(str3);
                        action.runTask();
                        StepGraphController.refresh();
                    }
                }
                return Unit.INSTANCE;
            case 23:
                final ScopeKey scopeKey = (ScopeKey) this.first;
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) this.second;
                Payload payload = (Payload) this.third;
                FreezerIconSource iconSource = scopeKey.iconSource;
                List items = actionDispatcher2.items();
                return iconSource.load(payload.details.id, items);
            case 27:
                Flows browserState = (Flows) this.first;
                PageRequest pageRequest = (PageRequest) this.second;
                MutableState2 v21 = (MutableState2) this.third;
                // The flag is set before the request is submitted, so it is already true if submit
                // reacts synchronously.
                v21.setValue(Boolean.TRUE);
                browserState.submit(pageRequest.value);
                return Unit.INSTANCE;
            default:
                // Kinds 4, 5, 11, 24, 25 and the default (the request to become the home app) are back in ActionCoroutine.
                throw new IllegalStateException("kind " + this.kind + " is ActionCoroutine's");
        }
    }
}
