package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.Iterator;
import java.util.List;

/**
 * Kinds 2 and 3 that R8 merged into SubscriptionLambda, moved here verbatim (out of the build): ToggleComponentsKt's
 * AnimatedToggle restart (kind 2) and a confirm column (kind 3); the other kinds are back in SubscriptionLambda, with
 * the constructor kind 3 shares with kind 0. first, second and flag are cast to a different type in each branch, so a
 * constructor and its branch must agree on what each slot holds.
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
            case 3: {
                Action action = (Action) first;
                ConfirmState state = (ConfirmState) second;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier padded = ModifierExtensions.symmetricPadding(ModifierWeight.fillWidth(emptyModifier, 1.0f), 24.0f, 16.0f);
                    MeasurePolicy policy = ColumnPolicy.measurePolicy(Arrangement.top, TextStyles.startAlign, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComputeScope locals = composer.currentLocals();
                    Modifier materialized = ComposeLayout.materialize(composer, padded);
                    BoxStyles.instance.getClass();
                    // A node group opens here and is closed by the endGroup(true) at the end of
                    // this branch. While inserting, a new node is created. Otherwise the existing
                    // one is reused, and the setters below overwrite its policy, locals, key hash
                    // and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
                    Integer hash = keyHash;
                    NodeUpdater.set(ComposeSetters.setKeyHash, composer, hash);
                    NodeUpdater.init(composer);
                    NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
                    // Keyed on flag, action and state, so the confirm callback is replaced
                    // whenever any of them changes.
                    boolean invalid = composer.changedBoolean(this.flag) | composer.changed(action) | composer.changed(state);
                    Object callback = composer.rememberedValue();
                    if (invalid || callback == empty) {
                        callback = new ConfirmCallback(this.flag, action, state, (byte) 5);
                        composer.updateRememberedValue(callback);
                    }
                    ComposeLayout.button((Action) callback, ModifierWeight.fillWidth(emptyModifier, 1.0f), false, null, null, null, null, null, null, ComposableLambdas.remember(-1079482702, new FlagContent((byte) 1, this.flag), composer), composer, 805306416, 508);
                    DateTimeFieldsBlock.spacer(composer, ModifierWeight.height(emptyModifier, 4.0f));
                    // Each branch opens a replace group with its own key, even the empty one. The
                    // slot table then sees two distinct shapes, and the group count stays balanced
                    // either way.
                    if (!this.flag) {
                        composer.startReplaceGroup(-558489900);
                        ComposeLayout.outlinedButton(action, ModifierWeight.fillWidth(emptyModifier, 1.0f), false, null, null, null, null, ButtonContents.secondaryLabel, composer, 805306416, 508);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-558293856);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // The other kinds are back in SubscriptionLambda.
        throw new IllegalStateException("kind " + kind + " is not in the build");
    }
}
