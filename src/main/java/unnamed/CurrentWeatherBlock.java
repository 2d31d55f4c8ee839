/*
 * Re-runs renderCurrentWeather with the stored summary when Compose restarts that group. As
 * Compose restart lambdas do, it ORs the stored changed flags with 1 and passes them through
 * updateChangedFlags. The flags argument it receives is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of WeatherForecastUi.renderCurrentWeather (kind 3). */
public final class CurrentWeatherBlock implements Function2 {
    public final CurrentSummary summary;
    public final int changed;
    public final byte kind;

    public CurrentWeatherBlock(CurrentSummary summary, int changed, byte kind) {
        this.summary = summary;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        WeatherForecastUi.renderCurrentWeather(summary, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
