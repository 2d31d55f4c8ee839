package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.time.LocalDateTime;

/** The weather card's body: its heading (place and window), then the forecast (renderForecastDetails) once read. */
public final class WindowCardContent implements ComposableContent {
    public final ResultState state;
    public final String title;
    public final String windowText;
    public final MutableState2 weather;
    public final IntState counter;
    public final MutableState2 refreshing;

    public WindowCardContent(ResultState state, String title, String windowText, MutableState2 weather, IntState counter, MutableState2 refreshing) {
        this.state = state;
        this.title = title;
        this.windowText = windowText;
        this.weather = weather;
        this.counter = counter;
        this.refreshing = refreshing;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            WeatherState current = (WeatherState) weather.getValue();
            WeatherParts.WindowHeader(title, windowText, Boolean.TRUE.equals(refreshing.getValue()), current != null, composer, 0);
            if (current != null) {
                WeatherForecastUi.renderForecastDetails(current.snapshot, state, LocalDateTime.now(), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
