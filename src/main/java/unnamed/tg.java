package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class tg {
    private tg() {
    }

    public static IconResource w() {
        return IconResource.of(androidx.compose.material.icons.filled.NotificationsActiveKt.getNotificationsActive(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Modifier.clip(shape) (see ClipModifiers). */
    public static <T extends androidx.compose.ui.Modifier> T o(androidx.compose.ui.Modifier modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    /** Modifier.clipToBounds(). */
    public static <T extends androidx.compose.ui.Modifier> T p(androidx.compose.ui.Modifier modifier) {
        return UiModifiers.wrap(androidx.compose.ui.draw.ClipKt.clipToBounds(UiModifiers.unwrap(modifier)));
    }

    /** Icons.Outlined.Delete (the app actions sheet's uninstall row). */
    public static IconResource z() {
        return IconResource.of(androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** An installed app's row: its icon and label (StepActionForms.appRow). */
    public static void a(AppEntry app, androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        StepActionForms.appRow(app, modifier, composer);
    }

    /** The app search's field: query, its change, clear and submit (StepActionForms.appSearchField). */
    public static void b(String query, cp1 onQueryChange, ap1 onClear, ap1 onSubmit, androidx.compose.ui.Modifier modifier, Object composer,
            int changed) {
        StepActionForms.appSearchField(query, onQueryChange, onClear, onSubmit, modifier, composer);
    }
}
