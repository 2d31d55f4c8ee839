/*
 * Composable lambda that renders one KeyedGroup according to its runtime subtype. invoke casts its
 * arguments to the composer and an int flag word. When the composer's check on those flags passes,
 * it calls one of four render helpers in AppUiHelpersKt, each between an a0 call with its own key
 * and p(false). SectionGroup and ItemsGroup get the open id set and the dispatcher. ItemsGroup,
 * SummaryGroup and EditorGroup get the renderer, and the editor path first wraps its content in a
 * node that uses the group's topPadding. Any other subtype throws.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import kotlin.Unit;

public final class ActionBarContent implements qp1 {
    public final KeyedGroup item;
    /**
     * Only the section and items helpers receive this set.
     */
    public final Set openIds;
    public final ActionDispatcher2 onAction;
    public final Context context;
    public final ValueMapper renderer;
    /**
     * The items and editor paths both receive this store; the summary path gets the state field
     * instead.
     */
    public final StateStore actions;
    /**
     * Only the summary path passes this dispatch function on.
     */
    public final DispatchFunction2 state;

    public ActionBarContent(KeyedGroup keyedGroup, Set set, ActionDispatcher2 actionDispatcher2, Context context, ValueMapper valueMapper, StateStore stateStore, DispatchFunction2 dispatchFunction2) {
        this.item = keyedGroup;
        this.openIds = set;
        this.onAction = actionDispatcher2;
        this.context = context;
        this.renderer = valueMapper;
        this.actions = stateStore;
        this.state = dispatchFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int intValue = ((Number) obj2).intValue();
        // Bit 0, and whether the low two bits equal 2, feed this check; flags of 2 give a second
        // argument of false.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            KeyedGroup keyedGroup = this.item;
            boolean z = keyedGroup instanceof SectionGroup;
            ActionDispatcher2 actionDispatcher2 = this.onAction;
            Set set = this.openIds;
            if (z) {
                composer.a0(908922305);
                AppUiHelpersKt.renderSectionRow((SectionGroup) keyedGroup, set, actionDispatcher2, this.context, composer, 0);
                composer.p(false);
            } else if (keyedGroup instanceof ItemsGroup) {
                composer.a0(908930422);
                AppUiHelpersKt.renderItemGroups((ItemsGroup) keyedGroup, set, actionDispatcher2, this.renderer, this.context, this.actions, composer, 0);
                composer.p(false);
            } else if (keyedGroup instanceof SummaryGroup) {
                composer.a0(908941035);
                AppUiHelpersKt.renderSummaryRow((SummaryGroup) keyedGroup, this.renderer, this.state, composer, 0);
                composer.p(false);
            } else {
                // Unknown subtypes end here, with d03.h building the exception from the group key
                // and the composer.
                if (!(keyedGroup instanceof EditorGroup)) throw d03.h(908921526, composer, false);
                composer.a0(908947521);
                EditorGroup editorGroup = (EditorGroup) keyedGroup;
                float f = editorGroup.topPadding;
                // Of the four floats, only the second one, the group's topPadding, is non-zero.
                qx2 padded = ne5.I(nx2.a, 0.0f, f, 0.0f, 0.0f, 13);
                ut2 measurePolicy = c20.c(h12.h, false);
                int i = Long.hashCode(composer.T);
                th3 locals = composer.l();
                qx2 materialized = zg.C(composer, padded);
                ri0.b.getClass();
                composer.d0();
                if (composer.S) {
                    composer.k(te2.W);
                } else {
                    composer.m0();
                }
                n04.E(y24.o, composer, measurePolicy);
                n04.E(y24.n, composer, locals);
                n04.E(y24.p, composer, i);
                n04.A(composer);
                n04.E(y24.m, composer, materialized);
                // The editor is drawn inside the node set up by the d0 and n04.E calls above, with
                // flag 8 instead of 0.
                AppUiHelpersKt.renderItemEditor(editorGroup.item, this.renderer, this.context, this.actions, composer, 8);
                // p(true) closes that node and p(false) closes the a0 group, in reverse order of
                // opening.
                composer.p(true);
                composer.p(false);
            }
        } else {
            // When the check fails, only U is called and no helper runs.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
