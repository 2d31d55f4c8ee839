/*
 * Java-callable forwarders to two composables: outlinedTextField hands its arguments to
 * UiControlsKt.uiTextField, and toggleRow draws the radio row that SettingsAccountKt.SignOutChoice
 * defines, passing the composer through.
 */
package unnamed;

/** material3 OutlinedTextField under this holder's names, with the files' twenty arguments (see UiControlsKt.uiTextField). */
public final class SettingsActionRows {
    public static void outlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // Of the caller's three int masks, only defaults reaches uiTextField, placed before the
        // composer; the three ints after the composer go in as 0.
        UiControlsKt.uiTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, shape, colors, defaults, composer, 0, 0, 0);
    }

    /** A radio choice row with a description (SettingsAccount.kt's SignOutChoice). */
    public static void toggleRow(String label, String description, boolean selected, boolean enabled,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // SignOutChoice wires onClick to both the whole row and its radio button, so a tap on
        // either runs it once; composer and changed pass through unchanged.
        SettingsAccountKt.SignOutChoice(label, description, selected, enabled, onClick, composer, changed);
    }
}
