package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default value of a composition local that has none until one is provided: null.
 */
public final class CodecSupplier implements Function0 {
    public final byte kind;

    public CodecSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
