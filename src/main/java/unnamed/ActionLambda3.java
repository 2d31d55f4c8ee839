/*
 * Holds the ten arguments of a search bar. Each time it is invoked with a Composer and an Integer,
 * it calls SearchComposables.SearchBar again with exactly those arguments and that Composer, then
 * returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ActionLambda3 implements Function2 {
    public final String text;
    public final String hint;
    public final RecordingState recordingState;
    /**
     * Text, hint, state and callbacks are stored as given and reach SearchBar in the same order
     * they were passed in.
     */
    public final ValueMapper onTextChange;
    public final Action onClear;
    public final Action onSubmit;
    public final Action onMicrophone;
    public final androidx.compose.ui.focus.FocusRequester accessory;
    public final Action onClose;
    public final boolean enabled;

    public ActionLambda3(String text, String hint, RecordingState recordingState, ValueMapper onTextChange, Action onClear, Action onSubmit, Action onMicrophone, androidx.compose.ui.focus.FocusRequester accessory, Action onClose, boolean enabled, int changed) {
        this.text = text;
        this.hint = hint;
        this.recordingState = recordingState;
        this.onTextChange = onTextChange;
        this.onClear = onClear;
        this.onSubmit = onSubmit;
        this.onMicrophone = onMicrophone;
        this.accessory = accessory;
        this.onClose = onClose;
        this.enabled = enabled;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked for null by getClass(). The flags handed to
        // SearchBar always come from the same constant through Composer.updateChangedFlags.
        int flags = Composer.updateChangedFlags(12582913);
        SearchComposables.SearchBar(this.text, this.hint, this.recordingState, this.onTextChange, this.onClear, this.onSubmit, this.onMicrophone, this.accessory, this.onClose, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
