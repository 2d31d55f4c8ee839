/*
 * Holds one of two state-update callbacks, chosen by a tag byte. Branch 0 stores a text field
 * value and forwards its text only when the text changes. Any other tag stores a picked place,
 * sets a flag state to false, and forwards the place. The state is updated before the callback
 * runs, so the callback sees the new values.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;

public final class StateUpdateLambda implements Callback {
    /**
     * Tag 0 selects the text field branch; any other value selects the place branch.
     */
    public final byte args;
    public final Callback get;
    public final MutableState2 field;
    public final MutableState2 invoke;

    public StateUpdateLambda(byte b, Callback callback, MutableState2 mutableState2, MutableState2 mutableState22) {
        this.args = b;
        this.get = callback;
        this.field = mutableState2;
        this.invoke = mutableState22;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit i = Unit.INSTANCE;
        switch (this.args) {
            case 0:
                TextFieldValue result2 = (TextFieldValue)obj;
                this.field.setValue(result2);
                // Compares against the text held before this update, so the check must happen
                // before invoke is overwritten.
                boolean equal = NullSafe.areEqual((String)this.invoke.getValue(), result2.getText());
                this.invoke.setValue(result2.getText());
                // A change in selection or composition alone keeps the same text, so it stores the
                // value but does not call the callback.
                if (!equal) {
                    this.get.invoke(result2.getText());
                    return i;
                }
                return i;
            default:
                PlaceInfo li = (PlaceInfo)obj;
                this.field.setValue(li);
                // The flag is cleared before the callback receives the place.
                this.invoke.setValue(Boolean.FALSE);
                this.get.invoke(li);
                return i;
        }
    }
}
