package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.Iterator;
import java.util.List;

/**
 * Kind 2 that R8 merged into SubscriptionLambda, moved here verbatim (out of the build): ToggleComponentsKt's
 * AnimatedToggle restart; the other kinds are back in SubscriptionLambda.
 */
public final class MergedSlotLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Fixes kind 2. modifier, style and flag go straight to ComposeSetter.content.
     */
    public MergedSlotLambda(boolean flag, Modifier first, ItemStyle second, int i) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        Object empty = ComposerEmpty.EMPTY;
        NodeFactory factory = ComposeDefaults.NODE_FACTORY;
        Modifier2 emptyModifier = Modifier2.instance;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2: {
                Modifier modifier = (Modifier) first;
                ItemStyle style = (ItemStyle) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ComposeSetter.content(this.flag, modifier, style, composer, Composer.updateChangedFlags(385));
                return unit;
            }
        }
        // The other kinds are back in SubscriptionLambda.
        throw new IllegalStateException("kind " + kind + " is not in the build");
    }
}
