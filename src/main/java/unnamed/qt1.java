/*
 * Forwards three kinds of call to other helpers: an outlined text field, coroutine interception
 * and an info icon. Each static method hands its arguments on and keeps no state of its own.
 */
package unnamed;

/** R8 holder: p = material3 OutlinedTextField (see TextFields.outlinedTextField; parts add members). */
public final class qt1 {
    private qt1() {
    }

    /**
     * Every argument goes to TextFields.outlinedTextField in the same order, including the
     * changed, changed1 and defaults bit sets unmodified; only composer is cast, so a non-Composer
     * object throws ClassCastException before the field is built.
     */
    public static void p(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Object composer,
            int changed, int changed1, int defaults) {
        TextFields.outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, shape, colors, (androidx.compose.runtime.Composer) composer, changed, changed1, defaults);
    }

    /** kotlin.coroutines.intrinsics intercepted(continuation) (see CoroutineMarkers). */
    public static kotlin.coroutines.Continuation Y(kotlin.coroutines.Continuation continuation) {
        // The result is whatever CoroutineMarkers.intercepted returns; nothing is added here.
        return CoroutineMarkers.intercepted(continuation);
    }

    /** Icons.Outlined.Info (the app actions sheet's app info row). */
    public static IconResource S() {
        // Each call goes through IconResource.of with the library's Outlined.Info vector.
        return IconResource.of(androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
