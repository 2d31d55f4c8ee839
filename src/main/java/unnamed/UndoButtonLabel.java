package unnamed;

import com.sepamo.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The undo bar's button label (a row body: scope, composer, changed): "Undo" and the seconds left. */
public final class UndoButtonLabel implements Function3 {
    public final int seconds;

    public UndoButtonLabel(int seconds) {
        this.seconds = seconds;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label = StringResources.stringResource(R.string.spot_undo, composer) + " (" + this.seconds + ")";
        SnackbarHost.text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
