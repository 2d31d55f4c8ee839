/*
 * Composable lambda that draws the notice shown after an AI trial is used, with classId choosing
 * which part it renders. Any classId other than 0 renders a padded column with a title, a body
 * chosen by isGuest, and a surface whose content is a new instance with classId 0. That instance
 * renders the action row: a text button whose action depends on isGuest, and an icon button bound
 * to trialButton. Both parts read the same isGuest and three actions, so the body text and the
 * buttons match.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

public final class TrialUsedContent implements Function2 {
    public final byte $r8$classId;
    public final Action accountLabel;
    public final boolean isGuest;
    public final Action trialButton;
    public final Action guestLabel;

    /**
     * classId is stored once and never changed, so each instance always renders the same part.
     */
    public TrialUsedContent(boolean isGuest, Action guestLabel, Action accountLabel, Action trialButton, byte classId) {
        this.$r8$classId = classId;
        this.isGuest = isGuest;
        this.guestLabel = guestLabel;
        this.accountLabel = accountLabel;
        this.trialButton = trialButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // With changed equal to 2, (changed & 3) != 2 is false; whenever shouldExecute
                // returns false, the group is skipped through skipToGroupEnd.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    boolean z = this.isGuest;
                    Action action = this.guestLabel;
                    Action action2 = this.accountLabel;
                    // Guests get guestLabel and everyone else gets accountLabel. TrialButtonLabel also
                    // receives isGuest.
                    ComposeLayout.textButton(z ? action : action2, null, false, null, null, null, null, null, null, BuildersKt.composableLambda(1381173091, new TrialButtonLabel(z), composer), composer, 805306368, 510);
                    ComposableHost composableHost = InsetsDefaults.buttonContent;
                    Action action3 = this.trialButton;
                    // The icon button's content is the shared InsetsDefaults.buttonContent, not
                    // anything built here.
                    ComposeLayout.iconButton(action3, null, false, null, null, null, null, composableHost, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    DefaultPadding modifier = DefaultPadding.INSTANCE;
                    Modifier modifierPaddingSymmetric = PaddingModifiers.paddingSymmetric(modifier, 20.0f, 16.0f);
                    ColumnMeasure columnMeasure = ColumnPolicy.columnMeasurePolicy(new SpacedArrangement(6.0f, new Check((byte) 2)), HorizontalAlignments.START, composer2, 6);
                    // The compound key hash, current coordinates and modifier are captured before
                    // the node is started, then written into it below.
                    int keyHash = Long.hashCode(composer2.currentCompoundKeyHash);
                    LocalValueMap composeVolumeController = composer2.currentCoordinates();
                    Modifier modifierWithModifier = ComposeLayout.withModifier(composer2, modifierPaddingSymmetric);
                    UiNodeDefaults.companion.getClass();
                    composer2.startReusableNode();
                    // While inserting a new composition, a node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (composer2.inserting) {
                        composer2.createNode(ComposeDefaults.nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // These writes configure the node opened by startReusableNode; endGroup below
                    // closes it.
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer2, columnMeasure);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer2, composeVolumeController);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_15, composer2, Integer.valueOf(keyHash));
                    ComposeUiHelpers2.pushDefaultValue(composer2);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer2, modifierWithModifier);
                    // The title text is the same for guests and account holders; only the body
                    // below varies.
                    String title = StringResources.get(R.string.ai_trial_used_title, composer2);
                    TextStyle2 titleStyle = ((z05) composer2.consume(LocalColors.local)).titleStyle;
                    SnackbarHost.show(title, null, ((LocalDimens) composer2.consume(LocalSpacing.local)).primaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131066);
                    boolean z2 = this.isGuest;
                    // isGuest picks the guest or account body string, drawn with bodyStyle.
                    String str = StringResources.get(z2 ? R.string.ai_trial_used_guest_body : R.string.ai_trial_used_account_body, composer2);
                    TextStyle2 bodyStyle = ((z05) composer2.consume(LocalColors.local)).bodyStyle;
                    SnackbarHost.show(str, null, ((LocalDimens) composer2.consume(LocalSpacing.local)).secondaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 131066);
                    // The nested instance receives the same isGuest and actions, so its buttons
                    // match the body text above.
                    SizedPickerSurface.render(PaddingModifiers.padding(ModifierExtensions.fill(modifier, 1.0f), 0.0f, 6.0f, 0.0f, 0.0f, 13), 0.0f, true, 0, false, BuildersKt.composableLambda(814626675, new TrialUsedContent(z2, this.guestLabel, this.accountLabel, this.trialButton, (byte) 0), composer2), composer2, 196998, 26);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
