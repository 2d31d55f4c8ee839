/*
 * Calls SpeedIndicators.ShowSpeedArc again with the track, modifier, size and flags captured at
 * construction, and ignores the flags the caller passes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts SpeedIndicators.ShowSpeedArc with the same arguments (its restart scope's block). */
public final class ArcRestart implements Function2 {
    public final ITrackManager track;
    public final Modifier modifier;
    public final long size;
    public final int changed;

    public ArcRestart(ITrackManager track, Modifier modifier, long size, int changed) {
        this.track = track;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Sets bit 0 of the stored flags before Composer.updateChangedFlags: changed 6 becomes 7,
        // and 7 stays 7.
        SpeedIndicators.ShowSpeedArc(track, modifier, size, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
