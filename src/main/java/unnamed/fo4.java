package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy under its R8 name (see LazyHolder). */
public final class fo4 extends LazyHolder {
    public fo4(Function0 initializer) {
        super(initializer);
    }
}
