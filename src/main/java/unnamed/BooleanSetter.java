/*
 * Callback that, each time it is invoked, sends one fixed boolean chosen by its mode to a setter
 * and returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class BooleanSetter implements ActionCallback {
    public final byte mode ;
    public final Transformer setter;

    public BooleanSetter(Transformer setter, byte mode) {
        this.mode = mode;
        this.setter = setter;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit a = Unit.INSTANCE;
        Transformer setter = this.setter;
        // Only mode 0 sends false; any other byte, e.g. 1 or 7, sends true.
        switch (mode) {
            case 0:
                setter.transform(false);
                break;
            default:
                setter.transform(true);
        }
        return a;
    }
}
