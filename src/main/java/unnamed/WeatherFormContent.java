package unnamed;

import kotlin.Unit;

/** The weather card's form (ContentForms.WeatherForm). */
public final class WeatherFormContent implements ComposableContent {
    public final PlaceInfo resolved;
    public final androidx.compose.runtime.MutableState useCurrent;
    public final androidx.compose.runtime.MutableState place;
    public final androidx.compose.runtime.MutableState window;
    public final androidx.compose.runtime.MutableState span;
    public final androidx.compose.runtime.MutableState display;

    public WeatherFormContent(PlaceInfo resolved, androidx.compose.runtime.MutableState useCurrent, androidx.compose.runtime.MutableState place, androidx.compose.runtime.MutableState window, androidx.compose.runtime.MutableState span, androidx.compose.runtime.MutableState display) {
        this.resolved = resolved;
        this.useCurrent = useCurrent;
        this.place = place;
        this.window = window;
        this.span = span;
        this.display = display;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ContentForms.WeatherForm(resolved, useCurrent, place, window, span, display, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
