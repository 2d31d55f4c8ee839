package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;

import android.content.Context;
import android.net.Uri;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class PlannerBodyDraft {
   // Moves the pending run of suggestion messages into the grouped rows and starts a new run.
   public static final void flushGroup(StateBox pending, ArrayList grouped, Ref.IntRef firstIndex) {
      int size = ((List) pending.value).size();
      // An empty run adds nothing, so flushing between two non-suggestion messages is harmless.
      if (size != 0) {
         // A run of one becomes a plain indexed row that keeps the message's position in the full
         // list. Two or more become one grouped row. For example, [A, S1, S2, B, S3] gives rows
         // (0, A), [S1, S2], (3, B), (4, S3).
         if (size != 1) {
            grouped.add(new MutableMapEntry((List) pending.value));
         } else {
            grouped.add(new SingleIndexEntry(firstIndex.element, (ChatItem) ((List) pending.value).get(0)));
         }
      }

      // pending gets a new list instead of being cleared, so a list handed to a grouped row is
      // never touched again.
      pending.value = new ArrayList<>();
   }

   public static final void ResultsList(List messages, boolean thinking, String streamingText, PlannerState plannerState, ScrollState listState, ValueMapper onPlanAction, BiCallback onSend, ValueMapper onOpenPlan, ValueMapper onEditPlan,
         ValueMapper onAnswer, ValueMapper onDismissSuggestion, ValueMapper onAcceptVerdict, ValueMapper onPermission, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1334041736);
      int dirty = changed | (composer.changed(messages) ? 4 : 2) | (composer.changedBoolean(thinking) ? 32 : 16) | (composer.changed(streamingText) ? 256 : 128) | (composer.changed(plannerState) ? 2048 : 1024)
            | (composer.changed(listState) ? 16384 : 8192) | (composer.changedInstance(onPlanAction) ? 131072 : 65536) | (composer.changedInstance(onSend) ? 1048576 : 524288)
            | (composer.changedInstance(onOpenPlan) ? 8388608 : 4194304) | (composer.changedInstance(onEditPlan) ? 67108864 : 33554432)
            | (composer.changedInstance(onAnswer) ? 536870912 : 268435456);
      int dirty1 = (composer.changedInstance(onDismissSuggestion) ? 4 : 2) | (composer.changedInstance(onAcceptVerdict) ? 32 : 16) | (composer.changedInstance(onPermission) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
         int messagesBits = dirty & 0xe;
         boolean messagesChanged = messagesBits == 4;
         Object remembered = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         // Rows are rebuilt only when the messages slot reads changed. Otherwise the remembered
         // grouping is reused.
         if (messagesChanged || remembered == empty) {
            // Consecutive suggestion messages are grouped into one row.
            ArrayList grouped = new ArrayList<>();
            remembered = grouped;
            StateBox pending = new StateBox();
            pending.value = new ArrayList<>();
            Ref.IntRef firstIndex = new Ref.IntRef();
            Iterator iterator = messages.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // Throws once the index turns negative past Integer.MAX_VALUE items.
               if (index < 0) {
                  ArrayUtil.throwIndexOverflow();
                  throw null;
               }

               ChatItem item = (ChatItem) next;
               if (item instanceof SuggestionMessage) {
                  // firstIndex is set only for the first message of a run, which gives the run its
                  // position in the full list.
                  if (((List) pending.value).isEmpty()) {
                     firstIndex.element = index;
                  }

                  ((Collection) pending.value).add(item);
               } else {
                  // A non-suggestion message closes the current run before it is added as its own
                  // row.
                  flushGroup(pending, grouped, firstIndex);
                  grouped.add(new SingleIndexEntry(index, item));
               }

               index = nextIndex;
            }

            // Flushes a run that reaches the end of the list.
            flushGroup(pending, grouped, firstIndex);
            composer.updateRememberedValue(remembered);
         }

         List rows = (List) remembered;
         ContentPadding padding = new ContentPadding(20.0F, 12.0F, 20.0F, 12.0F);
         SpacedArrangement spacing = new SpacedArrangement(12.0F, new AlignAction((byte) 2));
         // listState and modifier are not captured by the content block, so their slots are not
         // tested here.
         boolean contentInvalid = messagesBits == 4 | (composer.changedInstance(rows) | (0x70000000 & dirty) == 536870912) | (dirty & 0x70) == 32
               | (dirty1 & 0x380) == 256 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
               | (0x1c00000 & dirty) == 8388608 | (0xe000000 & dirty) == 67108864 | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32
               | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048;
         Object content = composer.rememberedValue();
         if (contentInvalid || content == empty) {
            ContentBlock block = new ContentBlock(rows, thinking, onAnswer, messages, onPermission, onPlanAction, onSend, onOpenPlan, onEditPlan, onDismissSuggestion, onAcceptVerdict, streamingText, plannerState);
            composer.updateRememberedValue(block);
            content = block;
         }

         // dirty1 >> 9 & 0xe moves modifier's slot to slot 0, and dirty >> 9 & 0x70 moves
         // listState's slot to slot 1. These match lazyColumn's first two arguments.
         PlanUiHelpers.lazyColumn(modifier, listState, padding, false, spacing, null, null, false, null, (ValueMapper) content, composer,
               dirty1 >> 9 & 0xe | 0x6000 | dirty >> 9 & 0x70, 488);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PanelRestart(messages, thinking, streamingText, plannerState, listState, onPlanAction, onSend, onOpenPlan, onEditPlan, onAnswer, onDismissSuggestion, onAcceptVerdict, onPermission, modifier, changed);
      }

   }

   public static final void EmptyState(int changed, ValueMapper onPrompt, Composer composer, Modifier modifier) {
      composer.startRestartGroup(-1878892034);
      int dirty = changed | (composer.changedInstance(onPrompt) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) composer.consume(LocalContext.KEY);
         Object remembered = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (remembered == empty) {
            remembered = UiUtilKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState showAll = (MutableState) remembered;
         Object seedRemembered = composer.rememberedValue();
         if (seedRemembered == empty) {
            // Its current value seeds ShortcutCatalog.pick, and the shuffle button's action holds
            // it.
            seedRemembered = new ScrollPositionHolder(0);
            composer.updateRememberedValue(seedRemembered);
         }

         ScrollPositionHolder shuffleSeed = (ScrollPositionHolder) seedRemembered;
         ObservableValue proposal = HeaderSet.collectAsState(ShortcutHolder.proposal, composer);
         Modifier scrollable = ImageLambda2.verticalScroll(modifier, ImageLambda2.rememberScrollState(composer), true);
         ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.center, TextStyles.centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         Modifier materialized = ComposeDefaults.materializeModifier(composer, scrollable);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeConstructor constructor = NodeConstructors.layoutNode;
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocals = ComposeSetters.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeSetters.setCompoundKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeSetter setModifier = ComposeSetters.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         EmptyModifier base = EmptyModifier.INSTANCE;
         FrameSender.spacer(composer, ModifierWeight.height(base, 24.0F));
         Modifier iconBubble = EffectsKt.background(ClipModifiers.clip(ModifierWeight.size(base, 56.0F), CornerShapes.circle), ColorUtil.withAlpha(0.1F, ComposeSetters.colors(composer).primary), ShapeConstants.RECTANGLE);
         BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(TextStyles.center, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap boxLocals = composer.currentLocals();
         Modifier boxMaterialized = ComposeDefaults.materializeModifier(composer, iconBubble);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
         NodeUpdater.set(setLocals, composer, boxLocals);
         ComposeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, boxMaterialized);
         IconImage icon = IconSet.plannerIcon();
         long iconTint = ComposeSetters.colors(composer).primary;
         IconKt.icon(icon, null, ModifierWeight.size(base, 24.0F), iconTint, composer, 432, 0);
         // Closes the icon box node and adds a 16 spacer.
         LayoutHelpers.endNodeThenSpacer(composer, true, base, 16.0F, composer);
         String title = StringResources.stringResource(R.string.planner_empty_title, composer);
         TextStyle2 titleStyle = ComposeSetters.typography(composer).headlineSmall;
         TextKt.text(title, null, ComposeSetters.colors(composer).onBackground, null, 0L, null, null, 0L, null, new SpanHolder(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
               130042);
         String subtitle = ComposeHelpers.stringAfterSpacer(6.0F, R.string.planner_empty_subtitle, composer, composer, base);
         TextStyle2 subtitleStyle = ComposeSetters.typography(composer).bodyMedium;
         TextKt.text(subtitle, null, ComposeSetters.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, new SpanHolder(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
               130042);
         PlanProposal value = (PlanProposal) proposal.getValue();
         if (value == null) {
            composer.startReplaceGroup(-2138117156);
            composer.endGroup(false);
         } else {
            // spacerInReplaceGroup leaves the banner's replace group open for the endGroup below.
            LayoutHelpers.spacerInReplaceGroup(28.0F, -2138117155, composer, composer, base);
            String proposalTitle = value.title;
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object onOpen = composer.rememberedValue();
            if (callbackChanged || onOpen == empty) {
               onOpen = new SnackbarLambda2(onPrompt, (byte) 5);
               composer.updateRememberedValue(onOpen);
            }

            ActionCallback openAction = (ActionCallback) onOpen;
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
               onDismiss = new Action((byte) 7);
               composer.updateRememberedValue(onDismiss);
            }

            LineKt.proposalBanner(proposalTitle, openAction, (ActionCallback) onDismiss, null, composer, 384);
            composer.endGroup(false);
         }

         FrameSender.spacer(composer, ModifierWeight.height(base, 28.0F));
         Modifier headerWidth = ModifierWeight.fillMaxWidth(base, 1.0F);
         VerticalAlignment centerVertically = TextStyles.centerVertically;
         RowMeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap rowLocals = composer.currentLocals();
         Modifier rowMaterialized = ComposeDefaults.materializeModifier(composer, headerWidth);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdater.set(setLocals, composer, rowLocals);
         ComposeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, rowMaterialized);
         String examplesLabel = StringResources.stringResource(R.string.planner_examples_label, composer);
         TextStyle2 labelStyle = ComposeSetters.typography(composer).labelLarge;
         long labelColor = ComposeSetters.colors(composer).onSurfaceVariant;
         TextKt.text(examplesLabel, new TextFieldConfig(1.0F, true), labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
               131064);
         // The shuffle button is hidden once all examples are shown.
         if (!(Boolean) showAll.getValue()) {
            composer.startReplaceGroup(-1530413391);
            Object onShuffle = composer.rememberedValue();
            if (onShuffle == empty) {
               onShuffle = new SubscriptionLambda(shuffleSeed, (byte) 2);
               composer.updateRememberedValue(onShuffle);
            }

            Arrangement.iconButton((ActionCallback) onShuffle, ModifierWeight.size(base, 32.0F), false, null, null, LambdaHolder.expandIcon, composer, 1572918, 60);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1529724354);
            composer.endGroup(false);
         }

         // Closes the header row node and adds an 8 spacer.
         LayoutHelpers.endNodeThenSpacer(composer, true, base, 8.0F, composer);
         boolean showingAll = (Boolean) showAll.getValue();
         int seedValue = shuffleSeed.current();
         // Examples are picked again only when showAll or the seed value changes.
         boolean examplesInvalid = composer.changedBoolean(showingAll) | composer.changedInt(seedValue);
         Object examplesRemembered = composer.rememberedValue();
         if (examplesInvalid || examplesRemembered == empty) {
            examplesRemembered = ((Boolean) showAll.getValue()).booleanValue() ? ShortcutCatalog.all : ShortcutCatalog.pick(3, shuffleSeed.current());
            composer.updateRememberedValue(examplesRemembered);
         }

         List examples = (List) examplesRemembered;
         Modifier listWidth = ModifierWeight.fillMaxWidth(base, 1.0F);
         ColumnMeasurePolicy listPolicy = ColumnPolicy.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignAction((byte) 2)), TextStyles.start, composer, 6);
         int listKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap listLocals = composer.currentLocals();
         Modifier listMaterialized = ComposeDefaults.materializeModifier(composer, listWidth);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(setMeasurePolicy, composer, listPolicy);
         NodeUpdater.set(setLocals, composer, listLocals);
         ComposeHelpers.setKeyHash(listKeyHash, composer, setKeyHash, composer);
         Iterator iterator = LayoutHelpers.iterateChildren(composer, listMaterialized, setModifier, 1757034971, examples);
         while (iterator.hasNext()) {
            ShortcutItem example = (ShortcutItem) iterator.next();
            String label = StringResources.stringResource(example.titleRes, composer);
            IconImage exampleIcon = example.icon;
            boolean promptChanged = (dirty & 0xe) == 4;
            // The click handler is rebuilt when the context, onPrompt's slot or the example
            // instance changes.
            boolean invalid = composer.changedInstance(context) | promptChanged | composer.changedInstance(example);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
               onClick = new LaunchAction(onPrompt, context, example, (byte) 12);
               composer.updateRememberedValue(onClick);
            }

            IconLabelRow(0, (ActionCallback) onClick, composer, exampleIcon, label);
         }

         // Closes the child group of iterateChildren, then the examples column node.
         composer.endGroup(false);
         composer.endGroup(true);
         // "Show more" appears only while not showing all and the catalog holds more than the 3
         // picked.
         if (!(Boolean) showAll.getValue() && ShortcutCatalog.all.size() > 3) {
            composer.startReplaceGroup(-2135254274);
            Object onShowAll = composer.rememberedValue();
            if (onShowAll == empty) {
               onShowAll = new ActionCallbackHolder(showAll, (byte) 6);
               composer.updateRememberedValue(onShowAll);
            }

            ComposeDefaults.textButton((ActionCallback) onShowAll, null, false, null, null, null, null, LambdaHolder.showMoreLabel, composer, 805306374, 510);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2135104358);
            composer.endGroup(false);
         }

         FrameSender.spacer(composer, ModifierWeight.height(base, 16.0F));
         Arrangement.footerPrimary(0, composer);
         Arrangement.footerSecondary(0, composer);
         FrameSender.spacer(composer, ModifierWeight.height(base, 24.0F));
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
   public static final void IconLabelRow(int changed, ActionCallback onClick, Composer composer, IconImage icon, String label) {
      composer.startRestartGroup(1729620172);
      int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Modifier fillWidth = ModifierWeight.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).large;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         // dirty >> 6 & 0xe moves onClick's slot from bits 7-9 into slot 0, and 0x30 fills the
         // modifier slot.
         ButtonHelper.clickableSurface(onClick, fillWidth, false, shape, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, ProgressAnimation.border(1.0F, ((DimensionsValues) composer.consume(colors)).outlineVariant), null,
               Flows.composableLambda(-879723817, new IconLabelLambda(icon, label, (byte) 0), composer), composer, dirty >> 6 & 0xe | 0x30, 740);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new IconLabelRowLambda(label, icon, onClick, changed, (byte) 0);
      }

   }
}
