/*
 * Re-runs renderDailyForecasts with the stored list of days when Compose restarts that group. As
 * Compose restart lambdas do, it ORs the stored changed flags with 1 and passes them through
 * updateChangedFlags. The flags argument it receives is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of WeatherForecastUi.renderDailyForecasts (kind 5). */
public final class DailyForecastsBlock implements Function2 {
    public final java.util.List days;
    public final int changed;
    public final byte kind;

    public DailyForecastsBlock(java.util.List days, int changed, byte kind) {
        this.days = days;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        WeatherForecastUi.renderDailyForecasts(days, composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
