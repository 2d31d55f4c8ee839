/*
 * Composable content block that draws the weather card from the held result state and confirm
 * callback, or skips when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** renderOnlineWeather's section content (kind 7): the weather card (renderWindowCard). */
public final class OnlineWeatherBlock implements Function2 {
    public final ResultState state;
    public final ActionCallback onConfirm;
    public final byte kind;

    public OnlineWeatherBlock(ResultState state, ActionCallback onConfirm, byte kind) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        // A low-two-bit value of 2 marks the inputs as unchanged, and any other value asks
        // shouldExecute to run the block; bit 0 is passed separately.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            WeatherForecastUi.renderWindowCard(state, onConfirm, composer, 0);
        } else {
            // On the skip path the previously composed card stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
