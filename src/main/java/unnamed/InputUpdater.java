/*
 * Text-change handler for one form field. On each new string it resets state to false and builds
 * an updated FormValue from the value captured at construction. It passes that result to next only
 * when it differs, so an edit that leaves the value unchanged reaches nobody, although state is
 * still reset.
 */
package unnamed;
import kotlin.Unit;

public final class InputUpdater implements ValueMapper {
    public final byte kind;
    public final FormValue value;
    public final ValueMapper next;
    public final MutableState2 state;

    public InputUpdater(FormValue formValue, ValueMapper valueMapper, MutableState2 mutableState2, byte b) {
        this.kind = b;
        this.value = formValue;
        this.next = valueMapper;
        this.state = mutableState2;
    }

    @Override
    public final Object map(Object input) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String text = (String) input;
                text.getClass();
                this.state.setValue(Boolean.FALSE);
                FormValue value = this.value;
                // Kind 0 runs the text through StringChecks.take with 4000 and stores it via
                // FormValue.withText. Other kinds apply the raw string with withValue.
                FormValue updatedValueAtIndex = FormValue.withText(value, StringChecks.take(4000, text));
                if (!updatedValueAtIndex.equals(value)) {
                    this.next.map(updatedValueAtIndex);
                }
                break;
            default:
                String input2 = (String) input;
                input2.getClass();
                this.state.setValue(Boolean.FALSE);
                FormValue currentValue = this.value;
                FormValue updatedValue = currentValue.withValue(input2);
                if (!updatedValue.equals(currentValue)) {
                    this.next.map(updatedValue);
                }
                break;
        }
        return unit;
    }
}
