package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas: kind 17 is DispatchNodeContent's do-nothing default item handler; kind 4
 * is the save half of ShowPreview's Saver (the saver scope and the holder to save: a SaveableStateRegistry).
 */
public final class NoOpFunction implements Function2 {
    private final byte kind;

    public NoOpFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 4) {
            return ((SaveableStateRegistry) second).performSave();
        }
        return Unit.INSTANCE;
    }
}
