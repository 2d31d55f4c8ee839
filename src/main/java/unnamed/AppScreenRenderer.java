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
 * Kinds 0 (the planner's conversation screen) and 2 (the entry editor) of ScreenRenderer, moved here
 * verbatim from it with their constructors: their pieces stand in no file (see the README's line) and
 * no file builds these kinds. Kinds 3 and 4 stay in ScreenRenderer. It stays out of the build.
 */
public final class AppScreenRenderer implements ComposableContent {
   /**
    * Set only by the constructors, to 0 through 4. invoke switches on it, and any value other than
    * 0 to 3 runs the kind-4 body.
    */
   public final byte kind;
   /**
    * Each of these holds whatever its constructor assigned. The casts in invoke and renderActions
    * must match that assignment for the same kind, or they throw ClassCastException.
    */
   public final Object owner;
   public final MutableState2 state;
   public final Object secondState;
   public final Object thirdState;
   public final Object fourthState;
   public final Object fifthState;
   public final Object sixthState;
   public final Object callback;
   public final Object action;

   /**
    * Kind 0: the conversation screen. Note the placement: loading goes in secondState, scrollState
    * in fifthState, ruleHelpers in sixthState, inputText in thirdState and draft in fourthState.
    */
   public AppScreenRenderer(PlannerViewModel viewModel, MutableState2 messages, MutableState2 loading, LazyListState scrollState, RuleHelpers ruleHelpers, ValueMapper onRuleAction, ValueMapper onAction, MutableState2 inputText, MutableState2 draft) {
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
    * Kind 2: the entry editor. nameState goes in state, kindState in secondState, and context in
    * action, not in owner.
    */
   public AppScreenRenderer(ToolUseSession session, Line line, ListItem editingItem, ListItem template, MutableState2 nameState, MutableState2 kindState, Context context, MutableState2 primaryState, MutableState2 secondaryState) {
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
    * Entry point for all five kinds. o is the scope or padding, o1 the composer, and o2 the change
    * bitmask. Every branch returns Unit, except the unreachable enum branches in kind 1, which
    * return null.
    */
   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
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
      // Cases 0 to 3 match the constructors. Any other kind value falls into default, which is the
      // kind-4 body.
      switch (kind) {
         case 0:
            {
               PlannerViewModel viewModel = (PlannerViewModel) ownerValue;
               ReadableState loading = (MutableState2) secondValue;
               LazyListState scrollState = (LazyListState) fifthValue;
               RuleHelpers ruleHelpers = (RuleHelpers) sixthValue;
               ValueMapper onRuleAction = (ValueMapper) callbackValue;
               ValueMapper onAction = (ValueMapper) actionValue;
               ReadableState inputText = (MutableState2) thirdValue;
               ReadableState draft = (MutableState2) fourthValue;
               ContentPadding padding = (ContentPadding) o;
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               // Fails fast if the padding argument is null.
               padding.getClass();
               // When the caller left bits 1 and 2 unset, the padding is compared here. A changed
               // padding sets 4 and an unchanged one sets 2. For example, changed = 16 with the
               // same padding becomes 18.
               if ((changed & 6) == 0) {
                  changed |= composer.changed(padding) ? 4 : 2;
               }

               // The second argument is false only when bit 0 is clear and the masked value is 18
               // (bits 1 and 4 set). That is exactly the "padding unchanged" result from the step
               // above when bit 4 was passed in.
               if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                  // The empty state is shown only when there are no messages and nothing is
                  // loading. An empty list while loading still goes to the conversation layout.
                  if (((List) state.getValue()).isEmpty() && !(Boolean) loading.getValue()) {
                     composer.startReplaceableGroup(-2144613680);
                     boolean viewModelChanged = composer.changedInstance(viewModel);
                     Object sendRef = composer.rememberedValue();
                     // The method reference is rebuilt only when the view model instance changes.
                     if (viewModelChanged || sendRef == emptyMarker) {
                        MessageSenderRef created = new MessageSenderRef(1, viewModel, PlannerViewModel.class, "sendMessage",
                              "sendMessage(Ljava/lang/String;Ljava/util/List;)V", 0, (byte) 0);
                        composer.updateRememberedValue(created);
                        sendRef = created;
                     }

                     PlannerScreens.emptyState(0, (ValueMapper) sendRef, composer,
                           ModifierExtensions.paddingHorizontal(ModifierExtensions.padding(ModifierWeight.fillMaxSize, padding), 24.0F, 0.0F, 2));
                     composer.endGroup(false);
                  } else {
                     // This branch opens a node after its replaceable group. It must close the
                     // node first (endGroup(true)) and the group second, or the groups end up
                     // nested wrongly.
                     composer.startReplaceableGroup(-2144272928);
                     ComposeModifier columnModifier = ModifierExtensions.padding(ModifierWeight.fillMaxSize, padding);
                     ColumnMeasure measure = ColumnPolicy.columnMeasurePolicy(Arrangements.TOP, TextStyles.start, composer, 0);
                     int keyHash = Long.hashCode(composer.compositeKeyHash);
                     ComputeScope currentScope = composer.currentScope();
                     ComposeModifier materialized = ComposeLayout.materializeModifier(composer, columnModifier);
                     Constants.Companion.getClass();
                     composer.startNode();
                     // The node is created only while the composer is inserting. On later
                     // compositions, the existing node is reused.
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
                     boolean viewModelChanged = composer.changedInstance(viewModel);
                     Object newConversationRef = composer.rememberedValue();
                     if (viewModelChanged || newConversationRef == emptyMarker) {
                        newConversationRef = new ConversationRef(0, viewModel, PlannerViewModel.class, "startNewConversation",
                              "startNewConversation()V", 0, (byte) 4);
                        composer.updateRememberedValue(newConversationRef);
                     }

                     Action newConversation = (Action) (FunctionBase) newConversationRef;
                     HorizontalAlignment centered = TextStyles.centered;
                     PlannerScreens.newConversationButton(newConversation,
                           ModifierExtensions.paddingEach(new AlignmentModifier(centered), 0.0F, 6.0F, 0.0F, 2.0F, 5), composer, 0);
                     List messages = (List) state.getValue();
                     boolean isLoading = (Boolean) loading.getValue();
                     String input = (String) inputText.getValue();
                     DraftState draftValue = (DraftState) draft.getValue();
                     // The rule lambda captures ruleHelpers and viewModel. Replacing either one
                     // rebuilds it.
                     boolean ruleChanged = composer.changedInstance(ruleHelpers) | composer.changedInstance(viewModel);
                     Object ruleLambda = composer.rememberedValue();
                     if (ruleChanged || ruleLambda == emptyMarker) {
                        ruleLambda = new RuleMessageAction(ruleHelpers, viewModel, (byte) 7);
                        composer.updateRememberedValue(ruleLambda);
                     }

                     ValueMapper onRule = (ValueMapper) ruleLambda;
                     // onRuleAction is also compared here, because this lambda forwards to it as
                     // well as to the two objects above.
                     boolean ruleCallbackChanged = composer.changedInstance(ruleHelpers) | composer.changedInstance(viewModel) | composer.changed(onRuleAction);
                     Object ruleCallbackLambda = composer.rememberedValue();
                     if (ruleCallbackChanged || ruleCallbackLambda == emptyMarker) {
                        ruleCallbackLambda = new RuleCallbackAction(ruleHelpers, viewModel, onRuleAction, (byte) 10);
                        composer.updateRememberedValue(ruleCallbackLambda);
                     }

                     BiValueMapper onRuleCallback = (BiValueMapper) ruleCallbackLambda;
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
                     boolean sendChanged = composer.changedInstance(viewModel);
                     Object sendRef = composer.rememberedValue();
                     if (sendChanged || sendRef == emptyMarker) {
                        MessageSenderRef created = new MessageSenderRef(1, viewModel, PlannerViewModel.class, "sendMessage",
                              "sendMessage(Ljava/lang/String;Ljava/util/List;)V", 0, (byte) 1);
                        composer.updateRememberedValue(created);
                        sendRef = created;
                     }

                     // All remembered lambdas are read in a fixed order above this call. Adding,
                     // removing or reordering one shifts the slots that every later read depends
                     // on.
                     PlannerScreens.conversation(messages, isLoading, input, draftValue, scrollState, onRule, onRuleCallback, onAction, runEphemeral,
                           deletePlans, saveCalendarEvent, dismissCalendarEvent, (ValueMapper) sendRef,
                           ModifierWeight.fillMaxWidth(ComposeScope.baseModifier(), 1.0F), composer, 0);
                     // Closes the node opened by startNode, and then the replaceable group started
                     // at the top of this branch.
                     composer.endGroup(true);
                     composer.endGroup(false);
                  }
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         case 2:
            {
               // For kind 2, line is in fifthState, editingItem in sixthState, the template in
               // callback, kindState in secondState and context in action.
               ToolUseSession session = (ToolUseSession) ownerValue;
               Line line = (Line) fifthValue;
               ListItem editingItem = (ListItem) sixthValue;
               ListItem template = (ListItem) callbackValue;
               MutableState2 kindState = (MutableState2) secondValue;
               Context context = (Context) actionValue;
               MutableState2 primaryState = (MutableState2) thirdValue;
               MutableState2 secondaryState = (MutableState2) fourthValue;
               ComposeScope scope = ComposeScope.of(o);
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               scope.getClass();
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  // Lays out a column with 10 dp spacing. The node is opened below and closed with
                  // endGroup(true).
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
                  String name = (String) state.getValue();
                  ComposeModifier nameModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                  Object nameLambda = composer.rememberedValue();
                  if (nameLambda == emptyMarker) {
                     nameLambda = new TextUpdateAction(state, (byte) 14);
                     composer.updateRememberedValue(nameLambda);
                  }

                  PlanComposables.textField(name, (ValueMapper) nameLambda, nameModifier, false, null, ModifierExtensions.entryNameLabel, ModifierExtensions.entryNamePlaceholder, null, null, null, null, false, null,
                        null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                  String kindTitle = StringResources.getStringRes(R.string.acontent_log_kind, composer);
                  TextStyle2 titleStyle = ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodyStyle;
                  TextComposables.text(kindTitle, null, ((ColorPalette) composer.consume(ColorLocals.LOCAL)).secondaryText, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 131066);
                  ComposeLayout.flowRow(null, new SpacedArrangement(6.0F, new ArrangementAlignment((byte) 2)), null, null, 0, 0,
                        ComposableLambdas.lambda(-1340090438, new KindChipsContent((byte) 1, kindState, context), composer), composer, 1572912, 61);
                  // Ordinal 0 shows the primary field, and ordinals 1 and 2 share the secondary
                  // field. Each layout uses its own group key.
                  int ordinal = ((EntryKind) kindState.getValue()).ordinal();
                  if (ordinal != 0) {
                     // A kind ordinal beyond 2 throws. A new EntryKind needs its own branch.
                     if (ordinal != 1 && ordinal != 2) {
                        throw ComposeErrors.invalidGroup(-547056744, composer, false);
                     }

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

                  // editable depends on the line and on whether an existing item is being edited,
                  // which is signalled by editingItem being non-null.
                  boolean editable = LineChecks.isEditable(line, editingItem != null);
                  EntryKind entryKind = (EntryKind) kindState.getValue();
                  // The editor receives one new item with an empty name and the currently selected
                  // kind, together with the template wrapped as a list.
                  ToolUseComposables.toolUseEditor(session, line, editable, Lists.listOf(new ListItem("", entryKind, null, null, null, 60)), ToolUseComposables.asList(template), composer, 32832, 0);
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
      }

      return unit;
   }
}
