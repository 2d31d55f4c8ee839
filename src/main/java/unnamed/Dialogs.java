package unnamed;

/**
 * material3's AlertDialog in the form the files call it (slots, then shape, colours and properties,
 * composer, changed, defaults). The calls leave shape, colours and properties at their defaults.
 */
public final class Dialogs {
    public static void alertDialog(Action onDismiss, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, Object properties, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PermissionDialogsKt.PermissionAlert(onDismiss, confirmButton, dismissButton, title, text, composer, 0);
    }

    private Dialogs() {
    }

    /** Compose's Dialog(onDismissRequest, properties, content). */
    public static void show(Action onDismiss, androidx.compose.ui.window.DialogProperties properties, ComposableHost content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismiss, properties, content, composer, changed, 0);
    }
}
