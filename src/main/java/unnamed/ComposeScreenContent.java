/*
 * Renders one of six Compose UI sections from a single lambda class: a route card with a map, a
 * weekday and time-window editor, dialog buttons, a weather form's three steps, a list of
 * permission rows, and a weather forecast card. Each constructor stores its captured values in the
 * six Object fields and fixes `kind`, except the generic constructor, which takes `kind` from its
 * caller. `invoke` switches on `kind`, casts the fields back and emits layout nodes through the
 * composer; kinds 3 and 4 are drawn by two private helper methods. Every branch either builds its
 * nodes or calls skipToGroupEnd. A layout node is opened with startReusableNode and closed with
 * endGroup(true), and conditional content sits in replace groups with fixed keys. Remembered
 * callbacks are read with rememberedValue in a fixed order, so that order must stay the same on
 * every pass.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.sepamo.app.R;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.maplibre.android.geometry.LatLng;

/**
 * Composable lambda that renders one of several screen sections. The constructor used sets `kind`,
 * and `invoke` draws the section for that kind. The six generic fields hold that
 * section's captured values. Each branch casts the fields back to the types its constructor
 * stored, so a kind built with the wrong constructor fails with a ClassCastException on first
 * composition.
 */
public final class ComposeScreenContent implements ComposableContent {
    /**
     * Section selector: 0 the navigation card's route card, 1 the weekday card's day and time window editor,
     * 2 a dialog's buttons, 3 the weather card form's place/when/detail steps, 4 a settings permission group's rows. Any other value,
     * including the 5 set by the forecast constructor, renders the weather card's forecast.
     */
    public final byte kind;
    /**
     * Per kind: 5 the forecast ResultState, 1 the start-time TimePickerState, 3 the PlaceInfo, 0
     * and 4 a Context, 2 the confirm Function2, which may be null. Each branch casts it back on
     * every composition.
     */
    public final Object owner;
    /**
     * Per kind: 5 the header title String, 1 the end-time TimePickerState, 3 the time-selection
     * state, 4 the ArrayList of permissions, 0 the NavigationTimeContent, 2 the action label. For
     * kind 2 the label is only tested for null and is never drawn.
     */
    public final Object label;
    /**
     * Per kind: 5 the subtitle String, 1 the hasEnd state, 3 the time-span state, 4 the grants
     * LinkedHashMap, 0 the open-in-maps Action, 2 the Action handed unchanged to the buttons as
     * onDismiss.
     */
    public final Object value;
    /**
     * Per kind: 5 the weather state, 1 the selected-days state, 3 the use-current-place state, 4
     * the primary row action, 0 the route summary state, 2 the value state captured by the confirm
     * lambda.
     */
    public final Object flag;
    /**
     * Per kind: 5 the ClockSource, 1 the editing-field state, 3 the display-mode state, 4 the
     * labels map, 0 the current GeoPoint or null, 2 the checked state captured by the confirm
     * lambda.
     */
    public final Object extra;
    /**
     * Per kind: 5 the failed state, 1 the all-day state, 3 the selected-place state, 4 the
     * secondary row action, 0 the route-failed state, 2 the option state captured by the confirm
     * lambda.
     */
    public final Object callback;

    /**
     * Kind 5, which is drawn by the default branch of `invoke`.
     */
    public ComposeScreenContent(
            ResultState forecast,
            String title,
            String subtitle,
            MutableState2 weather,
            ClockSource clock,
            MutableState2 failed) {
        // Any value outside 0 to 4 reaches the same default branch; this constructor uses 5.
        this.kind = 5;
        this.owner = forecast;
        this.label = title;
        this.value = subtitle;
        this.flag = weather;
        this.extra = clock;
        this.callback = failed;
    }

    /**
     * Kind 1 constructor for the day and time window editor. The assignments do not follow the
     * parameter order: allDay goes into `callback` and hasEnd into `value`, which is where the
     * case 1 branch of invoke reads them. Swapping these slots without changing that branch would
     * hand the all-day switch the wrong state.
     */
    public ComposeScreenContent(
            androidx.compose.material3.TimePickerState startTime,
            androidx.compose.material3.TimePickerState endTime,
            MutableState2 selectedDays,
            MutableState2 allDay,
            MutableState2 hasEnd,
            MutableState2 editingField) {
        this.kind = 1;
        this.owner = startTime;
        this.label = endTime;
        this.flag = selectedDays;
        this.callback = allDay;
        this.value = hasEnd;
        this.extra = editingField;
    }

    /**
     * Kind 3 constructor for the form steps. composeStepsSection reads the same slots back:
     * useCurrentPlace from `flag`, selectedPlace from `callback`, timeSelection from `label`,
     * timeSpan from `value` and displayMode from `extra`.
     */
    public ComposeScreenContent(
            PlaceInfo place,
            MutableState2 useCurrentPlace,
            MutableState2 selectedPlace,
            MutableState2 timeSelection,
            MutableState2 timeSpan,
            MutableState2 displayMode) {
        this.kind = 3;
        this.owner = place;
        this.flag = useCurrentPlace;
        this.callback = selectedPlace;
        this.label = timeSelection;
        this.value = timeSpan;
        this.extra = displayMode;
    }

    /**
     * Generic constructor for kinds 0 and 2, where the caller passes `kind`. For kind 0, `owner`
     * is a Context, `label` a NavigationTimeContent, `value` the open-in-maps action, `flag` the route
     * summary state, `callback` the failure state and `extra` the current coordinates (may be
     * null). For kind 2, `owner` is the confirm callback and `label` the action label, and either
     * may be null.
     */
    public ComposeScreenContent(
            Object owner,
            Object label,
            Action value,
            MutableState2 flag,
            MutableState2 callback,
            Object extra,
            byte kind) {
        // `kind` is stored as given. A value from 0 to 4 picks that case, and any other byte,
        // negative ones included, selects the forecast branch. The fields must then hold what that
        // branch casts.
        this.kind = kind;
        this.owner = owner;
        this.label = label;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Kind 4 constructor for the permission rows. The ArrayList fixes the order of the rows. The
     * grants and labels maps are looked up per permission, and entries missing from either are
     * handled by defaults in composePermissionList.
     */
    public ComposeScreenContent(
            ArrayList permissions,
            LinkedHashMap grants,
            ValueMapper primaryAction,
            ValueMapper secondaryAction,
            Map labels,
            Context context) {
        this.kind = 4;
        this.label = permissions;
        this.value = grants;
        this.flag = primaryAction;
        this.callback = secondaryAction;
        this.extra = labels;
        this.owner = context;
    }


    /**
     * Draws kind 3: an outer column with 14 between its children, holding three titled step
     * columns in the order place, when and detail. Each step reads its state, remembers a setter
     * callback bound to that state, and passes both to a WeatherFormParts widget. A user change
     * writes the state, and the next recomposition shows the new value.
     */
    private final Object composeStepsSection(Object scopeArg, Object composerArg, Object changedArg) {
        PlaceInfo place = (PlaceInfo) this.owner;
        MutableState2 useCurrentPlace = (MutableState2) this.flag;
        MutableState2 selectedPlace = (MutableState2) this.callback;
        MutableState2 timeSelection = (MutableState2) this.label;
        MutableState2 timeSpan = (MutableState2) this.value;
        MutableState2 displayMode = (MutableState2) this.extra;
        ComposeScope scope = ComposeScope.of(scopeArg);
        UiComposer composer = (UiComposer) composerArg;
        // changedArg must be an Integer; the unboxing fails on anything else.
        int changedFlags = (Integer) changedArg;
        // getClass serves as a null check: a null scope fails here with a NullPointerException,
        // before any group is opened.
        scope.getClass();
        // The second argument is false only when bits 0 and 4 of changedFlags are exactly 16. For
        // example, 16 gives false, while 0, 1 and 17 give true. Whenever shouldExecute declines,
        // the else path calls skipToGroupEnd so that the slot table stays in step with the
        // previous pass.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // The outer column puts 14 between the three step columns and aligns them to the start
            // edge.
            SpacedArrangement sectionSpacing = new SpacedArrangement(14.0F, new AlignAction((byte) 2));
            HorizontalAlignment start = TextStyles.start;
            ColumnMeasure outerMeasure = ColumnLayout.measurePolicy(sectionSpacing, start, composer, 6);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocalMap = composer.currentLocalMap();
            DefaultPadding modifier = DefaultPadding.INSTANCE;
            ComposeModifier outerModifier = ComposeLayout.materialize(composer, modifier);
            // Null check on the companion constant, done before the node is started.
            Constants.companion.getClass();
            // Opens the outer column's node. On the first composition `inserting` is true and a
            // new layout node is created with the shared constructor; later passes reuse the
            // existing node. The node stays open until the last endGroup(true) of this method, so
            // the three step columns become its children.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are pushed into the node in
            // this order. The same sequence repeats for every layout node in this class.
            ComposeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, outerMeasure);
            ComposeSetter setLocalMap = ComposeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, outerLocalMap);
            Integer outerKeyHashValue = outerKeyHash;
            ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, outerKeyHashValue);
            NodeUpdater.applyPending(composer);
            ComposeSetter setModifier = ComposeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, outerModifier);
            UiVerticalArrangement top = Arrangements.top;
            // The place step column has no spacing of its own. Its title, toggle and optional
            // picker are separated only by explicit spacers.
            ColumnMeasure placeMeasure = ColumnLayout.measurePolicy(top, start, composer, 0);
            int placeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap placeLocalMap = composer.currentLocalMap();
            ComposeModifier placeModifier = ComposeLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, placeMeasure);
            NodeUpdater.set(setLocalMap, composer, placeLocalMap);
            ComposeSlotTable.setKeyHash(placeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, placeModifier);
            // All three step titles use the labelTitle typography and the onSurface colour read
            // from the LocalSpacing local.
            String placeTitle = StringResources.get(R.string.acontent_step_which_place, composer);
            LocalKey typographyKey = TypographyLocal.key;
            TextStyleSpec placeTitleStyle = ((TypographySet) composer.consume(typographyKey)).labelTitle;
            LocalKey colorsKey = LocalSpacing.key;
            TextComposable.text(placeTitle, null, ((LocalDimens) composer.consume(colorsKey)).onSurface, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, placeTitleStyle, composer, 0, 0, 131066);
            // The result is cast to Boolean, so useCurrentPlace must hold a non-null Boolean or
            // the unboxing fails.
            boolean useCurrent = (Boolean) CanvasUtils.spaceThenRead(modifier, 8.0F, composer, useCurrentPlace);
            // Remember without keys: the callback is built on the first pass and reused
            // afterwards, so it stays bound to the useCurrentPlace instance seen then. Each
            // rememberedValue call reads the next slot, which is why the remember calls in this
            // method must run in the same order on every pass.
            Object onUseCurrentChange = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (onUseCurrentChange == empty) {
                onUseCurrentChange = new StateSetterAction(useCurrentPlace, (byte) 17); // StateLambdas is StateSetterAction (kind 17 sets the flag)
                composer.updateRememberedValue(onUseCurrentChange);
            }
            WeatherFormParts.ToggleSection(useCurrent, (ValueMapper) onUseCurrentChange, composer, 48);
            // Reads the state again rather than reusing useCurrent. The picker appears only when
            // the current place is not used. The two replace-group keys keep the layouts with and
            // without the picker apart, so flipping the toggle drops the picker's slots instead of
            // misreading them.
            if (!(Boolean) useCurrentPlace.getValue()) {
                composer.startReplaceGroup(548083667);
                CurrentDate.spacer(composer, ModifierWeight.height(modifier, 10.0F));
                Object onPlacePicked = composer.rememberedValue();
                if (onPlacePicked == empty) {
                    onPlacePicked = new StateSetterAction(selectedPlace, (byte) 18); // StateLambdas is StateSetterAction (kind 18 sets the place)
                    composer.updateRememberedValue(onPlacePicked);
                }
                // The picker receives the captured PlaceInfo and writes the chosen place into
                // selectedPlace through the remembered setter.
                PlacePicker.show(place, null, (ValueMapper) onPlacePicked, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(548248959);
                composer.endGroup(false);
            }
            // Closes the place step column node; the outer column is still open.
            composer.endGroup(true);
            // The when step column is built the same way as the place column: a title, a spaced
            // read of its state, then the widget.
            ColumnMeasure whenMeasure = ColumnLayout.measurePolicy(top, start, composer, 0);
            int whenKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap whenLocalMap = composer.currentLocalMap();
            ComposeModifier whenModifier = ComposeLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, whenMeasure);
            NodeUpdater.set(setLocalMap, composer, whenLocalMap);
            ComposeSlotTable.setKeyHash(whenKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, whenModifier);
            String whenTitle = StringResources.get(R.string.acontent_step_when, composer);
            TextStyleSpec whenTitleStyle = ((TypographySet) composer.consume(typographyKey)).labelTitle;
            TextComposable.text(whenTitle, null, ((LocalDimens) composer.consume(colorsKey)).onSurface, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, whenTitleStyle, composer, 0, 0, 131066);
            // timeSelection must hold a Phase and timeSpan a ForecastSpan, or these casts fail.
            Phase selection = (Phase) CanvasUtils.spaceThenRead(modifier, 8.0F, composer, timeSelection);
            ForecastSpan span = (ForecastSpan) timeSpan.getValue();
            Object onTimeChange = composer.rememberedValue();
            if (onTimeChange == empty) {
                // A single remembered callback receives both states, so one pick in the forecast
                // window row can update the selection and the span together. It is passed on as a
                // TwoArgFunction.
                onTimeChange = new PairStateSetter(timeSelection, timeSpan, (byte) 3);
                composer.updateRememberedValue(onTimeChange);
            }
            TwoArgFunction onTimeSelected = (TwoArgFunction) onTimeChange;
            List spanEntries = ForecastSpan.options;
            WeatherFormParts.ForecastWindowRow(selection, span, onTimeSelected, composer, 448);
            // Closes the when step column node.
            composer.endGroup(true);
            // The detail step column holds a title and a WeatherDetailPicker bound to displayMode,
            // which must hold a Bounds.
            ColumnMeasure detailMeasure = ColumnLayout.measurePolicy(top, start, composer, 0);
            int detailKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap detailLocalMap = composer.currentLocalMap();
            ComposeModifier detailModifier = ComposeLayout.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, detailMeasure);
            NodeUpdater.set(setLocalMap, composer, detailLocalMap);
            ComposeSlotTable.setKeyHash(detailKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, detailModifier);
            String detailTitle = StringResources.get(R.string.acontent_step_detail, composer);
            TextStyleSpec detailTitleStyle = ((TypographySet) composer.consume(typographyKey)).labelTitle;
            TextComposable.text(detailTitle, null, ((LocalDimens) composer.consume(colorsKey)).onSurface, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, detailTitleStyle, composer, 0, 0, 131066);
            Bounds mode = (Bounds) CanvasUtils.spaceThenRead(modifier, 8.0F, composer, displayMode);
            Object onModeChange = composer.rememberedValue();
            if (onModeChange == empty) {
                onModeChange = new StateSetterAction(displayMode, (byte) 19); // StateLambdas is StateSetterAction (kind 19 sets the mode)
                composer.updateRememberedValue(onModeChange);
            }
            WeatherFormParts.WeatherDetailPicker(mode, (ValueMapper) onModeChange, composer, 48);
            // Closes the detail column; the endGroup(true) that follows closes the outer column
            // opened at the start of this method.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipped pass: no nodes are touched and the previous output stays on screen.
            composer.skipToGroupEnd();
        }
        // Returns Unit on both paths.
        return UnitResult.INSTANCE;
    }

    /**
     * Draws kind 4: one SettingsScreen.permissionRow per permission, in list order, each with a
     * granted flag and two click actions. When Location is granted, two further rows for
     * PreciseLocation and BackgroundLocation follow it directly. Those two rows pass true as the
     * fifth argument, where top-level rows pass false.
     */
    private final Object composePermissionList(Object scopeArg, Object composerArg, Object changedArg) {
        ArrayList permissions = (ArrayList) this.label;
        LinkedHashMap grants = (LinkedHashMap) this.value;
        ValueMapper primaryAction = (ValueMapper) this.flag;
        ValueMapper secondaryAction = (ValueMapper) this.callback;
        Map labels = (Map) this.extra;
        Context context = (Context) this.owner;
        ComposeScope scope = ComposeScope.of(scopeArg);
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // size is read once before the loop, and the loop walks the ArrayList by index.
            int size = permissions.size();
            int index = 0;
            while (index < size) {
                Object item = permissions.get(index);
                index++;
                CapabilityCheck perm = (CapabilityCheck) item;
                // A missing grant entry yields null. areEqual treats null like FALSE, so only
                // Boolean.TRUE counts as granted.
                Object grant = grants.get(perm);
                Boolean enabled = Boolean.TRUE;
                boolean granted = Equality.areEqual(grant, enabled);
                // The non-short-circuit | makes both changed calls run on every pass, because each
                // one records its argument in its own slot; with || a true first result would skip
                // the second and shift every later slot. The action is rebuilt when the
                // primaryAction instance or the ordinal of the permission at this position
                // changes.
                boolean primaryChanged = composer.changed(primaryAction) | composer.changedInt(perm.ordinal());
                Object primaryRef = composer.rememberedValue();
                // The sentinel meaning no remembered value has been stored in this slot yet.
                Object empty = ComposerEmpty.EMPTY;
                if (primaryChanged || primaryRef == empty) {
                    // IndexedAction captures the shared primary action together with this row's
                    // permission, tagged 4; the secondary action below is tagged 5.
                    primaryRef = new IndexedAction(primaryAction, perm, (byte) 4);
                    composer.updateRememberedValue(primaryRef);
                }
                Action onPrimaryClick = (Action) primaryRef;
                // Same keying for the secondary action: its instance plus the permission's
                // ordinal, again with both changed calls always evaluated.
                boolean secondaryChanged = composer.changed(secondaryAction) | composer.changedInt(perm.ordinal());
                Object secondaryRef = composer.rememberedValue();
                if (secondaryChanged || secondaryRef == empty) {
                    secondaryRef = new IndexedAction(secondaryAction, perm, (byte) 5);
                    composer.updateRememberedValue(secondaryRef);
                }
                Action onSecondaryClick = (Action) secondaryRef;
                // A permission with no entry in `labels` (the usage counts) gets a count of 0.
                Integer labelRes = (Integer) labels.get(perm);
                // Top-level rows pass false as the fifth argument and 0 and 16 as the trailing
                // ints; the sub-rows pass true and 24582.
                SettingsScreen.permissionRow(perm, granted, onPrimaryClick, onSecondaryClick, false,
                        labelRes != null ? labelRes.intValue() : 0, composer, 0, 16);
                // Granted location access shows its precise and background sub-permissions
                if (perm == CapabilityCheck.Location && Equality.areEqual(grants.get(perm), enabled)) {
                    composer.startReplaceGroup(-1132236448);
                    CapabilityCheck precisePerm = CapabilityCheck.PreciseLocation;
                    // Null check on the Context before isGranted uses it.
                    context.getClass();
                    boolean preciseGranted = precisePerm.isGranted(context);
                    // The sub-row actions are keyed only on the shared action, since their
                    // permission is fixed. StatusReportAction tags 23, 25, 26 and 27 tell the four
                    // sub-row callbacks apart.
                    boolean precisePrimaryChanged = composer.changed(primaryAction);
                    Object precisePrimaryRef = composer.rememberedValue();
                    if (precisePrimaryChanged || precisePrimaryRef == empty) {
                        precisePrimaryRef = new StatusReportAction(primaryAction, (byte) 23);
                        composer.updateRememberedValue(precisePrimaryRef);
                    }
                    Action onPrecisePrimary = (Action) precisePrimaryRef;
                    boolean preciseSecondaryChanged = composer.changed(secondaryAction);
                    Object preciseSecondaryRef = composer.rememberedValue();
                    if (preciseSecondaryChanged || preciseSecondaryRef == empty) {
                        preciseSecondaryRef = new StatusReportAction(secondaryAction, (byte) 25);
                        composer.updateRememberedValue(preciseSecondaryRef);
                    }
                    Action onPreciseSecondary = (Action) preciseSecondaryRef;
                    // The precise row looks up its value in labels and falls back to 0. The
                    // background row always receives 0, whatever labels holds.
                    Integer preciseLabelRes = (Integer) labels.get(precisePerm);
                    SettingsScreen.permissionRow(precisePerm, preciseGranted, onPrecisePrimary, onPreciseSecondary, true,
                            preciseLabelRes != null ? preciseLabelRes.intValue() : 0, composer, 24582, 0);
                    CapabilityCheck backgroundPerm = CapabilityCheck.BackgroundLocation;
                    boolean backgroundGranted = backgroundPerm.isGranted(context);
                    boolean backgroundPrimaryChanged = composer.changed(primaryAction);
                    Object backgroundPrimaryRef = composer.rememberedValue();
                    if (backgroundPrimaryChanged || backgroundPrimaryRef == empty) {
                        backgroundPrimaryRef = new StatusReportAction(primaryAction, (byte) 26);
                        composer.updateRememberedValue(backgroundPrimaryRef);
                    }
                    Action onBackgroundPrimary = (Action) backgroundPrimaryRef;
                    boolean backgroundSecondaryChanged = composer.changed(secondaryAction);
                    Object backgroundSecondaryRef = composer.rememberedValue();
                    if (backgroundSecondaryChanged || backgroundSecondaryRef == empty) {
                        backgroundSecondaryRef = new StatusReportAction(secondaryAction, (byte) 27);
                        composer.updateRememberedValue(backgroundSecondaryRef);
                    }
                    SettingsScreen.permissionRow(backgroundPerm, backgroundGranted, onBackgroundPrimary,
                            (Action) backgroundSecondaryRef, true, 0, composer, 24582, 32);
                    // Closes group -1132236448, which holds the sub-rows. When Location is not
                    // granted, the empty group -1131400378 takes its place, so the sub-rows' slots
                    // are discarded when the grant goes away.
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1131400378);
                    composer.endGroup(false);
                }
            }
        } else {
            // Skipped pass: the previous rows remain as they were.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }


    /**
     * Called by the composition with the scope, the composer and the change flags. It dispatches
     * on `kind` and returns Unit from every branch except the fallback in the kind 0 icon choice.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Values shared by all branches, read once: the layout-node constructor, the base
        // modifier, the Unit result and the remember sentinel.
        NodeConstructor constructor = LayoutNodes.constructor;
        DefaultPadding modifier = DefaultPadding.INSTANCE;
        Object done = UnitResult.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        // Fields copied to locals; each branch casts them to its own types.
        Object callback = this.callback;
        Object extra = this.extra;
        Object flag = this.flag;
        Object value = this.value;
        Object label = this.label;
        Object owner = this.owner;
        // Cases 3 and 4 delegate to the helper methods. Cases 0, 1 and 2 and the default build
        // their UI inline.
        switch (kind) {
            case 0:
                {
                    // The rectangle shape is used for the full-size scrim backgrounds of the map
                    // overlays.
                    androidx.compose.ui.graphics.Shape rectangle = Shapes.rectangle;
                    Context context = (Context) owner;
                    NavigationTimeContent target = (NavigationTimeContent) label;
                    Action onOpenMaps = (Action) value;
                    // The route summary state holds a RouteSummary, or null while no route is
                    // known; routeFailed holds a Boolean.
                    ReadableState routeSummary = (MutableState2) flag;
                    ReadableState routeFailed = (MutableState2) callback;
                    // May be null. Only the marker later falls back to the first route point; the
                    // camera falls back to fixed coordinates instead.
                    GeoPoint currentCoords = (GeoPoint) extra;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    UiAlignment center = TextStyles.center;
                    scope.getClass();
                    // Same skip rule as in the helper methods: only bits 0 and 4 of changedFlags
                    // decide the second argument.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        UiVerticalArrangement top = Arrangements.top;
                        HorizontalAlignment start = TextStyles.start;
                        ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocalMap = composer.currentLocalMap();
                        ComposeModifier columnModifier = ComposeLayout.materialize(composer, modifier);
                        Constants.companion.getClass();
                        // Opens the outer column node. It is closed by this branch's last
                        // endGroup(true) and holds the header row and the map box.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
                        ComposeSetter setLocalMap = ComposeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                        Integer columnKeyHashValue = columnKeyHash;
                        ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
                        NodeUpdater.applyPending(composer);
                        ComposeSetter setModifier = ComposeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        ComposeModifier fullWidth = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                        // Both | operators keep all three changed calls running so their slots
                        // stay aligned. The header click action is rebuilt when the Context, the
                        // target or the open-maps action changes, and is passed to clickable for
                        // the whole full-width header.
                        boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(target)
                                | composer.changed(onOpenMaps);
                        Object onHeaderClick = composer.rememberedValue();
                        if (clickChanged || onHeaderClick == empty) {
                            onHeaderClick = new NavigationLambdas(context, target, onOpenMaps, (byte) 5);
                            composer.updateRememberedValue(onHeaderClick);
                        }
                        ComposeModifier headerModifier = ModifierExtensions.paddingWithDefaults(
                                ComposeHelpers.clickable(fullWidth, false, null, null, (Action) onHeaderClick, 15), 0.0F,
                                2.0F, 1);
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        // The header row holds the travel-mode icon, the text column and the
                        // open-in-maps icon, 10 apart and vertically centred.
                        RowMeasure headerMeasure = RowLayout.measurePolicy(
                                new SpacedArrangement(10.0F, new AlignAction((byte) 2)), centerVertically, composer, 54);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap headerLocalMap = composer.currentLocalMap();
                        ComposeModifier headerMaterialized = ComposeLayout.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerMeasure);
                        NodeUpdater.set(setLocalMap, composer, headerLocalMap);
                        ComposeSlotTable.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        // The travel mode's ordinal picks the leading icon: 0 defaultSpotIcon, 1
                        // pinIcon, 2 altSpotIcon, 3 twoWheelerIcon, 4 otherSpotIcon. Any other
                        // ordinal calls noWhenBranchMatched and the branch returns null.
                        int kindOrdinal = target.travelMode.ordinal();
                        VectorIcon kindIcon;
                        if (kindOrdinal != 0) {
                            if (kindOrdinal != 1) {
                                if (kindOrdinal != 2) {
                                    if (kindOrdinal != 3) {
                                        if (kindOrdinal != 4) {
                                            ComposeFallback.noWhenBranchMatched();
                                            return null;
                                        }
                                        kindIcon = ExtraIcons.otherSpotIcon();
                                    } else {
                                        kindIcon = ComposeHelpers.getTwoWheelerIcon();
                                    }
                                } else {
                                    kindIcon = ComposeLayout.altSpotIcon();
                                }
                            } else {
                                kindIcon = MarkerIcons.pinIcon();
                            }
                        } else {
                            kindIcon = UiFactories.defaultSpotIcon();
                        }
                        // A 22-unit icon in the muted colour, drawn without a content description.
                        long kindIconColor = ComposeSetters.colors(composer).onSurfaceMuted;
                        IconView.icon(kindIcon, null, ModifierWeight.size(modifier, 22.0F), kindIconColor, composer, 432, 0);
                        // The text column takes TextFieldConfig(1.0, true) as its modifier, the
                        // same value the time chips use.
                        TextFieldConfig weight = new TextFieldConfig(1.0F, true);
                        ColumnMeasure textMeasure = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textLocalMap = composer.currentLocalMap();
                        ComposeModifier textModifier = ComposeLayout.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textMeasure);
                        NodeUpdater.set(setLocalMap, composer, textLocalMap);
                        ComposeSlotTable.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, textModifier);
                        // The displayed name comes from target.place: its label first, then its
                        // address, then the nav_destination_cap string. For example, a null label
                        // with an address set shows the address.
                        DestinationInfo place = target.place;
                        String placeName = place.label;
                        if (placeName == null) {
                            placeName = place.address;
                        }
                        // The fallback string is read inside group 1378066711. When a name exists,
                        // the empty group 1378063115 is opened instead, so each path has its own
                        // group.
                        if (placeName == null) {
                            placeName = CanvasUtils.stringInGroup(composer, 1378066711, R.string.nav_destination_cap,
                                    composer, false);
                        } else {
                            composer.startReplaceGroup(1378063115);
                            composer.endGroup(false);
                        }
                        TextStyleSpec titleStyle = ComposeSetters.typography(composer).titleText;
                        TextComposable.text(placeName, null, ComposeSetters.colors(composer).onSurface, null, 0L, null,
                                null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                        String summaryText;
                        // With a summary, distance and duration are joined by a middle dot; for
                        // example, distanceText "4.2 km" and durationText "11 min" give "4.2 km ·
                        // 11 min". Without a summary, the nav_route_unavailable text is shown if
                        // routeFailed is true, and nav_calculating otherwise, each read inside its
                        // own group key.
                        if ((RouteSummary) routeSummary.getValue() != null) {
                            composer.startReplaceGroup(1378080998);
                            composer.endGroup(false);
                            RouteSummary summary = (RouteSummary) routeSummary.getValue();
                            summary.getClass();
                            String distanceText = summary.distanceText;
                            RouteSummary summaryAgain = (RouteSummary) routeSummary.getValue();
                            summaryAgain.getClass();
                            summaryText = ComposeSlotTable.concat(distanceText, " \u00b7 ", summaryAgain.durationText);
                        } else {
                            int groupKey;
                            int textRes;
                            if ((Boolean) routeFailed.getValue()) {
                                groupKey = 1378084249;
                                textRes = R.string.nav_route_unavailable;
                            } else {
                                groupKey = 1378086899;
                                textRes = R.string.nav_calculating;
                            }
                            summaryText = CanvasUtils.stringInGroup(composer, groupKey, textRes, composer, false);
                        }
                        // The summary line uses the detailText style in the muted colour.
                        TextStyleSpec summaryStyle = ComposeSetters.typography(composer).detailText;
                        TextComposable.text(summaryText, null, ComposeSetters.colors(composer).onSurfaceMuted, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 1, 0, summaryStyle, composer, 0, 24576, 114682);
                        // Closes the text column; the header row is still open.
                        composer.endGroup(true);
                        VectorIcon openIcon = MapIcons.openInNew;
                        // The icon is built once and cached
                        if (openIcon == null) {
                            // The vector has a 24-unit size and a 24-unit viewport and contains
                            // two figures, each ended by close(). addPath gives them a solid black
                            // fill at full alpha.
                            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.OpenInNew", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            int fillType = StrokeDefaults.fillType;
                            SolidColorFill fill = new SolidColorFill(ColorValues.BLACK);
                            PathCommands pathNodes = new PathCommands((byte) 2);
                            pathNodes.moveTo(19.0F, 19.0F);
                            pathNodes.horizontalLineTo(5.0F);
                            pathNodes.verticalLineTo(5.0F);
                            pathNodes.horizontalLineToRelative(7.0F);
                            pathNodes.verticalLineTo(3.0F);
                            pathNodes.horizontalLineTo(5.0F);
                            pathNodes.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathNodes.verticalLineToRelative(14.0F);
                            pathNodes.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            pathNodes.horizontalLineToRelative(14.0F);
                            pathNodes.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            pathNodes.verticalLineToRelative(-7.0F);
                            pathNodes.horizontalLineToRelative(-2.0F);
                            pathNodes.verticalLineToRelative(7.0F);
                            pathNodes.close();
                            pathNodes.moveTo(14.0F, 3.0F);
                            pathNodes.verticalLineToRelative(2.0F);
                            pathNodes.horizontalLineToRelative(3.59F);
                            pathNodes.lineToRelative(-9.83F, 9.83F);
                            pathNodes.lineToRelative(1.41F, 1.41F);
                            pathNodes.lineTo(19.0F, 6.41F);
                            pathNodes.verticalLineTo(10.0F);
                            pathNodes.horizontalLineToRelative(2.0F);
                            pathNodes.verticalLineTo(3.0F);
                            pathNodes.horizontalLineToRelative(-7.0F);
                            pathNodes.close();
                            VectorIconBuilder.addPath(builder, pathNodes.nodes, 0, fill, 1.0F, 2, 1.0F);
                            openIcon = builder.build();
                            MapIcons.openInNew = openIcon;
                        }
                        // Unlike the travel-mode icon, this icon carries the nav_open_in_maps
                        // string as its description.
                        String openLabel = StringResources.get(R.string.nav_open_in_maps, composer);
                        long openIconColor = ComposeSetters.colors(composer).onSurfaceMuted;
                        IconView.icon(openIcon, openLabel, ModifierWeight.size(modifier, 18.0F), openIconColor, composer,
                                384, 0);
                        // This call closes the header row, because the only groups closed after it
                        // are the map box and the outer column. The 12.0 argument comes with it,
                        // before the map.
                        CanvasUtils.endThenSpacer(composer, true, modifier, 12.0F, composer);
                        // The map box is full width, 260 tall and clipped to the theme's large
                        // shape. Its children stack from the top-start corner, so the overlays
                        // drawn later sit on top of the map.
                        ComposeModifier mapModifier = ClipModifiers.clip(
                                ModifierWeight.height(ModifierWeight.fillMaxWidth(modifier, 1.0F), 260.0F),
                                ComposeSetters.shapes(composer).large);
                        MeasurePolicy2 mapMeasure = BoxLayout.measurePolicy(TextStyles.topStart, false);
                        int mapKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap mapLocalMap = composer.currentLocalMap();
                        ComposeModifier mapMaterialized = ComposeLayout.materialize(composer, mapModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, mapMeasure);
                        NodeUpdater.set(setLocalMap, composer, mapLocalMap);
                        ComposeSlotTable.setKeyHash(mapKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, mapMaterialized);
                        // The theme's primary colour, converted to an ARGB int for the route line.
                        int routeColor = ColorConversions.toArgb(ComposeSetters.colors(composer).primary);
                        // The map style is loaded from the configured maps base URL plus a fixed
                        // style path.
                        String mapStyleUrl = CanvasUtils.concat(ApiConfig.mapsUrl, "/styles/alidade_smooth.json");
                        GeoPoint cameraCoords;
                        // Camera centre: the current coordinates when known, otherwise the fixed
                        // fallback coordinates. This reads currentCoords before the reassignment
                        // further down.
                        if (currentCoords == null) {
                            cameraCoords = new GeoPoint(60.1699, 24.9384);
                        } else {
                            cameraCoords = currentCoords;
                        }
                        LatLng mapCenter = new LatLng(cameraCoords.latitude, cameraCoords.longitude);
                        RouteSummary currentSummary = (RouteSummary) routeSummary.getValue();
                        // Without a summary the list is empty, so the map draws no route.
                        List mapPoints = currentSummary != null ? currentSummary.points : EmptyLists.EMPTY;
                        // Destination marker: target.destination's latLng, otherwise the last
                        // route point, otherwise no marker. For example, a null destination with a
                        // 30-point route puts the marker on point 30. The name in the header comes
                        // from target.place instead.
                        DestinationInfo resolvedPlace = target.destination;
                        GeoPoint placeCoords;
                        if (resolvedPlace == null || (placeCoords = resolvedPlace.latLng) == null) {
                            RouteSummary summaryForPlace = (RouteSummary) routeSummary.getValue();
                            if (summaryForPlace != null) {
                                placeCoords = (GeoPoint) CollectionUtils.lastOrNull(summaryForPlace.points);
                            } else {
                                placeCoords = null;
                            }
                        }
                        LatLng placePoint = placeCoords != null
                                ? new LatLng(placeCoords.latitude, placeCoords.longitude) : null;
                        // Current-position marker: when currentCoords was null, the first route
                        // point is used, or no marker when there is no summary. So with no
                        // position and a known route, the camera uses the fallback centre while
                        // the marker sits on the route's first point.
                        if (currentCoords == null) {
                            RouteSummary summaryForCurrent = (RouteSummary) routeSummary.getValue();
                            if (summaryForCurrent != null) {
                                currentCoords = (GeoPoint) CollectionUtils.firstOrNull(summaryForCurrent.points);
                            } else {
                                currentCoords = null;
                            }
                        }
                        LatLng currentPoint = currentCoords != null
                                ? new LatLng(currentCoords.latitude, currentCoords.longitude) : null;
                        // The map click is keyed only on the Context and the target. It carries
                        // null where the header action carried onOpenMaps, and it is tagged 29.
                        boolean mapClickChanged = composer.changedInstance(context) | composer.changedInstance(target);
                        Object onMapClick = composer.rememberedValue();
                        if (mapClickChanged || onMapClick == empty) {
                            onMapClick = new NavigationLambdas(context, target, null, (byte) 29);
                            composer.updateRememberedValue(onMapClick);
                        }
                        Action mapClickAction = (Action) onMapClick;
                        FillModifier fillMaxSize = ModifierWeight.fillMaxSize;
                        // routeMap receives the style URL, the centre, the route points, the
                        // colour, both markers (either may be null), the click action and the
                        // full-size modifier.
                        RouteMap.routeMap(mapStyleUrl, mapCenter, mapPoints, routeColor, placePoint, currentPoint,
                                mapClickAction, fillMaxSize, composer, 100663680);
                        // Overlay: spinner while the route loads, message when it failed
                        if ((RouteSummary) routeSummary.getValue() == null && !(Boolean) routeFailed.getValue()) {
                            // Loading case, reached only when the summary is null and routeFailed
                            // is false: an 8% black scrim over the whole box with a centred
                            // 28-unit spinner of stroke 2.5.
                            composer.startReplaceGroup(-488920770);
                            ComposeModifier loadingModifier = BackgroundModifiers.background(fillMaxSize,
                                    ColorValues.withAlpha(0.08F, ColorValues.BLACK), rectangle);
                            MeasurePolicy2 loadingMeasure = BoxLayout.measurePolicy(center, false);
                            int loadingKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap loadingLocalMap = composer.currentLocalMap();
                            ComposeModifier loadingMaterialized = ComposeLayout.materialize(composer, loadingModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, loadingMeasure);
                            NodeUpdater.set(setLocalMap, composer, loadingLocalMap);
                            ComposeSlotTable.setKeyHash(loadingKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, loadingMaterialized);
                            CircularProgress.indicator(ModifierWeight.size(modifier, 28.0F),
                                    ComposeSetters.colors(composer).primary, 2.5F, 0L, 0, 0.0F, composer, 390, 56);
                            // The first endGroup closes the scrim box node and the second closes
                            // replace group -488920770.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else if ((Boolean) routeFailed.getValue()) {
                            composer.startReplaceGroup(-488258610);
                            long black = ColorValues.BLACK;
                            // A 15% black scrim. The message sits on its own chip of 55% black in
                            // the small shape, padded 10 by 6, in white detailText.
                            ComposeModifier errorModifier = BackgroundModifiers.background(fillMaxSize,
                                    ColorValues.withAlpha(0.15F, black), rectangle);
                            MeasurePolicy2 errorMeasure = BoxLayout.measurePolicy(center, false);
                            int errorKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap errorLocalMap = composer.currentLocalMap();
                            ComposeModifier errorMaterialized = ComposeLayout.materialize(composer, errorModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, errorMeasure);
                            NodeUpdater.set(setLocalMap, composer, errorLocalMap);
                            ComposeSlotTable.setKeyHash(errorKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, errorMaterialized);
                            String errorText = StringResources.get(R.string.nav_route_load_failed, composer);
                            TextStyleSpec errorStyle = ComposeSetters.typography(composer).detailText;
                            long white = ColorValues.WHITE;
                            TextComposable.text(errorText,
                                    ModifierExtensions.padding(BackgroundModifiers.background(modifier,
                                            ColorValues.withAlpha(0.55F, black), ComposeSetters.shapes(composer).small),
                                            10.0F, 6.0F),
                                    white, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle,
                                    composer, 384, 0, 131064);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // A summary is present and nothing failed: no overlay is drawn, but an
                            // empty group keeps the three outcomes in separate groups.
                            composer.startReplaceGroup(-487290325);
                            composer.endGroup(false);
                        }
                        // Closes the map box, then the outer column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 4:
                return composePermissionList(scopeArg, composerArg, changedArg);
            case 1:
                {
                    androidx.compose.material3.TimePickerState startTime = (androidx.compose.material3.TimePickerState) owner;
                    androidx.compose.material3.TimePickerState endTime = (androidx.compose.material3.TimePickerState) label;
                    MutableState2 selectedDays = (MutableState2) flag;
                    MutableState2 allDay = (MutableState2) callback;
                    MutableState2 hasEnd = (MutableState2) value;
                    MutableState2 editingField = (MutableState2) extra;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    scope.getClass();
                    // Same skip rule as the other branches.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // A column with 12 between its children: the days title, the day chips and
                        // the all-day row, then, only when all day is off, the times row, the
                        // add-end row and the time picker.
                        ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(
                                new SpacedArrangement(12.0F, new AlignAction((byte) 2)), TextStyles.start, composer, 6);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocalMap = composer.currentLocalMap();
                        ComposeModifier columnModifier = ComposeLayout.materialize(composer, modifier);
                        Constants.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
                        ComposeSetter setLocalMap = ComposeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                        Integer columnKeyHashValue = columnKeyHash;
                        ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
                        NodeUpdater.applyPending(composer);
                        ComposeSetter setModifier = ComposeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        String daysTitle = StringResources.get(R.string.dow_which_days, composer);
                        LocalKey typographyKey = TypographyLocal.key;
                        TextStyleSpec daysTitleStyle = ((TypographySet) composer.consume(typographyKey)).labelTitle;
                        TextComposable.text(daysTitle, null, ((LocalDimens) composer.consume(LocalSpacing.key)).onSurface,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, daysTitleStyle, composer, 0, 0,
                                131066);
                        // The day chips wrap across lines with 8 between chips and between lines.
                        // Their content is a composable lambda remembered under key -396236049 and
                        // built over selectedDays.
                        ComposeLayout.flowRow(null, new SpacedArrangement(8.0F, new AlignAction((byte) 2)),
                                new SpacedArrangement(8.0F, new AlignAction((byte) 2)), null, 0, 0,
                                ComposeFactories.rememberLambda(-396236049,
                                        new StateContent(selectedDays, (byte) 2), composer),
                                composer, 1573296, 57);
                        // All-day row: the label on the left and the switch on the right
                        // (spaceBetween), vertically centred.
                        ComposeModifier allDayRowModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                        UiArrangement spaceBetween = Arrangements.spaceBetween;
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        RowMeasure allDayMeasure = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
                        int allDayKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap allDayLocalMap = composer.currentLocalMap();
                        ComposeModifier allDayMaterialized = ComposeLayout.materialize(composer, allDayRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, allDayMeasure);
                        NodeUpdater.set(setLocalMap, composer, allDayLocalMap);
                        ComposeSlotTable.setKeyHash(allDayKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, allDayMaterialized);
                        // The label uses the bodyText style and a 0L colour argument, unlike the
                        // titles, which pass an explicit onSurface colour.
                        TextComposable.text(StringResources.get(R.string.dow_all_day_toggle, composer), null, 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypographySet) composer.consume(typographyKey)).bodyText, composer, 0, 0, 131070);
                        boolean isAllDay = (Boolean) allDay.getValue();
                        // Keyless remember, so the switch setter stays bound to the allDay
                        // instance seen on the first pass.
                        Object onAllDayChange = composer.rememberedValue();
                        if (onAllDayChange == empty) {
                            onAllDayChange = new StateSetter(allDay, (byte) 8);
                            composer.updateRememberedValue(onAllDayChange);
                        }
                        SwitchView.toggle(isAllDay, (ValueMapper) onAllDayChange, null, false, null, composer, 48, 124);
                        composer.endGroup(true);
                        // The time controls appear only when all day is off. The two group keys
                        // keep the two layouts apart, so turning all day on drops the slots of the
                        // chips and the picker.
                        if (!(Boolean) allDay.getValue()) {
                            composer.startReplaceGroup(1878564382);
                            // Times row: the start chip, plus the end chip when one exists, 10
                            // apart and aligned to the top.
                            RowMeasure timesMeasure = RowLayout.measurePolicy(
                                    new SpacedArrangement(10.0F, new AlignAction((byte) 2)), TextStyles.top, composer, 6);
                            int timesKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap timesLocalMap = composer.currentLocalMap();
                            ComposeModifier timesModifier = ComposeLayout.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, timesMeasure);
                            NodeUpdater.set(setLocalMap, composer, timesLocalMap);
                            ComposeSlotTable.setKeyHash(timesKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, timesModifier);
                            // The start label is label_from when an end exists and label_at
                            // otherwise.
                            String startLabel = StringResources.get(((Boolean) hasEnd.getValue()).booleanValue()
                                    ? R.string.label_from
                                    : R.string.label_at, composer);
                            // The hour and minute are each formatted by twoDigits and joined here
                            // with a colon.
                            String startText = ComposeSlotTable.concat(TimeFields.twoDigits(startTime.getHour()), ":",
                                    TimeFields.twoDigits(startTime.getMinute()));
                            ScrollEdge currentField = (ScrollEdge) editingField.getValue();
                            ScrollEdge startField = ScrollEdge.Start;
                            // The start chip is highlighted only when editingField holds
                            // ScrollEdge.Start.
                            boolean startSelected = currentField == startField;
                            Object onStartClick = composer.rememberedValue();
                            if (onStartClick == empty) {
                                onStartClick = new ResetStateAction(editingField, (byte) 25); // SelectLambdas is ResetStateAction (kind 25 sets Start)
                                composer.updateRememberedValue(onStartClick);
                            }
                            TimeFields.timeChip(startLabel, startText, startSelected, (Action) onStartClick,
                                    new TextFieldConfig(1.0F, true), composer, 3072);
                            // The end chip is shown only when hasEnd is true. Its group keys
                            // separate the one-chip and two-chip layouts.
                            if ((Boolean) hasEnd.getValue()) {
                                composer.startReplaceGroup(218382135);
                                String endLabel = StringResources.get(R.string.label_until, composer);
                                String endText = ComposeSlotTable.concat(TimeFields.twoDigits(endTime.getHour()), ":",
                                        TimeFields.twoDigits(endTime.getMinute()));
                                // The end chip is highlighted only when editingField holds
                                // ScrollEdge.End.
                                boolean endSelected = (ScrollEdge) editingField.getValue() == ScrollEdge.End;
                                Object onEndClick = composer.rememberedValue();
                                if (onEndClick == empty) {
                                    onEndClick = new ResetStateAction(editingField, (byte) 26); // SelectLambdas is ResetStateAction (kind 26 sets End)
                                    composer.updateRememberedValue(onEndClick);
                                }
                                TimeFields.timeChip(endLabel, endText, endSelected, (Action) onEndClick,
                                        new TextFieldConfig(1.0F, true), composer, 3072);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(218803053);
                                composer.endGroup(false);
                            }
                            // Closes the times row node.
                            composer.endGroup(true);
                            // Add-end row: a label and a switch bound to hasEnd, laid out like the
                            // all-day row.
                            ComposeModifier addEndRowModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                            RowMeasure addEndMeasure = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
                            int addEndKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap addEndLocalMap = composer.currentLocalMap();
                            ComposeModifier addEndMaterialized = ComposeLayout.materialize(composer, addEndRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, addEndMeasure);
                            NodeUpdater.set(setLocalMap, composer, addEndLocalMap);
                            ComposeSlotTable.setKeyHash(addEndKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, addEndMaterialized);
                            TextComposable.text(StringResources.get(R.string.dailywindow_add_end, composer), null, 0L,
                                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((TypographySet) composer.consume(typographyKey)).bodyText, composer, 0, 0, 131070);
                            boolean endEnabled = (Boolean) hasEnd.getValue();
                            Object onEndToggle = composer.rememberedValue();
                            if (onEndToggle == empty) {
                                // The toggle setter receives both hasEnd and editingField, so
                                // switching the end on or off can also change which field is being
                                // edited. Like the other setters here, it is remembered without
                                // keys.
                                onEndToggle = new StateSetterLambda(hasEnd, editingField, (byte) 3);
                                composer.updateRememberedValue(onEndToggle);
                            }
                            SwitchView.toggle(endEnabled, (ValueMapper) onEndToggle, null, false, null, composer, 48, 124);
                            // Closes the add-end row, since the remaining closes belong to the
                            // replace group and the column, and passes the 4.0 value before the
                            // picker.
                            CanvasUtils.endThenSpacer(composer, true, modifier, 4.0F, composer);
                            // The picker edits the end time only when it is enabled and selected
                            androidx.compose.material3.TimePickerState shownTime = (ScrollEdge) editingField.getValue() != startField
                                    && ((Boolean) hasEnd.getValue()).booleanValue() ? endTime : startTime;
                            HorizontalAlignment centerHorizontally = TextStyles.centerHorizontally;
                            // The picker shows and edits shownTime and is centred horizontally.
                            // For example, editingField End with hasEnd false still shows
                            // startTime.
                            TimePickers.picker(0, 0, 12, composer, new AlignedModifier(centerHorizontally),
                                    null, shownTime);
                            // Closes replace group 1878564382; the following endGroup(true) closes
                            // the column.
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1880363374);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    // The dialog buttons create no layout node in this branch, so only replace
                    // groups are opened here.
                    Function2 onConfirm = (Function2) owner;
                    ComposableHost actionLabel = (ComposableHost) label;
                    Action onDismiss = (Action) value;
                    MutableState2 valueState = (MutableState2) flag;
                    MutableState2 optionState = (MutableState2) callback;
                    MutableState2 checkedState = (MutableState2) extra;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    scope.getClass();
                    // Same skip rule; on a skipped pass the buttons keep their previous callbacks.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // closeAction is read from the ConditionScaffold composition local and
                        // captured by the confirm lambda.
                        Action closeAction = (Action) composer.consume(ConditionScaffold.key);
                        // The confirm lambda is rebuilt when closeAction or onConfirm changes. The
                        // three states are not keys, so the lambda keeps the state instances it
                        // captured when it was built.
                        boolean confirmChanged = composer.changed(closeAction) | composer.changed(onConfirm);
                        Object confirmRef = composer.rememberedValue();
                        if (confirmChanged || confirmRef == empty) {
                            confirmRef = new ConfirmLambdas(closeAction, onConfirm, valueState, optionState, checkedState,
                                    (byte) 1);
                            composer.updateRememberedValue(confirmRef);
                        }
                        ValueMapper confirm = (ValueMapper) confirmRef;
                        ValueMapper labelledConfirm;
                        // The label itself is not drawn here; only its presence decides whether a
                        // labelled confirm exists, built as WrapLambdas around confirm and rebuilt
                        // when confirm changes.
                        if (actionLabel == null) {
                            composer.startReplaceGroup(-1879653919);
                            composer.endGroup(false);
                            labelledConfirm = null;
                        } else {
                            composer.startReplaceGroup(-1879653918);
                            boolean labelledChanged = composer.changed(confirm);
                            Object labelledRef = composer.rememberedValue();
                            if (labelledChanged || labelledRef == empty) {
                                labelledRef = new WrapLambdas(confirm, (byte) 0);
                                composer.updateRememberedValue(labelledRef);
                            }
                            labelledConfirm = (ValueMapper) labelledRef;
                            composer.endGroup(false);
                        }
                        Action plainConfirm;
                        // In the same way, a plain confirm exists only when onConfirm is non-null.
                        // Outcomes: label and onConfirm both null give two nulls; a label alone
                        // gives only the labelled confirm; both present give both.
                        if (onConfirm == null) {
                            composer.startReplaceGroup(-1879554533);
                            composer.endGroup(false);
                            plainConfirm = null;
                        } else {
                            composer.startReplaceGroup(-1879554532);
                            boolean plainChanged = composer.changed(confirm);
                            Object plainRef = composer.rememberedValue();
                            if (plainChanged || plainRef == empty) {
                                plainRef = new StatusReportAction(confirm, (byte) 0);
                                composer.updateRememberedValue(plainRef);
                            }
                            plainConfirm = (Action) plainRef;
                            composer.endGroup(false);
                        }
                        // onDismiss is passed through unchanged from the `value` field.
                        ConditionNode.buttons(labelledConfirm, plainConfirm, onDismiss, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 3:
                return composeStepsSection(scopeArg, composerArg, changedArg);
            default:
                {
                    ResultState forecast = (ResultState) owner;
                    String title = (String) label;
                    String subtitle = (String) value;
                    ReadableState weather = (MutableState2) flag;
                    ClockSource clock = (ClockSource) extra;
                    ReadableState failed = (MutableState2) callback;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    UiComposer composer = (UiComposer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    UiAlignment center = TextStyles.center;
                    scope.getClass();
                    // Same skip rule as the other branches.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // The column holds the header row, then either the forecast or a
                        // placeholder.
                        ColumnMeasure columnMeasure = ColumnLayout.measurePolicy(Arrangements.top, TextStyles.start,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap columnLocalMap = composer.currentLocalMap();
                        ComposeModifier columnModifier = ComposeLayout.materialize(composer, modifier);
                        Constants.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
                        ComposeSetter setLocalMap = ComposeSetters.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                        Integer columnKeyHashValue = columnKeyHash;
                        ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, columnKeyHashValue);
                        NodeUpdater.applyPending(composer);
                        ComposeSetter setModifier = ComposeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        ComposeModifier headerRowModifier = ModifierWeight.fillMaxWidth(modifier, 1.0F);
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        // The header row starts at the left edge and is vertically centred: the
                        // title text fills the remaining width, then comes the optional
                        // updated-ago label.
                        RowMeasure headerMeasure = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer,
                                48);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap headerLocalMap = composer.currentLocalMap();
                        ComposeModifier headerMaterialized = ComposeLayout.materialize(composer, headerRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerMeasure);
                        NodeUpdater.set(setLocalMap, composer, headerLocalMap);
                        ComposeSlotTable.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        // Title and subtitle are joined by a middle dot, for example "Home" and
                        // "Tomorrow" give "Home · Tomorrow", shown in the muted caption style.
                        String headerText = title + " \u00b7 " + subtitle;
                        LocalKey typographyKey = TypographyLocal.key;
                        TextStyleSpec headerStyle = ((TypographySet) composer.consume(typographyKey)).captionText;
                        LocalKey colorsKey = LocalSpacing.key;
                        long headerColor = ((LocalDimens) composer.consume(colorsKey)).onSurfaceMuted;
                        TextComposable.text(headerText, new TextFieldConfig(1.0F, true), headerColor, null, 0L, null,
                                null, 0L, null, null, 0L, 2, false, 1, 0, headerStyle, composer, 0, 24960, 110584);
                        // The updated-ago label appears only when the weather state is non-null
                        // and its atMillis is present. Its 12-unit spacer is inside the same
                        // group, so the spacer and the label appear and disappear together.
                        WeatherState currentWeather = (WeatherState) weather.getValue();
                        Number timestamp;
                        if (currentWeather != null) {
                            timestamp = currentWeather.atMillis;
                        } else {
                            timestamp = null;
                        }
                        if (timestamp == null) {
                            composer.startReplaceGroup(83467744);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(83467745);
                            long timestampValue = timestamp.longValue();
                            CurrentDate.spacer(composer, ModifierWeight.width(modifier, 12.0F));
                            WeatherFormParts.UpdatedAgoLabel(timestampValue, null, composer, 0);
                            composer.endGroup(false);
                        }
                        // Closes the header row and passes the 10.0 value before the forecast
                        // area.
                        CanvasUtils.endThenSpacer(composer, true, modifier, 10.0F, composer);
                        // The forecast snapshot, or null when there is no weather value yet.
                        WeatherState weatherForForecast = (WeatherState) weather.getValue();
                        ForecastData forecastData;
                        if (weatherForForecast != null) {
                            forecastData = weatherForForecast.snapshot;
                        } else {
                            forecastData = null;
                        }
                        // `now` is recomputed when the weather instance or the clock's int value
                        // changes, so a clock tick refreshes it. The | keeps both changed calls
                        // running on every pass.
                        WeatherState weatherKey = (WeatherState) weather.getValue();
                        int clockValue = clock.getIntValue();
                        boolean timeChanged = composer.changed(weatherKey) | composer.changedInt(clockValue);
                        Object nowRef = composer.rememberedValue();
                        if (timeChanged || nowRef == empty) {
                            // At the place: the forecast's hours are local to it.
                            nowRef = forecastData != null ? forecastData.now() : LocalDateTime.now();
                            composer.updateRememberedValue(nowRef);
                        }
                        LocalDateTime now = (LocalDateTime) nowRef;
                        // The forecast's mode decides which sections are visible: glance, hourly
                        // and daily.
                        SectionVisibility sections = WeatherForecastUi.toDisplayFlags(forecast.mode);
                        boolean hasTopRow = sections.glance;
                        // Placeholder height follows the visible forecast rows, at least 48
                        float rowsHeight;
                        // For example, all three sections give 48 + (96 + 12) + 180 = 336, hourly
                        // only gives 96, daily only gives 180, and none gives 0, which is then
                        // raised to 48.
                        if (hasTopRow) {
                            rowsHeight = 48.0F;
                        } else {
                            rowsHeight = 0.0F;
                        }
                        if (sections.hourly) {
                            rowsHeight += 96.0F + (hasTopRow ? 12.0F : 0.0F);
                        }
                        float totalHeight = sections.daily ? rowsHeight + 180.0F : rowsHeight;
                        DpValue minHeight = new DpValue(totalHeight);
                        DpValue floorHeight = new DpValue(48.0F);
                        // Enforces the floor: any total under 48 becomes 48.
                        if (minHeight.compareTo(floorHeight) < 0) {
                            minHeight = floorHeight;
                        }
                        // With forecast data, the details are drawn and minHeight is not used. The
                        // change flags passed are ResultState.stability shifted left by 3.
                        if (forecastData != null) {
                            composer.startReplaceGroup(191113419);
                            // Null check on `now` before it is handed on.
                            now.getClass();
                            WeatherForecastUi.renderForecastDetails(forecastData, forecast, now, composer,
                                    ResultState.stability << 3);
                            composer.endGroup(false);
                        } else {
                            // Without data, a failed load shows weather_unavailable and otherwise
                            // a spinner appears. Both sit centred in a full-width box of the
                            // computed placeholder height, so the placeholder's height follows the
                            // sections that are turned on.
                            boolean weatherFailed = (Boolean) failed.getValue();
                            float placeholderHeight = minHeight.value;
                            if (weatherFailed) {
                                composer.startReplaceGroup(191115936);
                                ComposeModifier unavailableModifier = ModifierWeight.height(
                                        ModifierWeight.fillMaxWidth(modifier, 1.0F), placeholderHeight);
                                MeasurePolicy2 unavailableMeasure = BoxLayout.measurePolicy(center, false);
                                int unavailableKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalMap unavailableLocalMap = composer.currentLocalMap();
                                ComposeModifier unavailableMaterialized = ComposeLayout.materialize(composer,
                                        unavailableModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, unavailableMeasure);
                                NodeUpdater.set(setLocalMap, composer, unavailableLocalMap);
                                ComposeSlotTable.setKeyHash(unavailableKeyHash, composer, setKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, unavailableMaterialized);
                                String unavailableText = StringResources.get(R.string.weather_unavailable, composer);
                                TextStyleSpec unavailableStyle = ((TypographySet) composer.consume(typographyKey)).bodyText;
                                TextComposable.text(unavailableText, null,
                                        ((LocalDimens) composer.consume(colorsKey)).onSurfaceMuted, null, 0L, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, unavailableStyle, composer, 0, 0, 131066);
                                // Closes the message box node, then replace group 191115936.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(191130785);
                                ComposeModifier loadingModifier = ModifierWeight.height(
                                        ModifierWeight.fillMaxWidth(modifier, 1.0F), placeholderHeight);
                                MeasurePolicy2 loadingMeasure = BoxLayout.measurePolicy(center, false);
                                int loadingKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalMap loadingLocalMap = composer.currentLocalMap();
                                ComposeModifier loadingMaterialized = ComposeLayout.materialize(composer,
                                        loadingModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, loadingMeasure);
                                NodeUpdater.set(setLocalMap, composer, loadingLocalMap);
                                ComposeSlotTable.setKeyHash(loadingKeyHash, composer, setKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, loadingMaterialized);
                                CircularProgress.indicator(ModifierWeight.size(modifier, 28.0F),
                                        ((LocalDimens) composer.consume(colorsKey)).primary, 2.5F, 0L, 0, 0.0F, composer,
                                        390, 56);
                                // Closes the spinner box node, then replace group 191130785.
                                composer.endGroup(true);
                                composer.endGroup(false);
                            }
                        }
                        // Closes the column opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }
}
