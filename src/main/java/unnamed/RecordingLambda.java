package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambda body showing one message. Kind 9: the widget picker's error message (WidgetPickerContent). */
public final class RecordingLambda implements Function2 {
    public final String text;
    public final byte kind;

    public RecordingLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        WidgetPickerKt.PickerMessage(text, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
