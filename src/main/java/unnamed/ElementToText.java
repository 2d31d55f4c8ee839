/*
 * A joinToString transform for kind 1 only: it returns String.valueOf(element), so null becomes
 * "null". Any other kind throws IllegalStateException when it is first called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** joinToString transforms; kind 1 writes each element as its string. */
public final class ElementToText implements Function1<Object, Object> {
    private final byte kind;

    public ElementToText(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (kind == 1) {
            return String.valueOf(element);
        }
        throw new IllegalStateException("ElementToText kind " + kind);
    }
}
