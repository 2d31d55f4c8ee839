package unnamed;

import com.example.plando.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content: kind 0 is the root (the theme around the permission host), kind 1 the
 * permission host's content (the back stack of screens, HOME at the bottom, and over them the update prompt).
 */
public final class MainContent implements Function2 {
    public final MainActivity activity;
    public final byte kind;

    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if (kind == 0) {
            MainScreenKt.MainTheme(activity, c, 0);
        } else {
            MainScreenKt.MainNavigation(activity, c, 0);
            AppVersionGateKt.UpdatePrompt(c, 0);
        }
        return Unit.INSTANCE;
    }
}
