/*
 * Runs one of many unrelated composable bodies, or a few plain callbacks, from a single
 * three-argument invoke, choosing the body by the kind byte. The captured values first and second
 * are cast to different types in each branch, while p1, p2 and p3 usually arrive as a layout
 * scope, the Composer and an int of flags. Most bodies share one shape. They test the flags
 * through shouldExecute and either emit content or call skipToGroupEnd. They open a reusable
 * layout node, creating it while inserting and reusing it otherwise, then set its measure policy,
 * local map, key hash and modifier, emit children, and end the node. Click handlers are cached
 * with rememberedValue and updateRememberedValue and are rebuilt only when the inputs they are
 * keyed on change.
 */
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
     * Chooses which branch of invoke runs. Kinds 14, 15, 16, 17, 20, 22 and 23 go to private
     * methods, and any value without its own case reaches the default sort-chip body.
     */
    public final byte kind;
    /**
     * First captured value. Its type depends on kind, and a value of the wrong type fails with a
     * ClassCastException at that branch's cast rather than here.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first. Some kinds use it as a state object that is
     * read each time the body runs.
     */
    public final Object second;

    /**
     * Takes the arguments in the order first, second, kind, which differs from the field order.
     * Callers must pass the byte last.
     */
    public ComposeContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Renders an alert action as a row: a tinted icon, a 10-unit spacer, and a weighted text
     * column holding the title, an optional body, a summary line, and optional escalation and
     * takeover lines. first must be an AlertAction, reached through a Span cast, and second a
     * Context, used only to build the sound label.
     */
    private final Object composeAlertDetails(Object p1, Object p2, Object p3) {
        Span action = (Span) this.first;
        Context context = (Context) this.second;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        // Calling getClass on the scope throws a NullPointerException when the scope is null, so a
        // missing scope fails here before anything is emitted.
        scope.getClass();
        // When (flags & 17) is exactly 16, shouldExecute is asked with false; for any other value
        // it is asked with true. flags & 1 is passed in both cases. If the answer is false,
        // nothing below is emitted and control goes to skipToGroupEnd.
        if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
            VerticalAlignment centerVertically = TextStyles.centerVertically;
            RowMeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            // Long.hashCode folds the 64-bit key to an int by XOR-ing its high and low halves. For
            // example, 0x1_0000_0002 gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localValues = composer.currentCompositionLocalMap();
            DefaultPadding modifier = DefaultPadding.instance;
            Modifier2 rowModifier = ComposeLayout.materialize(composer, modifier);
            Constants.DEFAULT_VALUE.getClass();
            // Every startReusableNode in this class is paired with an end(true) later on. The two
            // closing calls at the end of this method must stay in step with the two nodes opened
            // here.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            UiNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            // While inserting, a fresh node is made from the shared factory. On later passes the
            // node already in that position is reused. Either way the setters that follow run
            // every time, so a changed policy or modifier reaches a reused node.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node is configured in a fixed order: measure policy, then local map, then key
            // hash (set and then applied), then modifier.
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
            // A 20-unit icon tinted with the theme's primary colour, followed by a 10-unit
            // horizontal spacer that separates it from the text column.
            TintedIcon.show(icon, null, ModifierWeight.size(modifier, 20.0f), tint, composer, 432, 0);
            FrameSender.spacer(composer, ModifierWeight.width(modifier, 10.0f));
            // The text column takes a weight of 1.0 inside the row, so its width comes from the
            // space the icon and spacer leave.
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
            // The inner column hands its key hash to a helper that also receives the setter,
            // instead of the inline set-and-apply pair used for the outer row.
            ComposeSlotTable.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            AlertAction alert = (AlertAction) action;
            String title = alert.title;
            // The title style is bodyMedium copied with a bold weight. The remaining arguments
            // keep the style's other values.
            TextStyleSpec titleStyle = TextStyleSpec.copyWith(ComposeSetters.typography(composer).bodyMedium, 0L, 0L, FontWeight.bold, null, 0L, 0, 0L, null, 16777211);
            SnackbarHost.text(title, null, ComposeSetters.colors(composer).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            // A body line appears only when the text is not blank. Each branch opens and closes
            // its own replace group, the empty one included, so both outcomes leave a balanced
            // start and end pair.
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
            // The summary formats two arguments into the string resource: the label for the
            // alert's sound and its duration in seconds.
            String summary = StringResources.stringResource(R.string.action_alert_summary, new Object[]{AppUiHelpers.alertSoundLabel(context, alert.sound), alert.durationSeconds}, composer);
            TextStyleSpec summaryStyle = ComposeSetters.typography(composer).bodySmall;
            SnackbarHost.text(summary, null, ComposeSetters.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            Escalation escalation = alert.escalation;
            // With no escalation, only an empty group is emitted. The escalation line is skipped
            // entirely, not shown blank.
            if (escalation == null) {
                composer.startReplaceGroup(-630072647);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-630072646);
                // everySeconds / 60 is integer division, so 90 seconds shows as 1 and anything
                // under 60 shows as 0. rounds is passed through unchanged.
                String escalationText = StringResources.stringResource(R.string.action_alert_escalates, new Object[]{escalation.everySeconds / 60, escalation.rounds}, composer);
                TextStyleSpec escalationStyle = ComposeSetters.typography(composer).bodySmall;
                SnackbarHost.text(escalationText, null, ComposeSetters.colors(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, escalationStyle, composer, 0, 0,
                        131066);
                composer.end(false);
            }
            // The takeover line is a fixed string with no arguments, shown only when the takeover
            // flag is true.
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
            // The first end(true) closes the text column and the second closes the row. They run
            // innermost first, mirroring the order in which the two nodes were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one step as an optional heading, a "when" column showing the step's condition or an
     * "always" row, and a "then" column listing the step's actions or a hint when there are none.
     * first must be a Line and second a Context, which is passed to each action item.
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
            // The heading is emitted only for a non-blank title. A blank title still emits an
            // empty replace group so the two branches stay balanced.
            if (!StringUtils.isBlank(title)) {
                composer.startReplaceGroup(99258667);
                String heading = step.title;
                // The style is titleMedium on the ThemeColors consumed from LocalColors.local. The
                // colour is onSurface on the LocalDimens consumed from LocalSpacing.local.
                TextStyleSpec headingStyle = ((ThemeColors) composer.consume(LocalColors.local)).titleMedium;
                SnackbarHost.text(heading, null, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer,
                        0, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(99457067);
                composer.end(false);
            }
            // The "when" column puts 4 units of space between its children and aligns them at the
            // start.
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
            // A step with no condition gets a fixed "always" row built from an icon and a string
            // resource. Otherwise the condition node renders the condition itself.
            if (condition == null) {
                composer.startReplaceGroup(753312065);
                ComposeUiUtils.LabelRow(new ConditionData(PaddingModifiers.alwaysIcon(), StringResources.stringResource(R.string.condition_always, composer)), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(753447814);
                AppConditionUtilKt.ConditionNode(condition, null, null, Composer.of(composer), 8, 6);
                composer.end(false);
            }
            // This end(true) closes the "when" column before the "then" column opens, so the two
            // columns become siblings rather than nested.
            composer.end(true);
            // The "then" column uses 8 units of spacing, twice the "when" column's, and reuses the
            // same start alignment and base modifier.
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
            // An empty action list shows a hint text instead of items. Each action is otherwise
            // cast to Span and rendered in list order with the captured Context.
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
            // Closes the actions column, which is the last node this method opened.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a sharing settings section: a description, a fixed "messages" switch row, and one
     * switch row for each SharingTool entry. first is a Context used by the per-row toggles, and
     * second is a state whose value is a Map from SharingTool to Boolean.
     */
    private final Object composeAiSharing(Object p1, Object p2, Object p3) {
        Context context = (Context) this.first;
        AnimatedState enabledState = (AnimatedState) this.second;
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
            String description = StringResources.stringResource(R.string.settings_ai_sharing_desc, composer);
            TextStyleSpec descriptionStyle = ((ThemeColors) composer.consume(LocalColors.local)).bodySmall;
            long descriptionColor = ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant;
            // The description gets 4 units of horizontal padding and no vertical padding.
            SnackbarHost.text(description, PaddingModifiers.paddingSymmetric(DefaultPadding.instance, 4.0f, 0.0f, 2), descriptionColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer,
                    48, 0, 131064);
            ImageVector messagesIcon = MessageIcons.messagesIcon();
            String messagesTitle = StringResources.stringResource(R.string.ai_share_messages, composer);
            String messagesWhy = StringResources.stringResource(R.string.ai_share_messages_why, composer);
            // The messages toggle is created only when its slot is empty and is never rebuilt
            // afterwards, because the lambda captures nothing but its kind byte.
            Object messagesToggle = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (messagesToggle == empty) {
                messagesToggle = new CallbackLambda((byte) 15);
                composer.updateRememberedValue(messagesToggle);
            }
            Callback onMessagesToggle = (Callback) messagesToggle;
            // The messages row always passes true and false to ToggleAction, while the category
            // rows pass their own enabled value and true.
            CurrentDate.switchRow(messagesIcon, messagesTitle, messagesWhy, SettingsComponentsKt.ToggleAction(onMessagesToggle, true, false), null, false, false, false, AppUiHelpers.aiShareTrailing, composer, 100663296, 240);
            // The rows follow the declaration order of SharingTool entries, and the state value is
            // read fresh for each row.
            for (SharingTool category : (Iterable<SharingTool>) SharingTool.entries) {
                Boolean stored = (Boolean) ((Map) enabledState.getValue()).get(category);
                // A category missing from the map falls back to its defaultEnabled value. With an
                // empty map, every row shows its default.
                boolean enabled = stored != null ? stored.booleanValue() : category.defaultEnabled;
                ImageVector icon;
                // The icon is picked by ordinal, so reordering SharingTool entries moves icons
                // between rows unless this switch is updated in step.
                switch (category.ordinal()) {
                    case 0:
                        icon = ComposableLambdas.calendarIcon();
                        break;
                    case 1:
                        icon = AuthStatusChecker.sharingIcon();
                        break;
                    case 2:
                        icon = StringResources.sharingIcon();
                        break;
                    case 3:
                        icon = IconSet.sharingIcon();
                        break;
                    case 4:
                        icon = IconCatalog.sharingIcon();
                        break;
                    case 5:
                        icon = IconLibrary.sharingIcon();
                        break;
                    case 6:
                        icon = VectorIcons.sharingIcon();
                        break;
                    case 7:
                        {
                            // Built once and cached
                            icon = ComposableLambdas.contentPasteIcon;
                            // A cached icon is used as is. Otherwise the path is built once,
                            // stored in the static field, and reused on later passes and rows.
                            if (icon != null) {
                                break;
                            }
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidFill fill = new SolidFill(Colors.black);
                            PathCommands path = new PathCommands((byte) 2);
                            path.moveTo(19.0f, 2.0f);
                            path.horizontalLineToRelative(-4.18f);
                            path.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                            path.curveToRelative(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
                            path.lineTo(5.0f, 2.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.verticalLineToRelative(16.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(14.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(21.0f, 4.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(12.0f, 2.0f);
                            path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                            path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                            path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                            path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                            ComposeSlotTable.moveAndLine(path, 19.0f, 20.0f, 5.0f, 20.0f);
                            path.lineTo(5.0f, 4.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineToRelative(10.0f);
                            path.lineTo(17.0f, 4.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(16.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
                            icon = builder.build();
                            ComposableLambdas.contentPasteIcon = icon;
                            break;
                        }
                    case 8:
                        icon = StepCards.sharingIcon();
                        break;
                    case 9:
                        icon = NetworkRows.sharingIcon();
                        break;
                    // An ordinal above 9 goes to noWhenBranchMatched, so adding a SharingTool
                    // entry requires a new case here as well.
                    default:
                        Exceptions.noWhenBranchMatched();
                        return null;
                }
                // The title and description come from resource ids held on the enum entry itself.
                String title = StringResources.stringResource(category.titleRes, composer);
                String categoryDescription = StringResources.stringResource(category.descriptionRes, composer);
                // The non-short-circuit | runs both checks on every pass. The toggle is rebuilt
                // when the Context instance or the category's ordinal changes.
                boolean changed = composer.changedInstance(context) | composer.changed(category.ordinal());
                Object toggle = composer.rememberedValue();
                if (changed || toggle == empty) {
                    // Each row's toggle captures the Context and its own category, so a tap acts
                    // on that category only.
                    toggle = new ContextLambda(context, category, (byte) 23);
                    composer.updateRememberedValue(toggle);
                }
                Callback onToggle = (Callback) toggle;
                // enabled is passed both into the toggle action and as a separate row argument.
                // The trailing content is remembered under a fixed key with a lambda that captures
                // the category.
                CurrentDate.switchRow(icon, title, categoryDescription, SettingsComponentsKt.ToggleAction(onToggle, enabled, true), null, enabled, false, false,
                        ComposableLambdas.remember(1367628774, new CategoryLambda(category, (byte) 8), composer), composer, 100663296, 208);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one filter chip per WeatherCategory entry. first is the Set of selected entries and
     * second is the callback a chip click invokes with its own entry.
     */
    private final Object composeSetToggles(Object p1, Object p2, Object p3) {
        Set selected = (Set) this.first;
        Transformer onToggle = (Transformer) this.second;
        Object scope = p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
            // One chip per WeatherCategory entry. Membership in the captured set decides whether it
            // shows as selected.
            for (WeatherCategory option : (Iterable<WeatherCategory>) WeatherCategory.entries) {
                boolean contains = selected.contains(option);
                // The click lambda is rebuilt when the callback instance or the entry's ordinal
                // changes. Otherwise the remembered one is reused.
                boolean changed = composer.changed(onToggle) | composer.changed(option.ordinal());
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerEmpty.empty) {
                    onClick = new CallbackPairLambda(onToggle, option, (byte) 25);
                    composer.updateRememberedValue(onClick);
                }
                // The chip label is remembered under a fixed key with a lambda that captures only
                // the entry.
                Chips.filterChip(contains, (Action) onClick, ComposableLambdas.remember(1399372251, new OptionLabelLambda(option, (byte) 4), composer), null, false, null, null, null,
                        null, composer, 384, 4088);
            }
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
        // getClass throws on a null composeStep or updated before anything is saved. previous is
        // not checked and may be null.
        composeStep.getClass();
        updated.getClass();
        // The plan, the step and the key all come from the UiStateLoading captured in second. The
        // key is the name of its style.
        Plan parameter = input.plan;
        Line step = input.line;
        String key = input.style.getName();
        repositoryInput.getClass();
        step.getClass();
        key.getClass();
        // The repository updates the entry for this plan and step using a lambda that holds the
        // key, previous, composeStep and updated. refresh on the DialogViewModel is called only
        // after updateEntry returns.
        PlanRepository.INSTANCE.updateEntry(parameter, step, new StepUpdateLambda(key, previous, composeStep, updated));
        repositoryInput.refresh();
        return unit;
    }

    /**
     * Emits a filter chip for each long in DurationOptions.values. first holds the currently
     * selected value, or null, and second is the state that a chip click writes through.
     */
    private final Object composeWeekdayChips(Object p1, Object p2, Object p3) {
        Long selected = (Long) this.first;
        MutableState2 state = (MutableState2) this.second;
        Object scope = p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
            Iterator iterator = DurationOptions.values.iterator();
            while (iterator.hasNext()) {
                long value = ((Number) iterator.next()).longValue();
                // A chip is selected only when the captured value is non-null and numerically
                // equal. For example, selected 30 marks only the 30 chip, and null marks none.
                boolean isSelected = selected != null && selected.longValue() == value;
                // The click lambda is keyed on the value alone. It is built with the state
                // captured at the time it is first created.
                boolean changed = composer.changed(value);
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposerEmpty.empty) {
                    onClick = new DurationSelectLambda(value, state);
                    composer.updateRememberedValue(onClick);
                }
                // The label lambda captures only the value and is remembered under a fixed key.
                Chips.filterChip(isSelected, (Action) onClick, ComposableLambdas.remember(-1937211619, new DurationLabelLambda(value), composer), null, false, null, null, null, null, composer,
                        384, 4088);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a Modifier2, not Unit. It remembers a coroutine scope and a press state that starts
     * as null, keeps the newest callback in an updated state, registers a disposable effect keyed
     * on the key, and builds a pointer-input modifier around a handler that captures all of these.
     * first must be a GestureCallback and second a GestureKey.
     */
    private final Object composePointerModifier(Object p1, Object p2, Object p3) {
        GestureCallback callback = (GestureCallback) this.first;
        GestureKey key = (GestureKey) this.second;
        Modifier2 receiver = (Modifier2) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        // This replace group wraps every remembered slot below and is closed just before the
        // result is returned.
        composer.startReplaceGroup(-102778667);
        Object rememberedScope = composer.rememberedValue();
        Object empty = ComposerEmpty.empty;
        if (rememberedScope == empty) {
            // The coroutine scope is created once, on the first pass, and then reused. The handler
            // captures this same scope.
            rememberedScope = Effects.createScope(composer);
            composer.updateRememberedValue(rememberedScope);
        }
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == empty) {
            // The press state starts as null and is shared by the disposer and the handler.
            rememberedState = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState2 pressState = (MutableState2) rememberedState;
        // The callback is wrapped in a state that is updated on each pass. The handler captures
        // the state rather than the callback, so a new callback by itself does not force a new
        // handler.
        MutableState2 callbackState = StateFactory.rememberUpdatedState(callback, composer);
        boolean keyChanged = composer.changed(key);
        Object disposer = composer.rememberedValue();
        // The disposer is rebuilt whenever the key changes, and disposableEffect is keyed on the
        // same key.
        if (keyChanged || disposer == empty) {
            disposer = new DisposeLambda(pressState, key, (byte) 24);
            composer.updateRememberedValue(disposer);
        }
        Effects.disposableEffect(key, (Transformer) disposer, composer);
        // The handler is rebuilt when the scope instance, the key or the callback state changes.
        // The | runs all three checks every time.
        boolean changed = composer.changedInstance(scope) | composer.changed(key) | composer.changed(callbackState);
        Object rememberedHandler = composer.rememberedValue();
        if (changed || rememberedHandler == empty) {
            rememberedHandler = new PointerHandler(scope, pressState, key, callbackState);
            composer.updateRememberedValue(rememberedHandler);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
        // pointerInput is keyed by the key and starts from DefaultPadding.instance.
        Modifier2 result = PointerInputs.pointerInput(DefaultPadding.instance, key, handler);
        composer.end(false);
        return result;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        String str = null;
        UiNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
        DefaultPadding modifier = DefaultPadding.instance;
        Object empty = ComposerEmpty.empty;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Emits one filter chip per LabeledOption. The chip whose value is held in the
            // selection state is marked selected, and a click stores that option's value.
            case 0: {
                Iterable options = (List) first;
                AnimatedState selection = (MutableState2) second;
                Object scope = p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    for (LabeledOption pair : (Iterable<LabeledOption>) options) {
                        Object option = pair.value;
                        String label = pair.label;
                        // Selection is compared with ==, not equals, so an option matches only
                        // when it is the same instance as the value in the state.
                        boolean selected = selection.getValue() == option;
                        // The click lambda depends on the option only, not on the
                        // selection state it writes to.
                        boolean changed = composer.changed(option);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == ComposerEmpty.empty) {
                            onClick = new OptionSelectLambda(option, selection, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Chips.filterChip(selected, (Action) onClick, ComposableLambdas.remember(-1504132608, new TextLambda(label, (byte) 2), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a single label: a date prompt while the state is true, and otherwise a time
            // prompt with the picker's hour and minute.
            case 1: {
                androidx.compose.material3.TimePickerState time = (androidx.compose.material3.TimePickerState) first;
                AnimatedState pickingDate = (MutableState2) second;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    String label;
                    if (((Boolean) pickingDate.getValue()).booleanValue()) {
                        label = CanvasUtils.groupString(composer, 2140205363, R.string.acontent_countdown_pick_date, composer, false);
                    } else {
                        composer.startReplaceGroup(2140207945);
                        // %02d pads each part to two digits, so hour 9 and minute 5 format as
                        // "09:05".
                        label = StringResources.stringResource(R.string.acontent_countdown_pick_time, new Object[]{String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(time.getHour()), Integer.valueOf(time.getMinute())}, 2))}, composer);
                        composer.end(false);
                    }
                    SnackbarHost.text(label, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows the picked contact's name, or a fallback string, followed by a 12-unit spacer
            // and a text button that uses the launcher.
            case 2: {
                androidx.activity.result.ActivityResultLauncher sender = (androidx.activity.result.ActivityResultLauncher) first;
                MutableState2 contactState = (MutableState2) second;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    ContactInfo contact = (ContactInfo) contactState.getValue();
                    if (contact != null) {
                        str = contact.name;
                    }
                    // A null contact and a contact with a null name both fall through to the
                    // fallback string.
                    if (str == null) {
                        str = CanvasUtils.groupString(composer, 902344865, R.string.acontent_no_contact, composer, false);
                    } else {
                        composer.startReplaceGroup(902344152);
                        composer.end(false);
                    }
                    SnackbarHost.show(str, null, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(LocalColors.local)).bodyLarge, composer, 0, 0, 131066);
                    CurrentDate.spacer(composer, ModifierExtensions.height(modifier, 12.0f));
                    // The click lambda is rebuilt only when the launcher instance changes. The
                    // button label reads the contact state through its own remembered lambda.
                    boolean changed = composer.changedInstance(sender);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new SenderLambda(sender, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeLayout.textButton((Action) onClick, null, false, null, null, null, null, ComposableLambdas.remember(1978150040, new StateLabelLambda(contactState, (byte) 12), composer), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Inside a column with 12-unit spacing, shows either a summary card or a section
            // holding the message, then an optional placeholder driven by the planner's flag.
            case 3: {
                String message = (String) first;
                PlannerState source = (PlannerState) second;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    ColumnMeasurePolicy columnPolicy = ColumnPolicy.columnMeasurePolicy(new PaddingSpec(12.0f, new Check((byte) 2)), TextStyles.start, composer, 6);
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
                    NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(ComposeSetters.setLocalMap, composer, localValues);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeSetters.setKeyHash, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(ComposeSetters.setModifier, composer, columnModifier);
                    // A null or blank message shows the summary card for the captured
                    // PlannerState. Any other text is shown in a PlannerSection.
                    if (message == null || StringUtils.isBlank(message)) {
                        composer.startReplaceGroup(-307026068);
                        PlannerComponents.SummaryCard(source, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-307109210);
                        PlannerComponents.PlannerSection(message, null, null, null, null, null, null, composer, 0, 126);
                        composer.end(false);
                    }
                    Boolean approved = source.flag;
                    // Both branches open a replace group, and the shared end(false) that follows
                    // closes whichever one was opened. The placeholder is emitted only when the
                    // flag is non-null.
                    if (approved == null) {
                        composer.startReplaceGroup(-306582738);
                    } else {
                        composer.startReplaceGroup(-306582737);
                        PlannerComponents.PulsingPlaceholder(0, composer, approved);
                    }
                    composer.end(false);
                    // Closes the column node opened at the top of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // No composition happens here. The captured callback, second and the continuation in
            // p3 go to invokeWith, and p1 must be a Throwable or null, or the cast fails.
            case 4: {
                Transformer callback = (Transformer) first;
                Throwable error = (Throwable) p1;
                AuthStatusChecker.invokeWith(callback, second, (kotlin.coroutines.Continuation) p3);
                return unit;
            }
            // Shows a header row with a calendar icon and a bold heading, then the events from the
            // state. A null value shows a circular progress indicator, an empty list shows a
            // "nothing scheduled" text, and otherwise a column of event rows is shown.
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
                    // The header row spaces its children 8 units apart, centres them vertically,
                    // and fills the full width.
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
                    // Only one end(true) closes a node at the end of this branch, and that one
                    // belongs to the outer column, so the header row has to be closed inside this
                    // helper call before the events part begins.
                    LayoutHelpers.endNodeThenSpacer(composer, true, modifier, 12.0f, composer);
                    List events = (List) eventsState.getValue();
                    if (events == null) {
                        composer.startReplaceGroup(822817724);
                        // The progress indicator sits centred in a full-width box 60 units tall,
                        // drawn as a 24-unit circle with a 2.5 stroke.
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
                        // end(true) closes the box node and end(false) closes the replace group
                        // for the null case.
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
                            // The list node's modifier is handed to this helper together with the
                            // setter and a group key, instead of being set through NodeUpdater as
                            // the other nodes are. The helper returns an iterator over the events.
                            Iterator iterator = LayoutHelpers.iterateChildren(composer, listModifier, setModifier, -2094910279, events);
                            while (iterator.hasNext()) {
                                CalendarRows.eventRow((CalendarEvent) iterator.next(), composer, 0);
                            }
                            // Three end(false) calls in this branch close the group opened inside
                            // the helper, the non-empty group and the non-null group, with the
                            // list node's end(true) in between.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows deck progress as a position out of the total, followed by a next button that
            // runs the captured action.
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
                    // The shown position is done + 1, capped at the total. With done 4 and total 5
                    // it shows 5 of 5, and with done 5 and total 5 it still shows 5, not 6.
                    Object[] args = {Integer.valueOf(done + 1 > total ? total : done + 1), Integer.valueOf(total)};
                    String progress = StringResources.stringResource(R.string.deck_progress, args, composer);
                    SnackbarHost.text(progress, PaddingModifiers.paddingSides(DefaultPadding.instance, 0.0f, 0.0f, 4.0f, 0.0f, 11), ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(LocalColors.local)).labelLarge, composer, 48, 0, 131064);
                    Arrangements.iconButton(onNext, null, false, null, null, ButtonContents.nextButtonContent, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Lists a row for each network service except Sync, along with its count from the
            // captured map. Some rows get expandable details that are shown or hidden by the
            // network state.
            case 13: {
                LinkedHashMap map = (LinkedHashMap) first;
                MutableState2 networkState = (MutableState2) second;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                int changedFlags = flags;
                // When flags & 6 is zero, the scope check adds 4 if the scope changed and 2 if
                // not. For example, flags 16 with an unchanged scope gives 18, and 18 & 19 equals
                // 18, so shouldExecute is asked with false.
                if ((flags & 6) == 0) {
                    if (composer.changed(scope)) {
                        changedFlags |= 4;
                    } else {
                        changedFlags |= 2;
                    }
                }
                if ((changedFlags & 19) != 18 ? composer.shouldExecute(changedFlags & 1, true) : composer.shouldExecute(changedFlags & 1, false)) {
                    SnackbarHost.text(StringResources.stringResource(R.string.net_section_desc, composer), PaddingModifiers.paddingSymmetric(modifier, 4.0f, 0.0f, 2), ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(LocalColors.local)).bodySmall, composer, 48, 0, 131064);
                    // Filtering happens on every pass into a new list. The rows are then walked by
                    // index.
                    ArrayList list = new ArrayList();
                    Iterator iterator = NetworkService.ALL.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // NetworkService.Sync never gets a row. Every other entry keeps its declared
                        // order.
                        if (((NetworkService) next) != NetworkService.Sync) {
                            list.add(next);
                        }
                    }
                    int size = list.size();
                    int position = 0;
                    while (position < size) {
                        Object element = list.get(position);
                        position++;
                        NetworkService network = (NetworkService) element;
                        // The settings are read from the state separately for each row, and each
                        // row's count defaults to 0 when the map has no entry for it.
                        NetworkSettings state = (NetworkSettings) networkState.getValue();
                        Integer count = (Integer) map.get(network);
                        NetworkRows.networkRow(network, state, count == null ? 0 : count.intValue(), false, composer, 64, 8);
                        int ordinal = network.ordinal();
                        ComposableHost details;
                        // Details are chosen by ordinal: 0 uses a shared content value, 4 uses a
                        // remembered lambda holding the map and the state, and every other ordinal
                        // gets no details.
                        if (ordinal != 0) {
                            if (ordinal != 4) {
                                composer.startReplaceGroup(1732004626);
                                composer.end(false);
                                details = null;
                            } else {
                                composer.startReplaceGroup(1731837351);
                                details = ComposableLambdas.remember(-1792186512, new NetworkDetailsLambda(map, networkState, (byte) 0), composer);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(1731763199);
                            composer.end(false);
                            details = AppUiHelpers.networkDetails;
                        }
                        // Details are wrapped in an animated visibility that expands and fades in,
                        // or shrinks and fades out, following isVisible for that network. Rows
                        // without details emit only an empty group.
                        if (details != null) {
                            composer.startReplaceGroup(1732070626);
                            VisibilityAnimations.animatedVisibility(scope, ((NetworkSettings) networkState.getValue()).isVisible(network), null, Transitions.expandVertically(null, 15).plus(Transitions.fadeIn(null, 3)), Transitions.shrinkVertically(null, 15).plus(Transitions.fadeOut(null, 3)), null, ComposableLambdas.remember(453395870, new ContentWrapperLambda(details, (byte) 2), composer), composer, (changedFlags & 14) | 1600512, 18);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1732336823);
                            composer.end(false);
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows one plan row for the trimmed query, with a click that uses the search
            // callback.
            case 19: {
                Transformer onSearch = (Transformer) first;
                AnimatedState queryState = (AnimatedState) second;
                Object scope = p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    String query = StringUtils.trim((String) queryState.getValue()).toString();
                    // The click lambda captures the query state object, not the trimmed text, and
                    // is rebuilt when either the callback or the state changes.
                    boolean changed = composer.changed(onSearch) | composer.changed(queryState);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new CallbackPairLambda(onSearch, queryState, (byte) 17);
                        composer.updateRememberedValue(onClick);
                    }
                    SearchComposables.PlanRowItem(query, (Action) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits an assist chip for each CapabilityCheck, in the collection's iteration order,
            // with a shared icon and a 1-unit border in the outline colour.
            case 6: {
                Collection checks = (Collection) first;
                Transformer onSelect = (Transformer) second;
                Object scope = p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    for (CapabilityCheck check : (Collection<CapabilityCheck>) checks) {
                        // Each chip's click is keyed on the callback and on the check's ordinal,
                        // and is built to hand that check to the callback.
                        boolean changed = composer.changed(onSelect) | composer.changed(check.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new CapabilityToggleLambda(onSelect, check, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Chips.assistChip((Action) onClick, ComposableLambdas.remember(753861501, new CapabilityContentLambda(check, (byte) 0), composer), null, false, AppUiHelpers.capabilityIcon, null, null, null, ChipDefaults.border(1.0f, ((LocalDimens) composer.consume(LocalSpacing.local)).outline), composer, 24624, 1516);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a single text button with fixed content. Its click lambda holds the handler
            // and the completion callback.
            case 7: {
                RequestHandler handler = (RequestHandler) first;
                Callback onDone = (Callback) second;
                Object scope = p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    // The click lambda is rebuilt when the handler instance or the callback
                    // changes.
                    boolean changed = composer.changedInstance(handler) | composer.changed(onDone);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new RequestLambda(handler, onDone, (byte) 2);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeLayout.textButton((Action) onClick, null, false, null, null, null, null, Arrangements.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Places a condition node inside a row, weighted to 1.0 so that it fills the remaining
            // width.
            case 8: {
                StyleNode condition = (StyleNode) first;
                Transformer onEdit = (Transformer) second;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                // These are the same scope-change bits as in kind 13. They are added only when
                // flags & 6 is zero, and then tested with the 19 and 18 masks.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(scope) ? 2 : 4;
                }
                if ((flags & 19) != 18 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    // The edit callback is passed only for conditions the editor supports. Other conditions get null.
                    AppConditionUtilKt.ConditionNode(condition, UiModifiers.wrap(scope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true)), PlanUiHelpers.isSupportedCondition(condition) ? onEdit : null, Composer.of(composer), 8, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Fills a remembered PathCollector through the captured builder, then renders it into
            // the captured path.
            case 9: {
                Transformer builder = (Transformer) first;
                androidx.compose.ui.graphics.Path path = (androidx.compose.ui.graphics.Path) second;
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    Object remembered = composer.rememberedValue();
                    // The collector is created once and reused on every later pass.
                    if (remembered == empty) {
                        remembered = new PathCollector();
                        composer.updateRememberedValue(remembered);
                    }
                    PathCollector collector = (PathCollector) remembered;
                    // Clearing before the builder runs stops items from earlier passes from piling
                    // up. Without it, each recomposition would append a second copy.
                    collector.items.clear();
                    builder.invoke(collector);
                    collector.render(path, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows a full-width row of two text buttons spaced 8 units apart: the leading one
            // runs the captured action, and the trailing one acts on the captured state.
            case 12: {
                Action onLeading = (Action) first;
                MutableState2 state = (MutableState2) second;
                Object scope = p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    Modifier2 fullWidth = ModifierExtensions.fillMaxWidth(modifier, 1.0f);
                    RowMeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(new PaddingSpec(8.0f, new Check((byte) 2)), TextStyles.centerVertically, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.currentCompositionLocalMap();
                    Modifier2 rowModifier = ComposeLayout.materialize(composer, fullWidth);
                    Constants.DEFAULT_VALUE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(ComposeSetters.setLocalMap, composer, localValues);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(ComposeSetters.setKeyHash, composer, keyHashValue);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(ComposeSetters.setModifier, composer, rowModifier);
                    ComposeLayout.textButton(onLeading, null, false, null, null, null, null, DialogButtonContents.leadingButtonContent, composer, 805306368, 510);
                    // The trailing click lambda is rebuilt only when the state object changes.
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new StateToggle(state, (byte) 23);
                        composer.updateRememberedValue(onClick);
                    }
                    ComposeLayout.textButton((Action) onClick, null, false, null, null, null, null, DialogButtonContents.trailingButtonContent, composer, 805306368, 510);
                    // Closes the row node, which is the only node this branch opens.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14:
                return composeAiSharing(p1, p2, p3);
            case 15:
                return saveCondition(p1, p2, p3);
            case 23:
                return composeSetToggles(p1, p2, p3);
            case 16:
                return composeAlertDetails(p1, p2, p3);
            case 17:
                return composeStepCard(p1, p2, p3);
            case 20:
                return composeWeekdayChips(p1, p2, p3);
            case 22:
                return composePointerModifier(p1, p2, p3);
            // Used for every kind without its own case, for example 10, 11 and 21. Emits one
            // filter chip per sort choice and marks the current choice as selected.
            default: {
                SortOption sort = (SortOption) first;
                IntCallback onSelect = (IntCallback) second;
                Object scope = p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if ((flags & 17) != 16 ? composer.shouldExecute(flags & 1, true) : composer.shouldExecute(flags & 1, false)) {
                    Iterator iterator = SortOption.choices.iterator();
                    while (iterator.hasNext()) {
                        int choice = ((Number) iterator.next()).intValue();
                        Integer current;
                        int selectedValue;
                        // The selected value is the sort's value when both the sort and its value
                        // are non-null, and otherwise the first choice. With choices 5, 10 and 20
                        // and a null sort, the 5 chip is selected. An empty list never reaches
                        // this fallback, because the loop body doesn't run.
                        if (sort != null && (current = sort.value) != null) {
                            selectedValue = current;
                        } else {
                            selectedValue = ((Number) CollectionUtils.first(SortOption.choices)).intValue();
                        }
                        boolean selected = selectedValue == choice;
                        // Each chip's click lambda is keyed on the callback and on its choice, and
                        // is built to pass that int to the callback.
                        boolean changed = composer.changed(onSelect) | composer.changed(choice);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new IntSelectLambda(onSelect, choice, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        Chips.filterChip(selected, (Action) onClick, ComposableLambdas.remember(1581860597, new IntLabelLambda(choice, (byte) 4), composer), null, false, null, null, null, null, composer, 384, 4088);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
