/*
 * Composes one item of a lazy plan list. For index i it takes the KeyedGroup at that position in
 * planLookup and remembers two booleans: whether the billing flag was unset, and whether any of
 * the group's ids is in enabledIds. It then emits a layout node with item animations and provides
 * plans to the child PlanCardBody through a composition local. Both booleans are stored in the
 * composer's slots on first composition and are not recomputed while the item stays composed, so
 * later flag or set changes do not reach an existing card.
 */
package unnamed;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PlanCardContent implements Function4 {

    public final List planLookup;
    public final PlanListState plans;
    public final ListScrollState billingState;
    public final Set enabledIds;
    public final Set otherIds;
    public final ActionDispatcher2 navigator;
    public final ValueMapper actions;
    public final StateStore modifier;
    public final DispatchFunction2 colors;

    public PlanCardContent(List planLookup, PlanListState plans, ListScrollState billingState, Set enabledIds, Set otherIds, ActionDispatcher2 navigator, ValueMapper actions, StateStore modifier, DispatchFunction2 colors) {
        this.planLookup = planLookup;
        this.plans = plans;
        this.billingState = billingState;
        this.enabledIds = enabledIds;
        this.otherIds = otherIds;
        this.navigator = navigator;
        this.actions = actions;
        this.modifier = modifier;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean matches;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 of the mask describe the item scope and bits 48 the index; when the caller left
        // them unset, the composer decides, with 4 or 32 meaning changed and 2 or 16 unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        // 147 is 128|16|2|1; the mask equals 146 only when scope and index are both unchanged, bit
        // 128 is set and bit 0 clear, which lets the composer skip the body.
        if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
            // The index must lie within planLookup, or get throws IndexOutOfBoundsException.
            KeyedGroup group = (KeyedGroup) this.planLookup.get(intValue);
            composer.startReplaceGroup(-1163332213);
            Context context = (Context) composer.consume(LocalContext.current);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // EMPTY marks a slot with nothing remembered yet, so the block runs only on the item's
            // first composition.
            if (remembered == empty) {
                androidx.compose.runtime.snapshots.Snapshot snapshot = FrameSender.current();
                kotlin.jvm.functions.Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
                androidx.compose.runtime.snapshots.Snapshot previous = FrameSender.makeCurrent(snapshot);
                boolean flagged;
                // The finally restores the previous snapshot and read observer even if reading the
                // flag throws.
                try {
                    flagged = this.billingState.flag.get();
                } finally {
                    FrameSender.restore(snapshot, previous, observer);
                }
                // Stores the negation: true when the billing flag was false.
                remembered = Boolean.valueOf(!flagged);
                composer.updateRememberedValue(remembered);
            }
            boolean booleanValue = ((Boolean) remembered).booleanValue();
            Object rememberedMatch = composer.rememberedValue();
            if (rememberedMatch == empty) {
                List ids = group.getIds();
                matches = false;
                // An empty id list gives false without iterating; otherwise the scan stops at the
                // first id found, e.g. ids a and b with enabledIds holding b gives true.
                if (!ids.isEmpty()) {
                    Iterator it = ids.iterator();
                    while (it.hasNext()) {
                        if (this.enabledIds.contains((String) it.next())) {
                            matches = true;
                            break;
                        }
                    }
                }
                rememberedMatch = Boolean.valueOf(matches);
                composer.updateRememberedValue(rememberedMatch);
            }
            boolean booleanValue2 = ((Boolean) rememberedMatch).booleanValue();
            AnimationSpec placementSpec = GeofenceTransitions.animationSpec(180, 6, null);
            PlanListState planState = this.plans;
            // Fade-out gets a spec only while the plans position value is at most 0; otherwise
            // null turns off the fade-out animation.
            AnimationSpec fadeOutSpec = planState.position.value() <= 0 ? GeofenceTransitions.animationSpec(220, 6, null) : null;
            itemScope.getClass();
            // Fade-in is passed as null, so items appear without a fade-in animation.
            androidx.compose.ui.Modifier animateItemElement = itemScope.animateItem(androidx.compose.ui.Modifier.Companion, null, (androidx.compose.animation.core.FiniteAnimationSpec) placementSpec, (androidx.compose.animation.core.FiniteAnimationSpec) fadeOutSpec); // LazyLayoutAnimateItemElement (foundation internal): the public LazyItemScope.animateItem
            MeasurePolicy2 measurePolicy = BoxPolicies.measurePolicy(TextStyles.defaultAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            ComposeModifier composeModifier = ComposeLayout.materializeModifier(composer, animateItemElement);
            Constants.DEFAULT_VALUE.getClass();
            composer.startNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.nodeConstructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, compound key hash and modifier are written into the node
            // after it is created or reused.
            ComposeUiHelpers2.set(LocationCache.TYPE_14, composer, measurePolicy);
            ComposeUiHelpers2.set(LocationCache.TYPE_13, composer, locals);
            ComposeUiHelpers2.set(LocationCache.TYPE_15, composer, Integer.valueOf(hashCode));
            ComposeUiHelpers2.applyKey(composer);
            ComposeUiHelpers2.set(LocationCache.TYPE_12, composer, composeModifier);
            // Makes planState the value of defaultLocal for everything composed inside
            // PlanCardBody.
            ProvidedValue provided = ToggleComponentsKt.defaultLocal.provides(planState);
            DelayHelper.provide(provided, BuildersKt.composableLambda(-1822437021, new PlanCardBody(group, booleanValue, booleanValue2, this.otherIds, this.navigator, context, this.actions, this.modifier, this.colors), composer), composer, 56);
            composer.endNode(true);
            composer.endNode(false);
        } else {
            // Nothing changed, so the previously composed content is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
