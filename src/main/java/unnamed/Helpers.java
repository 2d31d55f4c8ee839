/*
 * Forwards an outlined text field's twenty arguments, the composer and three flag words unchanged
 * and in the same order to TextFields.textField.
 */
package unnamed;

/** material3 OutlinedTextField under this holder's names, with the files' twenty arguments (see UiControlsKt.uiTextField). */
public final class Helpers {
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        // changed and changed1 split the per-argument change bits over two ints, and defaults
        // marks which arguments take their defaults; reordering any argument would put these bit
        // masks out of step with the arguments.
        TextFields.textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, shape, colors, composer, changed, changed1, defaults);
    }
}
