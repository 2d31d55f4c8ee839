package unnamed;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Kind 0 toggles a distance input between its two unit modes, reformatting the shown text and
 * reporting the parsed value when it lies within 10..[maximum].
 * Kind 1 picks the selection range for a word boundary clamped to the current line (it stands
 * in LibraryValueToggleAction, out of the build).
 */
public final class ValueToggleAction implements Action {

    /**
     * The meaning of these fields depends on kind. For kind 0 they are the distance value and the
     * handler. For kind 1, value is the start offset and maximum is the end offset.
     */
    public final int value;
    public final Object target;
    public final Object flag;
    public final Object text;

    public final int maximum;
    public final byte kind;

    public ValueToggleAction(int value, int maximum, ValueMapper handler, MutableState2 mode, MutableState2 text) {
        this.kind  = 0;
        this.value   = value;
        this.target = handler;
        this.flag = mode;
        this.text = text;
        this.maximum = maximum;
    }


    @Override
    public final Object invoke() {
        byte kind  = this.kind;
        Object  text = this.text;
        Object  flag = this.flag;
        int maximum = this.maximum;
        int value  = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                ValueMapper callback = (ValueMapper)target;
                MutableState2 mode = (MutableState2)flag;
                MutableState2 handler = (MutableState2)text;
                boolean current = (Boolean) mode.getValue();
                boolean newMode = !current;
                List list = DistanceFormat.distanceSteps;
                // The text is formatted for the mode being switched to. When current is false it
                // shows value divided by 1000 with one decimal and a trailing ".0" removed: 1500
                // shows as "1.5", 2000 as "2", and 1250 rounds to "1.3". Locale.US keeps '.' as
                // the separator, so the ".0" suffix always matches.
                String shown = !current ? StringChecks.removeSuffix(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{(double)value / (double)1000.0F}, 1)), ".0") : String.valueOf(value);
                // The mode flips before the text is set, and parseDistance reads the text with the
                // new mode.
                mode.setValue(newMode);
                handler.setValue(shown);
                Number distance = DistanceFormat.parseDistance(shown, newMode);
                if (distance != null) {
                    Integer i = distance.intValue();
                    // The callback fires only for 10..maximum inclusive. Outside that range the
                    // text still changes, but nothing is reported.
                    if (10 <= i && i <= maximum) {
                        callback.map(distance);
                    }
                }

                return Unit.INSTANCE;

            default:
                // Kind 1 (a word selection's range on a line) stands in LibraryValueToggleAction,
                // out of the build.
                throw new IllegalStateException("kind 1 is LibraryValueToggleAction's");
        }
    }
}
