/*
 * Gives Java callers material3's date-picker state and picker under several names, casting the
 * untyped composer and arguments to the Compose types the Kotlin functions take.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;

/** material3's DatePicker functions under this holder's names (parts add members). */
public final class DatePickers {
    private DatePickers() {
    }

    /** rememberDatePickerState(initialSelectedDateMillis). */
    public static DatePickerState rememberDateState(long initialMillis, Object composer) {
        // The long is boxed to the Long parameter, and the trailing 0 is passed as the
        // changed-flags argument the composable function takes after its composer.
        return DatePickerStatesKt.rememberDatePickerStateOf(initialMillis, (Composer) composer, 0);
    }

    /**
     * Same result as rememberDateState under another name.
     */
    public static DatePickerState rememberState(long initialMillis, Object composer) {
        return rememberDateState(initialMillis, composer);
    }

    /**
     * Same result as rememberDateState under another name.
     */
    public static DatePickerState rememberDateSelection(long initialMillis, Object composer) {
        return rememberDateState(initialMillis, composer);
    }

    /** DatePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle, focusRequester). */
    public static void datePicker(DatePickerState state, androidx.compose.ui.Modifier modifier, Object dateFormatter, Object colors, Object title,
            Object headline, boolean showModeToggle, Object focusRequester, Object composer, int changed, int defaults) {
        // The modifier goes through UiModifiers.unwrap; each Object argument is cast, so one of
        // another type throws ClassCastException, and changed and defaults pass through unchanged.
        androidx.compose.material3.DatePickerKt.DatePicker(state, UiModifiers.unwrap(modifier),
                (androidx.compose.material3.DatePickerFormatter) dateFormatter, (androidx.compose.material3.DatePickerColors) colors,
                (kotlin.jvm.functions.Function2) title, (kotlin.jvm.functions.Function2) headline, showModeToggle,
                (androidx.compose.ui.focus.FocusRequester) focusRequester, (Composer) composer, changed, defaults);
    }
}
