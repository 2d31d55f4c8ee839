/*
 * Callback holding a setter and a chat payload; invoking it passes the payload's id to the setter.
 */
package unnamed;
import kotlin.Unit;

public final class ColorSetter implements ActionCallback {
    public final byte mode ;
    public final Transformer setter;
    public final ChatPayload source;

    public ColorSetter(Transformer setter, ChatPayload source, byte mode) {
        this.mode = mode;
        this.setter = setter;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit a = Unit.INSTANCE;
        // source.id is read on each invocation, not captured when the callback is built, so the
        // setter gets the id current at that moment.
        ChatPayload source = this.source;
        Transformer setter = this.setter;
        // Every mode passes the same source.id, so mode never changes what the setter receives. run
        // always returns Unit.
        switch (mode) {
            case 0:
                setter.transform(source.id);
                break;
            case 1:
                setter.transform(source.id);
                break;
            case 2:
                setter.transform(source.id);
                break;
            default:
                setter.transform(source.id);
                break;
        }
        return a;
    }
}
