/*
 * Keeps every argument of an OutlinedTextFieldContent call, plus three bit masks, so the same call
 * can be made again later. invoke ignores its second argument and calls
 * ComposeHelpers2.OutlinedTextFieldContent with the saved values and the given composer. Only the
 * masks are adjusted on the way: $changed gets its low bit set, both change masks pass through
 * RecomposeScopeImpl.interleaveBits, and $default is passed unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.graphics.Shape;

public final class TextFieldComposable implements Function2 {
    public final String text;
    public final ValueMapper onValueChange;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final TextStyle2 textStyle;
    public final Function2 onFocusChange;
    public final Function2 showDatePicker;
    public final Function2 showTimePicker;
    public final Function2 onTextChanged;
    public final Function2 onKeyboardDismiss;
    public final Function2 dismissError;
    public final boolean hideMonth;
    public final Converter darkMode;
    public final TextPadding headerLineText;
    public final IconSlots dateSelection;
    public final boolean toggleFlash;
    public final int focusColor;
    public final byte dayOfMonth;
    public final Shape zoomBy;
    public final TextFieldColors errorLabel;
    /**
     * $changed and $changed1 are change masks and $default is a default-argument mask; the target
     * method receives all three.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public TextFieldComposable(
            String text,
            ValueMapper onValueChange,
            ComposeModifier modifier,
            boolean enabled,
            TextStyle2 textStyle,
            Function2 onFocusChange,
            Function2 showDatePicker,
            Function2 showTimePicker,
            Function2 onTextChanged,
            Function2 onKeyboardDismiss,
            Function2 dismissError,
            boolean hideMonth,
            Converter darkMode,
            TextPadding headerLineText,
            IconSlots dateSelection,
            boolean toggleFlash,
            int focusColor,
            int dayOfMonth,
            Shape zoomBy,
            TextFieldColors errorLabel,
            int changed,
            int changed1,
            int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.onFocusChange = onFocusChange;
        this.showDatePicker = showDatePicker;
        this.showTimePicker = showTimePicker;
        this.onTextChanged = onTextChanged;
        this.onKeyboardDismiss = onKeyboardDismiss;
        this.dismissError = dismissError;
        this.hideMonth = hideMonth;
        this.darkMode = darkMode;
        this.headerLineText = headerLineText;
        this.dateSelection = dateSelection;
        this.toggleFlash = toggleFlash;
        this.focusColor = focusColor;
        // The int is narrowed to a byte, so values outside -128..127 wrap. Example: 200 becomes
        // -56.
        this.dayOfMonth = (byte) dayOfMonth;
        this.zoomBy = zoomBy;
        this.errorLabel = errorLabel;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        Composer composer = (Composer) object0;
        // Only the first mask gets bit 0 forced on before interleaveBits.
        int changed = RecomposeScopeImpl.interleaveBits(this.$changed | 1);
        int changed1 = RecomposeScopeImpl.interleaveBits(this.$changed1);
        ComposeHelpers2.OutlinedTextFieldContent(
                this.text,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.textStyle,
                this.onFocusChange,
                this.showDatePicker,
                this.showTimePicker,
                this.onTextChanged,
                this.onKeyboardDismiss,
                this.dismissError,
                this.hideMonth,
                this.darkMode,
                this.headerLineText,
                this.dateSelection,
                this.toggleFlash,
                this.focusColor,
                this.dayOfMonth,
                this.zoomBy,
                this.errorLabel,
                composer,
                changed,
                changed1,
                this.$default);
        // Unit is returned whatever OutlinedTextFieldContent did.
        return Unit.INSTANCE;
    }
}
