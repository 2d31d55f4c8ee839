package unnamed;
import kotlin.Unit;

/**
 * The default kind of LabelPairContent (also its kind 3), moved here verbatim from it: the
 * restart block of UndispatchedLauncher.show(primary, secondary), a composable no first-commit
 * file holds or calls, so nothing tells what it draws. It stays out of the build.
 */
public final class AppLabelPairContent {
    public final String primaryText;
    public final String secondaryText;

    public AppLabelPairContent(String str, String str2) {
        this.primaryText = str;
        this.secondaryText = str2;
    }

    public final Object invoke(Object obj, Object obj2) {
        final Unit unit = Unit.INSTANCE;
        final String primary = this.primaryText;
        final String secondary = this.secondaryText;
        switch (3) {
            default:
                Composer composer4 = (Composer) obj;
                UndispatchedLauncher.show(primary, secondary, composer4, Composer.updateChangedFlags(1));
                return unit;
        }
    }
}
