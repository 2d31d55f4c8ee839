package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function0;

/**
 * Thin alias of androidx.compose.runtime.ProvidableCompositionLocal (staticCompositionLocalOf /
 * compositionLocalOf: kind 1 or 0); Codec and ca1 are other names of it. Both kinds provide their
 * value the static way, which recomposes every reader.
 */
public class LocalKey extends ProvidableCompositionLocal {
    public final byte kind;

    public LocalKey(Function0 defaultFactory, byte kind) {
        super(defaultFactory);
        this.kind = kind;
    }

    @Override
    public ProvidedValue defaultProvidedValue$runtime(Object value) {
        return new ProvidedValue(this, value, value == null, null, null, null, false);
    }
}
