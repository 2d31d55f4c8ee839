/*
 * A one-argument callback over a stored action, with its effect chosen by kind. Most kinds only
 * cast or null-check the input and run the action. Others use the action's numeric result to set
 * layer alpha or rotation, progress semantics or a returned float. Two kinds drive sync from a
 * boolean before running the action. Each branch returns UnitValue.INSTANCE except kind 17 and the
 * default, which return the action's result.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Result.Failure;

import android.util.Log;

public final class StateUpdater implements ValueMapper {
    public final byte kind;
    public final Action action;

    public StateUpdater(Action action, byte b) {
        this.kind = b;
        this.action = action;
    }

    @Override
    public final Object map(Object input) {
        Action action = this.action;
        switch (this.kind) {
            case 0:
                // getClass() only makes null input throw NullPointerException; the value is
                // otherwise ignored.
                input.getClass();
                action.run();
                return UnitValue.INSTANCE;
            case 1:
                ((Boolean) input).booleanValue();
                action.run();
                return UnitValue.INSTANCE;
            case 2:
                ((GraphicsLayerScope) input).setAlpha(((Number) action.run()).floatValue());
                return UnitValue.INSTANCE;
            case 3:
                input.getClass();
                action.run();
                return UnitValue.INSTANCE;
            case 4:
                GraphicsLayerScope marker = (GraphicsLayerScope) input;
                marker.getClass();
                // Maps progress from 0.5 to 1 onto alpha from 0 to 1. For example, 0.75 gives
                // (0.75 - 0.5) * 2 = 0.5, and any value at or below 0.5 gives 0.
                marker.setAlpha(MathUtil.clamp((((Number) action.run()).floatValue() - 0.5f) * 2.0f, 0.0f, 1.0f));
                return UnitValue.INSTANCE;
            case 5:
                GraphicsLayerScope marker2 = (GraphicsLayerScope) input;
                marker2.getClass();
                marker2.setAlpha(MathUtil.clamp((((Number) action.run()).floatValue() - 0.5f) * 2.0f, 0.0f, 1.0f));
                return UnitValue.INSTANCE;
            case 6:
                GraphicsLayerScope marker3 = (GraphicsLayerScope) input;
                marker3.getClass();
                // Progress 1 gives rotation 0, 0.5 gives 90 and 0 gives 180 degrees.
                marker3.setRotationZ((1.0f - ((Number) action.run()).floatValue()) * 180.0f);
                return UnitValue.INSTANCE;
            case 7:
                Object valueEvent = input;
                action.run();
                return UnitValue.INSTANCE;
            case 8:
                // The action runs only for true; false does nothing.
                if ((Boolean) input) {
                    action.run();
                }
                return UnitValue.INSTANCE;
            case 9: {
                boolean booleanValue = (Boolean) input;
                Object done = UnitValue.INSTANCE;
                SyncManager syncManager = SyncManager.INSTANCE;
                // Sync bookkeeping runs only when the sync mutex is free, but the action below
                // runs either way.
                if (!SyncManager.INSTANCE.getSyncMutex().isLocked()) {
                    if (booleanValue) {
                        // On true, any pending value is committed and then cleared.
                        String pending = SyncPrefs.getPending();
                        if (pending != null) {
                            SyncPrefs.commit(pending);
                        }
                        SyncPrefs.setPending(null);
                    } else {
                        // On false, synced content is cleared and the stores are wiped. A failure
                        // inside the wipe is caught and logged as a warning instead of
                        // propagating.
                        SyncContentHelper.clearAll();
                        Object outcome;
                        try {
                            SyncManager.INSTANCE.wipeSyncedStores();
                            outcome = done;
                        } catch (Throwable th) {
                            outcome = new Failure(th);
                        }
                        Throwable error = ResultUtils.exceptionOrNull(outcome);
                        if (error != null) {
                            Log.w("SyncManager", "failed to reset sync bookkeeping", error);
                        }
                    }
                    // Refreshes state after either branch while the mutex is free.
                    SyncManager.refreshState();
                }
                action.run();
                return done;
            }
            case 10:
                Throwable throwable = (Throwable) input;
                action.run();
                return UnitValue.INSTANCE;
            case 11:
                PackedFloats packedFloats = (PackedFloats) input;
                action.run();
                return UnitValue.INSTANCE;
            case 12:
                input.getClass();
                action.run();
                return UnitValue.INSTANCE;
            case 13: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                Object raw = action.run();
                // NaN becomes 0, and any other value passes through; for example, 0.4 is reported
                // as 0.4 within the range 0 to 1.
                Float progress = (Float) (!Float.isNaN(((Number) raw).floatValue()) ? raw : null);
                float floatValue = progress != null ? progress.floatValue() : 0.0f;
                kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(0.0f, 1.0f);
                androidx.compose.ui.semantics.ProgressBarRangeInfo progressInfo = new androidx.compose.ui.semantics.ProgressBarRangeInfo(floatValue, range, 0);
                SemanticsPropertyKey progressSemantics = SemanticsKeys.PROGRESS;
                progressSemantics.getClass();
                receiver.set(progressSemantics, progressInfo);
                return UnitValue.INSTANCE;
            }
            case 14:
                input.getClass();
                action.run();
                return UnitValue.INSTANCE;
            case 15:
                input.getClass();
                action.run();
                return UnitValue.INSTANCE;
            case 16: {
                // True starts sync with argument false, and false stops it. The session refresh
                // and the action follow in both cases.
                if ((Boolean) input) {
                    SyncManager syncManager = SyncManager.INSTANCE;
                    SyncManager.startSync(false);
                } else {
                    SyncManager syncManager = SyncManager.INSTANCE;
                    SyncManager.stopSync();
                }
                SessionManager sessionManager = SessionManager.INSTANCE;
                SessionManager.refresh();
                action.run();
                return UnitValue.INSTANCE;
            }
            case 17:
                ((Float) input).floatValue();
                // The input is unboxed, so null throws, but the returned value is the action's
                // number, not the input.
                return Float.valueOf(((Number) action.run()).floatValue());
            case 18:
                input.getClass();
                action.run();
                return UnitValue.INSTANCE;
            // Any kind without a case: the density input is cast but unused, and the action's
            // result is returned as PackedFloats.
            default:
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) input;
                return (PackedFloats) action.run();
        }
    }
}
