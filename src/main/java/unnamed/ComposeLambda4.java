package unnamed;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * A single two-argument function whose behavior is picked by variant. first and second hold
 * captured values whose types depend on the variant, and each branch casts them, so a mismatch
 * fails with ClassCastException.
 */
public final class ComposeLambda4 implements Function2 {
    public final byte variant;
    public final Object second;
    public final Object first;

    public ComposeLambda4(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * flags is accepted but not stored.
     */
    public ComposeLambda4(Object first, Object second, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Always variant 18. The content goes to first and the action to second, matching how case 18
     * reads them.
     */
    public ComposeLambda4(Action second, ComposableContent first, int flags) {
        this.variant = 18;
        this.second = second;
        this.first = first;
    }


    @Override
    public final Object invoke(Object o, Object o1) {
        byte variant = this.variant;
        EmptyModifier root = EmptyModifier.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        // index is a counter shared by the grid and checklist cases. It starts at 0 on every call.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Variants 0 to 28 have explicit cases. Every other byte value, including negative ones,
        // reaches default.
        switch (variant) {
            case 11:
                {
                    StateStore store = (StateStore) first;
                    String prefix = (String) second;
                    String part = (String) o;
                    boolean visible = (Boolean) o1;
                    part.getClass();
                    // Keys have the form prefix:part. For example, "plan" and "notes" give
                    // "plan:notes".
                    String key = prefix + ":" + part;
                    store.getClass();
                    StateMap expanded = store.expanded;
                    // A hidden part is removed rather than stored as FALSE, so an absent key means
                    // not visible.
                    if (visible) {
                        expanded.put(key, Boolean.TRUE);
                    } else {
                        expanded.remove(key);
                    }
                    return unit;
                }
            // case 13, the tick of a checklist item, moved to ChecklistTickHandler.
            // cases 23 to 25, the plan editor's save-with-gates handlers, moved to StepAttachLambda.
            // case 26, the restart of ComposeUiUtils.ActionItem, moved to ActionItemRestart.
        }
        // Its other variants moved verbatim to LibraryComposeLambda4 and AppComposeLambda4, out of the build.
        throw new IllegalStateException("variant " + variant + " is not in the build");
    }
}
