package unnamed;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds several composable content lambdas in one class; {@code kind} selects which body runs.
 */
public final class ComposeContentLambda implements ComposableContent, TriFunction {
    /**
     * Selects the body that invoke runs. Cases 0 to 23 are listed, and every other value,
     * including negative ones, falls to the sort-option chips in the default branch.
     */
    public final byte kind;
    /**
     * What first and second hold depends on kind. Each body casts them to its own types, so
     * pairing a kind with the wrong captures fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, second, kind), while the fields are declared kind first. Callers
     * must pass the captures before the selector.
     */
    public ComposeContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Lays out a row holding an alert icon and a weighted text column, built from the AlertAction
     * in first. The two end(true) calls at the bottom close the column and then the row, in that
     * order.
     */
    private final Object composeAlertDetails(Object p1, Object p2, Object p3) {
        Span action = (Span) this.first;
        Context context = (Context) this.second;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
            VerticalAlignment centerVertically = TextStyles.centerVertically;
            RowMeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            // The key hash, local map, measure policy and modifier are captured before the node is
            // started. They are applied to whichever node the composer creates or reuses.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentCompositionLocalMap();
            DefaultPadding modifier = DefaultPadding.instance;
            Modifier2 rowModifier = ComposeLayout.materialize(composer, modifier);
            Constants.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            UiNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            // On the first composition a new layout node is created. On later passes the existing
            // node is reused, and only the setters update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposeSetter setLocalMap = ComposeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localValues);
            Integer keyHashValue = keyHash;
            ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            ComposeSetter setModifier = ComposeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, rowModifier);
            ImageVector icon = ContentIcons.alertIcon();
            long tint = ComposeSetters.colors(composer).primary;
            TintedIcon.show(icon, null, ModifierWeight.size(modifier, 20.0f), tint, composer, 432, 0);
            FrameSender.spacer(composer, ModifierWeight.width(modifier, 10.0f));
            // A weight of 1 with fill true lets the text column take all the width left after the
            // icon and spacer.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangements.top, TextStyles.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocalValues = composer.currentCompositionLocalMap();
            Modifier2 columnModifier = ComposeLayout.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalValues);
            ComposeSlotTable.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            AlertAction alert = (AlertAction) action;
            String title = alert.title;
            TextStyleSpec titleStyle = TextStyleSpec.copyWith(ComposeSetters.typography(composer).bodyMedium, 0L, 0L, FontWeight.bold, null, 0L, 0, 0L, null, 16777211);
            SnackbarHost.text(title, null, ComposeSetters.colors(composer).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // Each branch opens a replace group with its own key and closes it. The empty group on
            // the blank side keeps the group structure the same shape whichever branch runs.
            if (!StringUtils.isBlank(alert.body)) {
                composer.startReplaceGroup(-631045302);
                String subtitle = alert.body;
                TextStyleSpec subtitleStyle = ComposeSetters.typography(composer).bodySmall;
                SnackbarHost.text(subtitle, null, ComposeSetters.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                        131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-630782143);
                composer.end(false);
            }
            // The summary string receives the formatted timing and the detail as positional
            // arguments.
            String summary = StringResources.stringResource(R.string.action_alert_summary, new Object[]{AppUiHelpers.alertSoundLabel(context, alert.sound), alert.durationSeconds}, composer);
            TextStyleSpec summaryStyle = ComposeSetters.typography(composer).bodySmall;
            SnackbarHost.text(summary, null, ComposeSetters.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            Escalation escalation = alert.escalation;
            if (escalation == null) {
                composer.startReplaceGroup(-630072647);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-630072646);
                // Integer division drops the remainder: a delay of 150 shows as 2, and anything
                // under 60 shows as 0.
                String escalationText = StringResources.stringResource(R.string.action_alert_escalates, new Object[]{escalation.everySeconds / 60, escalation.rounds}, composer);
                TextStyleSpec escalationStyle = ComposeSetters.typography(composer).bodySmall;
                SnackbarHost.text(escalationText, null, ComposeSetters.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, escalationStyle, composer, 0, 0,
                        131066);
                composer.end(false);
            }
            if (alert.takeover) {
                composer.startReplaceGroup(-629489753);
                String takeoverText = StringResources.stringResource(R.string.action_alert_takeover, composer);
                TextStyleSpec takeoverStyle = ComposeSetters.typography(composer).bodySmall;
                SnackbarHost.text(takeoverText, null, ComposeSetters.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, takeoverStyle, composer, 0, 0,
                        131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-629192959);
                composer.end(false);
            }
            // These two ends must stay paired with the two startReusableNode calls above. Removing
            // either leaves the row or the column open.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows one step: an optional heading, a "when" column with the condition, and a "then" column
     * listing the actions. Each column is its own reusable node, closed by end(true).
     */
    private final Object composeStepCard(Object p1, Object p2, Object p3) {
        Line step = (Line) this.first;
        Context context = (Context) this.second;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
            String title = step.title;
            List actions = step.actions;
            // A blank title hides the heading, but the columns below still render.
            if (!StringUtils.isBlank(title)) {
                composer.startReplaceGroup(99258667);
                String heading = step.title;
                TextStyleSpec headingStyle = ((ThemeColors) composer.consume(LocalColors.local)).titleMedium;
                SnackbarHost.text(heading, null, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer,
                        0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(99457067);
                composer.end(false);
            }
            PaddingSpec spacing = new PaddingSpec(4.0f, new Check((byte) 2));
            HorizontalAlignment start = TextStyles.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentCompositionLocalMap();
            DefaultPadding modifier = DefaultPadding.instance;
            Modifier2 columnModifier = ComposeLayout.materialize(composer, modifier);
            Constants.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            UiNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeSetter setLocalMap = ComposeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localValues);
            Integer keyHashValue = keyHash;
            ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            ComposeSetter setModifier = ComposeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, columnModifier);
            ComposeUiUtils.TitleText(StringResources.stringResource(R.string.step_when, composer), composer, 0);
            StyleNode condition = step.condition;
            // A step with no condition is shown as an "always" chip instead of a condition view.
            if (condition == null) {
                composer.startReplaceGroup(753312065);
                ComposeUiUtils.LabelRow(new ConditionData(PaddingModifiers.alwaysIcon(), StringResources.stringResource(R.string.condition_always, composer)), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(753447814);
                AppConditionUtilKt.ConditionNode(condition, null, null, Composer.of(composer), 8, 6);
                composer.end(false);
            }
            // This closes the "when" column before the "then" column is started, so the two
            // columns are siblings, not nested.
            composer.end(true);
            ColumnMeasurePolicy actionsPolicy = ColumnPolicy.columnMeasurePolicy(new PaddingSpec(8.0f, new Check((byte) 2)), start, composer, 6);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues actionsLocalValues = composer.currentCompositionLocalMap();
            Modifier2 actionsModifier = ComposeLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
            NodeUpdater.set(setLocalMap, composer, actionsLocalValues);
            ComposeSlotTable.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, actionsModifier);
            ComposeUiUtils.TitleText(StringResources.stringResource(R.string.step_then, composer), composer, 0);
            // An empty action list shows a hint instead of rows, so the "then" section never
            // renders empty.
            if (actions.isEmpty()) {
                composer.startReplaceGroup(-924885950);
                String hint = StringResources.stringResource(R.string.action_empty_hint, composer);
                TextStyleSpec hintStyle = ((ThemeColors) composer.consume(LocalColors.local)).bodySmall;
                SnackbarHost.text(hint, null, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer,
                        0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-924622977);
                Iterator iterator = actions.iterator();
                while (iterator.hasNext()) {
                    ComposeUiUtils.ActionItem((Span) iterator.next(), context, composer, 8);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Kind 15 (PlanEditorBody's condition dialog): a step's condition save, moved back from AppComposeContent. */
    private Object saveCondition(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        DialogViewModel repositoryInput = (DialogViewModel) first;
        UiStateLoading input = (UiStateLoading) second;
        StyleNode composeStep = (StyleNode) p1;
        StyleNode previous = (StyleNode) p2;
        StyleNode updated = (StyleNode) p3;
        // composeStep, updated, step, key and repositoryInput are checked for null before
        // saving. previous is passed through and may be null.
        composeStep.getClass();
        updated.getClass();
        Plan parameter = input.plan;
        Line step = input.line;
        String key = input.style.getName();
        repositoryInput.getClass();
        step.getClass();
        key.getClass();
        // The save is issued before refresh.
        PlanRepository.INSTANCE.updateEntry(parameter, step, new StepUpdateLambda(key, previous, composeStep, updated));
        repositoryInput.refresh();
        return unit;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        UiNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
        DefaultPadding modifier = DefaultPadding.instance;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1: {
                androidx.compose.material3.TimePickerState time = (androidx.compose.material3.TimePickerState) first;
                AnimatedState pickingDate = (MutableState2) second;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    String label;
                    // While picking a date a fixed label is shown. Otherwise the time is
                    // zero-padded, so hour 7 and minute 5 appear as "07:05".
                    if (((Boolean) pickingDate.getValue()).booleanValue()) {
                        label = CanvasUtils.groupString(composer, 2140205363, R.string.acontent_countdown_pick_date, composer, false);
                    } else {
                        composer.startReplaceGroup(2140207945);
                        label = StringResources.stringResource(R.string.acontent_countdown_pick_time, new Object[]{String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(time.getHour()), Integer.valueOf(time.getMinute())}, 2))}, composer);
                        composer.end(false);
                    }
                    SnackbarHost.text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                String heading = (String) first;
                AnimatedState eventsState = (MutableState2) second;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment start = TextStyles.start;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.currentCompositionLocalMap();
                    Modifier2 columnModifier = ComposeLayout.materialize(composer, modifier);
                    Constants.DEFAULT_VALUE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeSetter setLocalMap = ComposeSetters.setLocalMap;
                    NodeUpdater.set(setLocalMap, composer, localValues);
                    Integer keyHashValue = keyHash;
                    ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
                    NodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    ComposeSetter setModifier = ComposeSetters.setModifier;
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    Modifier2 fullWidth = ModifierExtensions.fillMaxWidth(modifier, 1.0f);
                    VerticalAlignment rowCenter = TextStyles.rowCenter;
                    RowMeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(new PaddingSpec(8.0f, new Check((byte) 2)), rowCenter, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues rowLocalValues = composer.currentCompositionLocalMap();
                    Modifier2 rowModifier = ComposeLayout.materialize(composer, fullWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocalValues);
                    ComposeSlotTable.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    ImageVector icon = ComposableLambdas.calendarIcon();
                    ThemeLocal colorsLocal = LocalSpacing.local;
                    long tint = ((LocalDimens) composer.consume(colorsLocal)).primary;
                    IconLabel.draw(icon, null, ModifierExtensions.size(modifier, 18.0f), tint, composer, 432, 0);
                    ThemeLocal typographyLocal = LocalColors.local;
                    TextStyleSpec headingStyle = ((ThemeColors) composer.consume(typographyLocal)).titleSmall;
                    SnackbarHost.text(heading, null, ((LocalDimens) composer.consume(colorsLocal)).onSurface, null, 0L, FontWeight.bold, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131002);
                    // Closes the header row and then adds a 12-unit spacer below it.
                    LayoutHelpers.endNodeThenSpacer(composer, true, modifier, 12.0f, composer);
                    List events = (List) eventsState.getValue();
                    // A null list means events are not loaded yet, and a fixed-height box with a
                    // spinner is shown. An empty list means loaded with nothing to show.
                    if (events == null) {
                        composer.startReplaceGroup(822817724);
                        Modifier2 boxModifier = ModifierExtensions.height(ModifierExtensions.fillMaxWidth(modifier, 1.0f), 60.0f);
                        MeasurePolicy2 boxPolicy = BoxLayout.boxMeasurePolicy(TextStyles.center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValues boxLocalValues = composer.currentCompositionLocalMap();
                        Modifier2 materializedBox = ComposeLayout.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, boxLocalValues);
                        ComposeSlotTable.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materializedBox);
                        ProgressBar.circular(ModifierExtensions.size(modifier, 24.0f), ((LocalDimens) composer.consume(colorsLocal)).primary, 2.5f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(822831601);
                        if (events.isEmpty()) {
                            composer.startReplaceGroup(-261989950);
                            SnackbarHost.text(StringResources.stringResource(R.string.cal_nothing_scheduled, composer), null, ((LocalDimens) composer.consume(colorsLocal)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-261720467);
                            ColumnMeasurePolicy listPolicy = ColumnPolicy.columnMeasurePolicy(new PaddingSpec(10.0f, new Check((byte) 2)), start, composer, 6);
                            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValues listLocalValues = composer.currentCompositionLocalMap();
                            Modifier2 listModifier = ComposeLayout.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, listPolicy);
                            NodeUpdater.set(setLocalMap, composer, listLocalValues);
                            ComposeSlotTable.setKeyHash(listKeyHash, composer, setKeyHash, composer);
                            // The modifier is set here, and a group is opened around the event
                            // loop under the given key.
                            Iterator iterator = LayoutHelpers.iterateChildren(composer, listModifier, setModifier, -2094910279, events);
                            while (iterator.hasNext()) {
                                CalendarRows.eventRow((CalendarEvent) iterator.next(), composer, 0);
                            }
                            // These three ends close, in order, the loop group, the list column
                            // node and the non-empty replace group.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                        }
                        // Closes the outer replace group opened for the non-null case.
                        composer.end(false);
                    }
                    // Closes the column node that holds the header and the body.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                DeckSnapshot snapshot = (DeckSnapshot) first;
                Action onNext = (Action) second;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    DeckSession deck = snapshot.session;
                    // The current card, when present, is not counted as done, and the result is
                    // clamped at 0. For example, 3 reviewed with a current card gives 2 done.
                    int done = deck.reviewed - (snapshot.current == null ? 0 : 1);
                    if (done < 0) {
                        done = 0;
                    }
                    int total = deck.total;
                    // The first number shown is done + 1, capped at total. Two done out of 5 shows
                    // 3 and 5, while 5 done out of 5 shows 5 and 5, not 6.
                    Object[] args = {Integer.valueOf(done + 1 > total ? total : done + 1), Integer.valueOf(total)};
                    String progress = StringResources.stringResource(R.string.deck_progress, args, composer);
                    SnackbarHost.text(progress, PaddingModifiers.paddingSides(DefaultPadding.instance, 0.0f, 0.0f, 4.0f, 0.0f, 11), ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(LocalColors.local)).labelLarge, composer, 48, 0, 131064);
                    Arrangements.iconButton(onNext, null, false, null, null, ButtonContents.nextButtonContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15:
                return saveCondition(p1, p2, p3);
            case 16:
                return composeAlertDetails(p1, p2, p3);
            case 17:
                return composeStepCard(p1, p2, p3);
        }
        // Its other kinds moved verbatim to AppComposeContent and kind 21 to LibrarySpanFontLambda, out of the build.
        throw new IllegalStateException("kind " + kind + " is not in the build");
    }
}
