/*
 * Replays one of two weather-card composables on restart and chooses by kind: 2 calls
 * renderWindowCard, and every other value calls renderOnlineWeather, each with the same captured
 * state, callback and flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the weather card: kind 2 renderWindowCard, 27 renderOnlineWeather. */
public final class WindowCardBlock implements Function2 {
    public final ResultState state;
    public final ActionCallback onNext;
    public final int changed;
    public final byte kind;

    public WindowCardBlock(ResultState state, ActionCallback onNext, int changed, byte kind) {
        this.state = state;
        this.onNext = onNext;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        // The raw Compose composer is wrapped through Composer.of before either render call
        // receives it.
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        if (kind == 2) {
            WeatherForecastUi.renderWindowCard(state, onNext, composer, Composer.updateChangedFlags(changed | 1));
        } else {
            // Any kind other than 2 lands here, not only 27.
            WeatherForecastUi.renderOnlineWeather(state, onNext, composer, Composer.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
