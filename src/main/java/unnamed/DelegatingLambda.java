/*
 * One invocable class serves as the restart callback for three composables, chosen by classId: 0
 * calls renderToggle, 1 calls PlannerUtils.StatusIndicator, and any other value calls
 * renderBudgetDialog. The constructor captures the call arguments. invoke casts block and state to
 * the types its branch expects and calls the target again with the given composer and recomputed
 * changed flags. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingLambda implements qp1 {
    /**
     * Selects the branch in invoke; only 0 and 1 have their own cases.
     */
    public final /* synthetic */ byte classId;

    public /* synthetic */ DelegatingLambda(boolean moveToState, ComposeBlock block, ComposeModifier modifier, boolean showActiveDuration, Object onCancel,int $changed, int $default,byte id) {
        this.classId = id;

        this.isActive = moveToState;
        this.block = block;
        this.modifier = modifier;
        this.showBackground = showActiveDuration;
        this.state = onCancel;
        this.changed = $changed;
        // The default bitmask is narrowed to a byte, so bits above the low eight are dropped.
        this.flags = (byte) $default;
    }

    public final boolean isActive;
    public final ComposeBlock block;
    public final ComposeModifier modifier;
    public final boolean showBackground;
    public final Object state;
    public final int changed;
    public final byte flags;

    @Override
    public final Object invoke(
            Object composer,
            Object currentComposerInt
    ) {
        // block and state must hold the types the id expects, or the casts throw
        // ClassCastException. The second argument is only null-checked through getClass, so a null
        // throws.
        switch (this.classId) {
            case 0: {
                ValueMapper isPro = (ValueMapper) this.block;
                androidx.compose.material3.CheckboxColors currentComposerInt2 = (androidx.compose.material3.CheckboxColors) this.state;
                mq1 currentComposer = (mq1) composer;
                ((Integer) currentComposerInt).getClass();
                int $changed = this.changed;
                // Bit 0 is ORed into the captured flags before Composer.updateChangedFlags; the
                // other two branches repeat this step.
                int interleaveBits = Composer.updateChangedFlags($changed | 1);

                AppUiHelpersKt.renderToggle(this.isActive, isPro, this.modifier, this.showBackground, currentComposerInt2, currentComposer, interleaveBits, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                ActionCallback onDetectCurrentState = (ActionCallback) this.block;
                androidx.compose.material3.RadioButtonColors inputText = (androidx.compose.material3.RadioButtonColors) this.state;
                mq1 currentComposerInt1 = (mq1) composer;
                ((Integer) currentComposerInt).getClass();
                int $changed = this.changed;
                int interleaveBits = Composer.updateChangedFlags($changed | 1);

                PlannerUtils.StatusIndicator(this.isActive, onDetectCurrentState, this.modifier, this.showBackground, inputText, currentComposerInt1, interleaveBits, flags);
                return Unit.INSTANCE;
            }
            default: {
                ValueMapper isPro = (ValueMapper) this.block;
                androidx.compose.material3.SwitchColors uiState = (androidx.compose.material3.SwitchColors) this.state;
                mq1 currentComposerInt2 = (mq1) composer;
                ((Integer) currentComposerInt).getClass();
                int $changed = this.changed;
                int interleaveBits = Composer.updateChangedFlags($changed | 1);

                BudgetDialogKt.renderBudgetDialog(this.isActive, isPro, this.modifier, this.showBackground, uiState, currentComposerInt2, interleaveBits, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
