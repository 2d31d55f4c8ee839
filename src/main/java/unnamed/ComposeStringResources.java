package unnamed;

/** compose-ui stringResource under the name the content cards call (hands on to StringResources). */
public class ComposeStringResources {
    protected ComposeStringResources() {
    }

    public static String stringResource(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Object composer) {
        return StringResources.formattedStringResource(id, args, composer);
    }

    /** A list of grouped rows to pick from (ContentPickerUi.GroupedPicker); defaults bit 16 leaves the subtitle out. */
    public static void showGroupedPicker(Object scope, String title, kotlin.jvm.functions.Function0 onClose, java.util.List groups, String subtitle,
            kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContentPickerUi.GroupedPicker(title, onClose, groups, (defaults & 16) != 0 ? null : subtitle, onBack, composer, 0);
    }

    /** One ungrouped list of rows to pick from (showGroupedPicker with one untitled group). */
    public static void showOptionPicker(Object scope, String title, kotlin.jvm.functions.Function0 onClose, java.util.List items, String subtitle,
            kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        showGroupedPicker(scope, title, onClose, java.util.Collections.singletonList(new PickerGroup(null, items)), subtitle, onBack, composer,
                changed, defaults);
    }

    /** The usage dashboard's icon (ResourceViews.usageIcon) under the content picker's holder name. */
    public static IconResource usageIcon() {
        return ResourceViews.usageIcon();
    }
}
