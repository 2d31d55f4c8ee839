/*
 * Draws a plan suggestion card as a Compose content lambda: a column padded by 18 holding a
 * header, a tappable title row, optional notices, a step preview and action buttons. A locally
 * remembered flag, starting true, drives the toggle's icon and label and the expanded argument of
 * the step preview; the separate expandedState field goes only to the primary click action and its
 * button content. isActionSuggested and isUpdateSuggested pick every header and saved wording,
 * checked in that order with a plain-plan fallback. When isSaved is true, a confirmation row
 * replaces the primary and edit buttons.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import com.sepamo.app.R;

import java.util.List;

/**
 * Holds only its constructor inputs; invoke draws the card from them on each composition pass.
 */
public final class PlanSuggestionCard implements TwoArgFunction {

    /**
     * Non-null adds a replacing notice and an after-update label above the steps.
     */
    public final Plan previousPlan;

    /**
     * Must not be null: its name and steps are read directly, and it is drawn in the step preview
     * and captured by the primary click action.
     */
    public final Plan plan;

    /**
     * Drawn as a permission list only when non-empty and the plan is not saved; it is always
     * passed to the primary action and its content.
     */
    public final List suggestedActions;

    /**
     * Chooses between the saved confirmation row and the primary and edit buttons, and hides the
     * action list.
     */
    public final boolean isSaved;

    /**
     * Adds a note below the steps whose wording depends on whether editedPlan is null.
     */
    public final boolean savedThenChanged;

    public final Plan editedPlan;

    /**
     * Takes priority over isUpdateSuggested for every label, and hides both the edit button and
     * the saved row's delete button.
     */
    public final boolean isActionSuggested;

    /**
     * onPlanClick, onCollapseToggle, onDismiss and context are used only when building the primary
     * click action.
     */
    public final Transformer onPlanClick;

    public final ActionCallback onCollapseToggle;

    public final ActionCallback onDismiss;

    public final Context context;

    /**
     * Runs from the outlined secondary button, which appears only when the plan is not saved and
     * no action is suggested.
     */
    public final ActionCallback onEditClick;

    public final boolean isUpdateSuggested;

    /**
     * Runs from the text button in the saved row, which appears only when no action is suggested.
     */
    public final ActionCallback onDeleteClick;

    /**
     * Distinct from the expanded flag remembered in invoke; only the primary action and its button
     * content receive it.
     */
    public final MutableState2 expandedState;

    public PlanSuggestionCard(Plan previousPlan, Plan plan, List suggestedActions, boolean isSaved,
            boolean savedThenChanged, Plan editedPlan, boolean isActionSuggested, Transformer onPlanClick,
            ActionCallback onCollapseToggle, ActionCallback onDismiss, Context context, ActionCallback onEditClick,
            boolean isUpdateSuggested, ActionCallback onDeleteClick, MutableState2 expandedState) {
        this.previousPlan = previousPlan;
        this.plan = plan;
        this.suggestedActions = suggestedActions;
        this.isSaved = isSaved;
        this.savedThenChanged = savedThenChanged;
        this.editedPlan = editedPlan;
        this.isActionSuggested = isActionSuggested;
        this.onPlanClick = onPlanClick;
        this.onCollapseToggle = onCollapseToggle;
        this.onDismiss = onDismiss;
        this.context = context;
        this.onEditClick = onEditClick;
        this.isUpdateSuggested = isUpdateSuggested;
        this.onDeleteClick = onDeleteClick;
        this.expandedState = expandedState;
    }

    /**
     * Runs one composition pass and returns the unit value; the arguments must be the Composer and
     * an Integer of changed flags.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int intValue = (Integer) b;
        // When shouldExecute reports false, skipToGroupEnd keeps the previous card instead of
        // drawing it again.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Outer column padded by 18; every later section is a child of this node until the
            // final end(true).
            Modifier cardModifier = ModifierExtensions.padding(modifier, 18.0F);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment alignStart = Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeLayout.layoutModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.nodeFactory;
            // A new node is created only while inserting; otherwise the existing node is reused
            // and updated by the setters.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeUi.setMeasurePolicy;
            Updater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = ComposeUi.setCompositionLocals;
            Updater.set(setLocals, composer, locals);
            // The outer node sets its key hash with the plain setter followed by syncKeyHash; the
            // nested nodes use applyKeyHash instead.
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeUi.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHash);
            Updater.syncKeyHash(composer);
            NodeSetter setModifier = ComposeUi.setModifier;
            Updater.set(setModifier, composer, materialized);
            // Created as TRUE on first composition, so the card starts expanded; later passes get
            // the same state object back from the slot.
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (remembered == emptyMarker) {
                remembered = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(remembered);
            }
            MutableState2 expanded = (MutableState2) remembered;
            // Header: suggestion icon and the kind of suggestion.
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            // Header row with start arrangement and vertically centred children: an icon of size
            // 14 in the primary colour, a gap of 6, then the suggestion title.
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposeLayout.layoutModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            LayoutHelpers.applyKeyHash(headerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            ImageVector suggestionIcon = HeaderIconSource.suggestionIcon();
            long primary = ComposeUi.colors(composer).primary;
            IconHelper.icon(suggestionIcon, null, Sizes.size(modifier, 14.0F), primary, composer, 432, 0);
            Spacers.spacer(composer, Sizes.width(modifier, 6.0F));
            boolean isActionSuggested = this.isActionSuggested;
            boolean isUpdateSuggested = this.isUpdateSuggested;
            int titleKey;
            int titleRes;
            // Example: with both flags true the title is planner_suggested_action, because the
            // action check comes first; with both false it is planner_suggested_plan.
            if (isActionSuggested) {
                titleKey = 1813256072;
                titleRes = R.string.planner_suggested_action;
            } else if (isUpdateSuggested) {
                titleKey = 1813258824;
                titleRes = R.string.planner_suggested_update;
            } else {
                titleKey = 1813261446;
                titleRes = R.string.planner_suggested_plan;
            }
            // Each choice passes its own group key into paddedStringWithKey, keeping the three
            // possible lookups in separate groups.
            String title = GroupHelpers.paddedStringWithKey(composer, titleKey, titleRes, composer, false);
            TextStyleSpec headerStyle = ComposeUi.typography(composer).labelSmall;
            Texts.text(title, null, ComposeUi.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, headerStyle, composer, 0, 0, 131066);
            // Closes the header row and adds a spacer of 6 before the title row.
            GroupHelpers.endWithSpacer(composer, true, modifier, 6.0F, composer);
            // Tapping the title row toggles the expanded state.
            Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            // The toggle callback is created once and captures the state object, so every tap
            // flips the same remembered flag.
            Object onToggle = composer.rememberedValue();
            if (onToggle == emptyMarker) {
                onToggle = new ToggleLambda(expanded, (byte) 9);
                composer.updateRememberedValue(onToggle);
            }
            // The whole full-width row is the tap target, not just the trailing icon.
            Modifier clickableRow = Clickables.clickable(fullWidth, false, null, null, (ActionCallback) onToggle,
                    15);
            RowMeasurePolicy toggleRowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
            int toggleRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap toggleRowLocals = composer.currentCompositionLocalMap();
            Modifier toggleRowMaterialized = ComposeLayout.layoutModifier(composer, clickableRow);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, toggleRowPolicy);
            Updater.set(setLocals, composer, toggleRowLocals);
            LayoutHelpers.applyKeyHash(toggleRowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, toggleRowMaterialized);
            // Weight 1 with fill lets the title column take the width left after the trailing
            // toggle icon.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy titlePolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, composer, 0);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ComposeLayout.layoutModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, titlePolicy);
            Updater.set(setLocals, composer, titleLocals);
            LayoutHelpers.applyKeyHash(titleHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, titleMaterialized);
            Plan plan = this.plan;
            String planName = plan.planName;
            List steps = plan.steps;
            TextStyleSpec titleStyle = ComposeUi.typography(composer).titleLarge;
            long onSurface = ComposeUi.colors(composer).onSurface;
            ReadableState expandedValue = expanded;
            Texts.text(planName, null, onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 0, 0, 131066);
            // Example: three steps ask the plural resource for quantity 3 with 3 as the format
            // argument; an empty list shows no count but still opens an empty group to keep slots
            // aligned.
            if (!steps.isEmpty()) {
                composer.startReplaceGroup(2027800753);
                String stepCount = StringResources.pluralStringResource(R.plurals.plan_steps_count, steps.size(),
                        new Object[]{steps.size()}, composer);
                TextStyleSpec stepStyle = ComposeUi.typography(composer).bodySmall;
                Texts.text(stepCount, null, ComposeUi.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, stepStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2028173342);
                composer.end(false);
            }
            // Closes only the title column node; the toggle row stays open so the icon is drawn
            // after the column.
            composer.end(true);
            // Expanded true shows the collapse icon with the action_collapse label; false shows
            // the expand icon with action_expand.
            ImageVector toggleIcon = ((Boolean) expandedValue.getValue()).booleanValue()
                    ? RollbackIconSource.collapseIcon() : ComposeLayout.expandIcon();
            int toggleKey;
            int toggleRes;
            if ((Boolean) expandedValue.getValue()) {
                toggleKey = 1193655094;
                toggleRes = R.string.action_collapse;
            } else {
                toggleKey = 1193656564;
                toggleRes = R.string.action_expand;
            }
            String toggleLabel = GroupHelpers.paddedStringWithKey(composer, toggleKey, toggleRes, composer, false);
            long toggleTint = ComposeUi.colors(composer).onSurfaceVariant;
            IconHelper.icon(toggleIcon, toggleLabel, Sizes.size(modifier, 24.0F), toggleTint, composer, 384, 0);
            // Closes the clickable toggle row.
            composer.end(true);
            Plan previousPlan = this.previousPlan;
            // Both branches open a group with a spacer of 12, so the gap above the steps is the
            // same with or without a previous plan.
            if (previousPlan != null) {
                GroupHelpers.startGroupWithSpacer(12.0F, 1988109811, composer, composer, modifier);
                PlannerComponents.ReplacingNotice(previousPlan, composer, 8);
                String afterUpdate = LayoutHelpers.paddedString(10.0F, R.string.planner_after_update, composer,
                        composer, modifier);
                TextStyleSpec afterStyle = ComposeUi.typography(composer).labelSmall;
                Texts.text(afterUpdate, null, ComposeUi.colors(composer).primary, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, afterStyle, composer, 0, 0, 131066);
                Spacers.spacer(composer, Sizes.height(modifier, 6.0F));
                composer.end(false);
            } else {
                GroupHelpers.startGroupWithSpacer(12.0F, 1988544369, composer, composer, modifier);
                composer.end(false);
            }
            // Receives the current remembered expanded value, so the toggle row above controls
            // this preview.
            ComposeUiUtils.StepPreviewList(plan, (Boolean) expandedValue.getValue(), null, true, composer, 3080, 4);
            List suggestedActions = this.suggestedActions;
            boolean noActions = suggestedActions.isEmpty();
            boolean isSaved = this.isSaved;
            // Example: a non-empty list shows only while unsaved; once isSaved is true the list
            // disappears even though it is still passed to the primary action.
            if (!noActions && !isSaved) {
                GroupHelpers.startGroupWithSpacer(12.0F, 1988897087, composer, composer, modifier);
                ChoiceRow.permissionList(suggestedActions, null, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1989004719);
                composer.end(false);
            }
            boolean savedThenChanged = this.savedThenChanged;
            Plan editedPlan = this.editedPlan;
            // Example: editedPlan null gives planner_saved_then_deleted; a non-null edited plan
            // gives planner_saved_then_edited.
            if (savedThenChanged) {
                GroupHelpers.startGroupWithSpacer(12.0F, 1989042415, composer, composer, modifier);
                int changedKey;
                int changedRes;
                if (editedPlan == null) {
                    changedKey = 618355462;
                    changedRes = R.string.planner_saved_then_deleted;
                } else {
                    changedKey = 618357925;
                    changedRes = R.string.planner_saved_then_edited;
                }
                String changedText = GroupHelpers.paddedStringWithKey(composer, changedKey, changedRes, composer,
                        false);
                TextStyleSpec changedStyle = ComposeUi.typography(composer).bodySmall;
                Texts.text(changedText, null, ComposeUi.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, changedStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1989442191);
                composer.end(false);
            }
            Spacers.spacer(composer, Sizes.height(modifier, 16.0F));
            // Saved: confirmation row; otherwise the primary and secondary buttons.
            if (isSaved) {
                // Saved row: a check icon of size 16, a gap of 8, and the saved wording chosen
                // with the same priority as the header.
                composer.startReplaceGroup(1989564176);
                RowMeasurePolicy savedPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, composer, 48);
                int savedHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap savedLocals = composer.currentCompositionLocalMap();
                Modifier savedMaterialized = ComposeLayout.layoutModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, savedPolicy);
                Updater.set(setLocals, composer, savedLocals);
                LayoutHelpers.applyKeyHash(savedHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, savedMaterialized);
                ImageVector checkIcon = ComposeLayout.actionIcon();
                long checkTint = ComposeUi.colors(composer).primary;
                IconHelper.icon(checkIcon, null, Sizes.size(modifier, 16.0F), checkTint, composer, 432, 0);
                Spacers.spacer(composer, Sizes.width(modifier, 8.0F));
                int savedKey;
                int savedRes;
                if (isActionSuggested) {
                    savedKey = 1101970454;
                    savedRes = R.string.planner_ran_action;
                } else if (isUpdateSuggested) {
                    savedKey = 1101973150;
                    savedRes = R.string.planner_saved_plan_updated;
                } else {
                    savedKey = 1101975958;
                    savedRes = R.string.planner_saved_plan;
                }
                String savedText = GroupHelpers.paddedStringWithKey(composer, savedKey, savedRes, composer, false);
                TextStyleSpec savedStyle = ComposeUi.typography(composer).labelLarge;
                Texts.text(savedText, null, ComposeUi.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, savedStyle, composer, 0, 0, 131066);
                // The weight spacer takes the free width, pushing the delete button to the end of
                // the row.
                if (!isActionSuggested) {
                    composer.startReplaceGroup(-198197755);
                    Spacers.spacer(composer, new WeightModifier(1.0F, true));
                    ComposableHost buttonContent = ComposeUiHelpers.textButtonContent;
                    ComposeLayout.iconButton(this.onDeleteClick, null, false, null, null, null, null, buttonContent,
                            composer, 805306368, 510);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-197749929);
                    composer.end(false);
                }
                // Closes the saved row node, then its replace group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1991425261);
                Transformer onPlanClick = this.onPlanClick;
                ActionCallback onCollapseToggle = this.onCollapseToggle;
                ActionCallback onDismiss = this.onDismiss;
                Context context = this.context;
                // Uses | rather than || so every check runs; each changed call records its value
                // in the slot table, and skipping some would misalign later comparisons.
                boolean changed = composer.changedBoolean(isActionSuggested)
                        | composer.changedInstance(suggestedActions) | composer.changed(onPlanClick)
                        | composer.changed(onCollapseToggle) | composer.changed(onDismiss)
                        | composer.changedInstance(plan) | composer.changedInstance(context);
                Object onClick = composer.rememberedValue();
                MutableState2 expandedState = this.expandedState;
                // The click action is rebuilt whenever any checked input changed or the slot is
                // still empty; otherwise the stored instance is reused.
                if (changed || onClick == emptyMarker) {
                    onClick = new SuggestionClickAction(isActionSuggested, suggestedActions, onPlanClick,
                            onCollapseToggle, onDismiss, plan, context, expandedState);
                    composer.updateRememberedValue(onClick);
                }
                // Primary button: full width, height 52, large shape, primary colour, with
                // remembered content that receives the suggestion flags, actions, change state,
                // edited plan and expandedState.
                ButtonHelper.clickableSurface((ActionCallback) onClick, Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 52.0F),
                        false, ComposeUi.shapes(composer).large, ComposeUi.colors(composer).primary, 0L, 0.0F, null,
                        null, ComposableLambdas.remember(627050971, new SurfaceContentLambda(isActionSuggested,
                                suggestedActions, isUpdateSuggested, savedThenChanged, editedPlan, expandedState),
                                composer), composer, 48, 996);
                // The secondary edit button, height 48 with a 1-wide outlineVariant border,
                // follows the primary button after a gap of 8.
                if (!isActionSuggested) {
                    GroupHelpers.startGroupWithSpacer(8.0F, 1996005914, composer, composer, modifier);
                    Modifier editModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 48.0F);
                    f14 shape = ComposeUi.shapes(composer).large;
                    long surface = ComposeUi.colors(composer).surface;
                    androidx.compose.foundation.BorderStroke border = Borders.stroke(1.0F, ComposeUi.colors(composer).outlineVariant);
                    ComposableHost buttonContent = ComposeUiHelpers.outlinedButtonContent;
                    ButtonHelper.clickableSurface(this.onEditClick, editModifier, false, shape, surface, 0L, 0.0F, border, null,
                            buttonContent, composer, 48, 740);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1997471439);
                    composer.end(false);
                }
                composer.end(false);
            }
            // Closes the outer card column opened at the start of the pass.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
