/*
 * Composes one of several form and card sections, chosen by the variant byte, from whatever the
 * four untyped slots hold. invoke dispatches on the variant; each section casts the slots to the
 * types it needs and reads its receiver, composer and changed flags. When the composer allows it,
 * the section emits layout nodes one at a time: it creates or reuses the node, then sets its
 * measure policy, locals, key hash and modifier before emitting children. Handlers that must
 * survive recomposition are cached in the composer's remembered slots. A section whose inputs call
 * for no work skips to its group end instead, keeping what it emitted before.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.LazyItemScope;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.sepamo.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * LambdaDispatcher's content-card sections moved out verbatim: the card rule editor (variant 6, which ConditionCards
 * builds under the name CardContent), the website card's form (7, which ContentCards builds under the name FormContent),
 * the calendar card's form (8) and the image card's form (9, both also FormContent), the plan editor's add-step row (11),
 * the "Save to" targets of a shared text (12) and the sun times card (13). Its text context menu's labelled row (10) moved
 * on to LibraryContextMenuItem (left out of the build).
 */
public final class ContentCardSections implements Fn3 {
    /**
     * Picks the section invoke composes: 6, 7, 8, 9, 11, 12 and 13 each have a body. Any other
     * value, 10 included, returns Unit and emits nothing.
     */
    public final byte variant;
    /**
     * The four slots mean something different in each variant and are cast only in the section
     * that reads them. For example, in variant 8, first is the day range, second the calendar,
     * third the calendar state and fourth the amount; in variant 12, first is the shared text,
     * second the context, third the targets and fourth the pick callback.
     */
    public final Object third;
    public final Object fourth;
    public final Object first;
    public final Object second;

    /**
     * Fixes the variant at 12 and places the slots as saveTargetSection reads them: text in first,
     * context in second, targets in third, the pick callback in fourth.
     */
    public ContentCardSections(String text, List targets, Context context, Fn0 onPicked) {
        variant = 12;
        this.first = text;
        this.third = targets;
        this.second = context;
        this.fourth = onPicked;
    }

    /**
     * The shape that calendarSection, heightSection and imageSection read: one non-state input in
     * third, state holders in first, second and fourth.
     */
    public ContentCardSections(Object third, MutableValue first, MutableValue second, MutableValue fourth, byte variant) {
        this.variant = variant;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The shape that the card rule editor (variant 6) reads: the starts/holds flag in first, rule
     * state in second, rule items in third, callbacks in fourth.
     */
    public ContentCardSections(Object second, Object third, Object fourth, MutableValue first, byte variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * General form (LambdaDispatcher's): the caller places every slot directly and supplies the variant.
     */
    public ContentCardSections(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the calendar card's form as one column of three labelled blocks: which days, which
     * calendar, how many. A permission prompt goes above them when calendar access is missing.
     * Each block is its own column node, and each must be closed with end(true) before the next
     * opens.
     */
    private final Object calendarSection(Object receiver, Object composerArg, Object changedArg) {
        CalendarState state = (CalendarState) this.third;
        MutableValue dayRange = (MutableValue) this.first;
        MutableValue calendar = (MutableValue) this.second;
        MutableValue amount = (MutableValue) this.fourth;
        ColumnScope columnScope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        // Throws NullPointerException on a null receiver before anything is emitted.
        columnScope.getClass();
        // Runs the body unless the changed flags and the composer agree that nothing needs
        // redoing; otherwise the else branch skips to the group end, so the earlier output stays.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Outer column: 14dp between the blocks, children aligned to the start.
            SpacedArrangement outerSpacing = new SpacedArrangement(14.0F, new ArrangementAlignment((byte) 2));
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy outerPolicy = ColumnLayout.measurePolicy(outerSpacing, start, composer, 6);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier outerModifier = Widgets.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            // On first composition a fresh layout node is created; on later passes the existing
            // one is reused. Both paths must be followed by the same setter calls.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The node gets its measure policy, composition locals, key hash and materialized
            // modifier in this order, the same order every node in this file follows.
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, outerLocals);
            Integer keyHashValue = outerKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, outerModifier);
            // The prompt only appears while permission is missing. The other branch opens and
            // closes its own empty group, so the composer can tell the two states apart when
            // permission changes.
            if (!state.hasPermission) {
                composer.startReplaceGroup(-1255702145);
                CalendarWidgets.permissionPrompt((Fn0) state.requestPermission, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1255606045);
                composer.end(false);
            }
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy daysPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int daysKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap daysLocals = composer.currentLocalMap();
            UiModifier daysModifier = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, daysPolicy);
            NodeUpdater.set(setLocals, composer, daysLocals);
            InlineHelpers.updateKeyHash(daysKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, daysModifier);
            String daysTitle = Texts.string(R.string.acontent_step_which_days, composer);
            LocalKey typographyKey = TypographyLocals.CURRENT;
            TextStyle2 daysStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
            LocalKey colorKey = ColorLocals.CURRENT;
            long titleColor = ((ColorScheme) composer.consume(colorKey)).onSurface;
            // The three day choices (today, tomorrow, next seven days) are filled in after the
            // title text is emitted, in the order the chips show them.
            LabeledOption[] dayOptions = new LabeledOption[3];
            TextViews.text(daysTitle, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    daysStyle, composer, 0, 0, 131066);
            Elements.spacer(composer, Sizes.height(modifier, 8.0F));
            String todayLabel = Texts.string(R.string.cal_header_today, composer);
            dayOptions[0] = new LabeledOption(CalendarWindow.TODAY, todayLabel);
            String tomorrowLabel = Texts.string(R.string.cal_header_tomorrow, composer);
            dayOptions[1] = new LabeledOption(CalendarWindow.TOMORROW, tomorrowLabel);
            String nextWeekLabel = Texts.string(R.string.cal_header_next7, composer);
            dayOptions[2] = new LabeledOption(CalendarWindow.NEXT_7_DAYS, nextWeekLabel);
            List dayOptionList = CollectionUtils.listOf(dayOptions);
            // The chips wrap in a flow row with 8dp gaps both ways; OptionChipsContent binds each
            // chip to dayRange.
            Widgets.flowRow(null, new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)),
                    new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)), null, 0, 0,
                    ComposableLambdas.composableLambda(-746909638, new OptionChipsContent(dayOptionList, dayRange, (byte) 0),
                            composer),
                    composer, 1573296, 57);
            // Closes the "which days" column node before the calendar block opens.
            composer.end(true);
            ColumnPolicy calendarPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int calendarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap calendarLocals = composer.currentLocalMap();
            UiModifier calendarModifier = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, calendarPolicy);
            NodeUpdater.set(setLocals, composer, calendarLocals);
            InlineHelpers.updateKeyHash(calendarKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, calendarModifier);
            String calendarTitle = Texts.string(R.string.acontent_step_which_calendar, composer);
            TextStyle2 calendarStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
            TextViews.text(calendarTitle, null, ((ColorScheme) composer.consume(colorKey)).onSurface, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, calendarStyle, composer, 0, 0, 131066);
            Elements.spacer(composer, Sizes.height(modifier, 8.0F));
            List calendars = (List) state.calendars;
            CalendarInfo selectedCalendar = (CalendarInfo) calendar.getValue();
            // The setter that writes the chosen calendar into its state is built only while the
            // slot is empty, with no key compared. Later compositions reuse that first instance.
            Object calendarSetter = composer.rememberedValue();
            if (calendarSetter == ComposerEmpty.EMPTY) {
                calendarSetter = new StateSetterAction((MutableState2) calendar, (byte) 20); // StateSetters is StateSetterAction
                composer.updateRememberedValue(calendarSetter);
            }
            // The picker also gets hasPermission, so the calendar list is shown with the access
            // state known.
            CalendarWidgets.calendarPicker(calendars, selectedCalendar, (Fn1) calendarSetter, state.hasPermission, null,
                    composer, 384);
            composer.end(true);
            ColumnPolicy amountPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int amountKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap amountLocals = composer.currentLocalMap();
            UiModifier amountModifier = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, amountPolicy);
            NodeUpdater.set(setLocals, composer, amountLocals);
            InlineHelpers.updateKeyHash(amountKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, amountModifier);
            String amountTitle = Texts.string(R.string.acontent_step_how_many, composer);
            TextStyle2 amountStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
            TextViews.text(amountTitle, null, ((ColorScheme) composer.consume(colorKey)).onSurface, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 131066);
            Elements.spacer(composer, Sizes.height(modifier, 8.0F));
            // The amount choices come from StateContent over the amount state, laid out in the
            // same 8dp flow row as the day chips.
            Widgets.flowRow(null, new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)),
                    new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)), null, 0, 0,
                    ComposableLambdas.composableLambda(-173792014, new StateContent(amount, (byte) 11), composer),
                    composer, 1573296, 57);
            // The first end closes the amount column, the second the outer column. Removing either
            // would leave the composer's groups unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the form's two text fields, the first with a label and placeholder, the second with a
     * label only, then a titled grid that chooses from options into selection. The grid sits in
     * its own inner column under the fields, inside a column spaced 14dp.
     */
    private final Object heightSection(Object receiver, Object composerArg, Object changedArg) {
        MutableValue primaryText = (MutableValue) this.first;
        MutableValue secondaryText = (MutableValue) this.second;
        List options = (List) this.third;
        MutableValue selection = (MutableValue) this.fourth;
        ColumnScope columnScope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            SpacedArrangement outerSpacing = new SpacedArrangement(14.0F, new ArrangementAlignment((byte) 2));
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy outerPolicy = ColumnLayout.measurePolicy(outerSpacing, start, composer, 6);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier outerModifier = Widgets.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, outerLocals);
            Integer keyHashValue = outerKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, outerModifier);
            String primaryValue = (String) primaryText.getValue();
            UiModifier primaryWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            Object primarySetter = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Each field's setter is cached on the first pass only, kinds 22 and 23 over the two
            // text states, and reused after that.
            if (primarySetter == empty) {
                primarySetter = new StateSetter(primaryText, (byte) 22);
                composer.updateRememberedValue(primarySetter);
            }
            TextFields.outlinedField(primaryValue, (Fn1) primarySetter, primaryWidth, false, null, Components.primaryLabel,
                    Components.primaryPlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    null, composer, 14156208, 12582912, 8257336);
            String secondaryValue = (String) secondaryText.getValue();
            UiModifier secondaryWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            Object secondarySetter = composer.rememberedValue();
            if (secondarySetter == empty) {
                secondarySetter = new StateSetter(secondaryText, (byte) 23);
                composer.updateRememberedValue(secondarySetter);
            }
            TextFields.outlinedField(secondaryValue, (Fn1) secondarySetter, secondaryWidth, false, null,
                    Components.secondaryLabel, null, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    null, composer, 1573296, 12582912, 8257464);
            ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap innerLocals = composer.currentLocalMap();
            UiModifier innerModifier = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, innerPolicy);
            NodeUpdater.set(setLocals, composer, innerLocals);
            InlineHelpers.updateKeyHash(innerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, innerModifier);
            String heightTitle = Texts.string(R.string.acontent_height, composer);
            TextStyle2 titleStyle = ((Typography) composer.consume(TypographyLocals.CURRENT)).labelLarge;
            TextViews.text(heightTitle, null, ((ColorScheme) composer.consume(ColorLocals.CURRENT)).onSurface, null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            Elements.spacer(composer, Sizes.height(modifier, 8.0F));
            // Adaptive grid: as many columns as fit at a minimum of 72dp each, with 8dp gaps
            // vertically and horizontally.
            AdaptiveCells cells = new AdaptiveCells(72.0F);
            SpacedArrangement verticalSpacing = new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2));
            // Caps the grid at 160dp tall, so a long option list scrolls inside the grid instead
            // of pushing the form down.
            UiModifier gridHeight = Sizes.heightIn(modifier, 0.0F, 160.0F, 1);
            // The grid content is rebuilt when a different options list instance arrives. Only
            // options is compared; selection is captured when the content is built.
            boolean optionsChanged = composer.changedInstance(options);
            Object gridContent = composer.rememberedValue();
            if (optionsChanged || gridContent == empty) {
                gridContent = new GridItemsContent(options, selection, (byte) 0);
                composer.updateRememberedValue(gridContent);
            }
            Grids.verticalGrid(cells, gridHeight, null, null, verticalSpacing, horizontalSpacing, null, false, null,
                    (Fn1) gridContent, composer, 1769520, 924);
            // Closes the inner column, then the outer one.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds the image card's form in a column spaced 10dp. It shows a preview of the picked image
     * if there is one, a pick button that is disabled while busy, a field for an image path and a
     * hint under it.
     */
    private final Object imageSection(Object receiver, Object composerArg, Object changedArg) {
        ResultLauncher launcher = (ResultLauncher) this.third;
        MutableValue picked = (MutableValue) this.first;
        MutableValue busy = (MutableValue) this.second;
        MutableValue imagePath = (MutableValue) this.fourth;
        ColumnScope columnScope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(10.0F, new ArrangementAlignment((byte) 2)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier materialized = Widgets.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            ImageContent pickedValue = (ImageContent) picked.getValue();
            // With no picked image only an empty group is opened. With one, a copy of it
            // (ImageContent.copy) is drawn as an image card. The two branches use different group
            // keys, so the preview is replaced, not reused, when a pick arrives or is cleared.
            if (pickedValue == null) {
                composer.startReplaceGroup(-447359942);
            } else {
                composer.startReplaceGroup(-447359941);
                MathUtilUi.ImageCard(ImageContent.copy(pickedValue, null, "", 0, 0, 13), null, composer, 8);
            }
            composer.end(false);
            // While busy holds true the button is disabled, so a second pick cannot start while
            // one is still in progress.
            boolean enabled = !(Boolean) busy.getValue();
            // The pick action is rebuilt when the launcher instance changes, so a tap always goes
            // through the current launcher.
            boolean launcherChanged = composer.changedInstance(launcher);
            Object onPick = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (launcherChanged || onPick == empty) {
                onPick = new LaunchActions(launcher, (byte) 3);
                composer.updateRememberedValue(onPick);
            }
            Widgets.button((Fn0) onPick, null, enabled, null, null, null, null,
                    ComposableLambdas.composableLambda(-1265238862, new PickButtonContent(busy, picked, (byte) 1),
                            composer),
                    composer, 805306368, 506);
            String pathValue = (String) imagePath.getValue();
            UiModifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            Object pathSetter = composer.rememberedValue();
            if (pathSetter == empty) {
                // The path field's setter is cached once and writes typed text straight into
                // imagePath.
                pathSetter = new StateSetterAction((MutableState2) imagePath, (byte) 23); // StateSetters is StateSetterAction
                composer.updateRememberedValue(pathSetter);
            }
            TextFields.outlinedField(pathValue, (Fn1) pathSetter, fullWidth, false, null, Components.imageLabel,
                    Components.imagePlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    null, composer, 14156208, 12582912, 8257336);
            String hint = Texts.string(R.string.acontent_image_local_hint, composer);
            TextStyle2 hintStyle = ((Typography) composer.consume(TypographyLocals.CURRENT)).bodySmall;
            TextViews.text(hint, null, ((ColorScheme) composer.consume(ColorLocals.CURRENT)).onSurfaceVariant, null,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            // Only the column node needs closing here; the preview group was closed right after
            // its branch.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The add-step row for the plan editor, built inside a lazy list item. It places
     * SheetBodyContent, which gets the dialog controller, plan, context and result callback, in a
     * content column spaced 10dp.
     */
    private final Object sheetBody(Object receiver, Object composerArg, Object changedArg) {
        DialogViewModel controller = (DialogViewModel) this.first;
        Plan model = (Plan) this.second;
        Context context = (Context) this.third;
        ValueMapper onResult = (ValueMapper) this.fourth;
        LazyItemScope sheetScope = (LazyItemScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        sheetScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            SheetWidgets.contentColumn(null, 10.0F, false, 0, false,
                    ComposableLambdas.composableLambda(-1455514625,
                            new SheetBodyContent(controller, model, context, onResult, (byte) 15), composer),
                    composer, 199728, 21);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The "Save to" picker for shared text. It shows what is being saved, a notice if there is
     * nowhere to save it, then a scrollable list with one selectable row for each target.
     */
    private final Object saveTargetSection(Object receiver, Object composerArg, Object changedArg) {
        String text = (String) this.first;
        List targets = (List) this.third;
        Context context = (Context) this.second;
        Fn0 onPicked = (Fn0) this.fourth;
        ColumnScope columnScope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String savedLabel = Texts.string(R.string.save_target_label, composer);
            LineIterator lines = new LineIterator(text);
            // Only the text's first line is shown. An empty text has no line and shows as "".
            String firstLine = (String) (!lines.hasNext() ? null : lines.next());
            // The first line is cut to 80 characters; for example, a 200-character first line
            // shows its first 80.
            Components.labeledValue(savedLabel, StringChecks.take(80, firstLine == null ? "" : firstLine), null,
                    IconSet.primaryTargetIcon(), composer, 0, 4);
            // With no targets a notice is shown. The other branch keeps an empty group of its own,
            // so the composer can tell the two cases apart.
            if (targets.isEmpty()) {
                composer.startReplaceGroup(371187494);
                String noneText = Texts.string(R.string.acontent_add_pick_card_none, composer);
                TextStyle2 noneStyle = ((Typography) composer.consume(TypographyLocals.CURRENT)).bodyMedium;
                TextViews.text(noneText, null, ((ColorScheme) composer.consume(ColorLocals.CURRENT)).onSurfaceVariant,
                        null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noneStyle, composer, 0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(371413639);
                composer.end(false);
            }
            // The list fills the width, is at most 480dp tall and scrolls vertically past that,
            // using a scroll state remembered across recompositions.
            UiModifier listModifier = Scrolling.verticalScroll(
                    Sizes.heightIn(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 480.0F, 1),
                    Scrolling.rememberScrollState(composer), true);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Widgets.materialize(composer, listModifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            // Sets the column's modifier and hands back an iterator over targets; the rows below
            // are emitted inside the group opened with that key.
            Iterator iterator = ComposeSteps.setModifierAndIterate(composer, materialized, NodeSetters.SET_MODIFIER,
                    -1130457937, targets);
            while (iterator.hasNext()) {
                TargetRef target = (TargetRef) iterator.next();
                ContentBase kind = target.content;
                String name = target.planName;
                // The row icon follows the target's content type: notes, logs and task lists each
                // have their own, and any other content gets the default icon.
                IconImage icon = kind instanceof NoteItem ? IconSet.primaryTargetIcon()
                        : kind instanceof Log ? SheetWidgets.secondaryTargetIcon()
                        : kind instanceof TaskListContent ? Elements.tertiaryTargetIcon()
                        : ComposableLambdas.defaultTargetIcon();
                String targetLabel = target.title;
                // A blank target title falls back to the plan name.
                String title = StringChecks.isBlank(targetLabel) ? name : targetLabel;
                String string = context.getString(R.string.gate_pick_where, name, target.stepName);
                string.getClass();
                // The subtitle formats the plan and step names. A trailing " · " is dropped, so a
                // line that ends with the separator shows no stray dot.
                String subtitle = StringChecks.removeSuffix(string, " \u00b7 ");
                // The non-short-circuit | makes all four comparisons run on every pass. The action
                // is rebuilt when any of them changed or the slot is still empty.
                boolean invalid = composer.changedInstance(target) | composer.changed(text)
                        | composer.changedInstance(context) | composer.changed(onPicked);
                Object onSelect = composer.rememberedValue();
                if (invalid || onSelect == ComposerEmpty.EMPTY) {
                    onSelect = new SuspendTask(target, text, context, onPicked, (byte) 24);
                    composer.updateRememberedValue(onSelect);
                }
                Components.optionRow(icon, title, subtitle, (Fn0) onSelect, false, false, composer, 0, 48);
            }
            // The first end closes the loop's group, the second the scrolling column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The sun times card: a title, then a row of two icon rows, sunrise and sunset, 24dp apart.
     * Each time is shown in the given zone with the given formatter.
     */
    private final Object sunTimesSection(Object receiver, Object composerArg, Object changedArg) {
        SunTimesContent config = (SunTimesContent) this.first;
        SunTimes times = (SunTimes) this.second;
        ZoneId zone = (ZoneId) this.third;
        DateTimeFormatter formatter = (DateTimeFormatter) this.fourth;
        ColumnScope columnScope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            String title = config.label;
            // A null label falls back to the default title string. The label branch opens an empty
            // group of its own, so both paths leave one group.
            if (title == null) {
                title = ComposeSteps.groupString(composer, 908523308, R.string.suntimes_title, composer, false);
            } else {
                composer.startReplaceGroup(908522781);
                composer.end(false);
            }
            CardTitles.title(title, null, 0, composer, 0, 6);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Elements.spacer(composer, Sizes.size(modifier, 12.0F));
            UiModifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            // The row fills the width and aligns its two entries at the top.
            RowPolicy rowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(24.0F, new ArrangementAlignment((byte) 2)), Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = Widgets.materialize(composer, fullWidth);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            IconImage sunriseIcon = SunriseIcons.sunriseIcon();
            String sunriseLabel = Texts.string(R.string.suntimes_sunrise, composer);
            Number sunsetMillis = null;
            Number sunriseMillis;
            if (times != null) {
                sunriseMillis = times.sunrise;
            } else {
                sunriseMillis = null;
            }
            String sunsetText = "\u2014";
            String sunriseText;
            // Shows an em dash when there are no times or no sunrise value. Otherwise the epoch
            // milliseconds are read in zone; for example, 21,600,000 ms in UTC with an "HH:mm"
            // formatter shows 06:00.
            if (sunriseMillis == null
                    || (sunriseText = Instant.ofEpochMilli(sunriseMillis.longValue()).atZone(zone).format(formatter)) == null) {
                sunriseText = "\u2014";
            }
            Texts.iconRow(sunriseIcon, sunriseLabel, sunriseText, composer, 0);
            IconImage sunsetIcon = SunsetIcons.sunsetIcon();
            String sunsetLabel = Texts.string(R.string.suntimes_sunset, composer);
            if (times != null) {
                sunsetMillis = times.sunset;
            }
            // Sunset follows the same rule as sunrise: the dash set above stays unless times
            // carries a sunset value.
            if (sunsetMillis != null) {
                String formatted = Instant.ofEpochMilli(sunsetMillis.longValue()).atZone(zone).format(formatter);
                if (formatted != null) {
                    sunsetText = formatted;
                }
            }
            Texts.iconRow(sunsetIcon, sunsetLabel, sunsetText, composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The composable entry point. The receiver is the enclosing layout scope, composerArg the
     * composer and changedArg the changed-flags integer. It always returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object unit = UnitValue.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Variant 6 is composed inline here; each other known variant goes to its own section
        // method.
        switch (variant) {
            case 6:
                {
                    TaskNode ruleState = (TaskNode) second;
                    List ruleItems = (List) third;
                    TickWords ruleCallbacks = (TickWords) fourth;
                    MutableValue startsMode = (MutableValue) first;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    // The rule editor shows a hint, the "when" condition editor, then two toggle
                    // rows for what this step does. Both rows read the same boolean, so at most
                    // one of them appears selected.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        FormWidgets.hint(Texts.string(R.string.card_rule_body, composer), null, composer, 0);
                        ToggleRowHolder.sectionTitle(Texts.string(R.string.card_rule_when, composer), null, composer, 0);
                        RuleEditors.whenEditor(ruleState, ruleItems, ruleCallbacks, true, composer, 3590, 0);
                        ToggleRowHolder.sectionTitle(Texts.string(R.string.card_rule_this_step, composer), null, composer,
                                0);
                        // "Starts" shows as on while startsMode is true. Its action, a
                        // ResetStateAction of kind 12 over startsMode, is cached once.
                        boolean starts = (Boolean) startsMode.getValue();
                        String startsTitle = Texts.string(R.string.card_rule_starts, composer);
                        String startsDescription = Texts.string(R.string.card_rule_starts_desc, composer);
                        Object rememberedStarts = composer.rememberedValue();
                        if (rememberedStarts == empty) {
                            rememberedStarts = new ResetStateAction((MutableState) startsMode, (byte) 12); // StateClickActions is ResetStateAction (kind 12 sets starts)
                            composer.updateRememberedValue(rememberedStarts);
                        }
                        ToggleRowHolder.toggleRow(starts, startsTitle, (Fn0) rememberedStarts, null, startsDescription,
                                false, composer, 384, 40);
                        // "Holds" is the negation of the same flag and gets its own cached action
                        // (kind 13), so picking one row turns the other off.
                        boolean holds = !(Boolean) startsMode.getValue();
                        String holdsTitle = Texts.string(R.string.card_rule_holds, composer);
                        String holdsDescription = Texts.string(R.string.card_rule_holds_desc, composer);
                        Object rememberedHolds = composer.rememberedValue();
                        if (rememberedHolds == empty) {
                            rememberedHolds = new ResetStateAction((MutableState) startsMode, (byte) 13); // StateClickActions is ResetStateAction (kind 13 sets holds)
                            composer.updateRememberedValue(rememberedHolds);
                        }
                        ToggleRowHolder.toggleRow(holds, holdsTitle, (Fn0) rememberedHolds, null, holdsDescription,
                                false, composer, 384, 40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                return heightSection(receiver, composerArg, changedArg);
            case 8:
                return calendarSection(receiver, composerArg, changedArg);
            case 9:
                return imageSection(receiver, composerArg, changedArg);
            case 11:
                return sheetBody(receiver, composerArg, changedArg);
            case 12:
                return saveTargetSection(receiver, composerArg, changedArg);
            case 13:
                return sunTimesSection(receiver, composerArg, changedArg);
            // Variant 10, and any value not listed above, composes nothing.
            default:
                return UnitValue.INSTANCE;
        }
    }
}
