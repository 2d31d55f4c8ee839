/*
 * Holds one renderHourlyChart call's hours, reference time and flag word, and reruns that call on
 * the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of WeatherForecastUi.renderHourlyChart. */
public final class HourlyChartRestart implements Function2 {
    public final java.util.List hours;
    public final java.time.LocalDateTime referenceTime;
    public final int changed;

    public HourlyChartRestart(java.util.List hours, java.time.LocalDateTime referenceTime, int changed) {
        this.hours = hours;
        this.referenceTime = referenceTime;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        // The raw Compose composer is wrapped through Composer.of, the form renderHourlyChart
        // takes.
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        // The stored word gets its lowest bit set first, e.g. 4 becomes 5.
        WeatherForecastUi.renderHourlyChart(hours, referenceTime, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
