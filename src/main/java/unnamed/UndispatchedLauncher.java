package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A holder of unrelated statics the files call under this name (kotlin's roundToInt, a view
 * model's viewModelScope); parts add theirs.
 */
public final class UndispatchedLauncher {
    /** A date picker's selected day (UTC millis, as material3 keeps it) in the locale's medium date form; empty with none. */
    public static String format(androidx.compose.material3.DatePickerState state) {
        Long millis = state.getSelectedDateMillis();
        return millis == null ? "" : java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC).toLocalDate()
                .format(java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM));
    }

    private UndispatchedLauncher() {
    }

    /**
     * LabelContent variant 0's end while its row is on (AnimatedVisibility's content): a check mark in the active colour
     * that the row's icon and label then take.
     */
    public static final ComposableHost DEFAULT_LAMBDA = new ComposableHost(-1853447005, false,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                mq1 c = (mq1) composer;
                IconRenderer.render(ComposeLayout.checkIcon(), null, yd4.n(DefaultPadding.INSTANCE, 18.0F),
                        ((LocalDimens) c.j(LocalSpacing.KEY)).activeColor, c, 432, 0);
                return kotlin.Unit.INSTANCE;
            });

    /** The task card's Done button content (done icon and label; LambdaDispatcher2 kind 11) for ComposeHelpers.renderActionButtons. */
    public static final ComposableHost LEADING_ICON = new ComposableHost(-1029482011, false, new RowContentAdapter(new LambdaDispatcher2((byte) 11)));

    /** The task card's Remove button content (remove icon and label; LambdaDispatcher2 kind 12). */
    public static final ComposableHost TRAILING_ICON = new ComposableHost(-1029482012, false, new RowContentAdapter(new LambdaDispatcher2((byte) 12)));

    /**
     * The labels of ComposableLambda2 kinds 1 to 3 (a primary and a secondary button in a column), whose words no file
     * tells: the build's confirm and dismiss labels (DialogContents).
     */
    public static final ComposableHost firstPrimaryLabel = DialogContents.CONFIRM_LABEL;
    public static final ComposableHost firstSecondaryLabel = DialogContents.DISMISS_LABEL;
    public static final ComposableHost secondPrimaryLabel = firstPrimaryLabel;
    public static final ComposableHost secondSecondaryLabel = firstSecondaryLabel;
    public static final ComposableHost thirdPrimaryLabel = firstPrimaryLabel;
    public static final ComposableHost thirdSecondaryLabel = firstSecondaryLabel;

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /**
     * Starts an auto run (ActionTask2 opcode 9, once the session's started flag is set): its result is the state's
     * current value. The body is a pick: nothing builds opcode 9, and no file shows what the run does.
     */
    public static void startRun(Session run, Transformer setResult, AnimatedState state) {
        setResult.map(state.getValue());
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeFor(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** A shortcut pick list's row (ListItemContent): ShortcutRowsKt.ShortcutRow. */
    public static void shortcutRow(String label, IconResource icon, boolean selected, Action onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        ShortcutRowsKt.ShortcutRow(label, icon, selected, onClick, composer, changed);
    }

    /**
     * The onboarding goes on past its welcome or review (OnboardingSkip): to the plans' offer (Stage.TRIAL) when
     * [offerPlans], else to its end.
     */
    public static void proceed(boolean offerPlans, Session session, ValueMapper onDone, ObservableValue shown) {
        if (offerPlans) {
            session.setStep(Stage.TRIAL);
        } else {
            complete(session, onDone, shown);
        }
    }

    /** Ends the onboarding: its screen is no longer shown and [onDone] is told whether it was finished. */
    public static void complete(Session session, ValueMapper onDone, ObservableValue shown) {
        ((MutableState2) shown).setValue(Boolean.FALSE);
        onDone.map(session.completed.getValue());
    }

    /** A number rounded to a whole one, as text (a forecast hour's temperature). */
    public static String formatWhole(double value) {
        return String.valueOf(Math.round(value));
    }

    /** Two texts, the first over the second, as LabelPairContent kind 0 lays them out; LabelPairContent kind 3 restarts it. */
    public static void show(String primary, String secondary, Composer composer, int changed) {
        composer.startRestartGroup(-1315093071);
        new LabelPairContent(primary, secondary, (byte) 0).invoke(composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelPairContent(primary, secondary, changed);
        }
    }

    /** ListItemRenderer's row (RowPieces.kt). */
    public static void renderRow(ChatPayload item, Action onOpen, Action onRename, Action onRemove, Action onMove, ValueMapper onLongClick,
            androidx.compose.runtime.Composer composer, int changed) {
        RowPiecesKt.PayloadRow(item, onOpen, onRename, onRemove, onMove, onLongClick, composer, changed);
    }

    /** A section's label, dimmed while not enabled (Invoker3's default variant restarts it; RestartBlockPieces.EnabledSectionLabel). */
    public static void launchWithStyle(String label, boolean enabled, mq1 composer, int changed, int defaults) {
        composer.startRestartGroup(-1281365870);
        RestartBlockPieces.EnabledSectionLabel(label, enabled, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Invoker3(label, enabled, changed, defaults, (byte) 1);
        }
    }
}
