/*
 * Draws the signup consent section as a column holding the consent body text, then an accept-terms
 * row, then an age-confirm row. The constructor captures the consent state with its accept and
 * decline actions, plus the error flag with its state. invoke hands the first group to
 * AcceptTermsRow and the second to AgeConfirmRow. Nothing is drawn when the composer lets the call
 * skip.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

public final class SignupConsentContent implements Function2 {
    public final boolean consentChecked;
    public final ValueMapper consentState;
    public final Action onAccept;
    public final Action onDecline;
    public final boolean showError;
    public final ValueMapper errorState;

    public SignupConsentContent(boolean consentChecked, ValueMapper consentState, Action onAccept, Action onDecline, boolean showError, ValueMapper errorState) {
        this.consentChecked = consentChecked;
        this.consentState = consentState;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.showError = showError;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The low bits of changed, together with the composer, decide whether to draw or skip to
        // the end of the group. When the two low bits equal 2, false is passed as the second
        // argument.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColumnLayoutPolicy measurePolicy = ColumnPolicy.measurePolicy(InsetsDefaults.top, TextStyles.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComputeScope localMap = composer.currentLocalMap();
            ComposeModifier modifier = ComposeLayout.materializeModifier(composer, DefaultPadding.INSTANCE);
            Constants.DEFAULT_VALUE.getClass();
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused. Either way, the four updateIfChanged calls then refresh its measure
            // policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, measurePolicy);
            ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, localMap);
            ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_15, composer, Integer.valueOf(compositeKeyHash));
            ComposeUiHelpers2.pushDefaultValue(composer);
            ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, modifier);
            // The text uses the theme's bodyMedium style with the textColor from the spacing
            // local.
            String body = StringResources.stringResource(R.string.signup_consent_body, composer);
            TextStyle2 textStyle = ((z05) composer.consume(LocalColors.LOCAL)).bodyMedium;
            SnackbarHost.text(body, null, ((LocalDimens) composer.consume(LocalSpacing.LOCAL)).textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            // Each row gets its own padded modifier, with 12 given in the second padding position
            // for the accept row and 4 for the age row.
            ComposeModifier acceptModifier = ModifierExtensions.padding(DefaultPadding.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            boolean consentChecked = this.consentChecked;
            ValueMapper consentState = this.consentState;
            Action onAccept = this.onAccept;
            Action onDecline = this.onDecline;
            ComposeUiHelpers.AcceptTermsRow(consentChecked, consentState, onAccept, onDecline, acceptModifier, composer, 24576);
            ComposeModifier ageModifier = ModifierExtensions.padding(DefaultPadding.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            boolean showError = this.showError;
            ValueMapper errorState = this.errorState;
            ComposeUiHelpers.AgeConfirmRow(showError, errorState, ageModifier, composer, 384, 0);
            // Closes the node opened by startReusableNode, which the drawing branch must always
            // reach.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
