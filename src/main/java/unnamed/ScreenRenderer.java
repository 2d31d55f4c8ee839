/*
 * Renders four different Compose screens from one class: each constructor stores its arguments
 * into the same ten shared fields and sets `kind` to 0, 2, 3 or 4, and `invoke` switches on `kind`
 * to cast the fields back and draw the matching content. Kind 0 draws the planner chat, either an
 * empty-state screen or a column holding a new-conversation button and the conversation list. Kind
 * 2 draws a log-entry editor column, kind 3 delegates to `renderActions` for a list of plan action
 * rows, and kind 4 reaches the default branch with a save button and details. Every branch follows
 * the same composer protocol. It may skip when the `changed` bits allow, caches lambdas through
 * `rememberedValue`/`updateRememberedValue`, and opens and closes groups in matching pairs.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;

import com.sepamo.app.R;

import java.util.Iterator;
import java.util.List;

/**
 * Fields are shared across kinds, so a cast in `invoke` is only valid when it reads the slot that
 * the constructor for the same `kind` wrote.
 */
public final class ScreenRenderer implements ComposableContent {
   /**
    * Set only to 0, 2, 3 or 4 by the constructors; `invoke` sends 0, 2 and 3 to their own cases
    * and every other value, which here means 4, to the default branch.
    */
   public final byte kind;
   /**
    * Main object of each layout: the view model (kind 0), the session (kind 2), the plan (kind 3)
    * or the holder (kind 4).
    */
   public final Object owner;
   /**
    * The one field typed as `MutableState2`, because every layout stores a state here: messages,
    * nameState, removeState or savingState, in constructor order.
    */
   public final MutableState2 state;
   /**
    * This and the next six fields are plain `Object`, because their contents change type by kind;
    * for example, `fifthState` holds a `LazyListState`, a `ConditionRequest`, an `Action` or a
    * `Context`.
    */
   public final Object secondState;
   public final Object thirdState;
   public final Object fourthState;
   public final Object fifthState;
   public final Object sixthState;
   public final Object callback;
   public final Object action;


   /**
    * Kind 0 layout, in which parameter order and field order differ: `inputText` goes to
    * `thirdState`, `draft` to `fourthState`, `scrollState` to `fifthState` and the focus manager
    * to `sixthState`, matching the casts in case 0.
    */
   public ScreenRenderer(PlannerViewModel viewModel, MutableState2 messages, MutableState2 loading, LazyListState scrollState, androidx.compose.ui.focus.FocusManager ruleHelpers, ValueMapper onRuleAction, ValueMapper onAction, MutableState2 inputText, MutableState2 draft) {
      this.kind = 0;
      this.owner = viewModel;
      this.state = messages;
      this.secondState = loading;
      this.fifthState = scrollState;
      this.sixthState = ruleHelpers;
      this.callback = onRuleAction;
      this.action = onAction;
      this.thirdState = inputText;
      this.fourthState = draft;
   }

   /**
    * Kind 2 layout: `nameState` goes to `state`, `kindState` to `secondState`, `line` to
    * `fifthState`, `editingItem` to `sixthState`, `template` to `callback` and `context` to
    * `action`, matching the casts in case 2.
    */
   public ScreenRenderer(ToolUseSession session, ConditionRequest line, Log editingItem, Log template, MutableState2 nameState, MutableState2 kindState, Context context, MutableState2 primaryState, MutableState2 secondaryState) {
      this.kind = 2;
      this.owner = session;
      this.state = nameState;
      this.action = context;
      this.fifthState = line;
      this.secondState = kindState;
      this.sixthState = editingItem;
      this.callback = template;
      this.thirdState = primaryState;
      this.fourthState = secondaryState;
   }


   /**
    * Kind 3 layout: `removeState` goes to `state`, and the remaining arguments fill the slots in
    * the order that `renderActions` reads them back, with `planId` landing in `sixthState` and
    * `aiAction` in `action`.
    */
   public ScreenRenderer(Plan plan, String packageName, Action dismiss, Context context, Action minimizeAction, ValueMapper editAction, String planId, ValueMapper aiAction, MutableState2 removeState) {
      this.kind = 3;
      this.owner = plan;
      this.state = removeState;
      this.secondState = packageName;
      this.thirdState = dismiss;
      this.fourthState = context;
      this.fifthState = minimizeAction;
      this.callback = editAction;
      this.sixthState = planId;
      this.action = aiAction;
   }

   /**
    * Kind 4 layout: the coroutine scope goes to `action`, `context` to `fifthState` and `snapshot`
    * to `sixthState`, while the three extra states fill `secondState`, `thirdState` and
    * `fourthState`.
    */
   public ScreenRenderer(CoroutineScope scope, Holder holder, ValueMapper onChange, MutableState2 savingState, MutableState2 firstState, MutableState2 secondState, MutableState2 selectedState, Snapshot snapshot, Context context) {
      this.kind = 4;
      this.owner = holder;
      this.state = savingState;
      this.action = scope;
      this.secondState = firstState;
      this.thirdState = secondState;
      this.fifthState = context;
      this.callback = onChange;
      this.fourthState = selectedState;
      this.sixthState = snapshot;
   }

   /**
    * Draws a summary row, then app-info and minimize rows only when `packageName` and
    * `minimizeAction` are non-null, then edit, AI and remove rows that are always present. It
    * always returns `Unit.INSTANCE`.
    */
   private final Object renderActions(Object scopeArg, Object composerArg, Object changedArg) {
      Plan plan = (Plan) this.owner;
      String packageName = (String) this.secondState;
      Action dismiss = (Action) this.thirdState;
      Context context = (Context) this.fourthState;
      Action minimizeAction = (Action) this.fifthState;
      ValueMapper editAction = (ValueMapper) this.callback;
      String planId = (String) this.sixthState;
      ValueMapper aiAction = (ValueMapper) this.action;
      ComposeScope scope = ComposeScope.of(scopeArg);
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // `getClass()` dereferences the scope, so a null scope throws `NullPointerException` here,
      // before anything is drawn.
      scope.getClass();
      // With `changed` = 16, `changed & 0x11` is 16, so the second argument is false and, with bit
      // 0 clear, the composer may skip. With `changed` = 0, the second argument is true and the
      // rows are drawn.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         String title = plan.planName;
         String subtitle = StringResources.getStringRes(R.string.plan_actions_subtitle, composer);
         IconResource tuneIcon = WeatherUiHelpers.tuneIcon;
         // The icon is built only when the static cache is empty, then stored back at the end of
         // this block, so later calls on any screen reuse the same instance.
         if (tuneIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = StrokeDefaults.DEFAULT;
            Shape fill = new Shape(ColorValues.BLACK);
            PathData path = new PathData((byte) 2);
            path.moveTo(3.0F, 17.0F);
            path.relativeVertical(2.0F);
            path.relativeHorizontal(6.0F);
            path.relativeVertical(-2.0F);
            path.lineTo(3.0F, 17.0F);
            path.close();
            path.moveTo(3.0F, 5.0F);
            path.relativeVertical(2.0F);
            path.relativeHorizontal(10.0F);
            path.lineTo(13.0F, 5.0F);
            path.lineTo(3.0F, 5.0F);
            path.close();
            path.moveTo(13.0F, 21.0F);
            path.relativeVertical(-2.0F);
            path.relativeHorizontal(8.0F);
            path.relativeVertical(-2.0F);
            path.relativeHorizontal(-8.0F);
            path.relativeVertical(-2.0F);
            path.relativeHorizontal(-2.0F);
            path.relativeVertical(6.0F);
            path.relativeHorizontal(2.0F);
            path.close();
            path.moveTo(7.0F, 9.0F);
            path.relativeVertical(2.0F);
            path.lineTo(3.0F, 11.0F);
            path.relativeVertical(2.0F);
            path.relativeHorizontal(4.0F);
            path.relativeVertical(2.0F);
            path.relativeHorizontal(2.0F);
            CanvasUtils.curveThrough(path, 9.0F, 9.0F, 7.0F, 9.0F);
            path.moveTo(21.0F, 13.0F);
            path.relativeVertical(-2.0F);
            path.lineTo(11.0F, 11.0F);
            path.relativeVertical(2.0F);
            path.relativeHorizontal(10.0F);
            path.close();
            path.moveTo(15.0F, 9.0F);
            path.relativeHorizontal(2.0F);
            path.lineTo(17.0F, 7.0F);
            path.relativeHorizontal(4.0F);
            path.lineTo(21.0F, 5.0F);
            path.relativeHorizontal(-4.0F);
            CanvasUtils.curveBack(path, 17.0F, 3.0F, -2.0F, 6.0F);
            // Adds the accumulated path nodes to a 24 by 24 vector with a black fill before
            // `build()` produces the icon.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F);
            tuneIcon = builder.build();
            WeatherUiHelpers.tuneIcon = tuneIcon;
         }

         // The summary row shows the plan's own name as its title, above a subtitle from string
         // resources.
         ModifierExtensions.summaryRow(title, subtitle, null, tuneIcon, composer, 0, 4);
         // `rememberedValue` returns this marker for a slot never written, which is how each cache
         // check below detects first composition.
         Object emptyMarker = ComposerEmpty.empty;
         // Each branch opens a group under its own key, and the null branch opens and closes an
         // empty group, so either path leaves one group at this position.
         if (packageName != null) {
            composer.startReplaceableGroup(1635221185);
            IconResource infoIcon = PlanComposables.getInfoIcon();
            String infoTitle = StringResources.getStringRes(R.string.home_app_info, composer);
            String infoDescription = StringResources.getStringRes(R.string.app_actions_info_desc, composer);
            // Uses `|` rather than `||` so every `changed` call runs on every pass, keeping the
            // composer's reads in the same order even when an earlier one reports a change.
            boolean infoChanged = composer.changed(dismiss) | composer.changedInstance(context) | composer.changed(packageName);
            Object infoLambda = composer.rememberedValue();
            // Rebuilds the click action only when `dismiss`, `context` or `packageName` differs
            // from the last pass, or the slot is still empty; otherwise the cached instance is
            // passed again.
            if (infoChanged || infoLambda == emptyMarker) {
               infoLambda = new ContactActionTask(dismiss, context, packageName);
               composer.updateRememberedValue(infoLambda);
            }

            ModifierExtensions.actionRow(infoIcon, infoTitle, infoDescription, (Action) infoLambda, false, false, composer, 0, 48);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1635525822);
            composer.endGroup(false);
         }

         // The minimize row exists only when a minimize action was supplied; a null action yields
         // an empty group under a different key.
         if (minimizeAction != null) {
            composer.startReplaceableGroup(1635568075);
            IconResource minimizeIcon = PagerColors.homeIcon;
            // The icon is cached in a static field and built on first use, in the same way as the
            // tune icon above.
            if (minimizeIcon == null) {
               ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.UnfoldLess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = StrokeDefaults.DEFAULT;
               Shape fill = new Shape(ColorValues.BLACK);
               PathData path = CanvasUtils.startPath(7.41F, 18.59F, 8.83F, 20.0F);
               path.lineTo(12.0F, 16.83F);
               path.lineTo(15.17F, 20.0F);
               path.relativeLineTo(1.41F, -1.41F);
               path.lineTo(12.0F, 14.0F);
               path.relativeLineTo(-4.59F, 4.59F);
               path.close();
               path.moveTo(16.59F, 5.41F);
               path.lineTo(15.17F, 4.0F);
               path.lineTo(12.0F, 7.17F);
               path.lineTo(8.83F, 4.0F);
               path.lineTo(7.41F, 5.41F);
               path.lineTo(12.0F, 10.0F);
               path.relativeLineTo(4.59F, -4.59F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F);
               minimizeIcon = builder.build();
               PagerColors.homeIcon = minimizeIcon;
            }

            String minimizeLabel = StringResources.getStringRes(R.string.content_minimize, composer);
            String minimizeDescription = StringResources.getStringRes(R.string.plan_actions_minimize_desc, composer);
            // The cached action captures `dismiss` and `minimizeAction`, so a change to either
            // forces a new instance.
            boolean minimizeChanged = composer.changed(dismiss) | composer.changed(minimizeAction);
            Object minimizeLambda = composer.rememberedValue();
            if (minimizeChanged || minimizeLambda == emptyMarker) {
               minimizeLambda = new MinimizeAction(dismiss, minimizeAction, (byte) 3);
               composer.updateRememberedValue(minimizeLambda);
            }

            ModifierExtensions.actionRow(minimizeIcon, minimizeLabel, minimizeDescription, (Action) minimizeLambda, false, false, composer, 0, 48);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1635863102);
            composer.endGroup(false);
         }

         // The edit row has no null check and is drawn for every plan.
         IconResource editNoteIcon = ColorUtils.editNoteIcon;
         if (editNoteIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.EditNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = StrokeDefaults.DEFAULT;
            Shape fill = new Shape(ColorValues.BLACK);
            PathData path = new PathData((byte) 2);
            path.moveTo(3.0F, 10.0F);
            path.relativeHorizontal(11.0F);
            path.relativeVertical(2.0F);
            path.horizontalTo(3.0F);
            path.verticalTo(10.0F);
            path.close();
            path.moveTo(3.0F, 8.0F);
            path.relativeHorizontal(11.0F);
            path.verticalTo(6.0F);
            path.horizontalTo(3.0F);
            path.verticalTo(8.0F);
            path.close();
            ComposeSlotTable.rectPath(path, 3.0F, 16.0F, 7.0F, -2.0F);
            path.horizontalTo(3.0F);
            path.verticalTo(16.0F);
            path.close();
            path.moveTo(18.01F, 12.87F);
            path.relativeLineTo(0.71F, -0.71F);
            path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
            path.relativeLineTo(0.71F, 0.71F);
            path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
            CanvasUtils.curveTo(path, -0.71F, 0.71F, 18.01F, 12.87F);
            path.moveTo(17.3F, 13.58F);
            path.relativeLineTo(-5.3F, 5.3F);
            path.verticalTo(21.0F);
            path.relativeHorizontal(2.12F);
            CanvasUtils.curveTo(path, 5.3F, -5.3F, 17.3F, 13.58F);
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0F, 2, 1.0F);
            editNoteIcon = builder.build();
            ColorUtils.editNoteIcon = editNoteIcon;
         }

         String editTitle = StringResources.getStringRes(R.string.plan_edit, composer);
         String editDescription = StringResources.getStringRes(R.string.plan_actions_edit_desc, composer);
         // `planId` is part of the check because the edit action captures it along with `dismiss`
         // and `editAction`.
         boolean editChanged = composer.changed(dismiss) | composer.changed(editAction) | composer.changed(planId);
         Object editLambda = composer.rememberedValue();
         if (editChanged || editLambda == emptyMarker) {
            editLambda = new EditPlanAction(dismiss, editAction, planId, (byte) 11);
            composer.updateRememberedValue(editLambda);
         }

         ModifierExtensions.actionRow(editNoteIcon, editTitle, editDescription, (Action) editLambda, false, false, composer, 0, 48);
         IconResource autoAwesomeIcon = ComposeLayout.autoAwesomeIcon;
         // This icon is built from three separate filled paths that all use the same black color.
         if (autoAwesomeIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.AutoAwesome", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = StrokeDefaults.DEFAULT;
            long color;
            Shape firstFill = new Shape(color = ColorValues.BLACK);
            PathData firstPath = CanvasUtils.moveToPoint(19.0F, 9.0F, 1.25F, -2.75F);
            firstPath.relativeLineTo(2.75F, -1.25F);
            firstPath.relativeLineTo(-2.75F, -1.25F);
            firstPath.relativeLineTo(-1.25F, -2.75F);
            firstPath.relativeLineTo(-1.25F, 2.75F);
            CanvasUtils.lineToPoint(firstPath, -2.75F, 1.25F, 2.75F, 1.25F);
            ImageVectorBuilder.addPath(builder, firstPath.nodes, 0, firstFill, 1.0F, 2, 1.0F);
            Shape secondFill = new Shape(color);
            PathData secondPath = CanvasUtils.moveToPoint(19.0F, 15.0F, -1.25F, 2.75F);
            secondPath.relativeLineTo(-2.75F, 1.25F);
            secondPath.relativeLineTo(2.75F, 1.25F);
            secondPath.relativeLineTo(1.25F, 2.75F);
            secondPath.relativeLineTo(1.25F, -2.75F);
            CanvasUtils.lineToPoint(secondPath, 2.75F, -1.25F, -2.75F, -1.25F);
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, 1.0F, 2, 1.0F);
            Shape thirdFill = new Shape(color);
            PathData thirdPath = CanvasUtils.startPath(11.5F, 9.5F, 9.0F, 4.0F);
            thirdPath.lineTo(6.5F, 9.5F);
            thirdPath.lineTo(1.0F, 12.0F);
            thirdPath.relativeLineTo(5.5F, 2.5F);
            thirdPath.lineTo(9.0F, 20.0F);
            thirdPath.relativeLineTo(2.5F, -5.5F);
            CanvasUtils.curveThrough(thirdPath, 17.0F, 12.0F, 11.5F, 9.5F);
            thirdPath.moveTo(9.99F, 12.99F);
            thirdPath.lineTo(9.0F, 15.17F);
            thirdPath.relativeLineTo(-0.99F, -2.18F);
            thirdPath.lineTo(5.83F, 12.0F);
            thirdPath.relativeLineTo(2.18F, -0.99F);
            thirdPath.lineTo(9.0F, 8.83F);
            thirdPath.relativeLineTo(0.99F, 2.18F);
            CanvasUtils.curveThrough(thirdPath, 12.17F, 12.0F, 9.99F, 12.99F);
            ImageVectorBuilder.addPath(builder, thirdPath.nodes, 0, thirdFill, 1.0F, 2, 1.0F);
            autoAwesomeIcon = builder.build();
            ComposeLayout.autoAwesomeIcon = autoAwesomeIcon;
         }

         String aiTitle = StringResources.getStringRes(R.string.plan_actions_ai, composer);
         int aiGroupKey;
         int aiDescriptionRes;
         // Picks both a group key and a description resource; with no AI action, the row explains
         // that the feature is unavailable instead of describing it.
         if (aiAction != null) {
            aiGroupKey = 1636498385;
            aiDescriptionRes = R.string.plan_actions_ai_desc;
         } else {
            aiGroupKey = 1636580938;
            aiDescriptionRes = R.string.plan_actions_ai_unavailable;
         }

         String aiDescription = CanvasUtils.groupedString(composer, aiGroupKey, aiDescriptionRes, composer, false);
         // A null `aiAction` disables the row, although the click action below is still built and
         // remembered with that null value.
         boolean aiEnabled = aiAction != null;
         // The AI action also captures `context` and the whole plan, so a new plan instance
         // rebuilds it.
         boolean aiChanged = composer.changed(dismiss) | composer.changed(aiAction) | composer.changedInstance(context) | composer.changedInstance(plan);
         Object aiLambda = composer.rememberedValue();
         if (aiChanged || aiLambda == emptyMarker) {
            AiPlanAction created = new AiPlanAction(dismiss, aiAction, context, plan, (byte) 20);
            composer.updateRememberedValue(created);
            aiLambda = created;
         }

         ModifierExtensions.actionRow(autoAwesomeIcon, aiTitle, aiDescription, (Action) aiLambda, false, aiEnabled, composer, 0, 16);
         IconResource removeIcon = StateFlowFactory.getRemoveIcon();
         String removeTitle = StringResources.getStringRes(R.string.plan_remove, composer);
         String removeDescription = StringResources.getStringRes(R.string.plan_actions_remove_desc, composer);
         // The remove action is remembered with no change check, so it is created once for this
         // slot and keeps the `state` object it first captured.
         Object removeLambda = composer.rememberedValue();
         if (removeLambda == emptyMarker) {
            removeLambda = new StateToggleAction(this.state, (byte) 2);
            composer.updateRememberedValue(removeLambda);
         }

         // Remove is the only row here that passes `true` for the first boolean, and it uses
         // different trailing flag values from the other rows.
         ModifierExtensions.actionRow(removeIcon, removeTitle, removeDescription, (Action) removeLambda, true, false, composer, 27648, 32);
      } else {
         // When nothing relevant changed, the composer jumps past this group and keeps the rows
         // emitted last time.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      // Shared by cases 2 and 4 as the base modifier; the node factory is used by both cases that
      // emit a column node.
      DefaultPadding modifier = DefaultPadding.INSTANCE;
      NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
      MutableState2 state = this.state;
      Unit unit = Unit.INSTANCE;
      Object emptyMarker = ComposerEmpty.empty;
      Object fourthValue = this.fourthState;
      Object thirdValue = this.thirdState;
      Object secondValue = this.secondState;
      Object actionValue = this.action;
      Object sixthValue = this.sixthState;
      Object callbackValue = this.callback;
      Object fifthValue = this.fifthState;
      Object ownerValue = this.owner;
      switch (kind) {
         case 0:
            {
               PlannerViewModel viewModel = (PlannerViewModel) ownerValue;
               ReadableState loading = (MutableState2) secondValue;
               LazyListState scrollState = (LazyListState) fifthValue;
               androidx.compose.ui.focus.FocusManager ruleHelpers = (androidx.compose.ui.focus.FocusManager) sixthValue;
               ValueMapper onRuleAction = (ValueMapper) callbackValue;
               ValueMapper onAction = (ValueMapper) actionValue;
               ReadableState inputText = (MutableState2) thirdValue;
               ReadableState draft = (MutableState2) fourthValue;
               androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) o;
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               // Dereferences the padding so that a null value throws `NullPointerException`
               // before any drawing.
               padding.getClass();
               // If neither bit 1 nor bit 2 is set, the padding's state is unknown, so it is
               // compared now and recorded as 4 (changed) or 2 (unchanged).
               if ((changed & 6) == 0) {
                  changed |= composer.changed(padding) ? 4 : 2;
               }

               // Example: with `changed` = 16 and unchanged padding, `changed` becomes 18, `18 &
               // 0x13` is 18, and the test yields false, allowing a skip. With changed padding,
               // `changed` becomes 20, giving 16, so the screen is drawn.
               if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                  // The empty-state screen appears only when there are no messages and nothing is
                  // loading; a load in progress with no messages still shows the conversation
                  // column.
                  if (((List) state.getValue()).isEmpty() && !(Boolean) loading.getValue()) {
                     composer.startReplaceableGroup(-2144613680);
                     boolean viewModelChanged = composer.changedInstance(viewModel);
                     Object sendRef = composer.rememberedValue();
                     if (viewModelChanged || sendRef == emptyMarker) {
                        // Binds a reference to the view model's `sendMessage(String, List)` and
                        // rebuilds it only when a different view model instance arrives.
                        MessageSenderRef created = new MessageSenderRef(1, viewModel, PlannerViewModel.class, "sendMessage",
                              "sendMessage(Ljava/lang/String;Ljava/util/List;)V", 0, (byte) 0);
                        composer.updateRememberedValue(created);
                        sendRef = created;
                     }

                     // The empty-state screen fills the available size inside the scaffold
                     // padding, with 24 units of horizontal padding added.
                     PlannerScreens.emptyState(0, (ValueMapper) sendRef, composer,
                           ModifierExtensions.paddingHorizontal(ModifierExtensions.padding(ModifierWeight.fillMaxSize, padding), 24.0F, 0.0F, 2));
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceableGroup(-2144272928);
                     ComposeModifier columnModifier = ModifierExtensions.padding(ModifierWeight.fillMaxSize, padding);
                     ColumnMeasure measure = ColumnPolicy.columnMeasurePolicy(Arrangements.TOP, TextStyles.start, composer, 0);
                     // `Long.hashCode` folds the 64-bit key into an int as `(int)(v ^ (v >>>
                     // 32))`.
                     int keyHash = Long.hashCode(composer.compositeKeyHash);
                     ComputeScope currentScope = composer.currentScope();
                     ComposeModifier materialized = ComposeLayout.materializeModifier(composer, columnModifier);
                     Constants.Companion.getClass();
                     // Starts a layout node, creating a fresh one while inserting and reusing the
                     // existing one otherwise. The four updates that follow must come after this
                     // and before any child is emitted.
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(nodeFactory);
                     } else {
                        composer.useNode();
                     }

                     // Pushes the column measure policy, current scope, key hash and materialized
                     // modifier into the node through `updateIfChanged`, in this fixed order.
                     ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, measure);
                     ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, currentScope);
                     Integer keyHashValue = keyHash;
                     ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_15, composer, keyHashValue);
                     ComposeUiHelpers2.pushDefaultValue(composer);
                     ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, materialized);
                     // The new-conversation button calls the view model's
                     // `startNewConversation()`; the reference is rebuilt only for a new view
                     // model instance.
                     boolean viewModelChanged = composer.changedInstance(viewModel);
                     Object newConversationRef = composer.rememberedValue();
                     if (viewModelChanged || newConversationRef == emptyMarker) {
                        newConversationRef = new ActionLambda(0, viewModel, PlannerViewModel.class, "startNewConversation",
                              "startNewConversation()V", 0, (byte) 4);
                        composer.updateRememberedValue(newConversationRef);
                     }

                     Action newConversation = (Action) (FunctionBase) newConversationRef;
                     HorizontalAlignment centered = TextStyles.centered;
                     PlannerScreens.newConversationButton(newConversation,
                           ModifierExtensions.paddingEach(new AlignmentModifier(centered), 0.0F, 6.0F, 0.0F, 2.0F, 5), composer, 0);
                     // The list, loading flag, input text and draft are read at this point, so the
                     // conversation receives the values current when this pass runs.
                     List messages = (List) state.getValue();
                     boolean isLoading = (Boolean) loading.getValue();
                     String input = (String) inputText.getValue();
                     PlannerState draftValue = (PlannerState) draft.getValue();
                     // The rule action captures the focus manager and the view model, and is
                     // rebuilt when either instance changes.
                     boolean ruleChanged = composer.changedInstance(ruleHelpers) | composer.changedInstance(viewModel);
                     Object ruleLambda = composer.rememberedValue();
                     if (ruleChanged || ruleLambda == emptyMarker) {
                        ruleLambda = new RuleMessageAction(ruleHelpers, viewModel, (byte) 7);
                        composer.updateRememberedValue(ruleLambda);
                     }

                     ValueMapper onRule = (ValueMapper) ruleLambda;
                     // Unlike the action above, this callback also captures `onRuleAction`, so a
                     // new callback from the caller rebuilds it.
                     boolean ruleCallbackChanged = composer.changedInstance(ruleHelpers) | composer.changedInstance(viewModel) | composer.changed(onRuleAction);
                     Object ruleCallbackLambda = composer.rememberedValue();
                     if (ruleCallbackChanged || ruleCallbackLambda == emptyMarker) {
                        ruleCallbackLambda = new RuleCallbackAction(ruleHelpers, viewModel, onRuleAction, (byte) 10);
                        composer.updateRememberedValue(ruleCallbackLambda);
                     }

                     BiCallback onRuleCallback = (BiCallback) ruleCallbackLambda;
                     // Each of the next four references binds one view model method that takes a
                     // single argument: `runEphemeral`, `deletePlans`, `saveCalendarEvent` and
                     // `dismissCalendarEvent`. Each has its own remembered slot.
                     boolean ephemeralChanged = composer.changedInstance(viewModel);
                     Object ephemeralRef = composer.rememberedValue();
                     if (ephemeralChanged || ephemeralRef == emptyMarker) {
                        PlannerActionRef created = new PlannerActionRef(1, viewModel, PlannerViewModel.class, "runEphemeral",
                              "runEphemeral(Ljava/lang/String;)V", 0, (byte) 3);
                        composer.updateRememberedValue(created);
                        ephemeralRef = created;
                     }

                     ValueMapper runEphemeral = (ValueMapper) (FunctionBase) ephemeralRef;
                     boolean deleteChanged = composer.changedInstance(viewModel);
                     Object deleteRef = composer.rememberedValue();
                     if (deleteChanged || deleteRef == emptyMarker) {
                        PlannerActionRef created = new PlannerActionRef(1, viewModel, PlannerViewModel.class, "deletePlans",
                              "deletePlans(Ljava/util/Collection;)V", 0, (byte) 4);
                        composer.updateRememberedValue(created);
                        deleteRef = created;
                     }

                     ValueMapper deletePlans = (ValueMapper) (FunctionBase) deleteRef;
                     boolean saveChanged = composer.changedInstance(viewModel);
                     Object saveRef = composer.rememberedValue();
                     if (saveChanged || saveRef == emptyMarker) {
                        PlannerActionRef created = new PlannerActionRef(1, viewModel, PlannerViewModel.class, "saveCalendarEvent",
                              "saveCalendarEvent(Ljava/lang/String;)V", 0, (byte) 5);
                        composer.updateRememberedValue(created);
                        saveRef = created;
                     }

                     ValueMapper saveCalendarEvent = (ValueMapper) (FunctionBase) saveRef;
                     boolean dismissChanged = composer.changedInstance(viewModel);
                     Object dismissRef = composer.rememberedValue();
                     if (dismissChanged || dismissRef == emptyMarker) {
                        PlannerActionRef created = new PlannerActionRef(1, viewModel, PlannerViewModel.class, "dismissCalendarEvent",
                              "dismissCalendarEvent(Ljava/lang/String;)V", 0, (byte) 6);
                        composer.updateRememberedValue(created);
                        dismissRef = created;
                     }

                     ValueMapper dismissCalendarEvent = (ValueMapper) (FunctionBase) dismissRef;
                     // Occupies a separate slot from the `sendMessage` reference in the
                     // empty-state branch, because the two branches sit in different groups.
                     boolean sendChanged = composer.changedInstance(viewModel);
                     Object sendRef = composer.rememberedValue();
                     if (sendChanged || sendRef == emptyMarker) {
                        MessageSenderRef created = new MessageSenderRef(1, viewModel, PlannerViewModel.class, "sendMessage",
                              "sendMessage(Ljava/lang/String;Ljava/util/List;)V", 0, (byte) 1);
                        composer.updateRememberedValue(created);
                        sendRef = created;
                     }

                     // Passes all gathered values and callbacks to the conversation view, which
                     // fills the column's full width.
                     PlannerScreens.conversation(messages, isLoading, input, draftValue, scrollState, onRule, onRuleCallback, onAction, runEphemeral,
                           deletePlans, saveCalendarEvent, dismissCalendarEvent, (ValueMapper) sendRef,
                           ModifierWeight.fillMaxWidth(ComposeScope.baseModifier(), 1.0F), composer, 0);
                     // `endGroup(true)` closes the node started before the column content, and
                     // `endGroup(false)` then closes the replaceable group opened for this branch;
                     // reversing them would mismatch the groups.
                     composer.endGroup(true);
                     composer.endGroup(false);
                  }
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         // Draws the editor as a column with 10 units between children: a name field, a kind
         // title, kind chips, one kind-specific text field and a footer.
         case 2:
            {
               ToolUseSession session = (ToolUseSession) ownerValue;
               ConditionRequest line = (ConditionRequest) fifthValue;
               Log editingItem = (Log) sixthValue;
               Log template = (Log) callbackValue;
               MutableState2 kindState = (MutableState2) secondValue;
               Context context = (Context) actionValue;
               MutableState2 primaryState = (MutableState2) thirdValue;
               MutableState2 secondaryState = (MutableState2) fourthValue;
               ComposeScope scope = ComposeScope.of(o);
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  ColumnMeasure measure = ColumnPolicy.columnMeasurePolicy(new SpacedArrangement(10.0F, new ArrangementAlignment((byte) 2)), TextStyles.start, composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  ComputeScope currentScope = composer.currentScope();
                  ComposeModifier materialized = ComposeLayout.materializeModifier(composer, modifier);
                  Constants.Companion.getClass();
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_14, composer, measure);
                  ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_13, composer, currentScope);
                  Integer keyHashValue = keyHash;
                  ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_15, composer, keyHashValue);
                  ComposeUiHelpers2.pushDefaultValue(composer);
                  ComposeUiHelpers2.updateIfChanged(LocationCache.TYPE_12, composer, materialized);
                  // The name field shows the current text, and its update action is remembered
                  // once and bound to the name state.
                  String name = (String) state.getValue();
                  ComposeModifier nameModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                  Object nameLambda = composer.rememberedValue();
                  if (nameLambda == emptyMarker) {
                     nameLambda = new TextUpdateAction(state, (byte) 14);
                     composer.updateRememberedValue(nameLambda);
                  }

                  PlanComposables.textField(name, (ValueMapper) nameLambda, nameModifier, false, null, ModifierExtensions.entryNameLabel, ModifierExtensions.entryNamePlaceholder, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                  // The title takes its body text style and secondary text color from the
                  // composition locals for typography and colors.
                  String kindTitle = StringResources.getStringRes(R.string.acontent_log_kind, composer);
                  TextStyle2 titleStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodyStyle;
                  TextComposables.text(kindTitle, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131066);
                  // Kind chips are laid out in a flow row with 6-unit spacing; the chip content
                  // receives `kindState` and `context`.
                  ComposeLayout.flowRow(null, new SpacedArrangement(6.0F, new ArrangementAlignment((byte) 2)), null, null, 0, 0,
                        ComposableLambdas.lambda(-1340090438, new KindChipsContent((byte) 1, kindState, context), composer), composer, 1572912, 61);
                  // The kind's ordinal decides which field follows: ordinal 0 shows the primary
                  // field, and ordinals 1 and 2 share the secondary field.
                  int ordinal = ((LogEntryKind) kindState.getValue()).ordinal();
                  if (ordinal != 0) {
                     // A kind ordinal beyond 2 throws. A new LogEntryKind needs its own branch.
                     if (ordinal != 1 && ordinal != 2) {
                        throw ComposeErrors.invalidGroup(-547056744, composer, false);
                     }

                     // Ordinals 1 and 2 use the same group key, so switching between them keeps
                     // the same field and its remembered update action.
                     composer.startReplaceableGroup(221616135);
                     String secondary = (String) secondaryState.getValue();
                     ComposeModifier secondaryModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                     Object secondaryLambda = composer.rememberedValue();
                     if (secondaryLambda == emptyMarker) {
                        secondaryLambda = new TextUpdateAction(secondaryState, (byte) 16);
                        composer.updateRememberedValue(secondaryLambda);
                     }

                     PlanComposables.textField(secondary, (ValueMapper) secondaryLambda, secondaryModifier, false, null, ModifierExtensions.otherKindLabel, ModifierExtensions.otherKindPlaceholder, null, null, null, null, false, null,
                           null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                     composer.endGroup(false);
                  } else {
                     // The primary branch has its own group key, so switching from ordinal 0 to
                     // another kind replaces this field rather than reusing its slots.
                     composer.startReplaceableGroup(221139293);
                     String primary = (String) primaryState.getValue();
                     ComposeModifier primaryModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                     Object primaryLambda = composer.rememberedValue();
                     if (primaryLambda == emptyMarker) {
                        primaryLambda = new TextUpdateAction(primaryState, (byte) 15);
                        composer.updateRememberedValue(primaryLambda);
                     }

                     PlanComposables.textField(primary, (ValueMapper) primaryLambda, primaryModifier, false, null, ModifierExtensions.defaultKindLabel, ModifierExtensions.defaultKindPlaceholder, null, null, null, null, false, null,
                           null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                     composer.endGroup(false);
                  }

                  // Submission depends on the condition request and on whether an existing item is
                  // being edited.
                  boolean editable = DataCardsKt.canSubmit(line, editingItem != null);
                  LogEntryKind entryKind = (LogEntryKind) kindState.getValue();
                  // The content flag is computed from a fresh `Log` with an empty name and the
                  // selected kind, so it depends only on the kind; the save flag comes from the
                  // template.
                  PlanComposables.editorFooter(session, line, editable, ContentInfo.hasContent(new Log("", entryKind, null, null, null, 60)), PlanComposables.canSave(template), composer, 32832, 0);
                  // Closes the column node started above, with no surrounding replaceable group to
                  // end.
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 3:
            // Kind 3 is drawn by `renderActions`, which receives the scope, composer and `changed`
            // flags unchanged.
            return renderActions(o, o1, o2);
         default:
            {
               // Reached by kind 4, the only remaining value any constructor sets; it draws a save
               // button followed by details for the snapshot.
               Holder holder = (Holder) ownerValue;
               Context context = (Context) fifthValue;
               ValueMapper onChange = (ValueMapper) callbackValue;
               Snapshot snapshot = (Snapshot) sixthValue;
               CoroutineScope coroutineScope = (CoroutineScope) actionValue;
               MutableState2 firstState = (MutableState2) secondValue;
               MutableState2 secondState = (MutableState2) thirdValue;
               MutableState2 selectedState = (MutableState2) fourthValue;
               ComposeScope scope = ComposeScope.of(o);
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  // The saving flag is read from `state` and passed to the button.
                  boolean saving = (Boolean) state.getValue();
                  // The save action is rebuilt when the holder, context, `onChange`, snapshot or
                  // coroutine scope changes. The four states it also captures are not part of this
                  // check.
                  boolean saveChanged = composer.changed(holder) | composer.changedInstance(context) | composer.changed(onChange) | composer.changedInstance(snapshot) | composer.changedInstance(coroutineScope);
                  Object saveLambda = composer.rememberedValue();
                  if (saveChanged || saveLambda == emptyMarker) {
                     // The save action receives the holder, context, callback, snapshot, four
                     // states and the coroutine scope, so it can launch work and update those
                     // states when pressed.
                     saveLambda = new SpotSaveAction(holder, context, onChange, snapshot, firstState, state, secondState, coroutineScope, selectedState, (byte) 0);
                     composer.updateRememberedValue(saveLambda);
                  }

                  SpotControls.saveButton(saving, (Action) saveLambda, composer, 0);
                  // The selected snapshot is read here and passed to the details view alongside
                  // the original snapshot.
                  Snapshot selected = (Snapshot) selectedState.getValue();
                  Object selectLambda = composer.rememberedValue();
                  // The clearing action is created once and bound to `selectedState`, so later
                  // passes reuse it without any change check.
                  if (selectLambda == emptyMarker) {
                     selectLambda = new StateClearAction(selectedState, (byte) 14);
                     composer.updateRememberedValue(selectLambda);
                  }

                  SpotControls.details(snapshot, selected, holder, (Action) selectLambda, composer, 3144);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
      }
   }
}
