/*
 * Builds the Compose UI pieces of a planner screen: image attachments, bubble-shaped text
 * surfaces, step lists, link and follow-up buttons, plan proposal cards, and placeholders shown
 * while work is in progress. Each public method is a composable written against a Composer. It
 * opens a restart group and builds a dirty mask from whether its arguments changed. It then either
 * emits layout nodes and child calls or skips to the group end, and finally sets a restart block
 * that re-invokes it with the same arguments. Per-call state such as expansion flags and click
 * callbacks lives in the composer's remembered slots, so the order of rememberedValue reads inside
 * a method must stay the same on every recomposition. PlannerSection is the largest entry point
 * and fans out to ItemList, LinkItem, TextActionButton and a permission list, while
 * loadImagePainter is shared by ImageAttachments and AttachedImageItem.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;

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

public abstract class PlannerComponents {
   public static final int NoFlags = 0;
   public static final long SurfaceColor = UiUtilKt.packIntToLong(14);

   /**
    * Emits an end-aligned full-width column. Each URI gets a cropped image at most 220 wide and
    * 220 tall, clipped to the theme's large shape and followed by a 6-unit spacer. Below the
    * images, the text goes in a bubble surface only when it is not blank.
    */
   public static final void ImageAttachments(String text, List imageUris, Composer composer, int changed) {
      composer.startRestartGroup(-945998688);
      // Slot bits per argument: text adds 4 when changed and 2 when not, imageUris adds 32 or 16.
      // When both are unchanged and bit 1 is clear, dirty & 0x13 is 2 | 16 = 18, so the body may
      // be skipped.
      int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(imageUris) ? 32 : 16);
      // The body runs only when shouldExecute allows it from bit 1 and the changed test. Otherwise
      // skipToGroupEnd keeps the output of the previous composition.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier fillWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
         HorizontalAlignment end = TextStyles.end;
         ColumnMeasurePolicy measurePolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.top, end, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         Modifier materialized = ComposeDefaults.materializeModifier(composer, fillWidth);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         // While inserting (first composition at this position) a new layout node is created.
         // Otherwise the node already in the slot table is reused, and the setters below only
         // update what differs.
         if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
         } else {
            composer.useNode();
         }

         // The measure policy, composition locals and compound key hash must be set on the node
         // before applyPending flushes the pending node updates.
         NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeSetters.setCompoundKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         // The helper applies the materialized modifier and returns an iterator over imageUris;
         // each element is read as a URI string. The group it opens is closed by the first
         // endGroup after the loop.
         Iterator iterator = LayoutHelpers.iterateChildren(composer, materialized, ComposeSetters.setModifier, -1764516114, imageUris);
         while (iterator.hasNext()) {
            // Each URI gets its own remembered painter state through loadImagePainter, so the
            // number and order of URIs decide which slots each image reads.
            Painter painter = loadImagePainter((String) iterator.next(), composer);
            // A null painter means nothing has been stored for this URI yet. That branch still
            // opens and closes an empty replace group so both branches leave the same group
            // structure.
            if (painter != null) {
               composer.startReplaceGroup(-1314180867);
               PlanComposables.image(painter, StringResources.stringResource(R.string.planner_cd_attached_image, composer),
                     ClipModifiers.clip(ModifierWeight.heightIn(ModifierWeight.widthIn(modifier, 220.0F, 1), 0.0F, 220.0F, 1), ((Shapes) composer.consume(ShapeLocals.LOCAL)).large), ContentScales.crop, composer, 24576,
                     232);
               FrameSender.spacer(composer, ModifierWeight.height(modifier, 6.0F));
               composer.endGroup(false);
               continue;
            }
            composer.startReplaceGroup(-1313720548);
            composer.endGroup(false);
         }

         composer.endGroup(false);
         // Blank or whitespace-only text produces no bubble, only an empty replace group.
         if (!StringChecks.isBlank(text)) {
            composer.startReplaceGroup(1135217357);
            androidx.compose.foundation.shape.RoundedCornerShape circle = CornerShapes.circle;
            // Three corners are rounded by 18 and one by 4, which gives the bubble one sharper
            // corner.
            RoundedCorners bubbleShape = new RoundedCorners(new CornerSize(18.0F), new CornerSize(18.0F), new CornerSize(4.0F), new CornerSize(18.0F));
            // The bubble fill is the theme primary colour at 18% alpha.
            long bubbleColor = ColorUtil.withAlpha(0.18F, ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).primary);
            ButtonHelper.surface(ModifierWeight.widthIn(modifier, 320.0F, 1), bubbleShape, bubbleColor, 0L, 0.0F, 0.0F, null, Flows.composableLambda(1587788108, new ImageLabel(text, (byte) 6), composer), composer,
                  12582918, 120);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1135841356);
            composer.endGroup(false);
         }

         // endGroup(true) closes the column node opened by startReusableNode.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // When a restart scope is returned, its block re-invokes this composable with the same text,
      // URIs and caller flags whenever the scope is invalidated.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentLambda6(text, imageUris, changed, (byte) 10);
      }

   }

   /**
    * Returns the painter currently held for uri, or null. A LaunchedEffect keyed on uri receives
    * the context, uri and a remembered mutable state, and the painter returned here is whatever
    * that state holds on this composition.
    */
   public static final Painter loadImagePainter(String uri, Composer composer) {
      Context context = (Context) composer.consume(LocalContext.KEY);
      boolean uriChanged = composer.changed(uri);
      Object remembered = composer.rememberedValue();
      Object empty = ComposerEmpty.EMPTY;
      // A new empty state is created whenever uri changes. A painter loaded for the previous uri
      // is therefore dropped, and this returns null until the state is filled again.
      if (uriChanged || remembered == empty) {
         remembered = UiUtilKt.mutableStateOf(null);
         composer.updateRememberedValue(remembered);
      }

      MutableState painterState = (MutableState) remembered;
      // The effect block is rebuilt when the state object, the context instance or the uri
      // changes, so it always captures the current three values.
      boolean invalid = composer.changed(painterState) | composer.changedInstance(context) | composer.changed(uri);
      Object effect = composer.rememberedValue();
      if (invalid || effect == empty) {
         effect = new EffectBlock(context, uri, painterState, null, (byte) 4);
         composer.updateRememberedValue(effect);
      }

      // Being keyed on uri, the effect is restarted only when uri changes. Between changes, the
      // running effect keeps the block it was started with.
      EffectsKt.launchedEffect((BiCallback) effect, composer, uri);
      // This read subscribes the caller to the state, so storing a painter later triggers a
      // recomposition that returns it.
      return (Painter) painterState.getValue();
   }

   /**
    * Emits a full-width row holding one surface at most 320 wide, in the large theme shape and
    * surfaceContainer colour. Its content is built from state by ContentLambda2.
    */
   public static final void SummaryCard(PlannerState state, Composer composer, int changed) {
      composer.startRestartGroup(1835862315);
      // Only state is tracked: 4 when changed and 2 when not. The (dirty & 3) != 2 test lets the
      // body skip only when state is unchanged and bit 1 is clear.
      int dirty = (composer.changed(state) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier fillWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
         RowMeasurePolicy measurePolicy = ColumnLayout.rowMeasurePolicy(Arrangement.start, TextStyles.top, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         Modifier materialized = ComposeDefaults.materializeModifier(composer, fillWidth);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeSetters.setCompoundKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).large;
         long color = ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).surfaceContainer;
         ButtonHelper.surface(ModifierWeight.widthIn(modifier, 320.0F, 1), shape, color, 0L, 0.0F, 0.0F, null, Flows.composableLambda(-229474740, new ContentLambda2(state), composer), composer, 12582918, 120);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentLambda2(state, changed);
      }

   }

   /**
    * Wraps ItemLineContent in a replace group after rejecting a null row.
    */
   public static final void ItemLine(ToolEntry row, Composer composer, int changed) {
      composer.startRestartGroup(711778678);
      int dirty = (composer.changed(row) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         if (row == null) {
            // A null row ends the call by throwing what ComposeErrors.invalidGroup returns, before
            // any node is emitted.
            throw ComposeErrors.invalidGroup(1119511039, composer, false);
         }

         composer.startReplaceGroup(1119512459);
         // Only row's slot bits (dirty & 0xe) are forwarded, so ItemLineContent can skip without
         // comparing row again.
         ItemLineContent(row, composer, dirty & 0xe);
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StepLineRestart(row, changed, (byte) 1);
      }

   }

   /**
    * Emits one step row: a 14-unit progress spinner when the entry is active, otherwise a check
    * mark. A 10-unit gap follows, then the label text.
    */
   public static final void ItemLineContent(ToolEntry row, Composer composer, int changed) {
      composer.startRestartGroup(729231443);
      int dirty = changed | (composer.changed(row) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         VerticalAlignment centerVertically = TextStyles.centerVertically;
         RowMeasurePolicy measurePolicy = ColumnLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier materialized = ComposeDefaults.materializeModifier(composer, modifier);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeSetters.setCompoundKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
         // The icon depends on row.active, and so does the text colour chosen below. Both branches
         // open their own replace group so group keys stay distinct when active flips.
         if (row.active) {
            composer.startReplaceGroup(-1895282732);
            long primary = ComposeSetters.colors(composer).primary;
            ProgressIndicator.circular(ModifierWeight.size(modifier, 14.0F), primary, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1895070475);
            TextStyle2 checkStyle = ComposeSetters.typography(composer).bodySmall;
            long primary = ComposeSetters.colors(composer).primary;
            TextKt.text("\u2713", ModifierWeight.size(modifier, 14.0F), primary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, checkStyle, composer,
                  54, 0, 131064);
            composer.endGroup(false);
         }

         FrameSender.spacer(composer, ModifierWeight.width(modifier, 10.0F));
         // When detail is present, the label and detail are joined with a spaced middle dot. For
         // example, label "Fetch" with detail "2 items" becomes "Fetch  ·  2 items". With a null
         // detail the label stands alone.
         StringBuilder builder = new StringBuilder(row.label);
         String detail = row.detail;
         if (detail != null) {
            builder.append("  \u00b7  ");
            builder.append(detail);
         }

         String line = builder.toString();
         TextStyle2 style = ComposeSetters.typography(composer).bodySmall;
         long color;
         // Active rows use onSurface and finished rows use the dimmer onSurfaceVariant colour.
         if (row.active) {
            composer.startReplaceGroup(-1446587392);
            color = ComposeSetters.colors(composer).onSurface;
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1446585433);
            color = ComposeSetters.colors(composer).onSurfaceVariant;
            composer.endGroup(false);
         }

         TextKt.text(line, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new StepLineRestart(row, changed, (byte) 2);
      }

   }

   /**
    * Shows a clickable header, built from the count of non-null steps and a remembered expanded
    * flag, and when expanded, an indented column with one ItemLine per step.
    */
   public static final void ItemList(List steps, Composer composer, int changed) {
      composer.startRestartGroup(-1675856040);
      int dirty;
      // If the caller's flags say nothing about steps (bits 2 and 4 both clear), steps is compared
      // here. Equality is used by default and instance identity when bit 8 is set. Otherwise the
      // caller's flags are used as they are.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composer.changed(steps) : composer.changedInstance(steps)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Object remembered = composer.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         if (remembered == empty) {
            // The expanded flag starts false on first composition and is remembered for the life
            // of this call site, not per list.
            remembered = UiUtilKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState expanded = (MutableState) remembered;
         int count;
         // Counts only non-null entries. For example, [a, null, b] gives a count of 2, and an
         // empty list gives 0 without iterating.
         if (steps != null && steps.isEmpty()) {
            count = 0;
         } else {
            Iterator iterator = steps.iterator();
            count = 0;
            while (iterator.hasNext()) {
               // The count is an int. If it wraps past Integer.MAX_VALUE it turns negative, and
               // the loop then throws through ArrayUtil.throwCountOverflow instead of reporting a
               // wrong count.
               if ((ToolEntry) iterator.next() != null && ++count < 0) {
                  ArrayUtil.throwCountOverflow();
                  throw null;
               }
            }
         }

         // Children are spaced 8 units apart. The same spacing is rebuilt for the inner column
         // below.
         SpacedArrangement spacing = new SpacedArrangement(8.0F, new AlignAction((byte) 2));
         HorizontalAlignment start = TextStyles.start;
         ColumnMeasurePolicy measurePolicy = ColumnPolicy.columnMeasurePolicy(spacing, start, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier materialized = ComposeDefaults.materializeModifier(composer, modifier);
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
         NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
         NodeSetter setLocals = ComposeSetters.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeSetters.setCompoundKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeSetter setModifier = ComposeSetters.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         // The toggle callback is created once and captures the expanded state, so header clicks
         // act on the same flag across recompositions.
         Object toggle = composer.rememberedValue();
         if (toggle == empty) {
            toggle = new ActionCallbackHolder(expanded, (byte) 10);
            composer.updateRememberedValue(toggle);
         }

         // The header content receives the count and the expanded state. Its own recomposition
         // therefore follows the flag without this method reading it.
         ButtonHelper.clickableSurface((ActionCallback) toggle, null, false, ((Shapes) composer.consume(ShapeLocals.LOCAL)).extraSmall, ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).surfaceContainer, 0L, 0.0F, null, null,
               Flows.composableLambda(313710745, new StepListLambda(count, expanded), composer), composer, 6, 998);
         // Reading expanded here subscribes this scope, so toggling it recomposes the list to add
         // or remove the step rows.
         if ((Boolean) expanded.getValue()) {
            composer.startReplaceGroup(835588389);
            // The expanded steps are indented by 4 units at the start.
            Modifier indented = ModifierExtensions.paddingStart(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy innerPolicy = ColumnPolicy.columnMeasurePolicy(new SpacedArrangement(8.0F, new AlignAction((byte) 2)), start, composer, 6);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap innerLocals = composer.currentLocals();
            Modifier innerMaterialized = ComposeDefaults.materializeModifier(composer, indented);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            LayoutHelpers.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            Iterator iterator = LayoutHelpers.iterateChildren(composer, innerMaterialized, setModifier, 1398379006, steps);
            while (iterator.hasNext()) {
               // Each row is composed with flags 0, so each ItemLine compares its own row instead
               // of relying on this list's dirty bits.
               ItemLine((ToolEntry) iterator.next(), composer, 0);
            }

            // Three groups close here, in order: the one opened by iterateChildren, the inner
            // column node, and the replace group for the expanded branch.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(835818068);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block carries steps and the original flags, so a restart repeats the same
         // comparison logic as the first call.
         scope.block = new StepListLambda(steps, changed, (byte) 2);
      }

   }

   /**
    * Lays out one planner answer as a full-width column. The sections appear in this order: steps,
    * a text bubble with a sharing-info button, plan cards, missing permissions, links, and
    * follow-up buttons. A sharing-info dialog is added when its flag is set. Bits 2, 4, 8, 16, 32
    * and 64 of defaults mark followUps, plans, links, steps, permissions and onFollowUp as
    * omitted.
    */
   public static final void PlannerSection(String text, List followUps, List plans, List links, List steps, List permissions, ValueMapper onFollowUp, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1312209162);
      int dirty = changed | (composer.changed(text) ? 4 : 2);
      int followUpsDefault = defaults & 2;
      List followUpsValue = followUps;
      if (followUpsDefault != 0) {
         // An omitted argument sets both bits of its slot (here 0x30) instead of being compared,
         // so the skip test below never treats it as unchanged.
         dirty |= 0x30;
      } else {
         dirty |= composer.changed(followUps) ? 32 : 16;
      }

      int plansDefault = defaults & 4;
      if (plansDefault != 0) {
         dirty |= 0x180;
      } else {
         dirty |= composer.changed(plans) ? 256 : 128;
      }

      int linksDefault = defaults & 8;
      List linksValue = links;
      if (linksDefault != 0) {
         dirty |= 0xc00;
      } else {
         dirty |= composer.changed(links) ? 2048 : 1024;
      }

      int stepsDefault = defaults & 0x10;
      List stepsValue = steps;
      if (stepsDefault != 0) {
         dirty |= 0x6000;
      } else {
         dirty |= composer.changed(steps) ? 16384 : 8192;
      }

      int permissionsDefault = defaults & 0x20;
      if (permissionsDefault != 0) {
         dirty |= 0x30000;
      } else {
         dirty |= composer.changed(permissions) ? 131072 : 65536;
      }

      int onFollowUpDefault = defaults & 0x40;
      if (onFollowUpDefault != 0) {
         dirty |= 0x180000;
      } else {
         dirty |= composer.changedInstance(onFollowUp) ? 1048576 : 524288;
      }

      List permissionsValue;
      ValueMapper onFollowUpValue;
      List plansValue;
      // With every tracked argument unchanged, the slots add up to 2 + 16 + 128 + 1024 + 8192 +
      // 65536 + 524288 = 599186. Masking with 0x92493 keeps those low slot bits plus bit 1, so
      // only that exact value allows skipping.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
         // EmptyList.INSTANCE starts as permissionsValue and also serves as the value for every
         // omitted list argument.
         permissionsValue = EmptyList.INSTANCE;
         if (followUpsDefault != 0) {
            followUpsValue = permissionsValue;
         }

         if (plansDefault != 0) {
            plansValue = permissionsValue;
         } else {
            plansValue = plans;
         }

         if (linksDefault != 0) {
            linksValue = permissionsValue;
         }

         if (stepsDefault != 0) {
            stepsValue = permissionsValue;
         }

         if (permissionsDefault == 0) {
            permissionsValue = permissions;
         }

         Object empty = ComposerEmpty.EMPTY;
         // An omitted onFollowUp is replaced by a ValueMapperLambda created once and remembered,
         // so follow-up callbacks see the same instance on each recomposition.
         if (onFollowUpDefault != 0) {
            Object defaultCallback = composer.rememberedValue();
            if (defaultCallback == empty) {
               defaultCallback = new ValueMapperLambda((byte) 9);
               composer.updateRememberedValue(defaultCallback);
            }

            onFollowUpValue = (ValueMapper) defaultCallback;
         } else {
            onFollowUpValue = onFollowUp;
         }

         // The context is needed later both for the plan cards and for checking which permissions
         // are granted.
         Context context = (Context) composer.consume(LocalContext.KEY);
         Object remembered = composer.rememberedValue();
         if (remembered == empty) {
            remembered = UiUtilKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         // The sharing-info flag starts false. The dismiss callback and the info button's callback
         // are both built around this same state.
         MutableState showSharingInfo = (MutableState) remembered;
         if ((Boolean) showSharingInfo.getValue()) {
            composer.startReplaceGroup(769756769);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
               dismiss = new ActionCallbackHolder(showSharingInfo, (byte) 7);
               composer.updateRememberedValue(dismiss);
            }

            ActionCallback onDismiss = (ActionCallback) dismiss;
            // dirty << 3 & 0x70 moves text's slot bits into the second slot, which is the position
            // text takes in the dialog's parameters.
            PlannerWidgets.sharingInfoDialog(PlannerFeature.Planner, text, onDismiss, composer, dirty << 3 & 0x70 | 0x186);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(769921100);
            composer.endGroup(false);
         }

         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier fillWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
         HorizontalAlignment start = TextStyles.start;
         ColumnMeasurePolicy measurePolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.top, start, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         Modifier materialized = ComposeDefaults.materializeModifier(composer, fillWidth);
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
         NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
         NodeSetter setLocals = ComposeSetters.setLocals;
         NodeUpdater.set(setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeSetters.setCompoundKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeSetter setModifier = ComposeSetters.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         // The steps list comes first. The 6-unit gap after it is added only when a text bubble
         // will follow.
         if (!stepsValue.isEmpty()) {
            composer.startReplaceGroup(-507752287);
            // dirty >> 12 & 0xe takes steps' slot (the fifth, bits 13 to 15) and moves it into the
            // first slot for ItemList's single parameter.
            ItemList(stepsValue, composer, dirty >> 12 & 0xe);
            if (!StringChecks.isBlank(text)) {
               // spacerInReplaceGroup leaves a replace group open, and the else branch opens an
               // empty one. Either way, the two endGroup calls that follow close the inner group
               // and the steps branch group.
               LayoutHelpers.spacerInReplaceGroup(6.0F, -986208023, composer, composer, modifier);
            } else {
               composer.startReplaceGroup(-507649770);
            }

            composer.endGroup(false);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-507639850);
            composer.endGroup(false);
         }

         if (!StringChecks.isBlank(text)) {
            composer.startReplaceGroup(-507557080);
            Modifier rowWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.start, TextStyles.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ComposeDefaults.materializeModifier(composer, rowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            LayoutHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            androidx.compose.foundation.shape.RoundedCornerShape circle = CornerShapes.circle;
            // Three corners are rounded by 16 and one by 4. The sharp corner sits in a different
            // constructor position from the image bubble's, so the two bubble kinds differ in
            // shape.
            RoundedCorners bubbleShape = new RoundedCorners(new CornerSize(16.0F), new CornerSize(16.0F), new CornerSize(16.0F), new CornerSize(4.0F));
            long bubbleColor = ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).surfaceContainer;
            ButtonHelper.surface(ModifierWeight.widthIn(modifier, 320.0F, 1), bubbleShape, bubbleColor, 0L, 0.0F, 0.0F, null, Flows.composableLambda(-1252034051, new ImageLabel(text, (byte) 5), composer), composer,
                  12582918, 120);
            composer.endGroup(true);
            FrameSender.spacer(composer, ModifierWeight.height(modifier, 2.0F));
            Object showInfo = composer.rememberedValue();
            if (showInfo == empty) {
               showInfo = new ActionCallbackHolder(showSharingInfo, (byte) 8);
               composer.updateRememberedValue(showInfo);
            }

            // The info button is shifted 8 units up so it sits close under the bubble, after only
            // a 2-unit spacer.
            PlannerWidgets.sharingInfoButton((ActionCallback) showInfo, EffectsKt.offsetY(modifier, -8.0F), composer, 6);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-506006026);
            composer.endGroup(false);
         }

         if (!plansValue.isEmpty()) {
            // The spacer helper opens the replace group that the endGroup after the loop closes.
            LayoutHelpers.spacerInReplaceGroup(8.0F, -505731800, composer, composer, modifier);
            // Each plan takes a mapper and four callbacks from remembered slots, each created only
            // on first composition, and is then followed by a 12-unit spacer. A change in the
            // number of plans shifts which slots later reads land on.
            for (ContentBase plan : (List<ContentBase>) plansValue) {
               Object mapperValue = composer.rememberedValue();
               if (mapperValue == empty) {
                  mapperValue = new ValueMapperLambda((byte) 10);
                  composer.updateRememberedValue(mapperValue);
               }

               ValueMapper mapper = (ValueMapper) mapperValue;
               Object firstValue = composer.rememberedValue();
               if (firstValue == empty) {
                  firstValue = new ByteFactory((byte) 8);
                  composer.updateRememberedValue(firstValue);
               }

               ActionCallback firstAction = (ActionCallback) firstValue;
               Object secondValue = composer.rememberedValue();
               if (secondValue == empty) {
                  secondValue = new ByteFactory((byte) 9);
                  composer.updateRememberedValue(secondValue);
               }

               ActionCallback secondAction = (ActionCallback) secondValue;
               Object thirdValue = composer.rememberedValue();
               if (thirdValue == empty) {
                  thirdValue = new ByteFactory((byte) 10);
                  composer.updateRememberedValue(thirdValue);
               }

               ActionCallback thirdAction = (ActionCallback) thirdValue;
               Object fourthValue = composer.rememberedValue();
               if (fourthValue == empty) {
                  fourthValue = new ByteFactory((byte) 11);
                  composer.updateRememberedValue(fourthValue);
               }

               ContentCardDispatch.DispatchNodeContent(plan, context, mapper, null, null, firstAction, secondAction, thirdAction, (ActionCallback) fourthValue, null, null, null, null, null, null,
                     null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                     null, null, false, null, false, composer, 115043720, 0, 0, 2147483136, 15);
               FrameSender.spacer(composer, ModifierWeight.height(modifier, 12.0F));
            }

            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-505410826);
            composer.endGroup(false);
         }

         // The value is discarded, but reading this local subscribes the section to it. A change
         // in the resume count then recomposes the section and repeats the permission checks
         // below.
         composer.consume(AppLocals.LOCAL_RESUME_COUNT);
         ArrayList missing = new ArrayList<>();
         Iterator iterator = permissionsValue.iterator();
         while (iterator.hasNext()) {
            Object next = iterator.next();
            CapabilityCheck permission = (CapabilityCheck) next;
            context.getClass();
            permission.getClass();
            // Only permissions that are not granted for the current context are kept, in input
            // order. If all are granted, the list stays empty and no permission section is shown.
            if (!permission.isGranted(context)) {
               missing.add(next);
            }
         }

         if (!missing.isEmpty()) {
            LayoutHelpers.spacerInReplaceGroup(8.0F, -504994062, composer, composer, modifier);
            ChoiceRow.permissionList(missing, null, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-504897962);
            composer.endGroup(false);
         }

         // Each link is followed by a 6-unit spacer. An 8-unit gap comes before the permission and
         // follow-up sections.
         if (!linksValue.isEmpty()) {
            LayoutHelpers.spacerInReplaceGroup(6.0F, -504801614, composer, composer, modifier);
            Iterator linkIterator = linksValue.iterator();
            while (linkIterator.hasNext()) {
               LinkItem((LinkData) linkIterator.next(), composer, 0);
               FrameSender.spacer(composer, ModifierWeight.height(modifier, 6.0F));
            }

            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-504613258);
            composer.endGroup(false);
         }

         if (!followUpsValue.isEmpty()) {
            LayoutHelpers.spacerInReplaceGroup(8.0F, -504483151, composer, composer, modifier);
            for (String followUp : (List<String>) followUpsValue) {
               // onFollowUp counts as changed only when its slot bits equal 4 at that slot
               // (1048576). Defaulted or unchanged callbacks leave the remembered click handlers
               // in place.
               boolean callbackChanged = (dirty & 0x380000) == 1048576;
               boolean invalid = composer.changed(followUp) | callbackChanged;
               Object onClick = composer.rememberedValue();
               if (invalid || onClick == empty) {
                  // A click handler binds the current callback to this follow-up label. It is
                  // rebuilt when the label or the callback changes.
                  onClick = new HeaderSetterHolder(onFollowUpValue, followUp, (byte) 0);
                  composer.updateRememberedValue(onClick);
               }

               TextActionButton(followUp, (ActionCallback) onClick, composer, 0);
               FrameSender.spacer(composer, ModifierWeight.height(modifier, 8.0F));
            }

            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-504201578);
            composer.endGroup(false);
         }

         composer.endGroup(true);
      } else {
         // When skipping, the resolved values are never computed, so the caller's arguments are
         // kept for the restart block. followUps, links and steps already hold them from their
         // declarations.
         composer.skipToGroupEnd();
         plansValue = plans;
         onFollowUpValue = onFollowUp;
         permissionsValue = permissions;
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block gets the resolved values together with the original defaults mask, so
         // omitted arguments are resolved again in the same way on restart.
         scope.block = new PlannerSectionLambda(text, followUpsValue, plansValue, linksValue, stepsValue, permissionsValue, onFollowUpValue, changed, defaults);
      }

   }

   /**
    * Emits a clickable surface at most 320 wide in the medium shape, with primary at 8% alpha as
    * fill and a 1-unit border in primary at 50% alpha. The label is shown as its content.
    */
   public static final void TextActionButton(String label, ActionCallback onClick, Composer composer, int changed) {
      composer.startRestartGroup(469504430);
      int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).medium;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         long background = ColorUtil.withAlpha(0.08F, ((DimensionsValues) composer.consume(colors)).primary);
         androidx.compose.foundation.BorderStroke border = ProgressAnimation.border(1.0F, ColorUtil.withAlpha(0.5F, ((DimensionsValues) composer.consume(colors)).primary));
         // dirty >> 3 & 0xe moves onClick's slot into the first slot, matching onClick's position
         // in clickableSurface. The 0x30 marks the fixed width modifier.
         ButtonHelper.clickableSurface(onClick, ModifierWeight.widthIn(EmptyModifier.INSTANCE, 320.0F, 1), false, shape, background, 0L, 0.0F, border, null,
               Flows.composableLambda(-900466877, new ImageLabel(label, (byte) 9), composer), composer, dirty >> 3 & 0xe | 0x30, 740);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TextActionButtonLambda(label, onClick, changed, (byte) 1);
      }

   }

   // The callbacks are ap1, as PlannerCalendarLambda kind 1, the one caller, hands them.
   public static final void ActionRow(ap1 onBack, ap1 onAction, ap1 onOpenHistory, ap1 onOpenSettings, Composer composer, int changed) {
      // Each getClass call throws NullPointerException on a null callback, so all four are checked
      // before any group is opened.
      onBack.getClass();
      onAction.getClass();
      onOpenHistory.getClass();
      onOpenSettings.getClass();
      composer.startRestartGroup(-1459041053);
      int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changedInstance(onOpenHistory) ? 256 : 128) | (composer.changedInstance(onOpenSettings) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // The back callback is rebuilt only when onBack's slot reads as changed (4). Otherwise
         // the remembered wrapper is reused.
         boolean backChanged = (dirty & 0xe) == 4;
         Object backCallback = composer.rememberedValue();
         if (backChanged || backCallback == ComposerEmpty.EMPTY) {
            backCallback = new DelegatingAction(onBack, (byte) 1);
            composer.updateRememberedValue(backCallback);
         }

         Flows.backHandler(false, (ActionCallback) backCallback, composer, 0, 1);
         // The navigator from AppLocals is passed into the scaffold content together with
         // onAction.
         ValueMapper navigate = (ValueMapper) composer.consume(AppLocals.LOCAL_NAVIGATOR);
         long background = ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).background;
         // Arrangement.windowInsets(0, 14) and FrameSender.scaffold in R8's names: no insets, and a scaffold with no bottom bar.
         androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0);
         // The top bar gets onBack, onOpenHistory and onOpenSettings. The body content gets
         // onAction and the navigator.
         PlannerSlots.plannerScaffold(Flows.composableLambda(1459889063, new TopBarActionsLambda(onBack, onOpenHistory, onOpenSettings), composer), null, background, insets,
               Flows.composableLambda(869015538, new ActionRowLambda2(onAction, navigate, (byte) 0), composer), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionRowLambda3(onBack, onAction, onOpenHistory, onOpenSettings, changed, (byte) 1);
      }

   }

   /**
    * Shows a 60-unit thumbnail with a 20-unit circular remove button in the top-end corner, inset
    * by 2. While no painter is available, a box in surfaceVariant stands in for the image.
    */
   public static final void AttachedImageItem(Uri uri, ActionCallback onRemove, Composer composer, int changed) {
      composer.startRestartGroup(-1945408583);
      int dirty = changed | (composer.changedInstance(uri) ? 4 : 2) | (composer.changedInstance(onRemove) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The URI's string form is the key for loadImagePainter, so two Uri objects with the same
         // text share loading behaviour.
         String uriText = uri.toString();
         uriText.getClass();
         Painter painter = loadImagePainter(uriText, composer);
         BoxMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(TextStyles.topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier materialized = ComposeDefaults.materializeModifier(composer, modifier);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeSetters.setCompoundKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
         TextStyles boxScope = TextStyles.boxScope;
         // With a painter, the image is cropped and clipped to the medium shape. Without one, a
         // box of the same size and shape holds the place, so the layout does not jump when
         // loading finishes.
         if (painter != null) {
            composer.startReplaceGroup(840235815);
            PlanComposables.image(painter, StringResources.stringResource(R.string.planner_cd_attached_image, composer), ClipModifiers.clip(ModifierWeight.size(modifier, 60.0F), ComposeSetters.shapes(composer).medium), ContentScales.crop, composer,
                  24576, 232);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(840563082);
            BoxLayout.box(EffectsKt.background(ClipModifiers.clip(ModifierWeight.size(modifier, 60.0F), ComposeSetters.shapes(composer).medium), ComposeSetters.colors(composer).surfaceVariant, ShapeConstants.RECTANGLE), composer, 0);
            composer.endGroup(false);
         }

         androidx.compose.foundation.shape.RoundedCornerShape circle = CornerShapes.circle;
         long removeBackground = ComposeSetters.colors(composer).surfaceDim;
         androidx.compose.foundation.BorderStroke border = ProgressAnimation.border(1.0F, ComposeSetters.colors(composer).outlineVariant);
         // dirty >> 3 & 0xe passes onRemove's slot bits as the first-slot flags for
         // clickableSurface.
         ButtonHelper.clickableSurface(onRemove, ModifierWeight.size(ModifierExtensions.paddingAll(boxScope.align(modifier, TextStyles.topEnd), 2.0F), 20.0F), false, circle, removeBackground, 0L, 0.0F, border, null, LambdaHolder.removeIcon, composer,
               dirty >> 3 & 0xe, 740);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentLambda6(uri, onRemove, changed, (byte) 9);
      }

   }

   /**
    * Wraps a calendar proposal in a full-width surface in the extraLarge shape, with a 1-unit
    * outlineVariant border. The content lambda receives the proposal's draft, the message and both
    * callbacks.
    */
   public static final void BubbleContent(CalendarEventProposal message, ap1 onAccept, ap1 onDismiss, Composer composer, int changed) {
      composer.startRestartGroup(-1977559412);
      int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(onAccept) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         CalendarDraft verdict = message.draft;
         Modifier fillWidth = ModifierWeight.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).extraLarge;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         ButtonHelper.surface(fillWidth, shape, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, 0.0F, ProgressAnimation.border(1.0F, ((DimensionsValues) composer.consume(colors)).outlineVariant),
               Flows.composableLambda(731971601, new PlannerCalendarLambda(verdict, message, onAccept, onDismiss, (byte) 0), composer), composer, 12582918, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new SourcePickerLambda(message, onAccept, onDismiss, changed, (byte) 9);
      }

   }

   /**
    * Shows a link as a clickable surface at most 320 wide. The title is the link's own title, or
    * the URL's host when no usable title is present, and clicking hands the link to the platform
    * URI handler through LinkLambda.
    */
   public static final void LinkItem(LinkData link, Composer composer, int changed) {
      composer.startRestartGroup(54664424);
      int dirty = changed | (composer.changed(link) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         androidx.compose.ui.platform.UriHandler opener = (androidx.compose.ui.platform.UriHandler) composer.consume(NavigatorLocal.LOCAL_URI_HANDLER);
         String title = link.title;
         String url;
         // A blank title counts as missing. Both a null and a blank title fall back to the host of
         // whatever follows "://" in the URL, or of the whole URL when it has no "://".
         if (title != null) {
            if (StringChecks.isBlank(title)) {
               title = null;
            }

            if (title == null) {
               url = link.url;
               title = StringChecks.hostOf(StringChecks.substringAfter(url, "://", url));
            }
         } else {
            url = link.url;
            title = StringChecks.hostOf(StringChecks.substringAfter(url, "://", url));
         }

         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).extraSmall;
         long color = ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).surfaceContainer;
         Modifier width = ModifierWeight.widthIn(EmptyModifier.INSTANCE, 320.0F, 1);
         // The click handler is rebuilt when the URI handler instance changes or link's slot reads
         // as changed (4).
         boolean invalid = composer.changedInstance(opener) | (dirty & 0xe) == 4;
         Object onClick = composer.rememberedValue();
         if (invalid || onClick == ComposerEmpty.EMPTY) {
            onClick = new LinkLambda(opener, link, (byte) 11);
            composer.updateRememberedValue(onClick);
         }

         ButtonHelper.clickableSurface((ActionCallback) onClick, width, false, shape, color, 0L, 0.0F, null, null, Flows.composableLambda(-180680515, new ImageLabel(title, (byte) 10), composer), composer, 48,
               996);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new TextContentLambda(link, changed, (byte) 12);
      }

   }

   /**
    * Emits a full-width row holding one surface at most 320 wide, in secondaryContainer colour and
    * the medium shape, with the text as its content.
    */
   public static final void TitleText(String text, Composer composer, int changed) {
      composer.startRestartGroup(-744986429);
      int dirty = (composer.changed(text) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier fillWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
         RowMeasurePolicy measurePolicy = ColumnLayout.rowMeasurePolicy(Arrangement.start, TextStyles.top, composer, 6);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         Modifier materialized = ComposeDefaults.materializeModifier(composer, fillWidth);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeSetters.setCompoundKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).medium;
         long color = ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).secondaryContainer;
         ButtonHelper.surface(ModifierWeight.widthIn(modifier, 320.0F, 1), shape, color, 0L, 0.0F, 0.0F, null, Flows.composableLambda(-64914814, new ImageLabel(text, (byte) 7), composer), composer,
               12582918, 120);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ImageLabel(text, changed, (byte) 8);
      }

   }

   /**
    * Emits a clickable pill: each corner size is 50 percent of the shape, so the ends are fully
    * round. The surface uses surfaceContainerLow with a 1-unit outlineVariant border and shows the
    * send icon as content.
    */
   public static final void RoundedClipContainer(ActionCallback onClick, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-538405306);
      int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         androidx.compose.foundation.shape.RoundedCornerShape circle = CornerShapes.circle;
         androidx.compose.foundation.shape.CornerSize half = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(50);
         RoundedCorners pill = new RoundedCorners(half, half, half, half);
         LocalKey colors = ColorSchemeLocal.LOCAL;
         ButtonHelper.clickableSurface(onClick, modifier, false, pill, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, ProgressAnimation.border(1.0F, ((DimensionsValues) composer.consume(colors)).outlineVariant), null, LambdaHolder.sendIcon, composer,
               dirty & 0x7e, 740);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ActionInvoker2(onClick, modifier, changed, (byte) 0);
      }

   }

   /**
    * Draws a rounded bar (corner 6) widthFraction of the available width and height tall. Its
    * colour is onSurfaceVariant at 0.35 × alpha, so alpha 1 gives 0.35 and alpha 0.5 gives 0.175.
    */
   public static final void Divider(float widthFraction, float height, float alpha, Composer composer, int changed) {
      composer.startRestartGroup(823170555);
      // alpha is the only argument compared, in the third slot (256 when changed, 128 when not).
      int dirty = (composer.changedFloat(alpha) ? 256 : 128) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         BoxLayout.box(EffectsKt.background(ClipModifiers.clip(ModifierWeight.height(ModifierWeight.fillMaxWidth(EmptyModifier.INSTANCE, widthFraction), height), CornerShapes.rounded(6.0F)), ColorUtil.withAlpha(0.35F * alpha, ((DimensionsValues) composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant), ShapeConstants.RECTANGLE),
               composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableFloats(widthFraction, height, alpha, changed);
      }

   }

   // R8's SuggestionMessage is the planner's suggestion with a title, PlannedItem.
   public static final void ChoiceItem(PlannedItem message, ActionCallback onDismiss, Composer composer, int changed) {
      // Shows a suggestion in a full-width surface in the extraLarge shape, with a 1-unit
      // outlineVariant border. Its content is built by ChoiceItemLambda3 from the message and
      // onDismiss.
      composer.startRestartGroup(-756341284);
      int dirty = (composer.changed(message) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Modifier fillWidth = ModifierWeight.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).extraLarge;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         ButtonHelper.surface(fillWidth, shape, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, 0.0F, ProgressAnimation.border(1.0F, ((DimensionsValues) composer.consume(colors)).outlineVariant),
               Flows.composableLambda(-103393055, new ChoiceItemLambda3(message, onDismiss), composer), composer, 12582918, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ChoiceItemLambda3(message, onDismiss, changed);
      }

   }

   /**
    * Shows the messages that are neither deleted nor dismissed inside one bordered surface. The
    * dismissed ids are kept in saveable state, so they survive recreation of the host.
    */
   public static final void FilteredList(List messages, ValueMapper onAnswer, Composer composer, int changed) {
      composer.startRestartGroup(1475836297);
      int dirty = (composer.changed(messages) ? 4 : 2) | changed | (composer.changedInstance(onAnswer) ? 32 : 16);
      int index = 0;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Object[] inputs = new Object[0];
         Object initializer = composer.rememberedValue();
         if (initializer == ComposerEmpty.EMPTY) {
            initializer = new ByteFactory((byte) 12);
            composer.updateRememberedValue(initializer);
         }

         // With no inputs, the saveable state is never reset by argument changes. It starts from
         // whatever the remembered ByteFactory initializer produces.
         MutableState dismissedIds = (MutableState) SaveableHelpers.rememberSaveable(inputs, (ActionCallback) initializer, composer, 48);
         ArrayList open = new ArrayList<>();
         Iterator iterator = messages.iterator();
         while (iterator.hasNext()) {
            Object next = iterator.next();
            // The first pass drops deleted messages. For example, A (deleted), B and C give open =
            // [B, C].
            if (!((PlannedItem) next).deleted) {
               open.add(next);
            }
         }

         ArrayList visible = new ArrayList<>();
         int size = open.size();
         while (index < size) {
            Object next = open.get(index);
            index++;
            PlannedItem message = (PlannedItem) next;
            // The second pass drops messages whose id is in the dismissed list. Continuing the
            // example with C dismissed, visible = [B].
            if (!((List) dismissedIds.getValue()).contains(message.id)) {
               visible.add(next);
            }
         }

         Modifier fillWidth = ModifierWeight.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).extraLarge;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         // The content receives the full list, both filtered lists, onAnswer and the dismissed
         // state, so it can add ids to the state or tell dismissed items apart from deleted ones.
         ButtonHelper.surface(fillWidth, shape, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, 0.0F, ProgressAnimation.border(1.0F, ((DimensionsValues) composer.consume(colors)).outlineVariant),
               Flows.composableLambda(-431510364, new ContentLambda3(messages, open, visible, onAnswer, dismissedIds), composer), composer, 12582918, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentLambda6(messages, onAnswer, changed, (byte) 11);
      }

   }

   /**
    * Builds a plan proposal card. It collects the stored plans and edit stamps as state, works out
    * readiness and whether setup is needed, finds a stored plan with the same id, and gathers the
    * permissions to show. All of this goes to PlanSuggestionCard along with the callbacks and a
    * remembered expanded flag.
    */
   public static final void SourcePicker(PlanProposal group, ActionCallback onEdit, ActionCallback onActivate, ActionCallback onRetry, ActionCallback onPermissions, Composer composer, int changed) {
      composer.startRestartGroup(784345272);
      int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changedInstance(onEdit) ? 32 : 16) | (composer.changedInstance(onActivate) ? 256 : 128) | (composer.changedInstance(onRetry) ? 2048 : 1024)
            | (composer.changedInstance(onPermissions) ? 16384 : 8192);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         Plan plan = group.plan;
         boolean editing = group.ephemeral;
         // Retrying needs a target plan id and is ruled out for an ephemeral proposal.
         boolean canRetry = group.targetPlanId != null && !editing;
         Context context = (Context) composer.consume(LocalContext.KEY);
         ValueMapper navigate = (ValueMapper) composer.consume(AppLocals.LOCAL_NAVIGATOR);
         // Collecting both flows as state makes this card recompose when the stored plans or their
         // edit stamps change.
         ObservableValue plans = HeaderSet.collectAsState(PlanRepository.plansFlow, composer);
         ObservableValue overrides = HeaderSet.collectAsState(PlanRepository.editStampsFlow, composer);
         boolean ready = group.isBlockedBy((List) plans.getValue(), (Map) overrides.getValue());
         // needsSetup holds only for a saved proposal whose isBlockedBy result is false.
         boolean needsSetup = group.saved && !ready;
         Iterator iterator = ((List) plans.getValue()).iterator();
         Object match;
         // This is a linear search for the first stored plan whose id equals the proposal's plan
         // id. An empty or unmatched list leaves match null.
         do {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
         } while (!PlannerComponentsHelper.areEqual(((Plan) match).id, plan.id));

         Plan existing = (Plan) match;
         // The matching stored plan is passed as the replaced plan only when setup is not needed
         // and the proposal is not ephemeral. Otherwise null is passed.
         Plan replaced = !needsSetup && !editing ? existing : null;
         // Reading the resume count subscribes the card, so permissions are computed again after
         // the resume count changes.
         composer.consume(AppLocals.LOCAL_RESUME_COUNT);
         Set permissions;
         // For an ephemeral proposal, every permission any trigger or action of any step needs is
         // gathered, whether granted or not. A saved one lists only the permissions still missing
         // for the context.
         if (editing) {
            context.getClass();
            plan.getClass();
            // The set builder merges duplicates, so a permission needed by several steps appears
            // once.
            SetBuilder builder = new SetBuilder();
            for (Line step : (List<Line>) plan.steps) {
               for (StyleNode condition : (List<StyleNode>) step.allTriggers()) {
                  condition.getClass();
                  builder.addAll((Collection) PlanPermissions.permissionsOfCondition(condition));
               }

               for (Span action : (List<Span>) step.spans) {
                  action.getClass();
                  Set required = PlanPermissions.permissionsOfTrigger(action);
                  // Overlay and ActionSpan actions also require Overlay.
                  if (action instanceof OverlayItem || action instanceof ActionSpan) {
                     required = kotlin.collections.SetsKt.plus(required, CapabilityCheck.Overlay);
                  }

                  builder.addAll((Collection) required);
               }
            }

            permissions = kotlin.collections.SetsKt.build(builder);
         } else {
            permissions = PlanPermissions.missingPermissionsFor(context, plan);
         }

         // The set is turned into a list for the card. Its order is whatever the set's iteration
         // yields.
         List permissionList = CollectionUtil.toList((Iterable) permissions);
         Object remembered = composer.rememberedValue();
         if (remembered == ComposerEmpty.EMPTY) {
            remembered = UiUtilKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         // The expanded flag starts false and is remembered per call site, not per plan.
         MutableState expanded = (MutableState) remembered;
         Modifier fillWidth = ModifierWeight.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).extraLarge;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         ButtonHelper.surface(fillWidth, shape, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, 0.0F, ProgressAnimation.border(1.0F, ((DimensionsValues) composer.consume(colors)).outlineVariant),
               Flows.composableLambda(1893467389, new PlanSuggestionCard(replaced, plan, permissionList, needsSetup, ready, existing, editing, navigate, onPermissions, onEdit, context, onActivate, canRetry, onRetry, (MutableState2) expanded), composer), composer,
               12582918, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ContentLambda3(group, onEdit, onActivate, onRetry, onPermissions, changed);
      }

   }

   /**
    * Shows a 14-unit spinner, a 10-unit gap and the thinking label in bodySmall, in
    * onSurfaceVariant colour. changed comes before composer in the parameters.
    */
   public static final void ThinkingRow(int changed, Composer composer) {
      composer.startRestartGroup(-1002578819);
      // With no parameters to compare, any nonzero changed value is treated as a reason to run the
      // body.
      if (composer.shouldExecute(changed & 1, changed != 0)) {
         VerticalAlignment centerVertically = TextStyles.centerVertically;
         RowMeasurePolicy measurePolicy = ColumnLayout.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier materialized = ComposeDefaults.materializeModifier(composer, modifier);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeSetters.setCompoundKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
         LocalKey colors = ColorSchemeLocal.LOCAL;
         long primary = ((DimensionsValues) composer.consume(colors)).primary;
         ProgressIndicator.circular(ModifierWeight.size(modifier, 14.0F), primary, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
         // The helper emits the 10-unit spacer and returns the resolved thinking string.
         String label = LayoutHelpers.spacerThenString(10.0F, R.string.planner_thinking, composer, composer, modifier);
         TextStyle2 style = ((ThemeColors) composer.consume(TypographyLocal.LOCAL)).bodySmall;
         TextKt.text(label, null, ((DimensionsValues) composer.consume(colors)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
               131066);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ThinkingRowLambda2(changed, (byte) 11);
      }

   }

   /**
    * Shows a labelMedium caption about replacing, a 6-unit gap, then a full-width surface whose
    * content PlanScreenLambda builds from plan.
    */
   public static final void ReplacingNotice(Plan plan, Composer composer, int changed) {
      composer.startRestartGroup(-1620541212);
      // plan is compared by instance, so an equal but distinct Plan object still counts as
      // changed.
      int dirty = changed | (composer.changedInstance(plan) ? 4 : 2);
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ColumnMeasurePolicy measurePolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.top, TextStyles.start, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap locals = composer.currentLocals();
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         Modifier materialized = ComposeDefaults.materializeModifier(composer, modifier);
         UiNodeFactory.INSTANCE.getClass();
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeConstructors.layoutNode);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, measurePolicy);
         NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(ComposeSetters.setCompoundKeyHash, composer, keyHashValue);
         NodeUpdater.applyPending(composer);
         NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
         String label = StringResources.stringResource(R.string.planner_replacing, composer);
         TextStyle2 style = ((ThemeColors) composer.consume(TypographyLocal.LOCAL)).labelMedium;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         TextKt.text(label, null, ((DimensionsValues) composer.consume(colors)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
               131066);
         FrameSender.spacer(composer, ModifierWeight.height(modifier, 6.0F));
         ButtonHelper.surface(ModifierWeight.fillMaxWidth(modifier, 1.0F), ((Shapes) composer.consume(ShapeLocals.LOCAL)).medium, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, 0.0F, null,
               Flows.composableLambda(-1748661323, new PlanScreenLambda(plan, (byte) 0), composer), composer, 12582918, 120);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new PlanScreenLambda(plan, changed);
      }

   }

   /**
    * Shows a bordered full-width surface whose content gets an alpha and the active flag. changed
    * and composer come before active in the parameters.
    */
   public static final void PulsingPlaceholder(int changed, Composer composer, boolean active) {
      composer.startRestartGroup(1763701116);
      int dirty = (composer.changedBoolean(active) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         float alpha;
         // When reduced motion is preferred, the alpha stays fixed at 0.5 and no transition is
         // created. Both branches keep their own replace groups.
         if (CurrentDate.prefersReducedMotion(composer)) {
            composer.startReplaceGroup(-1152783424);
            composer.endGroup(false);
            alpha = 0.5F;
         } else {
            composer.startReplaceGroup(2085242888);
            androidx.compose.animation.core.InfiniteTransition transition = Transitions.infiniteTransition("composingPlan", composer, 0);
            Object easing = composer.rememberedValue();
            if (easing == ComposerEmpty.EMPTY) {
               // The easing is created once and remembered, so the animation spec keeps the same
               // instance across recompositions.
               easing = new androidx.compose.animation.core.CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
               composer.updateRememberedValue(easing);
            }

            // The alpha swings between 0.28 and 0.75 in 1100 ms tweens and repeats forever.
            // Reading the value each frame recomposes this scope.
            alpha = ((Number) Transitions.animateFloat(transition, 0.28F, 0.75F, ArrayUtil.infiniteRepeatable(ArrayUtil.tween(1100, 2, (androidx.compose.animation.core.CubicBezierEasing) easing), 4), "composingPlanBreath", composer,
                  29112, 0).getValue()).floatValue();
            composer.endGroup(false);
         }

         Modifier fillWidth = ModifierWeight.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
         RoundedCorners shape = ((Shapes) composer.consume(ShapeLocals.LOCAL)).extraLarge;
         LocalKey colors = ColorSchemeLocal.LOCAL;
         ButtonHelper.surface(fillWidth, shape, ((DimensionsValues) composer.consume(colors)).surfaceContainerLow, 0L, 0.0F, 0.0F, ProgressAnimation.border(1.0F, ((DimensionsValues) composer.consume(colors)).outlineVariant),
               Flows.composableLambda(-1642869119, new PulseLambda(alpha, active), composer), composer, 12582918, 56);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block holds the flags and the active flag; alpha is recomputed on restart.
         scope.block = new SettingsContent(changed, active);
      }

   }
}
