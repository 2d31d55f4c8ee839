/*
 * Composes one step of a plan as an expandable card. The card is a column whose header row holds
 * the title area and an expand icon, and whose body, shown only while expanded, holds the step
 * details and the move, duplicate and delete actions. While collapsed, a condition summary also
 * appears under the title. Two states drive the card: expanded switches between summary and body,
 * and editing turns the title into a text field and stops the header from toggling. Callbacks
 * passed in go unchanged to the detail and action composables; the remembered actions the card
 * creates are built from the expanded and editing states.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

public final class PlanStepCard implements Function2 {
    public final AnimatedState expanded;
    public final ConditionRequest step;
    public final ActionCallback onClick;
    public final Transformer formatTitle;
    public final Transformer formatSubtitle;
    public final ActionCallback onToggle;
    public final Transformer formatTime;
    public final Transformer formatDetail;
    public final boolean canMoveUp;
    public final boolean canMoveDown;
    public final ActionCallback onMoveUp;
    public final ActionCallback onMoveDown;
    public final ActionCallback onDuplicate;
    public final ActionCallback onDelete;
    public final AnimatedState editing;
    public final Transformer onNameChange;
    public final FieldValidator nameValidator;
    public final Plan plan;

    public PlanStepCard(AnimatedState expanded, ConditionRequest step, ActionCallback onClick, Transformer formatTitle, Transformer formatSubtitle, ActionCallback onToggle, Transformer formatTime, Transformer formatDetail, boolean canMoveUp, boolean canMoveDown, ActionCallback onMoveUp, ActionCallback onMoveDown, ActionCallback onDuplicate, ActionCallback onDelete,
                 AnimatedState editing, Transformer onNameChange, FieldValidator nameValidator, Plan plan) {
        this.expanded = expanded;
        this.step = step;
        this.onClick = onClick;
        this.formatTitle = formatTitle;
        this.formatSubtitle = formatSubtitle;
        this.onToggle = onToggle;
        this.formatTime = formatTime;
        this.formatDetail = formatDetail;
        this.canMoveUp = canMoveUp;
        this.canMoveDown = canMoveDown;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.onDuplicate = onDuplicate;
        this.onDelete = onDelete;
        this.editing = editing;
        this.onNameChange = onNameChange;
        this.nameValidator = nameValidator;
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        Composer composer = (Composer) composerArg;
        // The body runs only when shouldExecute agrees. Its second argument is false only when the
        // low two bits of changed equal 2: changed 6 gives 6 & 3 = 2. Otherwise the whole group is
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VerticalArrangement top = Arrangement.Top;
            HorizontalAlignment center = TextStyles.START;
            // Outer column node: measure policy, locals, key hash and modifier are set in this
            // order on the node created or reused below, and the same sequence repeats for the row
            // and the inner column.
            ColumnMeasure columnMeasure = ColumnPolicy.remember(top, center, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap locals = composer.currentLayout();
            DefaultPadding base = DefaultPadding.INSTANCE;
            Modifier2 modifier = ComposeLayout.materialize(composer, base);
            BoxStyles.DEFAULT_VALUE.getClass();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposeSetter setMeasurePolicy = ComposeSetters.MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
            ComposeSetter setLocals = ComposeSetters.COORDINATES;
            NodeUpdater.set(setLocals, composer, locals);
            ComposeSetter setKeyHash = ComposeSetters.COMPOSITE_KEY_HASH;
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeUpdater.pushDefaultValue(composer);
            ComposeSetter setModifier = ComposeSetters.MODIFIER;
            NodeUpdater.set(setModifier, composer, modifier);
            Modifier2 fullWidth = ModifierWeight.fillMaxWidth(base, 1.0F);
            boolean headerClickable;
            AnimatedState editing = this.editing;
            AnimatedState expanded;
            // Editing disables the header click, so a tap cannot collapse or expand the card while
            // the name field is open.
            if (!(Boolean) editing.getValue()) {
                headerClickable = true;
            } else {
                headerClickable = false;
            }

            expanded = this.expanded;
            String toggleLabel;
            int labelId;
            // The accessibility label names the action a tap performs: collapse while expanded,
            // expand while collapsed.
            if (((Boolean) expanded.getValue()).booleanValue()) {
                labelId = R.string.step_collapse;
            } else {
                labelId = R.string.step_expand;
            }

            toggleLabel = StringResources.getString(labelId, composer);
            // The toggle action is rebuilt when expanded is a different state object or nothing
            // was remembered yet. Remembered reads must stay in the same order on every pass,
            // since the composer matches them by position.
            boolean expandedChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            if (expandedChanged || toggle == empty) {
                toggle = new StepActionCallback(expanded, (byte) 5);
                composer.updateRemembered(toggle);
            }

            // The remembered toggle and the label feed the header modifier, which is then padded
            // and used for the row below.
            Modifier2 headerModifier = ComposeUiHelpers.ExpandableHeader(fullWidth, headerClickable, toggleLabel, null, (ActionCallback) toggle, 12);
            headerModifier = ModifierExtensions.padding(headerModifier, 16.0F, 14.0F, 12.0F, 14.0F, 0);
            VerticalAlignment centerVertically = TextStyles.CENTER_VERTICALLY;
            RowMeasure rowMeasure = ColumnLayout.measure(Arrangement.Center, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap rowLocals = composer.currentLayout();
            Modifier2 rowModifier = ComposeLayout.materialize(composer, headerModifier);
            composer.startNodeGroup();
            ReadableState expandedState = expanded;
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, rowMeasure);
            NodeUpdater.set(setLocals, composer, rowLocals);
            ComposeSlotTable.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            TextFieldConfig weight = new TextFieldConfig(1.0F, true);
            ColumnMeasure textMeasure = ColumnPolicy.remember(top, center, composer, 0);
            int textKeyHash = Long.hashCode(composer.compoundKey);
            LocalValueMap textLocals = composer.currentLayout();
            Modifier2 textModifier = ComposeLayout.materialize(composer, weight);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, textMeasure);
            NodeUpdater.set(setLocals, composer, textLocals);
            ComposeSlotTable.updateKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, textModifier);
            ConditionRequest step = this.step;
            // While editing, the step's name, the change callback and the validator go to a
            // ValidatedTextField styled as titleMedium.
            if ((Boolean) editing.getValue()) {
                composer.startGroup(-1225411323);
                String title = step.name;
                TextStyleSpec titleStyle = ((TextStyleSet) composer.consume(LocalColors.LOCAL)).titleMedium;
                String hint = StringResources.getString(R.string.step_name_hint, composer);
                // This action is remembered once for its slot and not rebuilt, since no state
                // change is checked here, unlike the toggle above.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new StepActionCallback(editing, (byte) 6);
                    composer.updateRemembered(remembered);
                }

                ActionCallback stateAction = (ActionCallback) remembered;
                JsonFactory.ValidatedTextField(title, this.onNameChange, titleStyle, hint, this.nameValidator, null, stateAction, composer, 1597440, 32);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1224918764);
                composer.startGroup(-1563532960);
                String title = step.name;
                // A blank title falls back to the name hint and is drawn in the muted color
                // instead of the text color.
                if (StringUtils.isBlank(title)) {
                    title = StringResources.getString(R.string.step_name_hint, composer);
                }

                composer.endGroup(false);
                TextStyleSpec titleStyle = ((TextStyleSet) composer.consume(LocalColors.LOCAL)).titleMedium;
                long color;
                // Blankness is checked on step.name rather than on title, because title may
                // already have been replaced by the hint.
                if (StringUtils.isBlank(step.name)) {
                    composer.startGroup(-1563526147);
                    color = ((jf0) composer.consume(LocalSpacing.LOCAL)).onSurfaceVariant;
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1563523722);
                    color = ((jf0) composer.consume(LocalSpacing.LOCAL)).onSurface;
                    composer.endGroup(false);
                }

                SnackbarHost.text(title, null, color, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            }

            // While collapsed, a divider and the step's condition, cast to Line, appear under the
            // title; while expanded this group stays empty.
            if (!(Boolean) expandedState.getValue()) {
                CanvasUtils.DividerLine(8.0F, -1224231122, composer, composer, base);
                StepConditionRow.ConditionItem((Line) step, null, true, composer, 392, 2);
                composer.endGroup(false);
            } else {
                // Empty groups with their own keys keep the two branches distinct in the slot
                // table.
                composer.startGroup(-1224101387);
                composer.endGroup(false);
            }

            CurrentDate.spacer(composer, ModifierWeight.height(base, 6.0F));
            // The step indicator is drawn for every step, collapsed or expanded, after a small
            // spacer.
            RangeUtils.StepIndicator(this.plan, step, null, composer, 72);
            // Closes the inner title column; the spacer and icon that follow sit in the row beside
            // it.
            composer.endGroup(true);
            CurrentDate.spacer(composer, ModifierExtensions.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 0));
            // The icon shows expand-less while expanded and expand-more while collapsed, tinted
            // onSurfaceVariant.
            IconRenderer.render(((Boolean) expandedState.getValue()).booleanValue() ? ExpandIcons.expandLess() : ComposeLayout.getExpandMoreIcon(), null, null, ((jf0) composer.consume(LocalSpacing.LOCAL)).onSurfaceVariant, composer, 48, 4);
            // Closes the header row; the details below belong to the outer column.
            composer.endGroup(true);
            // Only an expanded card composes the body. StepCard gets the click and format
            // callbacks, and StepActions gets the move flags and callbacks plus a remembered
            // action built from editing.
            if ((Boolean) expandedState.getValue()) {
                composer.startGroup(-656673431);
                Modifier2 detailsModifier = ModifierExtensions.paddingWithMask(base, 12.0F, 2.0F, 12.0F, 0.0F, 8);
                JsonFactory.StepCard(step, this.onClick, this.formatTitle, this.formatSubtitle, this.onToggle, this.formatTime, this.formatDetail, detailsModifier, composer, 8);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new StepActionCallback(editing, (byte) 7);
                    composer.updateRemembered(remembered);
                }

                ActionCallback stateAction = (ActionCallback) remembered;
                Modifier2 actionsModifier = ModifierExtensions.padding(base, 4.0F, 8.0F, 4.0F, 4.0F, 0);
                JsonFactory.StepActions(this.canMoveUp, this.canMoveDown, stateAction, this.onMoveUp, this.onMoveDown, this.onDuplicate, this.onDelete, actionsModifier, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startGroup(-655733573);
                composer.endGroup(false);
            }

            // Closes the outer column started at the top.
            composer.endGroup(true);
        } else {
            // Skipping keeps the previous pass's content, so no state is read and no action is
            // rebuilt.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
