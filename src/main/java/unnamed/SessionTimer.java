/*
 * Compose UI for a timed session. SessionTimerContent draws a column with the session name and a
 * row holding the remaining, elapsed or configured time, a status label and one action button
 * chosen by the run state. A remembered clock state, passed to an effect along with session and
 * status, feeds every time calculation. Tapping the time, when allowed, opens the QueueItem
 * dialog, where the user types a length in minutes that is checked before the content callback can
 * receive it. minutesText gives a short duration label or the stopwatch label.
 */
package unnamed;
import androidx.compose.runtime.LongState;
import androidx.compose.material3.ButtonColors;
import kotlin.jvm.functions.Function2;

import com.sepamo.app.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class SessionTimer {
    /**
     * Preset session lengths in minutes, in ascending order.
     */
    public static final List PRESET_MINUTES = GeofenceTransitions.listOf(new Long[]{5L, 10L, 15L, 25L, 45L, 60L});

    /**
     * Draws the timer card for one session. A null action leaves its button out, and a null
     * content callback disables both the tappable time and the length dialog. The int i carries
     * the caller's change flags, three bits per parameter after bit 0.
     */
    public static final void SessionTimerContent(final SessionContent session, final Action primaryAction, final Action secondaryAction, final Action tertiaryAction, ComposeModifier modifier, final ValueMapper content, Composer composer, int i) {
        Long durationMillis = session.durationMillis;
        composer.startRestartGroup(1985906561);
        // Change flags for each parameter
        int dirty;
        // Each slot the caller left at zero is compared here. For the session, 4 marks it changed
        // and 2 unchanged, and a set 8 bit in i selects changedInstance. The action and content
        // slots use the same pattern shifted three bits each time, for example 32 or 16 for
        // primaryAction.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composer.changedInstance(primaryAction) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(secondaryAction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.changedInstance(tertiaryAction) ? 2048 : 1024;
        }
        // The modifier slot gets both of its bits, so it always reads as unchanged and can never
        // trigger a redraw on its own.
        dirty |= 24576;
        if ((196608 & i) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        ComposeModifier resultModifier;
        // 74899 keeps bit 0 and the unchanged flag of every slot, and the second argument is false
        // only when the masked value equals 74898. Example: if primaryAction changed, its slot
        // gives 32 instead of 16, the masked value is 74882, and the body runs.
        if (composer.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            Receiver navigator = Extensions.of(composer.consume(LocalNavigator.NAVIGATOR));
            // Holds the current time in a long state seeded once from the wall clock; every time
            // shown below is computed from it.
            Object p0 = composer.rememberedValue();
            if (p0 == ComposerEmpty.EMPTY) {
                p0 = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(p0);
            }
            LongState clock = (LongState) p0;
            RunState status = session.getState(clock.getLongValue());
            Object p02 = composer.rememberedValue();
            if (p02 == ComposerEmpty.EMPTY) {
                p02 = UiUtilKt.newMutableState(Boolean.FALSE);
                composer.updateRememberedValue(p02);
            }
            final MutableState2 visible = (MutableState2) p02;
            // The time is tappable only when there is a content callback, a set duration and a
            // state other than ENDED.
            boolean highlight = content != null && !session.hasNoDuration() && status != RunState.ENDED;
            // The clock effect is rebuilt only when the status ordinal changes, then passed to
            // launchedEffect together with session and status.
            boolean d = composer.changedInt(status.ordinal());
            Object p03 = composer.rememberedValue();
            if (d || p03 == ComposerEmpty.EMPTY) {
                p03 = SessionTimerParts.clockEffect(status, clock);
                composer.updateRememberedValue(p03);
            }
            MutableStateFlowFactory.launchedEffect(session, status, (Function2) p03, composer);
            ComposeModifier baseModifier = DefaultPadding.MODIFIER;
            ComposeModifier paddedModifier = ModifierExtensions.paddingDefault(ModifierWeight.fillMaxWidth(baseModifier, 1.0f), 4.0f, 0.0f, 2);
            ColumnMeasure columnMeasure = ColumnPolicy.measurePolicy(InsetsDefaults.COLUMN_ARRANGEMENT, TextStyles.COLUMN_ALIGNMENT, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            ComputeScope columnLocals = composer.currentLocals();
            ComposeModifier columnModifier = ComposeLayout.materialize(composer, paddedModifier);
            NodeCompanion.INSTANCE.getClass();
            // A new node is created on first insertion and the existing one is reused on
            // recomposition; its measure policy, locals, key hash and modifier are set after that.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(LocationCache.SET_MEASURE_POLICY, composer, columnMeasure);
            ComposeUiHelpers2.updateIfChanged(LocationCache.SET_LOCALS, composer, columnLocals);
            ComposeUiHelpers2.updateIfChanged(LocationCache.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(columnHash));
            ComposeUiHelpers2.pushDefaultValue(composer);
            ComposeUiHelpers2.updateIfChanged(LocationCache.SET_MODIFIER, composer, columnModifier);
            CommonViews.header(session.name, null, 0, composer, 0, 6);
            FrameSender.spacer(composer, ModifierWeight.height(baseModifier, 4.0f));
            ButtonShape arrangement2 = TextStyles.ROW_ALIGNMENT;
            MeasurePolicy rowMeasure = ColumnLayout.measurePolicy(InsetsDefaults.ROW_ARRANGEMENT, arrangement2, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ComputeScope rowLocals = composer.currentLocals();
            ComposeModifier rowModifier = ComposeLayout.materialize(composer, baseModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeDefaults.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(LocationCache.SET_MEASURE_POLICY, composer, rowMeasure);
            ComposeUiHelpers2.updateIfChanged(LocationCache.SET_LOCALS, composer, rowLocals);
            SlotTable.applyKeyHash(rowHash, composer, LocationCache.SET_COMPOSITE_KEY_HASH, composer);
            ComposeUiHelpers2.updateIfChanged(LocationCache.SET_MODIFIER, composer, rowModifier);
            long shownMillis;
            // IDLE shows the configured duration, or 0 without one. A session without a duration
            // counts up from its elapsed time. Otherwise the time left to the end is shown,
            // clamped at 0. Example: end at 10000 and now at 12500 gives -2500, shown as 0.
            if (status == RunState.IDLE) {
                if (durationMillis != null) {
                    shownMillis = durationMillis;
                } else {
                    shownMillis = 0L;
                }
            } else if (session.hasNoDuration()) {
                shownMillis = session.getElapsedMillis(clock.getLongValue());
            } else {
                long now = clock.getLongValue();
                Long endTimeMillis = session.getEndTimeMillis();
                if (endTimeMillis != null) {
                    shownMillis = endTimeMillis - now;
                    if (shownMillis < 0L) {
                        shownMillis = 0L;
                    }
                } else {
                    shownMillis = 0L;
                }
            }
            String changeTimeLabel = StringResources.stringResource(R.string.session_change_time, composer);
            // Milliseconds round up to whole seconds, so 1001 ms shows as 2 s and 0 ms shows as
            // 0:00. Example: 3725 s gives 1:02:05, while 125 s has no hours and gives 2:05.
            // Locale.ROOT keeps the digits ASCII.
            long totalSeconds = (shownMillis + 999) / 1000;
            long hours = totalSeconds / 3600;
            long minutes = (totalSeconds % 3600) / 60;
            long seconds = totalSeconds % 60;
            String format = hours > 0L ? String.format(Locale.ROOT, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format(Locale.ROOT, "%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
            TextStyle2 timeStyle = ((z05) composer.consume(LocalColors.LOCAL)).displaySmall;
            long timeColor;
            // Idle time uses the muted color and any other state the active color; each branch
            // sits in its own replace group.
            if (status == RunState.IDLE) {
                composer.startReplaceGroup(1596469963);
                timeColor = ((LocalDimens) composer.consume(LocalSpacing.LOCAL)).mutedColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1596472007);
                timeColor = ((LocalDimens) composer.consume(LocalSpacing.LOCAL)).activeColor;
                composer.endGroup(false);
            }
            ComposeModifier timeModifier = baseModifier;
            // The tap action is remembered once over the dialog's visibility state and attached
            // together with the change-time label.
            if (highlight) {
                composer.startReplaceGroup(1596474230);
                Object p04 = composer.rememberedValue();
                if (p04 == ComposerEmpty.EMPTY) {
                    p04 = new VisibilityLambda(visible, (byte) 22);
                    composer.updateRememberedValue(p04);
                }
                Action action = (Action) p04;
                timeModifier = Clickables.clickable(baseModifier, false, changeTimeLabel, null, action, 13);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1596476771);
                composer.endGroup(false);
            }
            SnackbarHost.text(format, timeModifier, timeColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131064);
            FrameSender.spacer(composer, ModifierWeight.width(baseModifier, 12.0f));
            // Labels and buttons branch on the status ordinal, so reordering the RunState
            // constants changes what each state shows. Ordinals above 2 throw.
            int labelOrdinal = status.ordinal();
            String statusLabel;
            // Ordinal 0 shows the stopwatch label for sessions without a duration and an empty
            // label otherwise. Ordinal 1 shows elapsed or left by the same test. Ordinal 2 shows
            // finished. The empty branch still opens its own group.
            if (labelOrdinal == 0) {
                composer.startReplaceGroup(1596482054);
                if (session.hasNoDuration()) {
                    statusLabel = CanvasUtils.groupedString(composer, 1596482821, R.string.session_stopwatch, composer, false);
                } else {
                    composer.startReplaceGroup(-2048593725);
                    composer.endGroup(false);
                    statusLabel = "";
                }
                composer.endGroup(false);
            } else if (labelOrdinal == 1) {
                composer.startReplaceGroup(1596485911);
                statusLabel = StringResources.stringResource(session.hasNoDuration() ? R.string.session_elapsed : R.string.session_left, composer);
                composer.endGroup(false);
            } else if (labelOrdinal != 2) {
                throw FragmentStateUtil.newLayerConfig(1596480557, composer, false);
            } else {
                statusLabel = CanvasUtils.groupedString(composer, 1596490180, R.string.session_finished, composer, false);
            }
            TextStyle2 labelStyle = ((z05) composer.consume(LocalColors.LOCAL)).labelMedium;
            long labelColor = ((LocalDimens) composer.consume(LocalSpacing.LOCAL)).mutedColor;
            // The label takes the rest of the row width through a weight of 1.
            SnackbarHost.text(statusLabel, new WeightModifier(1.0f, true), labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
            // The button follows the same ordinals. Ordinal 0 uses primaryAction with start
            // content, 1 uses secondaryAction as a secondary button, and 2 uses tertiaryAction
            // with restart content. A null action leaves an empty group in its place.
            int buttonOrdinal = status.ordinal();
            if (buttonOrdinal == 0) {
                if (primaryAction != null) {
                    composer.startReplaceGroup(-2048043039);
                    ButtonColors buttonColors = CommonViews.buttonColors(composer);
                    // The remembered click handler is rebuilt when the navigator instance changed
                    // or the primaryAction slot reads 32, meaning changed; the secondary, tertiary
                    // and content checks below test 256, 2048 and 131072 the same way.
                    boolean changedPrimary = composer.changedInstance(navigator) | (dirty & 112) == 32;
                    Object p05 = composer.rememberedValue();
                    if (changedPrimary || p05 == ComposerEmpty.EMPTY) {
                        p05 = new StepRunner(navigator, primaryAction, (byte) 11);
                        composer.updateRememberedValue(p05);
                    }
                    ComposeLayout.primaryButton((Action) p05, null, false, null, buttonColors, null, null, SessionTimerParts.getStartButtonContent(), composer, 805306368, 494);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2047619641);
                    composer.endGroup(false);
                }
            } else if (buttonOrdinal == 1) {
                if (secondaryAction != null) {
                    composer.startReplaceGroup(-2047545799);
                    boolean changedSecondary = composer.changedInstance(navigator) | (dirty & 896) == 256;
                    Object p06 = composer.rememberedValue();
                    if (changedSecondary || p06 == ComposerEmpty.EMPTY) {
                        p06 = new StepRunner(navigator, secondaryAction, (byte) 12);
                        composer.updateRememberedValue(p06);
                    }
                    ComposeLayout.secondaryButton((Action) p06, null, false, null, null, null, null, BuildersKt.composableLambda(348376020, new SessionContentLambda(session, (byte) 11), composer), composer, 805306368, 510);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2047132569);
                    composer.endGroup(false);
                }
            } else if (buttonOrdinal != 2) {
                Preconditions.throwMissingBranch();
                return;
            } else if (tertiaryAction != null) {
                composer.startReplaceGroup(-2047037275);
                ButtonColors buttonColors2 = CommonViews.buttonColors(composer);
                boolean changedTertiary = composer.changedInstance(navigator) | (dirty & 7168) == 2048;
                Object p07 = composer.rememberedValue();
                if (changedTertiary || p07 == ComposerEmpty.EMPTY) {
                    p07 = new StepRunner(navigator, tertiaryAction, (byte) 13);
                    composer.updateRememberedValue(p07);
                }
                ComposeLayout.primaryButton((Action) p07, null, false, null, buttonColors2, null, null, SessionTimerParts.getRestartButtonContent(), composer, 805306368, 494);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2046617721);
                composer.endGroup(false);
            }
            // Closes the row node and then the column node, in reverse of the order they were
            // opened.
            composer.endGroup(true);
            composer.endGroup(true);
            // The length dialog appears only while the visibility state is true and a content
            // callback exists.
            if (((Boolean) visible.getValue()).booleanValue() && content != null) {
                composer.startReplaceGroup(-1028078989);
                boolean isRunning = status == RunState.RUNNING;
                // RUNNING asks for the time left and starts from the remaining time, with negative
                // values treated as 0. Any other state asks for a length and starts from the
                // configured duration, or 0 without one.
                String dialogTitle = StringResources.stringResource(isRunning ? R.string.session_time_left : R.string.session_length, composer);
                long initialMillis = 0L;
                if (isRunning) {
                    long now = clock.getLongValue();
                    Long endTimeMillis = session.getEndTimeMillis();
                    if (endTimeMillis != null) {
                        long remaining = endTimeMillis - now;
                        if (remaining >= 0L) {
                            initialMillis = remaining;
                        }
                    }
                } else if (durationMillis != null) {
                    initialMillis = durationMillis;
                }
                // Rounds up to whole minutes: 60001 ms gives 2 and 0 gives 0, which the dialog
                // then raises to 1.
                long initialMinutes = (initialMillis + 59999) / 60000;
                boolean changedCallback = composer.changedInstance(navigator) | (dirty & 458752) == 131072;
                Object p08 = composer.rememberedValue();
                if (changedCallback || p08 == ComposerEmpty.EMPTY) {
                    // The confirm callback is remembered over navigator, content and the
                    // visibility state, and rebuilt when navigator or content changes.
                    p08 = new CallbackLambda(navigator, content, visible, (byte) 8);
                    composer.updateRememberedValue(p08);
                }
                ValueMapper valueMapper = (ValueMapper) p08;
                Object p09 = composer.rememberedValue();
                if (p09 == ComposerEmpty.EMPTY) {
                    p09 = new VisibilityLambda(visible, (byte) 23);
                    composer.updateRememberedValue(p09);
                }
                // 3072 sets the action slot's low flag, so the dialog's skip check reads the
                // action as unchanged.
                QueueItem(dialogTitle, initialMinutes, valueMapper, (Action) p09, composer, 3072);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1027511999);
                composer.endGroup(false);
            }
            // When the body ran, the restart block receives the base modifier; when it was
            // skipped, it keeps the caller's modifier.
            resultModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The restart block captures every argument, so this group can be redrawn on its own with
        // the same inputs.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SessionTimerRestart(session, primaryAction, secondaryAction, tertiaryAction, resultModifier, content, i);
        }
    }

    /**
     * Dialog where the user types a session length in minutes. The text field starts from
     * initialMinutes, at least 1. The confirm content receives the checked value, or null when the
     * input is invalid. action is passed both to the dialog and to its dismiss button.
     */
    public static final void QueueItem(final String title, final long initialMinutes, final ValueMapper content, final Action action, Composer composer, final int i) {
        composer.startRestartGroup(1040359533);
        // Title, minutes and content are always compared here, adding 4, 32 and 256 when changed;
        // the action slot comes only from i. Mask 1171 keeps bit 0 and each unchanged flag, so
        // 1170 means nothing changed.
        int dirty = i | (composer.changed(title) ? 4 : 2) | (composer.changedLong(initialMinutes) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Object p0 = composer.rememberedValue();
            if (p0 == ComposerEmpty.EMPTY) {
                // The text is seeded only on first composition, so a later initialMinutes does not
                // reset what the user typed; values below 1, such as 0, start as "1".
                p0 = UiUtilKt.newMutableState(String.valueOf(initialMinutes >= 1L ? initialMinutes : 1L));
                composer.updateRememberedValue(p0);
            }
            MutableState2 minutesInput = (MutableState2) p0;
            // A null result marks the input invalid, the same as an out-of-range value below.
            Long parsedMinutes = NumberParser.toLongOrNull((String) minutesInput.getValue());
            if (parsedMinutes != null) {
                // Only lengths from one second up to one day are accepted
                long millis = parsedMinutes.longValue() * 60000L;
                // Example: 1 minute is 60000 ms and 1440 minutes is 86400000 ms, so both are kept;
                // 0 or 1441 minutes fall outside the range and become null.
                if (1000L > millis || millis >= 86400001L) {
                    parsedMinutes = null;
                }
            } else {
                parsedMinutes = null;
            }
            // The confirm and field lambdas both receive the checked minutes, so an invalid entry
            // reaches them as null.
            Dialogs.alertDialog(action, BuildersKt.composableLambda(-1735563483, new MinutesConfirmLambda(parsedMinutes, content, (byte) 0), composer), null, BuildersKt.composableLambda(2018974307, SessionTimerParts.dismissButton(action), composer), null, BuildersKt.composableLambda(1478544801, new ComposeLambda3(title, (byte) 2), composer), BuildersKt.composableLambda(-939153600, new MinutesFieldLambda(parsedMinutes, content, minutesInput), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QueueItemRestart(title, initialMinutes, content, action, i);
        }
    }

    /**
     * Returns a duration label in whole minutes, rounded down, so 90000 ms gives 1. A session
     * without a duration gets the stopwatch label instead. Each path opens its own group.
     */
    public static final String minutesText(final SessionContent session, Composer composer) {
        Number durationMillis = session.durationMillis;
        String minutesText;
        if (durationMillis == null) {
            composer.startReplaceGroup(1890254867);
            composer.endGroup(false);
            minutesText = null;
        } else {
            composer.startReplaceGroup(1890254868);
            minutesText = StringResources.formattedStringResource(R.string.session_minutes_short, new Object[]{Integer.valueOf((int) (durationMillis.longValue() / 60000L))}, composer);
            composer.endGroup(false);
        }
        if (minutesText == null) {
            return CanvasUtils.groupedString(composer, -1463041846, R.string.session_stopwatch, composer, false);
        }
        composer.startReplaceGroup(-1463045380);
        composer.endGroup(false);
        return minutesText;
    }
}
