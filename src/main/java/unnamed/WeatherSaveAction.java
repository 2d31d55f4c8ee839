/*
 * Builds the saved weather rule from the form's state holders when Save is tapped, reading each
 * state at that moment and handing one ResultState to onSave.
 */
package unnamed;

import kotlin.Unit;

/** The weather card's Save (kind 2): its place (none: where the device is), when, the span for that, and what it shows. */
public final class WeatherSaveAction implements ActionCallback {
    public final ValueMapper onSave;
    public final MutableState useCurrentLocation;
    public final MutableState place;
    public final MutableState window;
    public final MutableState span;
    public final MutableState display;
    public final byte kind;

    public WeatherSaveAction(ValueMapper onSave, MutableState useCurrentLocation, MutableState place, MutableState window, MutableState span,
            MutableState display, byte kind) {
        this.onSave = onSave;
        this.useCurrentLocation = useCurrentLocation;
        this.place = place;
        this.window = window;
        this.span = span;
        this.display = display;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // With the current-location toggle on, the picked place is ignored and the destination
        // stays null.
        PlaceInfo picked = (Boolean) useCurrentLocation.getValue() ? null : (PlaceInfo) place.getValue();
        Phase phase = (Phase) window.getValue();
        // The span is set to null for NOW, TODAY and TOMORROW, and only other windows keep the
        // chosen span.
        onSave.map(new ResultState(picked == null ? null : Places.toDestination(picked), phase,
                phase == Phase.NOW || phase == Phase.TODAY || phase == Phase.TOMORROW ? null : (ForecastSpan) span.getValue(),
                (Bounds) display.getValue()));
        return Unit.INSTANCE;
    }
}
