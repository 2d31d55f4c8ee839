package unnamed;

import kotlin.jvm.functions.Function2;

/** The alignment lambda of a spaced arrangement, (size, layoutDirection) -> offset; kind 2 = top / start: 0. */
public class ArrangementAlignment implements Function2<Object, Object, Object> {
    public final byte kind;

    public ArrangementAlignment(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
