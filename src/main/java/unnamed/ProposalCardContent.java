/*
 * One composable lambda with two roles, chosen by kind. Kind 18 re-runs MathUtilUi.ProposalCard
 * with its captured modifier and change flags. Any other kind draws DialogPartsKt.ProposalCardBody
 * with the dialog state. The first constructor fits the body role and leaves modifier null and
 * kind 0. The second fits the restart role and leaves dialogState null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * ProposalCard's (MathUtilUi) content: the proposal's text with its report, reject and accept buttons (the report
 * raises dialogState); kind 18 is the card's restart block.
 */
public final class ProposalCardContent implements Function2 {
    private final String text;
    private final Action onAccept;
    private final Action onReject;
    private final MutableState2 dialogState;
    private final UiModifier modifier;
    private final int changed;
    private final byte kind;

    public ProposalCardContent(String text, Action onAccept, Action onReject, MutableState2 dialogState) {
        this.text = text;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.dialogState = dialogState;
        this.modifier = null;
        this.changed = 0;
        this.kind = 0;
    }

    public ProposalCardContent(String text, Action onAccept, Action onReject, UiModifier modifier, int changed, byte kind) {
        this.text = text;
        this.onAccept = onAccept;
        this.onReject = onReject;
        this.dialogState = null;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 18) {
            // Or-ing in 1 sets Compose's force bit, so the re-run recomposes instead of skipping.
            MathUtilUi.ProposalCard(text, onAccept, onReject, modifier, (UiComposer) composer,
                    Composer.updateChangedFlags(changed | 1));
        } else {
            // Passes 0 as change flags, which leaves the callee to compare its arguments itself.
            DialogPartsKt.ProposalCardBody(text, onAccept, onReject, dialogState, (androidx.compose.runtime.Composer) composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
