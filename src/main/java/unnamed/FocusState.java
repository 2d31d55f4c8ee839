/*
 * Exposes one focus flag through FocusProperties; the flag is a static field, so every instance,
 * including the shared instance, reads and writes the same value.
 */
package unnamed;
import androidx.compose.ui.focus.FocusProperties;

public final class FocusState implements FocusProperties {
    public static Boolean canFocus;
    public static final FocusState instance;

    static {
        instance = new FocusState();
    }

    @Override
    public final boolean getCanFocus() {
        Boolean value = FocusState.canFocus;
        // Reading while the static flag is still null, as it is before any write, throws.
        if(value == null) {
            throw CanvasUtils.illegalState("canFocus is read before it is written");
        }

        return value.booleanValue();
    }

    @Override
    public final void setCanFocus(boolean z) {
        FocusState.canFocus = z;
    }
}
