package unnamed;

/** stringResource under its shrunk holder name: G(id), H(id, args); see StringResources. */
public final class q14 {
    public static String G(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String H(int id, Object[] args, Object composer) {
        return StringResources.stringResource(id, args, composer);
    }

    public static IconResource t() {
        return IconResource.of(androidx.compose.material.icons.filled.BarChartKt.getBarChart(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The lazily built skip-next icon's cache. */
    public static e32 c;

    /** pluralStringResource(id, count, formatArgs) (R8 holder of the string resource calls). */
    public static String C(int id, int count, Object[] args, Object composer) {
        return StringResources.pluralStringResource(id, count, args, composer);
    }

    /** A list of options to pick one from (ComposeStringResources.showOptionPicker), with its subtitle. */
    public static void f(Object scope, String title, kotlin.jvm.functions.Function0 onClose, java.util.List items, String subtitle,
            kotlin.jvm.functions.Function0 onBack, Object composer, int changed, int defaults) {
        ComposeStringResources.showOptionPicker(scope, title, onClose, items, subtitle, onBack, (androidx.compose.runtime.Composer) composer,
                changed, 0);
    }
}
