package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Kind 0: ComposeUiUtils.applyIf's factory: the modifier it is applied to, then the modifier block gives. */
public final class ConditionalModifierLambda implements Function1 {
    public final Action block;
    public final byte kind;

    public ConditionalModifierLambda(Action block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier) {
        return ((Modifier) modifier).then((Modifier) block.invoke());
    }
}
