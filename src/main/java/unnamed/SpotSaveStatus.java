/*
 * Compose content for a saved spot's card body inside a column scope. It always shows the spot
 * name. If the snapshot is not loaded, it shows an empty or save-failed message, plus a photo row
 * when a holder exists. If it is loaded, it shows a route subtitle, a note and saved-ago line, the
 * spot's details text or an add button, the form sections, and an optional save-failed notice. It
 * shares several MutableState2 holders with the ScreenRenderer and SpotFormSectionsLambda it
 * builds. It remembers its click task, clock, ticker and click actions across recompositions.
 * Every startReplaceGroup must be matched by an endGroup on each path so the composer's group
 * structure stays consistent.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.text.format.DateUtils;

import com.sepamo.app.R;

public final class SpotSaveStatus implements ComposableContent {
    public final String name;
    public final Snapshot spot;
    public final Action onClick;
    public final Context context;
    public final String note;
    public final Holder photo;
    /**
     * Boolean state. When true, the not-loaded branch shows the save-failed message, and the
     * loaded branch adds a save-failed notice under the form.
     */
    public final MutableState2 saveFailed;
    /**
     * Holds a RouteState. Whether it is a SpotSource.Saved or a SpotSource.Travel decides which
     * travel mode is used.
     */
    public final MutableState2 routeState;
    /**
     * When true, the note is left out of the subtitle even if it is non-null.
     */
    public final boolean hideNote;
    /**
     * Handed to StateToggleAction with id 17 (clicking the details text) or id 18 (the add
     * button), only when the photo holder is editable.
     */
    public final MutableState2 pendingState;
    public final ValueMapper scope;
    public final CoroutineScope actions;
    public final MutableState2 drivingState;
    public final MutableState2 walkingState;
    public final MutableState2 transitState;

    public SpotSaveStatus(final String name, final Snapshot spot, final Action onClick,
                          final Context context, final String note, final Holder photo,
                          final MutableState2 saveFailed, final MutableState2 routeState,
                          final boolean hideNote, final MutableState2 pendingState,
                          final ValueMapper scope, final CoroutineScope actions,
                          final MutableState2 drivingState, final MutableState2 walkingState,
                          final MutableState2 transitState) {
        this.name = name;
        this.spot = spot;
        this.onClick = onClick;
        this.context = context;
        this.note = note;
        this.photo = photo;
        this.saveFailed = saveFailed;
        this.routeState = routeState;
        this.hideNote = hideNote;
        this.pendingState = pendingState;
        this.scope = scope;
        this.actions = actions;
        this.drivingState = drivingState;
        this.walkingState = walkingState;
        this.transitState = transitState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final ComposeScope columnScope = ComposeScope.of(p1);
        final Composer composer = (Composer) p2;
        // p3 is the composer's changed-flags bitmask for this call.
        int n = (Integer) p3;
        columnScope.getClass();
        // Follows the Compose convention: if the scope's change bits are still unset, compare the
        // scope now and record 4 for changed or 2 for unchanged.
        if ((n & 0x6) == 0x0) {
            n |= composer.changed(columnScope) ? 4 : 2;
        }
        // (n & 0x13) != 0x12 is true when the scope changed or bit 0 is set. The composer uses
        // this to decide whether to run the body; otherwise skipToGroupEnd keeps the previous
        // output.
        final boolean shouldRender = composer.shouldExecute(n & 0x1, (n & 0x13) != 0x12);
        final Unit unit = Unit.INSTANCE;
        if (shouldRender) {
            final String name = this.name;
            // The title and the 4dp spacer below it come first on both the loaded and the
            // not-loaded path.
            SpotWidgets.title(name, null, 1, composer, 384, 2);
            final DefaultPadding modifier = DefaultPadding.INSTANCE;
            CurrentDate.spacer(composer, ModifierWeight.height(modifier, 4.0f));
            final Snapshot snapshot = this.spot;
            final boolean loaded = snapshot.isLoaded();
            final Context context = this.context;
            final Holder holder = this.photo;
            final MutableState2 state = this.saveFailed;
            final ValueMapper mapValue = this.scope;
            final CoroutineScope coroutineScope = this.actions;
            final MutableState2 state2 = this.drivingState;
            final MutableState2 state3 = this.walkingState;
            final MutableState2 state4 = this.transitState;
            if (!loaded) {
                composer.startReplaceGroup(-1837631944);
                // A save failure takes precedence. Otherwise a snapshot whose auto-save is
                // DRIVE_ENDS gets its own empty text, and everything else gets the generic empty
                // text.
                final String message = StringResources.get(((Boolean) state.getValue()).booleanValue()
                        ? R.string.spot_save_failed
                        : snapshot.autoSave == AutoSaveMode.DRIVE_ENDS ? R.string.spot_empty_drive : R.string.spot_empty,
                        composer);
                final TextStyle2 bodyStyle = ((z05) composer.consume(LocalColors.KEY)).bodyStyle;
                SnackbarHost.text(message, null, ((LocalDimens) composer.consume(LocalSpacing.KEY)).mutedColor, null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 0x1FFFA);
                // Closes the message group before any photo group opens, so the two are siblings,
                // not nested.
                composer.endGroup(false);
                // With a photo holder, an 8dp spacer and a row rendered by ScreenRenderer follow.
                // Without one, an empty group with its own key still occupies this position.
                if (holder != null) {
                    composer.startReplaceGroup(-1834375797);
                    CurrentDate.spacer(composer, ModifierWeight.height(modifier, 8.0f));
                    ComposeLayout.row(null, new BorderSpec(8.0f, new Check((byte) 2)), null, null, 0, 0,
                            BuildersKt.composableLambda(1783836739, new ScreenRenderer(coroutineScope, holder, mapValue,
                                    state2, state3, state, state4, snapshot, context), composer),
                            composer, 1572912, 0x3D);
                    composer.endGroup(false);
                    return unit;
                }
                composer.startReplaceGroup(-1834119210);
                composer.endGroup(false);
                return unit;
            }
            // This group stays open through the whole loaded path and is closed by the final
            // endGroup before the return.
            composer.startReplaceGroup(-1837130643);
            final MutableState2 routeStateValue = this.routeState;
            final RouteState routeState2 = (RouteState) routeStateValue.getValue();
            // Mode resolution order: the mode of a Saved route if it is non-null, then the mode of
            // a Travel route, then the snapshot's travelMode, then WALK. For example, a route
            // state of neither type and a null snapshot travelMode gives WALK. The state is read
            // twice here.
            SpotSource.Saved driveRoute = routeState2 instanceof SpotSource.Saved ? ((SpotSource.Saved) routeState2) : null;
            TravelMode mode;
            if (driveRoute == null || (mode = driveRoute.mode) == null) {
                final RouteState routeState3 = (RouteState) routeStateValue.getValue();
                final SpotSource.Travel transitRoute = routeState3 instanceof SpotSource.Travel ? ((SpotSource.Travel) routeState3) : null;
                if (transitRoute != null) {
                    mode = transitRoute.mode;
                } else {
                    mode = snapshot.travelMode;
                    if (mode == null) {
                        mode = TravelMode.WALK;
                    }
                }
            }
            // (n & 0xe) == 4 means the scope was marked changed. Non-short-circuit | makes every
            // changed check run and record its value on each pass. The SuspendTask is rebuilt when
            // any check reports a change (scope, context, snapshot, mode ordinal or onClick) or
            // nothing is remembered yet.
            final boolean changed = (n & 0xe) == 4 | composer.changedInstance(context) | composer.changedInstance(snapshot)
                    | composer.changedInt(mode.ordinal());
            final Action onClick = this.onClick;
            final boolean changed2 = changed | composer.changed(onClick);
            final Object object2 = composer.rememberedValue();
            final Object empty = ComposerEmpty.EMPTY;
            Object remembered;
            if (!changed2 && object2 != empty) {
                remembered = object2;
            } else {
                // The task gets a GeoPoint built from the snapshot's latitude and longitude at
                // creation time.
                remembered = new SuspendTask(columnScope, onClick, context, new GeoPoint(snapshot.latitude, snapshot.longitude), mode);
                composer.updateRememberedValue(remembered);
            }
            final Action action2 = (Action) remembered;
            SpotUiKt.SpotSubtitle((RouteState) routeStateValue.getValue(), action2, composer, 0);
            // The note reaches the subtitle only when it is non-null and hideNote is false. A null
            // here is later dropped by listOfNotNull.
            String s3 = null;
            if (this.note != null) {
                s3 = this.note;
                if (this.hideNote) {
                    s3 = null;
                }
            }
            final String s4 = s3;
            final Long savedAt = snapshot.savedAtMillis;
            // savedAtMillis must be non-null on the loaded path; null throws NullPointerException
            // here.
            savedAt.getClass();
            final long longValue = savedAt;
            Object object3 = composer.rememberedValue();
            // The Timestamp is created once with the current time and remembered. The TickerLoop
            // built over it is also remembered once and passed to the effect with savedAt. The ago
            // text reads timestamp2.millis() on each composition.
            if (object3 == empty) {
                Timestamp timestamp = new Timestamp(System.currentTimeMillis());
                object3 = timestamp;
                composer.updateRememberedValue(timestamp);
            }
            final Timestamp timestamp2 = (Timestamp) object3;
            Object object4 = composer.rememberedValue();
            if (object4 == empty) {
                TickerLoop tickerLoop = new TickerLoop(timestamp2, null, (byte) 1);
                object4 = tickerLoop;
                composer.updateRememberedValue(tickerLoop);
            }
            MutableStateFlowFactory.effect((Function2) object4, composer, savedAt);
            final String ago;
            // Less than 60000 ms since saving shows the just-now string; 59999 ms qualifies, 60000
            // ms does not. Older saves use DateUtils relative text at minute resolution, and
            // 262144 is DateUtils.FORMAT_ABBREV_RELATIVE.
            if (timestamp2.millis() - longValue < 60000L) {
                ago = ComposeHelpers.stringInGroup(composer, 612654277, R.string.updated_just_now, composer, false);
            } else {
                // An empty group keeps a group at this position in the relative-time case.
                composer.startReplaceGroup(612659462);
                composer.endGroup(false);
                ago = DateUtils.getRelativeTimeSpanString(longValue, timestamp2.millis(), 60000L, 262144).toString();
            }
            // Joins the optional note and the saved-ago text with " · ". With a note "Level 2" the
            // result is "Level 2 · " followed by the saved text; without a note, only the saved
            // text appears. The subtitle uses at most two lines.
            final String subtitle = CollectionUtils.joinToString(
                    ArraysUtil.listOfNotNull(new String[]{s4,
                            StringResources.format(R.string.spot_saved_ago, new Object[]{ago}, composer)}),
                    " \u00b7 ", null, null, null, 62);
            final Codec typographyKey = LocalColors.KEY;
            final TextStyle2 smallStyle = ((z05) composer.consume(typographyKey)).smallStyle;
            final Codec colorsKey = LocalSpacing.KEY;
            final long mutedColor = ((LocalDimens) composer.consume(colorsKey)).mutedColor;
            androidx.compose.ui.Modifier subtitleModifier;
            // The subtitle is clickable only when the snapshot has a link. Its ContextAction with
            // id 12 is rebuilt when the context or the snapshot instance changes.
            if (snapshot.link == null) {
                composer.startReplaceGroup(-197784076);
                composer.endGroup(false);
                subtitleModifier = modifier;
            } else {
                composer.startReplaceGroup(-197782785);
                final boolean changed3 = composer.changedInstance(context) | composer.changedInstance(snapshot);
                Object object5 = composer.rememberedValue();
                if (changed3 || object5 == empty) {
                    object5 = new ContextAction(context, snapshot, (byte) 12);
                    composer.updateRememberedValue(object5);
                }
                subtitleModifier = Clickables.clickable(modifier, false, null, null, (Action) object5, 15);
                composer.endGroup(false);
            }
            SnackbarHost.text(subtitle, subtitleModifier, mutedColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, smallStyle, composer, 0, 24960, 110584);
            // A non-blank snapshot note is shown in the accent colour and is clickable only for an
            // editable holder. A blank note with an editable holder shows a text button instead.
            // Otherwise an empty group fills the position.
            final boolean blank = StringChecks.isBlank(snapshot.note);
            final MutableState2 pendingState = this.pendingState;
            if (!blank) {
                // The endGroup after the details text closes the group this helper opens; the
                // inner click-modifier groups are balanced on their own.
                ComposeHelpers.spacerInGroup(4.0f, -1836179222, composer, composer, modifier);
                final String details = snapshot.note;
                final TextStyle2 bodyStyle = ((z05) composer.consume(typographyKey)).bodyStyle;
                final long accentColor = ((LocalDimens) composer.consume(colorsKey)).accentColor;
                androidx.compose.ui.Modifier detailsModifier;
                if (holder != null && holder.editable) {
                    composer.startReplaceGroup(-197769140);
                    Object object6 = composer.rememberedValue();
                    if (object6 == empty) {
                        object6 = new StateToggleAction(pendingState, (byte) 17);
                        composer.updateRememberedValue(object6);
                    }
                    detailsModifier = Clickables.clickable(modifier, false, null, null, (Action) object6, 15);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-197767948);
                    composer.endGroup(false);
                    detailsModifier = modifier;
                }
                SnackbarHost.text(details, detailsModifier, accentColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                composer.endGroup(false);
            } else if (holder != null && holder.editable) {
                composer.startReplaceGroup(-1835750461);
                Object object7 = composer.rememberedValue();
                if (object7 == empty) {
                    object7 = new StateToggleAction(pendingState, (byte) 18);
                    composer.updateRememberedValue(object7);
                }
                SpotWidgets.textButton((Action) object7, null, SpotSingletons.buttonContent, composer, 390, 2);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1835547690);
                composer.endGroup(false);
            }
            CurrentDate.spacer(composer, ModifierWeight.height(modifier, 4.0f));
            final byte b = 2;
            // The form sections receive the same resolved mode and remembered task as the
            // subtitle, and the same shared state holders.
            ComposeLayout.row(null, new BorderSpec(8.0f, new Check(b)), new BorderSpec(8.0f, new Check(b)), null, 0, 0,
                    BuildersKt.composableLambda(1232963221, new SpotFormSectionsLambda(mode, action2, holder, context,
                            mapValue, snapshot, coroutineScope, state2, state3, state, state4), composer),
                    composer, 1573296, 57);
            final TextStyle2 m;
            // Reads the same saveFailed state that picks the not-loaded message. Here it adds a
            // small muted notice below the form.
            if (((Boolean) state.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1834688463);
                final String h2 = StringResources.get(R.string.spot_save_failed, composer);
                m = ((z05) composer.consume(typographyKey)).smallStyle;
                SnackbarHost.text(h2, null, ((LocalDimens) composer.consume(colorsKey)).mutedColor, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, m, composer, 0, 0, 0x1FFFA);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1834454506);
                composer.endGroup(false);
            }
            // Closes the loaded-path group opened before the travel mode was resolved.
            composer.endGroup(false);
            return unit;
        }
        // Skipped pass: nothing is recomposed and the previous content stays.
        composer.skipToGroupEnd();
        return unit;
    }
}
