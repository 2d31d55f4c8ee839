package unnamed;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

/**
 * Kinds 2, 3, 7 to 10, 15 and the default of SwitchingCallback, moved here verbatim from it. Nothing
 * builds them, and the classes they read stand in no file: 2 a ChatCostState snapshot's ChatRequest
 * payload, 3 and 10 the suspend load of a StatusLoader and a TokenLoader, 7 posts an Action through
 * ActionRunnable kind 5, 8 WeeklySummaryManager.handle, 9 and the default ContentCleanupFragment.lookup,
 * 15 an onVehicleState over enabled/job/progress/lastResult/onStopped and SyncLoop/SyncProgress, which
 * FitnessSync.kt (its own onVehicleState, first commit) does not hold. It stays out of the build.
 */
public final class AppSwitchingCallback extends FunctionReferenceAdapter implements ValueMapper {
    public final byte kind;

    public AppSwitchingCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        byte kind = this.kind;
        switch (kind) {
            case 2: {
                String key = (String) obj;
                // A key missing from the snapshot's entries gives null, not an exception.
                ChatRequest chatRequest = (ChatRequest) ((LinkedHashMap) ((ChatCostState) this.receiver).snapshot().entries).get(key);
                return chatRequest != null ? chatRequest.payload : null;
            }
            case 3: {
                Continuation continuation = (Continuation) obj;
                return ((StatusLoader) this.receiver).load(continuation);
            }
            case 7: {
                Action action = (Action) obj;
                // The action is queued on the main looper, so it never runs inside this call, even
                // when map() is called on the main thread.
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(new ActionRunnable(action, (byte) 5));
                return Unit.INSTANCE;
            }
            case 8: {
                String id = (String) obj;
                ((WeeklySummaryManager) this.receiver).handle(id);
                return Unit.INSTANCE;
            }
            case 9:
                return (Integer) ((ContentCleanupFragment) this.receiver).lookup(obj);
            case 10: {
                Continuation continuation = (Continuation) obj;
                return ((TokenLoader) this.receiver).load(continuation);
            }
            case 15: {
                boolean enabled = (Boolean) obj;
                FitnessSync fitnessSync = (FitnessSync) this.receiver;
                synchronized (fitnessSync) {
                    // Setting the current state again is a no-op, so repeated disables do not call
                    // onStopped() again.
                    if (fitnessSync.enabled == enabled) {
                        return Unit.INSTANCE;
                    }
                    fitnessSync.enabled = enabled;
                    Job job = fitnessSync.job;
                    if (enabled) {
                        // Enabling while a job already exists leaves that job running and does not
                        // reset progress.
                        if (job == null) {
                            SyncProgress progress = fitnessSync.progress;
                            // Progress is reset before the new loop is launched, so the loop
                            // starts from NONE with a count of 0.
                            progress.previousState = progress.state = State.NONE;
                            progress.count = 0;
                            fitnessSync.job = BuildersKt.launch(fitnessSync.scope, null, null, new SyncLoop(fitnessSync, null, (byte) 0), 3);
                        }
                    } else {
                        if (job != null) {
                            job.cancel(null);
                        }
                        fitnessSync.job = null;
                        SyncProgress progress = fitnessSync.progress;
                        progress.previousState = progress.state = State.NONE;
                        progress.count = 0;
                        fitnessSync.lastResult = null;
                    }
                }
                // onStopped() runs outside the lock and only on a transition from enabled to
                // disabled.
                if (!enabled) {
                    fitnessSync.onStopped();
                }
                return Unit.INSTANCE;
            }
            default:
                return (Integer) ((ContentCleanupFragment) this.receiver).lookup(obj);
        }
    }
}
