package unnamed;

import java.util.Locale;

/**
 * The radius field's sync effect (run when the radius given to the form changes): unless the typed text already
 * reads as that radius, the field shows it again, in kilometres from 1000 metres on.
 */
public final class FieldUpdater implements qp1 {
    public final int radiusMeters;
    public final v03 input;
    public final v03 metric;

    public FieldUpdater(int radiusMeters, v03 input, v03 metric, kotlin.coroutines.Continuation completion) {
        this.radiusMeters = radiusMeters;
        this.input = input;
        this.metric = metric;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Integer shown = DistanceFormat.parse((String) input.getValue(), (Boolean) metric.getValue());
        if (shown == null || shown != radiusMeters) {
            boolean km = radiusMeters >= 1000;
            metric.setValue(km);
            input.setValue(km ? StringChecks.removeSuffix(String.format(Locale.US, "%.1f", radiusMeters / 1000.0), ".0")
                    : String.valueOf(radiusMeters));
        }
        return kotlin.Unit.INSTANCE;
    }
}
