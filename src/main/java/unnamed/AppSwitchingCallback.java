package unnamed;
import kotlinx.coroutines.Job;
import kotlin.Unit;


/**
 * SwitchingCallback's kind 15, moved here verbatim from it: an onVehicleState over enabled/job/progress/lastResult/onStopped,
 * SyncLoop and SyncProgress, which FitnessSync.kt (its own onVehicleState, first commit, does this job over isVehicleActive,
 * pollingJob, stateTracker and lastLocation) does not hold. Nothing builds it. It stays out of the build.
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
                throw new IllegalArgumentException("AppSwitchingCallback kind " + kind);
        }
    }
}
