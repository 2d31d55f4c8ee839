/*
 * A single Function2 implementation that serves many small callbacks, chosen by a one-byte variant
 * and fed two captured values, first and second. Most variants treat invoke's arguments as a
 * Composer and an Integer of change flags. They either delegate to a composable in another class
 * or emit layout nodes inline, such as a search row, a sign-out choice list, an account header, a
 * confirm button and an offline notice. Variant 11 instead records expand state in a map. Variant
 * 12 routes captured text and hints to a calculator, a reminder plan, a calendar event, a timer or
 * an alarm, and returns a result object instead of Unit.
 */
package unnamed;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import android.content.Context;

import com.sepamo.app.R;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * One instance holds one behaviour for its lifetime, because variant, first and second are final
 * and are set only in the constructors.
 */
public final class ComposeLambda4 implements Function2 {
    /**
     * Selects the branch in invoke; any value without its own case falls to the default branch,
     * which renders a sheet header.
     */
    public final byte variant;
    /**
     * Second captured value; its expected type depends on variant, for example an Action in cases
     * 0 and 18, a String in cases 11 and 15, a ContentBase in case 12.
     */
    public final Object second;
    /**
     * First captured value, cast in invoke to the type the chosen variant needs; a mismatched type
     * fails with ClassCastException only when invoke runs.
     */
    public final Object first;

    /**
     * Stores the captured pair and the variant as given; nothing is validated here.
     */
    public ComposeLambda4(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the three-argument constructor; the flags argument is not stored, so instances built
     * either way behave the same.
     */
    public ComposeLambda4(Object first, Object second, int flags, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the variant to 18, which is the case that reads second as an Action and first as
     * ComposableContent, matching this constructor's parameter types.
     */
    public ComposeLambda4(Action second, ComposableContent first, int flags) {
        this.variant = 18;
        this.second = second;
        this.first = first;
    }


    /**
     * Backs variant 27: forwards the captured banner state and action to BannerViews.banner with
     * freshly computed change flags, ignoring the caller's flags value beyond its type check.
     */
    private final Object banner(Object arg, Object flagsArg) {
        BannerState state = (BannerState) this.first;
        Action action = (Action) this.second;
        Composer composer = (Composer) arg;
        ((Integer) flagsArg).getClass();
        BannerViews.banner(state, action, composer, ComposerImpl.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Backs variant 28 in the same shape as banner, but with a SheetState and
     * SheetViews.sheetContent.
     */
    private final Object sheetContent(Object arg, Object flagsArg) {
        SheetState state = (SheetState) this.first;
        Action action = (Action) this.second;
        Composer composer = (Composer) arg;
        ((Integer) flagsArg).getClass();
        SheetViews.sheetContent(state, action, composer, ComposerImpl.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
    /**
     * Dispatches on variant; for composable variants o is the Composer and o1 the Integer flags,
     * while variants 11 and 12 read o and o1 as plain data.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // Values used by several cases are read once here: the empty modifier as the base for new
        // modifiers, the empty-slot marker for remembered values, and the node factory for
        // emitting layout nodes.
        byte variant = this.variant;
        EmptyModifier root = EmptyModifier.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        NodeFactory factory = ComposeDefaults.nodeFactory;
        // Case order in the source does not matter; each case ends in a return, so no branch falls
        // through to the next.
        switch (variant) {
            case 0:
                {
                    // Delegates to DialogViews.dialog with the captured model and action; the
                    // incoming flags are only type-checked, not forwarded.
                    DialogModel model = (DialogModel) first;
                    Action action = (Action) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    DialogViews.dialog(model, action, composer, ComposerImpl.updateChangedFlags(9));
                    return unit;
                }
            case 2:
                {
                    // VoiceLauncher is the build's HapticFeedback: HomeComponentsKt.SearchBar hands its navigator.
                    androidx.compose.ui.hapticfeedback.HapticFeedback launcher = (androidx.compose.ui.hapticfeedback.HapticFeedback) first;
                    Action onClick = (Action) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    // The skip test takes bit 0 of flags and whether the low two bits differ from
                    // 2; with flags 2 the second argument is false and bit 0 is 0, and with flags
                    // 3 or 0 the second argument is true.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        EmptyModifier base = EmptyModifier.INSTANCE;
                        // A padded row is built: the row policy is computed first, then the
                        // modifier is materialized against the current composer before the node
                        // starts.
                        ComposeModifier modifier = ModifierExtensions.padding(base, 14.0F, 0.0F, 4.0F, 0.0F, 10);
                        VerticalAlignment centered = TextStyles.CENTER_VERTICALLY;
                        MeasurePolicy policy = ColumnLayout.rowPolicy(Arrangement.START, centered, composer, 48);
                        // The compound key hash, current locals and materialized modifier must be
                        // captured before startNode, because they describe the node about to be
                        // emitted.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        ComposeModifier materialized = ComposeLayout.materialize(composer, modifier);
                        DefaultPadding.COMPANION.getClass();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused so that the setters below
                        // update it in place.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Policy, locals, hash and modifier are applied in this order on every
                        // pass, and the hash is also initialised for the node before the modifier
                        // is set.
                        NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(ComposeSetters.SET_LOCALS, composer, locals);
                        Integer hash = hashCode;
                        NodeUpdater.set(ComposeSetters.SET_HASH, composer, hash);
                        NodeUpdater.initHash(composer);
                        NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer, materialized);
                        // Row content is a small search icon tinted with the palette's
                        // onSurfaceVariant, followed by the omnibox hint text in the bodyLarge
                        // style.
                        IconResource searchIcon = NodeUpdater.searchIcon();
                        Provider palette = LocalPalette.CURRENT;
                        long iconColor = ((DimensionsHolder) composer.consume(palette)).onSurfaceVariant;
                        TextStyles2.icon(searchIcon, null, ComposeModifier2.size(base, 18.0F), iconColor, composer, 432, 0);
                        String hint = CanvasUtils.spacedString(10.0F, R.string.home_omnibox_hint, composer, composer,
                                base);
                        TextStyle2 hintStyle = ((ThemeColors) composer.consume(LocalColors.CURRENT)).bodyLarge;
                        long hintColor = ((DimensionsHolder) composer.consume(palette)).onSurfaceVariant;
                        TextStyles3.text(hint, new TextFieldConfig(1.0F, true), hintColor, null, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131064);
                        // The voice button shows unless the settings map holds exactly FALSE for
                        // the voice key; a missing key gives null, which is not equal to FALSE, so
                        // the button still appears.
                        if (!Equality.areEqual( // ColorUtils.areEqual: Kotlin's Intrinsics.areEqual, the build's Equality
                                // VdSettings.FEATURES by VOICE is the build's SettingsMapHolder.aiSharing by AiSharingKind.VOICE.
                                ((Map) FlowBuilder.collectAsState(SettingsMapHolder.aiSharing, composer).getValue())
                                        .get(AiSharingKind.VOICE),
                                Boolean.FALSE)) {
                            // Each branch opens its own replace group with a distinct key, so
                            // switching the button on or off swaps slot content instead of
                            // misaligning the remembered values.
                            composer.startReplaceGroup(231584188);
                            // The click handler is rebuilt when either the launcher or the onClick
                            // instance changed, or when the slot still holds the empty marker on
                            // first composition.
                            boolean changed = composer.changed(launcher) | composer.changedInstance(onClick);
                            Object onVoice = composer.rememberedValue();
                            if (changed || onVoice == empty) {
                                // VoiceCallbacks kind 8 is the build's Handler: a haptic tick, then the click.
                                onVoice = new Handler(launcher, onClick, (byte) 8);
                                composer.updateRememberedValue(onVoice);
                            }
                            Arrangement.iconButton((Action) onVoice, ComposeModifier2.size(base, 40.0F), false, null, null,
                                    PlanAlertIcon.MIC, composer, 1572912, 60);
                            composer.end(false);
                        } else {
                            // The hidden branch still opens and closes a group, so the slot table
                            // keeps the same shape whichever branch ran last.
                            composer.startReplaceGroup(232199228);
                            composer.end(false);
                        }
                        // Closes the row node opened by startNode; the replace group was already
                        // closed inside the branch.
                        composer.end(true);
                    } else {
                        // When the flags allow skipping, the composer jumps past this group and
                        // keeps the previously emitted content.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    InfoMessage profile = (InfoMessage) first;
                    ComposeModifier modifier = (ComposeModifier) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    HomeComponentsKt.InfoBanner(profile, modifier, composer, ComposerImpl.updateChangedFlags(49));
                    return unit;
                }
            case 14:
                {
                    // Renders a scrollable column holding a title, a 12 spacer and a
                    // semantics-wrapped group with two mutually exclusive choice rows, both driven
                    // by the same keepLocal state.
                    String title = (String) first;
                    MutableState2 keepLocal = (MutableState2) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The scroll state is remembered through the composer, so the scroll
                        // position survives recomposition of this lambda.
                        ComposeModifier modifier = ComposeUiHelpers2.verticalScroll(root,
                                ComposeUiHelpers2.rememberScroll(composer), true);
                        VerticalArrangement top = Arrangement.TOP;
                        HorizontalAlignment start = TextStyles.START;
                        ColumnMeasurePolicy policy = VerticalLayout.columnPolicy(top, start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        ComposeModifier materialized = ComposeLayout.materialize(composer, modifier);
                        DefaultPadding.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, policy);
                        NodeSetter setLocals = ComposeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer hash = hashCode;
                        NodeSetter setHash = ComposeSetters.SET_HASH;
                        NodeUpdater.set(setHash, composer, hash);
                        NodeUpdater.initHash(composer);
                        NodeSetter setModifier = ComposeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        TextStyles3.text(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                        UiHelpers.spacer(composer, ComposeModifier2.height(root, 12.0F));
                        // The inner group reuses the setter references captured for the outer
                        // column; its hash goes through HashUpdater.setHash instead of the
                        // set-then-initHash pair used for the outer node.
                        ComposeModifier groupModifier = SemanticsModifiers.semantics(root, false,
                                new SemanticsLambda((byte) 6));
                        ColumnMeasurePolicy groupPolicy = VerticalLayout.columnPolicy(top, start, composer, 0);
                        int groupHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap groupLocals = composer.currentLocals();
                        ComposeModifier groupMaterialized = ComposeLayout.materialize(composer, groupModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, groupPolicy);
                        NodeUpdater.set(setLocals, composer, groupLocals);
                        HashUpdater.setHash(groupHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, groupMaterialized);
                        String keepTitle = StringResources.stringResource(R.string.delete_account_keep_local, composer);
                        String keepDescription = StringResources.stringResource(R.string.settings_sign_out_keep_desc,
                                composer);
                        // The keep row is selected only when the state holds TRUE; a null value
                        // selects neither row, because the remove row needs FALSE.
                        boolean keepSelected = Checks.areEqual((Boolean) keepLocal.getValue(), Boolean.TRUE);
                        // The two remembered slots are read in a fixed order, keep before remove;
                        // swapping the order would hand each row the other's stored callback.
                        Object onKeep = composer.rememberedValue();
                        // The callback is created only when the slot is empty and is not keyed on
                        // anything, so the same lambda, bound to the same keepLocal object, is
                        // reused on every later pass.
                        if (onKeep == empty) {
                            onKeep = new StateResetLambda(keepLocal, (byte) 25);
                            composer.updateRememberedValue(onKeep);
                        }
                        SettingsActionRows.toggleRow(keepTitle, keepDescription, keepSelected, true, (Action) onKeep,
                                composer, 27648);
                        String removeTitle = StringResources.stringResource(R.string.delete_account_remove_local,
                                composer);
                        String removeDescription = StringResources.stringResource(
                                R.string.settings_sign_out_remove_desc, composer);
                        // Reads keepLocal again instead of negating keepSelected, which keeps null
                        // distinct from FALSE.
                        boolean removeSelected = Checks.areEqual((Boolean) keepLocal.getValue(), Boolean.FALSE);
                        Object onRemove = composer.rememberedValue();
                        if (onRemove == empty) {
                            onRemove = new StateResetLambda(keepLocal, (byte) 26);
                            composer.updateRememberedValue(onRemove);
                        }
                        SettingsActionRows.toggleRow(removeTitle, removeDescription, removeSelected, true,
                                (Action) onRemove, composer, 27648);
                        // Two ends are needed: the first closes the inner group node and the
                        // second closes the outer scrolling column.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Delegates to ModifierExtensions.licenseList with the captured metadata and
                    // open callback.
                    LibraryMetadata state = (LibraryMetadata) first;
                    Transformer onOpen = (Transformer) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ModifierExtensions.licenseList(state, onOpen, composer, ComposerImpl.updateChangedFlags(1));
                    return unit;
                }
            case 11:
                {
                    StateStore store = (StateStore) first;
                    String prefix = (String) second;
                    String part = (String) o;
                    boolean visible = (Boolean) o1;
                    part.getClass();
                    // Builds a composite key, so prefix "faq" and part "q1" give "faq:q1"; the
                    // same part under different prefixes gets separate entries.
                    String key = prefix + ":" + part;
                    store.getClass();
                    StateMap expanded = store.expanded;
                    // Visibility is stored as presence: true puts TRUE under the key, false
                    // removes the key instead of storing FALSE.
                    if (visible) {
                        expanded.put(key, Boolean.TRUE);
                    } else {
                        expanded.remove(key);
                    }
                    return unit;
                }
            case 12:
                {
                    Context context = (Context) first;
                    ContentBase payload = (ContentBase) second;
                    String clip = (String) o;
                    CaptureHints hints = (CaptureHints) o1;
                    // Both clip and hints are null-checked up front, so a null argument throws
                    // before any destination is touched.
                    clip.getClass();
                    hints.getClass();
                    Integer minutes = hints.durationMinutes;
                    ReminderDateTime when = hints.start;
                    String text = hints.text;
                    payload.getClass();
                    // The payload must be an AddContentRequest; any other ContentBase subtype
                    // throws ClassCastException here.
                    AddContentRequest target = (AddContentRequest) payload;
                    // Destination ordinals: 0 routes the clip through the target config, 1 saves a
                    // reminder plan, 2 inserts a calendar event, 3 starts a timer, and 4 sets an
                    // alarm. Any of paths 1 to 4 that does not return ends in UnchangedResult.
                    int ordinal = target.target.ordinal();
                    ResultMarker result;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Used only by the calendar path, as the event length in minutes when
                            // the hints carry no duration.
                            int defaultMinutes = 60;
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        // Ordinals past 4 end here, and the method returns null
                                        // rather than UnchangedResult.
                                        Unreachable.noWhenBranch();
                                        return null;
                                    }
                                    // The alarm path needs a start time; without one, or when the
                                    // launch fails, control reaches the UnchangedResult assignment
                                    // below.
                                    if (when != null) {
                                        ReminderTime time = when.time();
                                        context.getClass();
                                        LocalTime localTime = time.localTime;
                                        Integer hour = localTime.getHour();
                                        Integer minute = localTime.getMinute();
                                        String trimmed = StringChecks.trim(text).toString();
                                        // Surrounding whitespace is trimmed from the label, and a
                                        // blank label becomes null so that the alarm is set
                                        // without one.
                                        String label = StringChecks.isBlank(trimmed) ? null : trimmed;
                                        AlarmKind action = AlarmKind.ALARM;
                                        // Success is decided by the launcher's boolean; only on
                                        // true is the confirmation string returned, with no undo
                                        // action.
                                        if (AlarmIntentLauncher.launchAlarmIntent(context,
                                                new SetAlarmAction(null, action, hour, minute, null, label, null, 81),
                                                null)) {
                                            String string = context.getString(R.string.capture_where_alarm);
                                            return new AddedResult(Objects.requireNonNull(string), null);
                                        }
                                    }
                                } else if (minutes != null) {
                                    int minuteCount = minutes.intValue();
                                    context.getClass();
                                    // Accepted durations run from 1 to 1440 minutes inclusive; 0
                                    // or 1441 skips the timer and falls through to
                                    // UnchangedResult.
                                    if (1 <= minuteCount && minuteCount < 1441) {
                                        // The timer takes seconds, so 90 minutes becomes 5400
                                        // seconds.
                                        Integer seconds = minuteCount * 60;
                                        String trimmed = StringChecks.trim(text).toString();
                                        String label = StringChecks.isBlank(trimmed) ? null : trimmed;
                                        AlarmKind action = AlarmKind.TIMER;
                                        if (AlarmIntentLauncher.launchAlarmIntent(context,
                                                new SetAlarmAction(null, action, null, null, seconds, label, null, 77),
                                                null)) {
                                            String string = context.getString(R.string.capture_where_timer);
                                            return new AddedResult(Objects.requireNonNull(string), null);
                                        }
                                    }
                                }
                            } else if (when != null) {
                                ContactsCalendarReader calendar = new ContactsCalendarReader(context, (byte) 2);
                                String title = StringChecks.trim(text).toString();
                                // An event is inserted only when the trimmed text is non-empty;
                                // whitespace-only text produces no event.
                                if (title.length() != 0) {
                                    // The start instant is the hinted date and time read in the
                                    // system default time zone, expressed as epoch milliseconds.
                                    long start = DateTimes.atZone(when, CurrentDate.systemDefaultZone()).toEpochMillis();
                                    // The end is start plus duration times 60000; with no duration
                                    // hint, 60 minutes adds 3,600,000 ms, and 30 minutes adds
                                    // 1,800,000 ms.
                                    int duration = minutes != null ? minutes.intValue() : defaultMinutes;
                                    Long eventId = calendar.insertCalendarEvent(
                                            new CalendarDraft(title, start, duration * 60000L + start, null, null,
                                                    null));
                                    // A null id means the insert did not produce an event, and the
                                    // method falls through to UnchangedResult.
                                    if (eventId != null) {
                                        long id = eventId;
                                        String string = context.getString(R.string.capture_where_calendar);
                                        string.getClass();
                                        // The undo action keeps the reader and the new event id,
                                        // so that undoing can target exactly this event.
                                        CalendarUndo undo = new CalendarUndo(calendar, id, (byte) 1);
                                        return new AddedResult(string, undo);
                                    }
                                }
                            }
                        } else if (when != null) {
                            context.getClass();
                            // The reminder title is trimmed and cut to at most 99 characters.
                            String title = StringChecks.take(99, StringChecks.trim(text).toString());
                            // A title of one character or less is rejected; for example "a" fails
                            // while "ab" passes.
                            if (title.length() >= 2) {
                                String planId = ComposeIds.newId();
                                String stepId = ComposeIds.newId();
                                String stepTitle = context.getString(R.string.capture_reminder_step);
                                stepTitle.getClass();
                                // The schedule spans from the hinted start to 23:59 on the same
                                // date, so a reminder at 14:00 runs until the end of that day.
                                ReminderDateTime endOfDay = new ReminderDateTime(when.date(), new ReminderTime(23, 59, 0, 0));
                                String scheduleId = ComposeIds.newId();
                                RowNode schedule = new RowNode(scheduleId, when, endOfDay);
                                List style = EmptyList.INSTANCE;
                                TaskContent block = new TaskContent(title, style);
                                String taskId = ComposeIds.newId();
                                NotificationPriority priority = NotificationPriority.HIGH;
                                HomeScreenNotificationAction task = new HomeScreenNotificationAction(taskId, priority, block);
                                String body = context.getString(R.string.capture_reminder_body);
                                body.getClass();
                                String noteId = UUID.randomUUID().toString();
                                noteId.getClass();
                                // The single step carries two items in order: a high-priority task
                                // made from the title, then a note pairing the title with the
                                // reminder body text.
                                List items = Lists.listOf(new Span[]{task, new NotificationAction(noteId, title, body, null)});
                                List steps = Lists.listOfSingle(new Line(stepId, stepTitle, schedule, items));
                                long currentTimeMillis = System.currentTimeMillis();
                                // Every id is generated fresh, so capturing the same text twice
                                // creates two separate plans.
                                Plan plan = new Plan(planId, title, steps, currentTimeMillis, 16);
                                // The plan is stored before the result is built, so the open
                                // action returned with the result refers to a plan that already
                                // exists in the repository.
                                PlanRepository.INSTANCE.addPlan(plan);
                                String string = context.getString(R.string.capture_where_reminder);
                                string.getClass();
                                PlanEventTask open = new PlanEventTask(plan, (byte) 0);
                                return new AddedResult(string, open);
                            }
                        }
                        // Reached by every non-calculator destination that did not return a
                        // success, including a null start or duration hint.
                        result = UnchangedResult.INSTANCE;
                    } else {
                        // For ordinal 0 the result comes straight from the calculator, using the
                        // target's action id and the raw clip, not the trimmed hint text.
                        result = InlineCalculator.evaluate(target.targetActionId, clip);
                    }
                    return result;
                }
            case 15:
                {
                    AuthStateSignedIn account = (AuthStateSignedIn) first;
                    String name = (String) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        // The outer column uses the plain root modifier; the row inside it holds
                        // an avatar with no image, an 8-wide spacer and the name text.
                        ColumnMeasurePolicy policy = VerticalLayout.columnPolicy(Arrangement.TOP, TextStyles.START,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        ComposeModifier materialized = ComposeLayout.materialize(composer, root);
                        DefaultPadding.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = ComposeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, policy);
                        NodeSetter setLocals = ComposeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer hash = hashCode;
                        NodeSetter setHash = ComposeSetters.SET_HASH;
                        NodeUpdater.set(setHash, composer, hash);
                        NodeUpdater.initHash(composer);
                        NodeSetter setModifier = ComposeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, materialized);
                        VerticalAlignment centered = TextStyles.CENTER_VERTICALLY;
                        // The row node is opened with the same setters as the column but hashed
                        // through HashUpdater.setHash.
                        MeasurePolicy rowPolicy = ColumnLayout.rowPolicy(Arrangement.START, centered, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap rowLocals = composer.currentLocals();
                        ComposeModifier rowMaterialized = ComposeLayout.materialize(composer, root);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        HashUpdater.setHash(rowHash, composer, setHash, composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        Avatars.avatar(null, 0.0F, composer, 0);
                        UiHelpers.spacer(composer, ComposeModifier2.width(root, 8.0F));
                        Provider typography = LocalColors.CURRENT;
                        TextStyle2 nameStyle = ((ThemeColors) composer.consume(typography)).bodyLarge;
                        Provider palette = LocalPalette.CURRENT;
                        TextStyles3.text(name, null, ((DimensionsHolder) composer.consume(palette)).onSurfaceVariant,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, nameStyle, composer, 0, 24576,
                                114682);
                        CanvasUtils.spacer(composer, true, root, 6.0F, composer);
                        // The email is drawn in a copy of displaySmall with a medium weight and
                        // the default font, tinted with the palette's secondary colour, so it
                        // stands out from the name above.
                        String email = account.email;
                        ThemeColors styles = (ThemeColors) composer.consume(typography);
                        androidx.compose.ui.text.font.FontFamily defaultFont = Fonts.DEFAULT;
                        styles.getClass();
                        TextStyle2 display = styles.displaySmall;
                        androidx.compose.ui.text.font.FontFamily font = Fonts.DEFAULT;
                        TextStyle2 emailStyle = TextStyle2.copy(display, 0L, 0L, FontWeightSet.MEDIUM, font, 0L, 0, 0L,
                                null, 16777179);
                        TextStyles3.text(email, null, ((DimensionsHolder) composer.consume(palette)).secondary, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 3, 0, emailStyle, composer, 0, 24576,
                                114682);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Renders a confirm icon button whose callback pairs onConfirm with the input
                    // state.
                    MutableState2 input = (MutableState2) first;
                    Transformer onConfirm = (Transformer) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                        // The callback is rebuilt when either the state object or onConfirm
                        // changes identity, or on first composition when the slot is empty.
                        boolean changed = composer.changedInstance(input) | composer.changedInstance(onConfirm);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ConfirmCallback(onConfirm, input, (byte) 7);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button is enabled only while the input text is not blank, so "   "
                        // leaves it disabled.
                        Arrangement.iconButton((Action) onClick, null,
                                !StringChecks.isBlank((String) input.getValue()), null, null,
                                ComposeUiHelpers2.CONFIRM_ICON, composer, 1572864, 58);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Action action = (Action) second;
                    ComposableContent content = (ComposableContent) first;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    ArrayUtil.showDialog(action, content, composer, ComposerImpl.updateChangedFlags(55));
                    return unit;
                }
            case 19:
                {
                    NetworkService feature = (NetworkService) first;
                    ComposableContent content = (ComposableContent) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    OfflineViews.card(feature, root, content, composer, ComposerImpl.updateChangedFlags(391));
                    return unit;
                }
            case 20:
                {
                    NetworkService feature = (NetworkService) first;
                    Transformer onRetry = (Transformer) second;
                    Composer composer = (Composer) o;
                    int flags = (Integer) o1;
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : index != 0)) {
                        // Builds a padded column with 4 between children, holding a formatted
                        // title, a body line and a retry text button.
                        ComposeModifier modifier = ModifierExtensions.paddingXY(root, 16.0F, 12.0F);
                        Check alignment = new Check((byte) 2);
                        ColumnMeasurePolicy policy = VerticalLayout.columnPolicy(
                                new SpacedArrangement(4.0F, alignment), TextStyles.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap locals = composer.currentLocals();
                        ComposeModifier materialized = ComposeLayout.materialize(composer, modifier);
                        DefaultPadding.COMPANION.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeSetters.SET_MEASURE_POLICY, composer, policy);
                        NodeUpdater.set(ComposeSetters.SET_LOCALS, composer, locals);
                        Integer hash = hashCode;
                        NodeUpdater.set(ComposeSetters.SET_HASH, composer, hash);
                        NodeUpdater.initHash(composer);
                        NodeUpdater.set(ComposeSetters.SET_MODIFIER, composer, materialized);
                        // The title inserts the feature's own label, resolved from its string
                        // resource, into the net_off_title format.
                        String title = StringResources.formatStringResource(R.string.net_off_title,
                                new Object[]{StringResources.stringResource(feature.labelRes, composer)}, composer);
                        Provider typography = LocalColors.CURRENT;
                        TextStyle2 titleStyle = ((ThemeColors) composer.consume(typography)).bodyLarge;
                        Provider palette = LocalPalette.CURRENT;
                        TextStyles3.text(title, null, ((DimensionsHolder) composer.consume(palette)).onSurface, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        String body = StringResources.stringResource(R.string.net_off_body, composer);
                        TextStyle2 bodyStyle = ((ThemeColors) composer.consume(typography)).bodyMedium;
                        TextStyles3.text(body, null, ((DimensionsHolder) composer.consume(palette)).onSurfaceVariant,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                131066);
                        // The retry callback is keyed on the onRetry instance and the feature's
                        // ordinal, so a different feature gets a new callback even when onRetry is
                        // the same.
                        boolean changed = composer.changedInstance(onRetry) | composer.changedInt(feature.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new RetryCallback(onRetry, feature, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        ComposeLayout.textButton((Action) onClick, null, false, null, null,
                                new ButtonPadding(0.0F, 0.0F, 0.0F, 0.0F), null, OfflineIcons.RETRY_LABEL, composer,
                                817889280, 382);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    // Delegates to OfflineBanner.banner with the captured feature and icon.
                    NetworkService feature = (NetworkService) first;
                    IconResource icon = (IconResource) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    OfflineBanner.banner(feature, icon, composer, ComposerImpl.updateChangedFlags(7));
                    return unit;
                }
            // case 13, the tick of a checklist item, moved to ChecklistTickHandler.
            // cases 23 to 25, the plan editor's save-with-gates handlers, moved to StepAttachLambda.
            // case 26, the restart of ComposeUiUtils.ActionItem, moved to ActionItemRestart.
            case 27:
                // Variants 27 and 28 run through private helpers that have the same shape as the
                // inline delegating cases.
                return banner(o, o1);
            case 28:
                return sheetContent(o, o1);
            // Any variant without its own case, such as 1 or 4, ends up here and must carry a
            // SheetHeaderState and an Action, or the casts throw.
            default:
                {
                    SheetHeaderState state = (SheetHeaderState) first;
                    Action action = (Action) second;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    SheetViews.sheetHeader(state, action, composer, ComposerImpl.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
