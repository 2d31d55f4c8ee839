/*
 * Keeps the arguments of one WeatherForecastUi.renderForecastDetails call so the composer can call
 * it again with the same forecast, state and reference time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of WeatherForecastUi.renderForecastDetails (kind 28). */
public final class ForecastDetailsBlock implements Function2 {
    public final ForecastData forecast;
    public final ResultState state;
    public final java.time.LocalDateTime referenceTime;
    public final int changed;
    public final byte kind;

    public ForecastDetailsBlock(ForecastData forecast, ResultState state, java.time.LocalDateTime referenceTime, int changed, byte kind) {
        this.forecast = forecast;
        this.state = state;
        this.referenceTime = referenceTime;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        // The raw composer is wrapped, and bit 1 is set on the saved changed mask. The invoke's
        // own flags argument and the stored kind are not passed on.
        WeatherForecastUi.renderForecastDetails(forecast, state, referenceTime, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
