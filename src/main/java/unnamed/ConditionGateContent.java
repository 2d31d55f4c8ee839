/*
 * Emits a form built from the acond_gate strings. It shows a hint and a text field bound to
 * textState, an optional pair of where rows, and a come-back choice among NEVER, EACH_TIME, AFTER
 * and WHEN. A ticked-by hint closes the form. Each choice is a toggle row whose selected flag is
 * worked out from the current value of a MutableState2 field. Its click action is a remembered
 * object built over that same state. Selecting AFTER reveals an amount field and a minutes, hours
 * or days chooser. Selecting WHEN with a condition present adds a summary with edit and clear
 * actions and an add button.
 */
package unnamed;
import kotlin.Pair;

import android.content.Context;

import com.sepamo.app.R;

import java.util.List;

public final class ConditionGateContent implements ComposableContent {
   /**
    * Only tested for null. A non-null value adds the where section with its two rows, and null
    * emits an empty group instead.
    */
   public final ValueMapper whereAction;
   public final Context context;
   public final Line target;
   /**
    * Chooses between the start title with a description formatted from the target name and the
    * launch title and description.
    */
   public final boolean startMode;
   /**
    * Swaps the NEVER row's title and description between the card and never strings. The selection
    * test is the same in both cases.
    */
   public final boolean cardMode;
   /**
    * Null leaves out the EACH_TIME row. Otherwise the interval is described inside that row's
    * text.
    */
   public final StyleNode repeatInterval;
   /**
    * When true, the ticked-by section is left out.
    */
   public final boolean ticked;
   /**
    * Raw list of names. Duplicates are dropped and the rest sorted before they are joined for
    * display.
    */
   public final List tickedBy;
   public final MutableState2 textState;
   public final MutableState2 whereState;
   public final MutableState2 backState;
   /**
    * Only compared with null, to compute the flag handed to the AFTER amount field.
    */
   public final Long repeatCount;
   public final MutableState2 whenText;
   public final MutableState2 unitState;
   public final MutableState2 conditionState;
   public final MutableState2 addState;
   /**
    * Not read here. It is only handed to the edit action of the condition summary.
    */
   public final MutableState2 conditionEditor;

   public ConditionGateContent(ValueMapper whereAction, Context context, Line target, boolean startMode, boolean cardMode, StyleNode repeatInterval, boolean ticked, List tickedBy, MutableState2 textState, MutableState2 whereState, MutableState2 backState, Long repeatCount, MutableState2 whenText, MutableState2 unitState, MutableState2 conditionState, MutableState2 addState, MutableState2 conditionEditor) {
      this.whereAction = whereAction;
      this.context = context;
      this.target = target;
      this.startMode = startMode;
      this.cardMode = cardMode;
      this.repeatInterval = repeatInterval;
      this.ticked = ticked;
      this.tickedBy = tickedBy;
      this.textState = textState;
      this.whereState = whereState;
      this.backState = backState;
      this.repeatCount = repeatCount;
      this.whenText = whenText;
      this.unitState = unitState;
      this.conditionState = conditionState;
      this.addState = addState;
      this.conditionEditor = conditionEditor;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      // Example: changed = 17 passes 1 and true, since 17 & 0x11 is 17. changed = 16 passes 0 and
      // false.
      int changed = (Integer)changedArg;
      // Skips the content when nothing it reads has changed.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         FormWidgets.hint(StringResources.stringResource(R.string.acond_gate_body, composer), null, composer, 0);
         MutableState2 text = this.textState;
         String value = (String)text.getValue();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         UiModifier fullWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
         LocalKey tokensKey = ColorTokens.DEFAULT_KEY;
         // The field style is the shape read from the local under ColorTokens.DEFAULT_KEY. The
         // amount field below repeats this lookup.
         Object fieldStyle = ((ShapeTokens)composer.consume(tokensKey)).shape;
         // rememberedValue returns ComposerEmpty.EMPTY while the slot is unfilled. Only then is
         // the setter built and stored, so later passes reuse the same instance. Every remembered
         // action below follows this pattern.
         Object textSetter = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (textSetter == empty) {
            textSetter = new StateSetter(text, (byte)3);
            composer.updateRememberedValue(textSetter);
         }

         ComposeHelpers2.OutlinedTextFieldContent(value, (ValueMapper)textSetter, fullWidth, false, null, GateSlots.TEXT_LABEL, GateSlots.TEXT_PLACEHOLDER, null, null, null, null, false, null, null, null, true, 0, 0, fieldStyle, null, composer, 14156208, 12582912, 6160184);
         ValueMapper whereAction = this.whereAction;
         Context context = this.context;
         if (whereAction != null) {
            // Each optional section opens and closes its own keyed replace group on both branches,
            // even when it draws nothing, so either outcome leaves a group here.
            composer.startReplaceGroup(1387019545);
            ToggleRowHolder.sectionTitle(StringResources.stringResource(R.string.acond_gate_where, composer), null, composer, 0);
            MutableState2 where = this.whereState;
            // Both where rows read one boolean. False marks the hold row selected and true marks
            // the start row, so exactly one of the two is selected.
            boolean holdSelected = !(Boolean)where.getValue();
            String holdTitle = StringResources.stringResource(R.string.acond_gate_where_hold, composer);
            Object[] holdArgs = new Object[1];
            Line target = this.target;
            holdArgs[0] = target.name;
            // Formatted through the Context, with the target's name as the only argument.
            String holdDesc = context.getString(R.string.acond_gate_where_hold_desc, holdArgs);
            Object holdAction = composer.rememberedValue();
            if (holdAction == empty) {
               // Variant bytes 17 and 18 tell apart the hold and start actions, which are built
               // over the same where state.
               holdAction = new ResetStateAction(where, (byte)17);
               composer.updateRememberedValue(holdAction);
            }

            ToggleRowHolder.toggleRow(holdSelected, holdTitle, (Action)holdAction, null, holdDesc, false, composer, 384, 40);
            boolean startSelected = (Boolean)where.getValue();
            boolean startMode = this.startMode;
            String startTitle = StringResources.stringResource(startMode ? R.string.acond_gate_where_start : R.string.acond_gate_where_launch, composer);
            String startDesc;
            if (startMode) {
               // This empty keyed group pairs with the group key that the else branch passes to
               // stringInGroup, so both branches emit a group.
               composer.startReplaceGroup(-925070708);
               composer.endGroup(false);
               startDesc = context.getString(R.string.acond_gate_where_start_desc, target.name);
            } else {
               startDesc = CanvasUtils.stringInGroup(composer, -925068153, R.string.acond_gate_where_launch_desc, composer, false);
            }

            Object startAction = composer.rememberedValue();
            if (startAction == empty) {
               startAction = new ResetStateAction(where, (byte)18);
               composer.updateRememberedValue(startAction);
            }

            ToggleRowHolder.toggleRow(startSelected, startTitle, (Action)startAction, null, startDesc, false, composer, 384, 40);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1387779696);
            composer.endGroup(false);
         }

         ToggleRowHolder.sectionTitle(StringResources.stringResource(R.string.acond_gate_back_label, composer), null, composer, 0);
         MutableState2 back = this.backState;
         // The NEVER, EACH_TIME, AFTER and WHEN rows all compare backState with their own mode, so
         // only the row matching the current value is selected. Each row's action is built over
         // that state with a different variant byte.
         boolean neverSelected = (ComeBackMode)back.getValue() == ComeBackMode.NEVER;
         boolean cardMode = this.cardMode;
         String neverTitle = StringResources.stringResource(cardMode ? R.string.acond_gate_back_card : R.string.acond_gate_back_never, composer);
         String neverDesc = StringResources.stringResource(cardMode ? R.string.acond_gate_back_card_desc : R.string.acond_gate_back_never_desc, composer);
         Object neverAction = composer.rememberedValue();
         if (neverAction == empty) {
            neverAction = new ResetStateAction(back, (byte)19);
            composer.updateRememberedValue(neverAction);
         }

         ToggleRowHolder.toggleRow(neverSelected, neverTitle, (Action)neverAction, null, neverDesc, false, composer, 384, 40);
         StyleNode repeatInterval = this.repeatInterval;
         if (repeatInterval != null) {
            composer.startReplaceGroup(1388286112);
            boolean eachSelected = (ComeBackMode)back.getValue() == ComeBackMode.EACH_TIME;
            String eachTitle = StringResources.stringResource(R.string.acond_gate_back_each, composer);
            // The interval text from BinsIconSource.describe is inserted as the argument of the
            // repeat_back_when string.
            String eachDesc = context.getString(R.string.repeat_back_when, BinsIconSource.describe(context, repeatInterval, Integer.MAX_VALUE));
            Object eachAction = composer.rememberedValue();
            if (eachAction == empty) {
               eachAction = new ResetStateAction(back, (byte)20);
               composer.updateRememberedValue(eachAction);
            }

            ToggleRowHolder.toggleRow(eachSelected, eachTitle, (Action)eachAction, null, eachDesc, false, composer, 384, 40);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1388680432);
            composer.endGroup(false);
         }

         ComeBackMode currentMode = (ComeBackMode)back.getValue();
         ComeBackMode afterMode = ComeBackMode.AFTER;
         boolean afterSelected = currentMode == afterMode;
         String afterTitle = StringResources.stringResource(R.string.acond_gate_back_after, composer);
         String afterDesc = StringResources.stringResource(R.string.acond_gate_back_after_desc, composer);
         Object afterAction = composer.rememberedValue();
         if (afterAction == empty) {
            afterAction = new ResetStateAction(back, (byte)21);
            composer.updateRememberedValue(afterAction);
         }

         ToggleRowHolder.toggleRow(afterSelected, afterTitle, (Action)afterAction, null, afterDesc, false, composer, 384, 40);
         // AFTER adds extra controls: a row holding the 120-wide amount field, followed by the
         // unit chooser.
         if ((ComeBackMode)back.getValue() == afterMode) {
            composer.startReplaceGroup(1389023509);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Row children are spaced 12 apart and centred vertically.
            RowMeasure rowPolicy = RowPolicy.rowMeasurePolicy(new SpacedBy(12.0F, new Check((byte)2)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier rowModifier = ComposeLayout.materialize(composer, modifier);
            // A new layout node is created while the composer is inserting, and the existing node
            // is reused otherwise. In both cases the measure policy, locals, key hash and modifier
            // are then set on it before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(UiProperties.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(UiProperties.SET_LOCALS, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(UiProperties.SET_KEY_HASH, composer, boxedHash);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(UiProperties.SET_MODIFIER, composer, rowModifier);
            MutableState2 when = this.whenText;
            String amount = (String)when.getValue();
            boolean countMissing;
            // countMissing is true only when repeatCount is null, and it is passed into the amount
            // field.
            if (repeatCount == null) {
               countMissing = true;
            } else {
               countMissing = false;
            }

            TextPadding keyboard = new TextPadding(0, 3, 0, 123);
            Object amountStyle = ((ShapeTokens)composer.consume(tokensKey)).shape;
            UiModifier amountWidth = ModifierWeight.width(modifier, 120.0F);
            Object amountSetter = composer.rememberedValue();
            if (amountSetter == empty) {
               amountSetter = new StateSetter(when, (byte)4);
               composer.updateRememberedValue(amountSetter);
            }

            ValueMapper amountMapper = (ValueMapper)amountSetter;
            ComposableHost amountLabel = GateSlots.AMOUNT_LABEL;
            // The unit array is allocated here but filled only after the row node is closed.
            Pair[] units = new Pair[3];
            ComposeHelpers2.OutlinedTextFieldContent(amount, amountMapper, amountWidth, false, null, amountLabel, null, null, null, null, null, countMissing, null, keyboard, null, true, 0, 0, amountStyle, null, composer, 1573296, 12779520, 6119352);
            // Closes the row node, so the segmented unit chooser below sits outside the row but
            // still inside the AFTER group.
            composer.endGroup(true);
            TimeUnitOption minutes = TimeUnitOption.MINUTES;
            String minutesLabel = StringResources.stringResource(R.string.acond_gate_back_minutes, composer);
            units[0] = new Pair(minutes, minutesLabel);
            TimeUnitOption hours = TimeUnitOption.HOURS;
            String hoursLabel = StringResources.stringResource(R.string.acond_gate_back_hours, composer);
            units[1] = new Pair(hours, hoursLabel);
            TimeUnitOption days = TimeUnitOption.DAYS;
            String daysLabel = StringResources.stringResource(R.string.acond_gate_back_days, composer);
            units[2] = new Pair(days, daysLabel);
            // Three pairs, in the order minutes, hours and days, each pairing a TimeUnitOption
            // with its localized label. The current unitState value is passed as the selection.
            List unitList = GeofenceTransitions.asList(units);
            MutableState2 unit = this.unitState;
            TimeUnitOption selectedUnit = (TimeUnitOption)unit.getValue();
            Object unitSetter = composer.rememberedValue();
            if (unitSetter == empty) {
               unitSetter = new StateSetter(unit, (byte)5);
               composer.updateRememberedValue(unitSetter);
            }

            FormWidgets.segmentedChoice(unitList, selectedUnit, (ValueMapper)unitSetter, null, composer, 384);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1390125776);
            composer.endGroup(false);
         }

         ComeBackMode modeNow = (ComeBackMode)back.getValue();
         ComeBackMode whenMode = ComeBackMode.WHEN;
         boolean whenSelected = modeNow == whenMode;
         String whenTitle = StringResources.stringResource(R.string.acond_gate_back_when, composer);
         Object whenAction = composer.rememberedValue();
         MutableState2 condition = this.conditionState;
         MutableState2 adding = this.addState;
         if (whenAction == empty) {
            // Unlike the other rows, the WHEN action is given the condition and add states as well
            // as backState. Its row also passes no description.
            whenAction = new StateTripleAction(condition, adding, back, (byte)0);
            composer.updateRememberedValue(whenAction);
         }

         ToggleRowHolder.toggleRow(whenSelected, whenTitle, (Action)whenAction, null, null, false, composer, 384, 56);
         if ((ComeBackMode)back.getValue() == whenMode) {
            composer.startReplaceGroup(-924979348);
            // With WHEN selected, a null condition draws nothing. A non-null condition shows its
            // summary with edit and clear actions and an add button.
            StyleNode conditionValue = (StyleNode)condition.getValue();
            if (conditionValue == null) {
               composer.startReplaceGroup(1390411285);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1390411286);
               Object editAction = composer.rememberedValue();
               if (editAction == empty) {
                  editAction = new ResetStateAction(this.conditionEditor, (byte)22);
                  composer.updateRememberedValue(editAction);
               }

               Action edit = (Action)editAction;
               Object clearAction = composer.rememberedValue();
               if (clearAction == empty) {
                  // The clear action is built over both the condition state and backState.
                  clearAction = new StatePairAction(condition, back, (byte)5);
                  composer.updateRememberedValue(clearAction);
               }

               ConditionSummaryRow.ConditionSummary(conditionValue, edit, (Action)clearAction, composer, 440);
               String addTitle = StringResources.stringResource(R.string.acond_add_condition, composer);
               Object addAction = composer.rememberedValue();
               if (addAction == empty) {
                  addAction = new ResetStateAction(adding, (byte)16);
                  composer.updateRememberedValue(addAction);
               }

               FormWidgets.addButton(addTitle, (Action)addAction, null, composer, 48);
               composer.endGroup(false);
            }

            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1390713040);
            composer.endGroup(false);
         }

         if (!ticked) {
            composer.startReplaceGroup(1390747202);
            ToggleRowHolder.sectionTitle(StringResources.stringResource(R.string.acond_gate_ticked_by, composer), null, composer, 0);
            List tickedBy = this.tickedBy;
            String tickedText;
            if (tickedBy.isEmpty()) {
               tickedText = CanvasUtils.stringInGroup(composer, -924964540, R.string.acond_gate_ticked_by_none, composer, false);
            } else {
               composer.startReplaceGroup(-924961561);
               // toSet drops duplicates and sorted orders the rest. For example, [b, a, b] becomes
               // [a, b], and the names are joined with the localized join_and separator after each
               // passes through the ContextMapper.
               List names = CollectionUtils.sorted(CollectionUtils.toSet(tickedBy));
               String separator = context.getString(R.string.join_and);
               // The mapper captures the Context. It is rebuilt when changedInstance reports a
               // different Context, and the stored one is reused otherwise.
               boolean contextChanged = composer.changedInstance(context);
               Object labelMapper = composer.rememberedValue();
               if (contextChanged || labelMapper == empty) {
                  labelMapper = new ContextMapper(context, (byte)1);
                  composer.updateRememberedValue(labelMapper);
               }

               tickedText = CollectionUtils.joinToString(names, separator, null, null, (ValueMapper)labelMapper, 30);
               composer.endGroup(false);
            }

            FormWidgets.hint(tickedText, null, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1391068176);
            composer.endGroup(false);
         }
      } else {
         // On a skipped pass the composer jumps to the end of this content's group, and none of
         // the rows above are emitted again.
         composer.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
