package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * SchedulerLambda 23's card update for a drive that ended at (latitude, longitude) at time: each
 * parked-spot card (a Snapshot saved when a drive ends, also inside a Mode) moves to that fix; the
 * old address no longer fits and is dropped. Other cards stay as they are.
 */
public final class SpanUpdateLambda implements Function1 {
    public final double latitude;
    public final double longitude;
    public final long time;
    public final byte kind;

    public SpanUpdateLambda(double latitude, double longitude, long time, byte kind) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object content) {
        return CallHomeIconSource.remapContent((ContentBase) content, card -> {
            if (!(card instanceof Snapshot) || ((Snapshot) card).autoSave != AutoSaveMode.DRIVE_ENDS) {
                return card;
            }
            Snapshot spot = (Snapshot) card;
            return new Snapshot(spot.label, spot.autoSave, spot.travelMode, latitude, longitude, time, null, spot.note);
        });
    }
}
