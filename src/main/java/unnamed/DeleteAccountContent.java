/*
 * Draws the body of an account-deletion dialog as a Compose content lambda that reads and writes
 * state objects owned by the caller. While isDeleting holds true, only a spinner row with a
 * progress text is shown. Otherwise a vertically scrolling column shows the explanation, a
 * keep-or-remove choice for local data bound to keepLocalData, a hint picked by the ordinal of
 * deletionMethod, and then either the confirmation input or a lone error line. The boolean fields
 * are fixed per instance, while the state fields are read on each run and changed only by
 * remembered callbacks, so edits recompose without a new instance.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import com.sepamo.app.R;

/**
 * Holds only its constructor inputs; all drawing happens in invoke, which the composition calls
 * with the composer and its changed-flags integer.
 */
public final class DeleteAccountContent implements TwoArgFunction {

    /**
     * Read on every run; true swaps the whole form for the progress row.
     */
    public final MutableState2 isDeleting;

    /**
     * Consulted only for the ordinal-3 hint, where true picks the email-and-Google wording over
     * the Google-only one.
     */
    public final boolean hasPassword;

    /**
     * When true the confirmation field is drawn; when false only a non-null error is shown, as
     * plain error-coloured text.
     */
    public final boolean showMessage;

    /**
     * Its negation is the enabled flag for both option rows and for the confirmation field, so a
     * local-only account gets all three disabled.
     */
    public final boolean isLocalOnly;

    /**
     * Selects plain versus bullet-masked input, the second argument of the field's keyboard
     * setting, and the variant passed to the field label.
     */
    public final boolean isCompact;

    /**
     * TRUE selects the keep row and FALSE the remove row; a null value leaves both rows
     * unselected.
     */
    public final MutableState2 keepLocalData;

    /**
     * Must hold a LoginState whose ordinal is 0 to 4; any other ordinal makes the composition
     * throw.
     */
    public final MutableState2 deletionMethod;

    /**
     * Current text of the confirmation field; in this code it changes only through the remembered
     * value-change callback.
     */
    public final MutableState2 confirmText;

    /**
     * Null means no error; a non-null string is shown as the field's supporting text or, without
     * the field, on its own.
     */
    public final MutableState2 errorMessage;

    public DeleteAccountContent(MutableState2 isDeleting, boolean hasPassword, boolean showMessage, boolean isLocalOnly,
            boolean isCompact, MutableState2 keepLocalData, MutableState2 deletionMethod, MutableState2 confirmText,
            MutableState2 errorMessage) {
        this.isDeleting = isDeleting;
        this.hasPassword = hasPassword;
        this.showMessage = showMessage;
        this.isLocalOnly = isLocalOnly;
        this.isCompact = isCompact;
        this.keepLocalData = keepLocalData;
        this.deletionMethod = deletionMethod;
        this.confirmText = confirmText;
        this.errorMessage = errorMessage;
    }

    /**
     * Runs one composition pass and returns the unit value; the first argument must be the
     * Composer and the second an Integer of changed flags, or the casts fail.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // The four node setters are read once and reused by every layout node below, each of which
        // applies measure policy, locals, key hash and modifier in that order.
        NodeSetter setModifier = ComposeUi.setModifier;
        NodeSetter setKeyHash = ComposeUi.setCompositeKeyHash;
        NodeSetter setLocals = ComposeUi.setCompositionLocals;
        NodeSetter setPolicy = ComposeUi.setMeasurePolicy;
        Composer composer = (Composer) a;
        int intValue = (Integer) b;
        HorizontalArrangement start = Arrangements.start;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        // Bit 0 and the low two bits of the flags decide skipping; when shouldExecute reports
        // false, skipToGroupEnd keeps the previous output instead of drawing again.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean deleting = (Boolean) this.isDeleting.getValue();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            NodeFactory nodeFactory = LayoutNodes.nodeFactory;
            // Each branch opens its own replace group with a distinct key, so switching between
            // the deleting state and the form replaces one subtree instead of mismatching slots.
            if (deleting) {
                // Spinner row while the account is being deleted.
                composer.startReplaceGroup(-864557532);
                // Row with start arrangement and vertically centred children, holding a spinner of
                // size 20 and the deleting text padded by 12.
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeLayout.layoutModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                // While inserting, a new node must be created; on recomposition the existing node
                // is reused and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, rowPolicy);
                Updater.set(setLocals, composer, locals);
                LayoutHelpers.applyKeyHash(hashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, materialized);
                ProgressIndicators.circular(Sizes.size(modifier, 20.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                Texts.text(GroupHelpers.widthPaddedString(12.0F, R.string.delete_account_deleting, composer, composer,
                        modifier), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142);
                // end(true) closes the reusable node opened above and end(false) then closes the
                // replace group; swapping them would unbalance the group stack.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-864095477);
                // The scroll state is remembered, so the position survives recomposition, and the
                // whole form column scrolls, the confirmation field included.
                Modifier scrollModifier = Scrolling.verticalScroll(modifier, Scrolling.rememberScrollState(composer),
                        true);
                VerticalArrangement top = Arrangements.top;
                HorizontalAlignment alignStart = Alignments.start;
                ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeLayout.layoutModifier(composer, scrollModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, columnPolicy);
                Updater.set(setLocals, composer, locals);
                LayoutHelpers.applyKeyHash(hashCode, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, materialized);
                Texts.text(StringResources.stringResource(R.string.delete_account_dialog_body, composer), null, 0L,
                        null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // Heading for the local-data choice, padded by 16 and styled titleSmall.
                Texts.text(LayoutHelpers.paddedString(16.0F, R.string.delete_account_local_question, composer,
                        composer, modifier), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ComposeUi.typography(composer).titleSmall, composer, 0, 0, 131070);
                // Choice between keeping and removing the local data.
                Modifier groupModifier = SemanticsModifiers.semantics(modifier, false, new SemanticsLambda((byte) 6));
                // Both option rows sit in a column whose modifier carries a semantics block; this
                // node stays open until endWithSpacer closes it.
                ColumnMeasurePolicy optionsPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, composer, 0);
                int optionsHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap optionsLocals = composer.currentCompositionLocalMap();
                Modifier optionsMaterialized = ComposeLayout.layoutModifier(composer, groupModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, optionsPolicy);
                Updater.set(setLocals, composer, optionsLocals);
                LayoutHelpers.applyKeyHash(optionsHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, optionsMaterialized);
                String keepLabel = StringResources.stringResource(R.string.delete_account_keep_local, composer);
                // The keep row reuses the description string of the sign-out keep option.
                String keepDescription = StringResources.stringResource(R.string.settings_sign_out_keep_desc,
                        composer);
                MutableState2 keepLocal = this.keepLocalData;
                // areEqual against TRUE here and FALSE below avoids unboxing, so a null value
                // selects neither row instead of throwing.
                boolean keepSelected = Checks.areEqual((Boolean) keepLocal.getValue(), Boolean.TRUE);
                // Computed once and shared by both option rows and the confirmation field.
                boolean enabled = !isLocalOnly;
                // Each row's callback is built only on the first pass, when the slot still holds
                // EMPTY, and reused after; this holds up because it captures the state object, not
                // its current value.
                Object keepCallback = composer.rememberedValue();
                Object emptyMarker = ComposerEmpty.EMPTY;
                if (keepCallback == emptyMarker) {
                    keepCallback = new StateResetLambda(keepLocal, (byte) 25);
                    composer.updateRememberedValue(keepCallback);
                }
                SettingsActionRows.toggleRow(keepLabel, keepDescription, keepSelected, enabled,
                        (ActionCallback) keepCallback, composer, 24576);
                String removeLabel = StringResources.stringResource(R.string.delete_account_remove_local, composer);
                String removeDescription = StringResources.stringResource(R.string.delete_account_remove_local_desc,
                        composer);
                boolean removeSelected = Checks.areEqual((Boolean) keepLocal.getValue(), Boolean.FALSE);
                Object removeCallback = composer.rememberedValue();
                if (removeCallback == emptyMarker) {
                    removeCallback = new StateResetLambda(keepLocal, (byte) 26);
                    composer.updateRememberedValue(removeCallback);
                }
                SettingsActionRows.toggleRow(removeLabel, removeDescription, removeSelected, enabled,
                        (ActionCallback) removeCallback, composer, 24576);
                // Closes the options column node and adds a spacer of 16 before the hint.
                GroupHelpers.endWithSpacer(composer, true, modifier, 16.0F, composer);
                // Hint text for the current confirmation gate.
                int ordinal = ((LoginState) this.deletionMethod.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    // Reached for ordinals outside 0 to 4, so a further LoginState
                                    // constant needs its own branch here.
                                    throw WhenBranches.noBranchMatched(-118329106, composer, false);
                                }
                                composer.startReplaceGroup(627659424);
                                String message = StringResources.stringResource(R.string.delete_account_choose_method,
                                        composer);
                                TextStyleSpec style = ComposeUi.typography(composer).bodyMedium;
                                Texts.text(message, null, ComposeUi.colors(composer).onSurfaceVariant, null, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(628306735);
                                // hasPassword true picks the combined email-and-Google wording;
                                // false picks the Google-only one.
                                String message = StringResources.stringResource(!hasPassword
                                        ? R.string.delete_account_confirm_google_only
                                        : R.string.delete_account_confirm_email_and_google, composer);
                                TextStyleSpec style = ComposeUi.typography(composer).bodyMedium;
                                Texts.text(message, null, ComposeUi.colors(composer).onSurfaceVariant, null, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(627979933);
                            String message = StringResources.stringResource(R.string.delete_account_confirm_password,
                                    composer);
                            TextStyleSpec style = ComposeUi.typography(composer).bodyMedium;
                            Texts.text(message, null, ComposeUi.colors(composer).onSurfaceVariant, null, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(627341953);
                        String message = StringResources.stringResource(R.string.delete_account_gate_unknown, composer);
                        TextStyleSpec style = ComposeUi.typography(composer).bodyMedium;
                        Texts.text(message, null, ComposeUi.colors(composer).onSurfaceVariant, null, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-118328737);
                    // Same row construction as the deleting row, with a spinner of size 18 and
                    // muted bodyMedium text.
                    RowMeasurePolicy checkingPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int checkingHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap checkingLocals = composer.currentCompositionLocalMap();
                    Modifier checkingMaterialized = ComposeLayout.layoutModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, checkingPolicy);
                    Updater.set(setLocals, composer, checkingLocals);
                    LayoutHelpers.applyKeyHash(checkingHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, checkingMaterialized);
                    ProgressIndicators.circular(Sizes.size(modifier, 18.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                    String message = GroupHelpers.widthPaddedString(12.0F, R.string.delete_account_checking, composer,
                            composer, modifier);
                    TextStyleSpec style = ComposeUi.typography(composer).bodyMedium;
                    Texts.text(message, null, ComposeUi.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.end(true);
                    composer.end(false);
                }
                // Confirmation input with its error, or the error alone.
                boolean showMessage = this.showMessage;
                MutableState2 error = this.errorMessage;
                // Exactly one of three groups opens here: the field with an optional error, the
                // error line alone, or an empty group when there is neither.
                if (showMessage) {
                    GroupHelpers.startGroupWithSpacer(8.0F, 628842012, composer, composer, modifier);
                    MutableState2 confirm = this.confirmText;
                    String value = (String) confirm.getValue();
                    // The error state is read for both the error flag and the text; a null text
                    // leaves supportingText null, so the field gets no supporting content.
                    boolean hasError = (String) error.getValue() != null;
                    String errorText = (String) error.getValue();
                    ComposableHost supportingText;
                    // The null branch still opens and closes a group, keeping slot positions
                    // aligned with whichever branch ran on the previous pass.
                    if (errorText == null) {
                        composer.startReplaceGroup(629221885);
                        composer.end(false);
                        supportingText = null;
                    } else {
                        composer.startReplaceGroup(629221886);
                        supportingText = ComposableLambdas.remember(864313234,
                                new ComposeLambda3(errorText, (byte) 3), composer);
                        composer.end(false);
                    }
                    boolean isCompact = this.isCompact;
                    // Non-compact mode masks the input with bullet characters; compact mode shows
                    // it as typed.
                    androidx.compose.ui.text.input.VisualTransformation transformation = isCompact ? androidx.compose.ui.text.input.VisualTransformation.Companion.getNone()
                            : new androidx.compose.ui.text.input.PasswordVisualTransformation('\u2022');
                    // The second argument is 6 in compact mode and 7 otherwise; the object goes to
                    // the field as its keyboard setting.
                    TextPadding keyboard = new TextPadding(0, isCompact ? 6 : 7, 0, 123);
                    Modifier fieldModifier = Sizes.fillMaxWidth(modifier, 1.0F);
                    // The value-change callback is remembered once and receives both the
                    // confirmation and the error states.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == emptyMarker) {
                        onValueChange = new TwoStateLambda(confirm, error, (byte) 9);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // Disabled together with the option rows when isLocalOnly is true; hasError
                    // switches the field to its error look.
                    SettingsActionRows.outlinedTextField(value, (Transformer) onValueChange, fieldModifier, enabled,
                            null, ComposableLambdas.remember(-303030267, new LabelLambda((byte) 4, isCompact), composer),
                            null, null, null, null, supportingText, hasError, transformation, keyboard, null, true, 0,
                            0, null, null, composer, 1573296, 12582912, 8196016);
                    composer.end(false);
                } else if ((String) error.getValue() != null) {
                    GroupHelpers.startGroupWithSpacer(8.0F, 630292068, composer, composer, modifier);
                    String value = (String) error.getValue();
                    // Falls back to an empty string if this second read of the error state returns
                    // null.
                    String text = value == null ? "" : value;
                    TextStyleSpec style = ComposeUi.typography(composer).bodySmall;
                    Texts.text(text, null, ComposeUi.colors(composer).error, null, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    // Empty group for the no-field, no-error case, so the group structure stays
                    // the same across passes.
                    composer.startReplaceGroup(630766802);
                    composer.end(false);
                }
                // Closes the scrolling column node and then the form's replace group.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
