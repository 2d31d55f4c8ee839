/*
 * Renders one of three editing forms, chosen by the byte variant, as a three-argument Kotlin
 * function that takes a scope, a composer and an integer of changed flags: an alert form (0), a
 * date rule form (1) and a weather condition form (2). Any other variant returns the unit value
 * and draws nothing. Three of the constructors each store eleven arguments into the same eleven
 * fields, and the fourth only casts its arguments and delegates to the weather constructor. invoke
 * copies the fields into locals, and each case casts them back to the types its own constructor
 * stored. It then emits layout nodes, texts, fields and chips, and remembers callbacks in the
 * composer so that user edits are written back into the passed states. Nodes opened with startNode
 * are closed with endGroup(true) and plain groups with endGroup(false), and each conditional part
 * opens an empty keyed group in its hidden branch.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.sepamo.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One content lambda that renders four different forms, chosen by variant: 0 is the alert form, 1
 * the date rule form, 2 the weather condition form and 3 the spot actions (now SpotFormSectionsLambda). Each constructor fixes
 * the variant and fills the same eleven slots with different objects, which is why several slots
 * are typed Object. invoke casts each slot back to the type its own constructor stored, so a slot
 * must never be read under a variant other than the one that filled it.
 */
public final class FormSectionsLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Set once by the constructor and never changed afterwards. Only the values 0 to 3 are ever
     * assigned, and invoke dispatches on it; any value other than 0, 1 or 2 draws nothing here (the spot
     * branch moved to SpotFormSectionsLambda).
     */
    public final byte variant;
    /**
     * Weather: the Set of selected categories. Date rule: the weekday state passed to the weekday
     * chip row. Alert: the duration text state.
     */
    public final Object categoriesState;
    /**
     * Holds a PlaceInfo for the weather form, which hands it to PlacePicker, and an Android
     * Context for the alert and date forms, which use it to resolve labels and to build chip
     * content and the preview callback.
     */
    public final Object context;
    /**
     * Weather: the ComparisonOp state for the temperature threshold. Date rule: the start
     * TimePickerState. Alert: the escalation message text state.
     */
    public final Object temperatureModeState;
    /**
     * Weather: the temperature text state. Date rule: the end TimePickerState. Alert: the
     * AlertAction handed to the preview callback, which is not a state at all.
     */
    public final Object temperatureTextState;
    /**
     * Weather: the forecast window, read as a Phase. Date rule: the every-N-days text. Alert: the
     * selected AlertSound.
     */
    public final MutableState2 pickerState;
    /**
     * Weather: the use-location flag. Date rule: the selected DateRuleKind. Alert: the title text.
     */
    public final MutableState2 primaryTextState;
    /**
     * Weather: whether rain is matched. Date rule: the all-day flag. Alert: the escalate flag.
     */
    public final Object rainFlagState;
    /**
     * Weather: the minimum rain amount text. Date rule: the has-end flag. Alert: the takeover
     * flag.
     */
    public final Object rainTextState;
    /**
     * Weather: the picked place, written by the place picker's callback. Date rule: the
     * day-of-month text. Alert: the message text.
     */
    public final MutableState2 secondaryTextState;
    /**
     * Weather: the ForecastSpan. Date rule: the nth-occurrence state used by the nth weekday
     * chips. Alert: the selected AlertHaptics.
     */
    public final MutableState2 selectionState;
    /**
     * Weather: whether temperature is matched. Date rule: the ScrollEdge that marks which time
     * chip is being edited. Alert: the escalate-after text.
     */
    public final Object temperatureFlagState;

    /**
     * Weather form (variant 2). The location flag goes into primaryTextState, the place into
     * secondaryTextState, the window into pickerState and the span into selectionState. The other
     * states go into the slots that carry their names. Every slot holds a MutableState2 except
     * context, which holds the PlaceInfo.
     */
    public FormSectionsLambda(PlaceInfo places, MutableState2 locationFlagState, MutableState2 placeState,
            MutableState2 windowState, MutableState2 spanState, MutableState2 categoriesState,
            MutableState2 rainFlagState, MutableState2 rainTextState, MutableState2 temperatureFlagState,
            MutableState2 temperatureModeState, MutableState2 temperatureTextState) {
        variant = 2;
        this.context = places;
        this.primaryTextState = locationFlagState;
        this.secondaryTextState = placeState;
        this.pickerState = windowState;
        this.selectionState = spanState;
        this.categoriesState = categoriesState;
        this.rainFlagState = rainFlagState;
        this.rainTextState = rainTextState;
        this.temperatureFlagState = temperatureFlagState;
        this.temperatureModeState = temperatureModeState;
        this.temperatureTextState = temperatureTextState;
    }

    /** The weather form as ConditionCards.WeatherCondition holds its states (v03: the same MutableState objects). */
    public FormSectionsLambda(PlaceInfo places, v03 locationFlagState, v03 placeState, v03 windowState, v03 spanState,
            v03 categoriesState, v03 rainFlagState, v03 rainTextState, v03 temperatureFlagState, v03 temperatureModeState,
            v03 temperatureTextState) {
        // Each v03 argument is cast to MutableState2 before delegating, so a v03 that is not a
        // MutableState2 fails with ClassCastException here, at construction, and not later when
        // the form is drawn.
        this(places, (MutableState2) locationFlagState, (MutableState2) placeState, (MutableState2) windowState,
                (MutableState2) spanState, (MutableState2) categoriesState, (MutableState2) rainFlagState,
                (MutableState2) rainTextState, (MutableState2) temperatureFlagState, (MutableState2) temperatureModeState,
                (MutableState2) temperatureTextState);
    }

    /**
     * Date rule form (variant 1). The two TimePickerState values are not MutableState2, so they go
     * into the Object slots temperatureModeState (start) and temperatureTextState (end). The
     * Context goes into context, and the nine states fill the remaining slots as the field
     * comments list them.
     */
    public FormSectionsLambda(androidx.compose.material3.TimePickerState startTime, androidx.compose.material3.TimePickerState endTime, MutableState2 kindState,
            MutableState2 dayOfMonthState, MutableState2 everyNState, MutableState2 nthState, Context context,
            MutableState2 weekdayState, MutableState2 allDayState, MutableState2 hasEndState,
            MutableState2 editingFieldState) {
        variant = 1;
        this.temperatureModeState = startTime;
        this.temperatureTextState = endTime;
        this.primaryTextState = kindState;
        this.secondaryTextState = dayOfMonthState;
        this.pickerState = everyNState;
        this.selectionState = nthState;
        this.context = context;
        this.categoriesState = weekdayState;
        this.rainFlagState = allDayState;
        this.rainTextState = hasEndState;
        this.temperatureFlagState = editingFieldState;
    }

    /**
     * Alert form (variant 0). primaryTextState and secondaryTextState hold title and message,
     * pickerState the sound and selectionState the haptic pattern. temperatureTextState holds the
     * alert as the fields make it, for the preview. The remaining slots hold duration, escalate, takeover, escalate-after
     * and escalate-message.
     */
    public FormSectionsLambda(MutableState2 titleState, MutableState2 messageState, Context context,
            MutableState2 soundState, MutableState2 hapticState, AlertAction preview,
            MutableState2 durationState, MutableState2 escalateState, MutableState2 takeoverState,
            MutableState2 escalateAfterState, MutableState2 escalateMessageState) {
        variant = 0;
        this.primaryTextState = titleState;
        this.secondaryTextState = messageState;
        this.context = context;
        this.pickerState = soundState;
        this.selectionState = hapticState;
        // preview is stored unchanged in an Object slot. Case 0 never reads it as a state and only
        // passes it, together with the Context, to the preview button's callback.
        this.temperatureTextState = preview;
        this.categoriesState = durationState;
        this.rainFlagState = escalateState;
        this.rainTextState = takeoverState;
        this.temperatureFlagState = escalateAfterState;
        this.temperatureModeState = escalateMessageState;
    }

    // Weather condition form: place, forecast window, categories, rain and temperature.
    private final Object renderWeatherSection(Object scopeArg, Object composerArg, Object changedArg) {
        // Only case 2 of invoke calls this method, so every cast below matches the slot layout
        // that the weather constructor produced.
        PlaceInfo places = (PlaceInfo) this.context;
        MutableState2 categoriesState = (MutableState2) this.categoriesState;
        MutableState2 rainFlagState = (MutableState2) this.rainFlagState;
        MutableState2 rainTextState = (MutableState2) this.rainTextState;
        MutableState2 temperatureFlagState = (MutableState2) this.temperatureFlagState;
        MutableState2 temperatureModeState = (MutableState2) this.temperatureModeState;
        MutableState2 temperatureTextState = (MutableState2) this.temperatureTextState;
        UiComposer composer = (UiComposer) composerArg;
        // changed is unboxed from the Integer argument, so a null or non-Integer value throws
        // before anything is emitted.
        int changed = (Integer) changedArg;
        // shouldRender receives the lowest bit of changed and whether the bits under 0x11 differ
        // from 0x10. For changed = 16 that is (0, false), for changed = 17 it is (1, true) and for
        // changed = 0 it is (0, true). When it answers false, the else branch calls skipToGroupEnd
        // and no part of the form is emitted.
        if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
            // The outer column spaces its five sections (place, when, weather, rain and
            // temperature) 14 apart. The alert and date forms use 12 instead.
            BorderSpec sectionSpacing = new BorderSpec(14.0F, new AppContext((byte) 2));
            HorizontalAlignment start = TextStyles.start;
            ColumnMeasure columnPolicy = ColumnPolicy.policy(sectionSpacing, start, composer, 6);
            // Long.hashCode folds the 64-bit compound key into an int by XORing its two halves, so
            // 0x0000000100000002 becomes 1 ^ 2 = 3. The hash is captured before startNode and
            // written into the new node a few steps later.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComputeScope locals = composer.currentLocals();
            DefaultPadding base = DefaultPadding.base;
            ComposeModifier modifier = ComposeLayout.materialize(composer, base);
            // Each layout node in this method follows the same sequence: startNode, then
            // createNode or useNode depending on composer.inserting, then the four setters. The
            // node stays open until a later endGroup(true) closes it.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            // While inserting, a fresh node is built from nodeFactory. Otherwise the node already
            // at this position is reused and is only updated by the setters that follow.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Policy, locals, key hash and modifier are applied in this order to the node just
            // opened. The setters are kept in locals because every inner node below reuses them.
            ComposeSetter setPolicy = ComposeSetters.setPolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            ComposeSetter setLocals = ComposeSetters.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            // On the outer node the key hash is written with NodeUpdater.set followed by
            // finishKeyHash. Every inner node in this method does the same through the single
            // ComposeSlotTable.updateKeyHash call.
            NodeUpdater.finishKeyHash(composer);
            ComposeSetter setModifier = ComposeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, modifier);
            VerticalArrangement top = InsetsDefaults.top;
            // Each section is its own column node, built from InsetsDefaults.top and the start
            // alignment with flag 0, and is nested inside the outer column.
            ColumnMeasure placePolicy = ColumnPolicy.policy(top, start, composer, 0);
            int keyHash1 = Long.hashCode(composer.compoundKeyHash);
            ComputeScope locals1 = composer.currentLocals();
            ComposeModifier modifier1 = ComposeLayout.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, placePolicy);
            NodeUpdater.set(setLocals, composer, locals1);
            ComposeSlotTable.updateKeyHash(keyHash1, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier1);
            // Section titles read their style from ComposeSetters.typography and their color from
            // ComposeSetters.colors. The final 131066 is the same for every plain title in this
            // method.
            String placeTitle = StringResources.string(R.string.acond_step_which_place, composer);
            TextStyle2 placeTitleStyle = ComposeSetters.typography(composer).titleStyle;
            SnackbarHost.text(placeTitle, null, ComposeSetters.colors(composer).titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, placeTitleStyle, composer, 0, 0, 131066);
            MutableState2 locationFlagState = this.primaryTextState;
            // useLocation is used only for the toggle. The branch below calls getValue on the
            // state again and does not reuse this local.
            boolean useLocation = (Boolean) CanvasUtils.spacedValue(base, 8.0F, composer, locationFlagState);
            // rememberedValue returns the ComposerEmpty.empty sentinel only when nothing has been
            // stored yet, so the StateSetter is built on the first pass and the stored instance is
            // reused afterwards. Because the check is only against the sentinel, the stored
            // callback is never rebuilt. This needs no key because the state field is final.
            Object onLocationToggle = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (onLocationToggle == empty) {
                onLocationToggle = new StateSetter(locationFlagState, (byte) 14);
                composer.updateRememberedValue(onLocationToggle);
            }
            WeatherFormParts.ToggleSection(useLocation, (ValueMapper) onLocationToggle, composer, 48);
            // The place picker appears only while the use-location flag is false. When the flag is
            // true, an empty group with its own key stands in, so both branches leave a group at
            // this position.
            if (!(Boolean) locationFlagState.getValue()) {
                composer.startGroup(444103454);
                FrameSender.spacer(composer, SizeModifiers.height(base, 10.0F));
                Object onPlacePicked = composer.rememberedValue();
                if (onPlacePicked == empty) {
                    // The callback writes into secondaryTextState, which the weather constructor
                    // filled with the place state.
                    onPlacePicked = new StateSetter(secondaryTextState, (byte) 15);
                    composer.updateRememberedValue(onPlacePicked);
                }
                PlacePicker.show(places, null, (ValueMapper) onPlacePicked, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startGroup(444268746);
                composer.endGroup(false);
            }
            // Closes the place column. In this file endGroup(true) ends nodes and endGroup(false)
            // ends plain groups.
            composer.endGroup(true);
            ColumnMeasure whenPolicy = ColumnPolicy.policy(top, start, composer, 0);
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            ComputeScope locals2 = composer.currentLocals();
            ComposeModifier modifier2 = ComposeLayout.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, whenPolicy);
            NodeUpdater.set(setLocals, composer, locals2);
            ComposeSlotTable.updateKeyHash(keyHash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier2);
            String whenTitle = StringResources.string(R.string.acond_step_when, composer);
            TextStyle2 whenTitleStyle = ComposeSetters.typography(composer).titleStyle;
            SnackbarHost.text(whenTitle, null, ComposeSetters.colors(composer).titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, whenTitleStyle, composer, 0, 0, 131066);
            MutableState2 windowState = this.pickerState;
            // The window is cast to Phase and the span to ForecastSpan, and ForecastWindowRow
            // receives both together with a single callback.
            Phase forecastWindow = (Phase) CanvasUtils.spacedValue(base, 8.0F, composer, windowState);
            MutableState2 spanState = this.selectionState;
            ForecastSpan span = (ForecastSpan) spanState.getValue();
            Object onForecastChange = composer.rememberedValue();
            if (onForecastChange == empty) {
                // PairStateSetter is built over both windowState and spanState and is cast below
                // to TwoArgFunction. ForecastWindowRow therefore reports a change through one
                // two-argument callback, not through one setter per state.
                onForecastChange = new PairStateSetter(windowState, spanState, (byte) 1);
                composer.updateRememberedValue(onForecastChange);
            }
            TwoArgFunction forecastSetter = (TwoArgFunction) onForecastChange;
            List options = ForecastSpan.options;
            WeatherFormParts.ForecastWindowRow(forecastWindow, span, forecastSetter, composer, 448);
            composer.endGroup(true);
            ColumnMeasure weatherPolicy = ColumnPolicy.policy(top, start, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            ComputeScope locals3 = composer.currentLocals();
            ComposeModifier modifier3 = ComposeLayout.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, weatherPolicy);
            NodeUpdater.set(setLocals, composer, locals3);
            ComposeSlotTable.updateKeyHash(keyHash3, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier3);
            String weatherTitle = StringResources.string(R.string.acond_step_match_weather, composer);
            TextStyle2 weatherTitleStyle = ComposeSetters.typography(composer).titleStyle;
            SnackbarHost.text(weatherTitle, null, ComposeSetters.colors(composer).titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, weatherTitleStyle, composer, 0, 0, 131066);
            String categoriesSummary;
            // The summary reads the category set twice: through spacedValue to test whether it is
            // empty, and through getValue to count it. An empty set shows
            // R.string.acond_no_category via groupString under group key 1542026218. Otherwise,
            // for example with 3 categories, the plural form is chosen for quantity 3 and
            // formatted with the argument 3.
            if (((Set) CanvasUtils.spacedValue(base, 4.0F, composer, categoriesState)).isEmpty()) {
                categoriesSummary = CanvasUtils.groupString(composer, 1542026218, R.string.acond_no_category, composer, false);
            } else {
                // The non-empty branch opens its own group with a different key, so the two kinds
                // of summary never share one group.
                composer.startGroup(1542028625);
                categoriesSummary = StringResources.plural(R.plurals.acond_categories_selected, ((Set) categoriesState.getValue()).size(),
                        new Object[]{((Set) categoriesState.getValue()).size()}, composer);
                composer.endGroup(false);
            }
            TextStyle2 summaryStyle = ComposeSetters.typography(composer).bodyStyle;
            SnackbarHost.text(categoriesSummary, null, ComposeSetters.colors(composer).hintColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            // The set is read once more for the chip group. The StateSetter of kind 16 that
            // follows is built over categoriesState, the state the chips update through it.
            Set categories = (Set) CanvasUtils.spacedValue(base, 8.0F, composer, categoriesState);
            Object onCategoriesChange = composer.rememberedValue();
            if (onCategoriesChange == empty) {
                onCategoriesChange = new StateSetter(categoriesState, (byte) 16);
                composer.updateRememberedValue(onCategoriesChange);
            }
            WeatherFormParts.SelectionChipGroup(categories, (ValueMapper) onCategoriesChange, composer, 48);
            composer.endGroup(true);
            ColumnMeasure rainPolicy = ColumnPolicy.policy(top, start, composer, 0);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            ComputeScope locals4 = composer.currentLocals();
            ComposeModifier modifier4 = ComposeLayout.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rainPolicy);
            NodeUpdater.set(setLocals, composer, locals4);
            ComposeSlotTable.updateKeyHash(keyHash4, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier4);
            VerticalAlignment centerVertically = TextStyles.centerVertically;
            HorizontalArrangement rowStart = InsetsDefaults.start;
            // The rain header is a row inside the rain column, holding the title and then the
            // switch, centered vertically with flag 48.
            RowMeasure rainRowPolicy = ColumnLayout.policy(rowStart, centerVertically, composer, 48);
            int keyHash5 = Long.hashCode(composer.compoundKeyHash);
            ComputeScope locals5 = composer.currentLocals();
            ComposeModifier modifier5 = ComposeLayout.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rainRowPolicy);
            NodeUpdater.set(setLocals, composer, locals5);
            ComposeSlotTable.updateKeyHash(keyHash5, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier5);
            String rainTitle = StringResources.string(R.string.acond_step_match_rain, composer);
            TextStyle2 rainTitleStyle = ComposeSetters.typography(composer).titleStyle;
            long rainTitleColor = ComposeSetters.colors(composer).titleColor;
            // The title passes a TextFieldConfig(1.0F, true) as its second argument. Its final
            // argument is 131064 instead of the 131066 of plain titles, and the cleared bit 1
            // lines up with the position of that non-null argument.
            SnackbarHost.text(rainTitle, new TextFieldConfig(1.0F, true), rainTitleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, rainTitleStyle, composer, 0, 0,
                    131064);
            // rainFlag ends up equal to rainFlagState in both branches, so the check below reads
            // the same state the switch's callback was built over.
            boolean rainEnabled = (Boolean) rainFlagState.getValue();
            Object onRainToggle = composer.rememberedValue();
            MutableState2 rainFlag;
            if (onRainToggle == empty) {
                onRainToggle = new StateSetter(rainFlag = rainFlagState, (byte) 17);
                composer.updateRememberedValue(onRainToggle);
            } else {
                rainFlag = rainFlagState;
            }
            ToggleSwitch.show(rainEnabled, (ValueMapper) onRainToggle, null, false, null, composer, 48, 124);
            composer.endGroup(true);
            // The amount row appears only while rain matching is on, and it reads the flag again
            // instead of reusing rainEnabled. When matching is off, an empty group keyed
            // -1479914397 keeps the position.
            if ((Boolean) rainFlag.getValue()) {
                composer.startGroup(-1481096427);
                FrameSender.spacer(composer, SizeModifiers.height(base, 8.0F));
                // The amount row spaces its label and field 8 apart and centers them vertically.
                // Its flag is 54, where the header rows use 48.
                RowMeasure rainAmountPolicy = ColumnLayout.policy(new BorderSpec(8.0F, new AppContext((byte) 2)), centerVertically, composer, 54);
                int keyHash6 = Long.hashCode(composer.compoundKeyHash);
                ComputeScope locals6 = composer.currentLocals();
                ComposeModifier modifier6 = ComposeLayout.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, rainAmountPolicy);
                NodeUpdater.set(setLocals, composer, locals6);
                ComposeSlotTable.updateKeyHash(keyHash6, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, modifier6);
                String rainAtLeast = StringResources.string(R.string.acond_rain_at_least, composer);
                TextStyle2 rainAtLeastStyle = ComposeSetters.typography(composer).labelStyle;
                SnackbarHost.text(rainAtLeast, null, ComposeSetters.colors(composer).hintColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, rainAtLeastStyle, composer, 0, 0,
                        131066);
                // rainTextState holds the amount as a String. The field below shows that string
                // and hands edits to the StateSetter of kind 18.
                String rainAmount = (String) rainTextState.getValue();
                f14 fieldShape = ComposeSetters.shapes(composer).small;
                ComposeModifier rainFieldModifier = SizeModifiers.width(base, 110.0F);
                Object onRainAmountChange = composer.rememberedValue();
                if (onRainAmountChange == empty) {
                    onRainAmountChange = new StateSetter(rainTextState, (byte) 18);
                    composer.updateRememberedValue(onRainAmountChange);
                }
                // The field shows the rain unit and the rain keyboard options from
                // ConditionFieldLabels. The temperature field below passes null at the keyboard
                // position.
                ComposeHelpers2.textField(rainAmount, (ValueMapper) onRainAmountChange, rainFieldModifier, false, null, null, ConditionFieldLabels.rainUnit, null, null, ConditionFieldLabels.rainKeyboard, null, false, null, null,
                        null, true, 0, 0, fieldShape, null, composer, 12583344, 12582960, 6158200);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1479914397);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The temperature section follows the rain section: a header row with a switch, then a
            // conditional row that holds a comparison picker ahead of the value field.
            ColumnMeasure temperaturePolicy = ColumnPolicy.policy(top, start, composer, 0);
            int keyHash6 = Long.hashCode(composer.compoundKeyHash);
            ComputeScope locals6 = composer.currentLocals();
            ComposeModifier modifier6 = ComposeLayout.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, temperaturePolicy);
            NodeUpdater.set(setLocals, composer, locals6);
            ComposeSlotTable.updateKeyHash(keyHash6, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier6);
            RowMeasure temperatureRowPolicy = ColumnLayout.policy(rowStart, centerVertically, composer, 48);
            int keyHash7 = Long.hashCode(composer.compoundKeyHash);
            ComputeScope locals7 = composer.currentLocals();
            ComposeModifier modifier7 = ComposeLayout.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, temperatureRowPolicy);
            NodeUpdater.set(setLocals, composer, locals7);
            ComposeSlotTable.updateKeyHash(keyHash7, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, modifier7);
            String temperatureTitle = StringResources.string(R.string.acond_step_match_temperature, composer);
            TextStyle2 temperatureTitleStyle = ComposeSetters.typography(composer).titleStyle;
            long temperatureTitleColor = ComposeSetters.colors(composer).titleColor;
            SnackbarHost.text(temperatureTitle, new TextFieldConfig(1.0F, true), temperatureTitleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, temperatureTitleStyle, composer, 0, 0,
                    131064);
            boolean temperatureEnabled = (Boolean) temperatureFlagState.getValue();
            Object onTemperatureToggle = composer.rememberedValue();
            MutableState2 temperatureFlag;
            if (onTemperatureToggle == empty) {
                onTemperatureToggle = new StateSetter(temperatureFlag = temperatureFlagState, (byte) 19);
                composer.updateRememberedValue(onTemperatureToggle);
            } else {
                temperatureFlag = temperatureFlagState;
            }
            ToggleSwitch.show(temperatureEnabled, (ValueMapper) onTemperatureToggle, null, false, null, composer, 48, 124);
            composer.endGroup(true);
            // When temperature matching is off, the group keyed 775666788 stands in. When it is
            // on, the row holds the threshold picker and the value field, both 8 apart.
            if ((Boolean) temperatureFlag.getValue()) {
                composer.startGroup(774515510);
                FrameSender.spacer(composer, SizeModifiers.height(base, 8.0F));
                RowMeasure temperatureValuePolicy = ColumnLayout.policy(new BorderSpec(8.0F, new AppContext((byte) 2)), centerVertically, composer, 54);
                int keyHash8 = Long.hashCode(composer.compoundKeyHash);
                ComputeScope locals8 = composer.currentLocals();
                ComposeModifier modifier8 = ComposeLayout.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, temperatureValuePolicy);
                NodeUpdater.set(setLocals, composer, locals8);
                ComposeSlotTable.updateKeyHash(keyHash8, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, modifier8);
                // The picker shows the current ComparisonOp, and its remembered callback,
                // StateSetter kind 20, is built over temperatureModeState.
                ComparisonOp mode = (ComparisonOp) temperatureModeState.getValue();
                Object onModeChange = composer.rememberedValue();
                if (onModeChange == empty) {
                    onModeChange = new StateSetter(temperatureModeState, (byte) 20);
                    composer.updateRememberedValue(onModeChange);
                }
                WeatherFormParts.TemperatureThresholdPicker(mode, (ValueMapper) onModeChange, composer, 48);
                String temperature = (String) temperatureTextState.getValue();
                f14 fieldShape = ComposeSetters.shapes(composer).small;
                ComposeModifier temperatureFieldModifier = SizeModifiers.width(base, 110.0F);
                Object onTemperatureChange = composer.rememberedValue();
                if (onTemperatureChange == empty) {
                    onTemperatureChange = new StateSetter(temperatureTextState, (byte) 21);
                    composer.updateRememberedValue(onTemperatureChange);
                }
                ComposeHelpers2.textField(temperature, (ValueMapper) onTemperatureChange, temperatureFieldModifier, false, null, null, ConditionFieldLabels.temperatureUnit, null, null, null, null, false, null, null, null,
                        true, 0, 0, fieldShape, null, composer, 12583344, 12582912, 6160248);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(775666788);
                composer.endGroup(false);
            }
            // Closes the temperature column and then the outer column. Both calls follow the
            // conditional group, so the optional row stays inside its section.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Reached when shouldRender answered false, so none of the states are read and nothing
            // is emitted.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on variant to one of the three forms. Every path returns UnitValue.INSTANCE
     * except two: the haptic fallback in case 0 returns null after WhenErrors.noBranch, and the
     * date form throws ComposeErrors.unexpected for a kind it does not know.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every slot is copied into a local once. Each case then casts only the slots its own
        // constructor filled, while the MutableState2-typed slots are used without a cast.
        byte variant = this.variant;
        MutableState2 secondaryTextState = this.secondaryTextState;
        MutableState2 primaryTextState = this.primaryTextState;
        Object result = UnitValue.INSTANCE;
        Object empty = ComposerEmpty.empty;
        Object temperatureTextState = this.temperatureTextState;
        Object temperatureModeState = this.temperatureModeState;
        Object temperatureFlagState = this.temperatureFlagState;
        Object context = this.context;
        Object rainTextState = this.rainTextState;
        Object rainFlagState = this.rainFlagState;
        Object categoriesState = this.categoriesState;
        // variant is fixed at construction, so a given instance always takes the same case.
        switch (variant) {
            case 0:
                {
                    // Alert form: texts, sound, haptics, duration and escalation.
                    ComposeSetter setModifier = ComposeSetters.setModifier;
                    ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
                    ComposeSetter setLocals = ComposeSetters.setLocals;
                    ComposeSetter setPolicy = ComposeSetters.setPolicy;
                    // The casts below follow the order in which the alert constructor filled the
                    // Object slots. context serves both the sound and haptic labels and the
                    // preview callback.
                    Context ctx = (Context) context;
                    AlertAction preview = (AlertAction) temperatureTextState;
                    MutableState2 durationState = (MutableState2) categoriesState;
                    MutableState2 escalateState = (MutableState2) rainFlagState;
                    MutableState2 takeoverState = (MutableState2) rainTextState;
                    MutableState2 escalateAfterState = (MutableState2) temperatureFlagState;
                    MutableState2 escalateMessageState = (MutableState2) temperatureModeState;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // This is the same gate as in the weather form: changed = 16 gives (0, false)
                    // and the other values give true as the second argument. A false answer jumps
                    // to skipToGroupEnd at the bottom of this case.
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        AppContext alignment = new AppContext((byte) 2);
                        // The alert column spaces its rows 12 apart and aligns them to the start.
                        ColumnMeasure columnPolicy = ColumnPolicy.policy(new BorderSpec(12.0F, alignment), TextStyles.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComputeScope locals = composer.currentLocals();
                        DefaultPadding base = DefaultPadding.base;
                        ComposeModifier modifier = ComposeLayout.materialize(composer, base);
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = ComposeDefaults.nodeFactory;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, locals);
                        ComposeSlotTable.updateKeyHash(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier);
                        // Title and message are full-width text fields. Their callbacks,
                        // StateSetter kinds 6 and 7, are built over the title and message states
                        // and are created only once per slot.
                        String title = (String) primaryTextState.getValue();
                        ComposeModifier titleModifier = SizeModifiers.fillWidth(base, 1.0F);
                        Object onTitleChange = composer.rememberedValue();
                        if (onTitleChange == empty) {
                            onTitleChange = new StateSetter(primaryTextState, (byte) 6);
                            composer.updateRememberedValue(onTitleChange);
                        }
                        ComposeHelpers2.textField(title, (ValueMapper) onTitleChange, titleModifier, false, null, AlertLabels.titleLabel, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        String message = (String) secondaryTextState.getValue();
                        ComposeModifier messageModifier = SizeModifiers.fillWidth(base, 1.0F);
                        Object onMessageChange = composer.rememberedValue();
                        if (onMessageChange == empty) {
                            onMessageChange = new StateSetter(secondaryTextState, (byte) 7);
                            composer.updateRememberedValue(onMessageChange);
                        }
                        ComposeHelpers2.textField(message, (ValueMapper) onMessageChange, messageModifier, false, null, AlertLabels.messageLabel, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        // Section titles in this form take their style from the ColorsKt.current
                        // local and their color from the SpacingKt.current local, both read
                        // through composer.consume, instead of through the ComposeSetters helpers
                        // that the weather form uses.
                        String soundTitle = StringResources.string(R.string.alert_sound_label, composer);
                        TextStyle2 soundTitleStyle = ((ThemeColors) composer.consume(ColorsKt.current)).titleStyle;
                        SnackbarHost.text(soundTitle, null, ((Dimen) composer.consume(SpacingKt.current)).titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                soundTitleStyle, composer, 0, 0, 131066);
                        // The sound chip loop runs inside one group keyed -688705167, so all the
                        // sound chips sit together in a single block.
                        composer.startGroup(-688705167);
                        // One option row is drawn for each entry of AlertSound.entries, in list order.
                        Iterator soundIterator = AlertSound.entries.iterator();
                        Set noTags;
                        ReadableState soundState;
                        // soundState and noTags are assigned before the exit test. After the loop
                        // they therefore hold pickerState and an empty set even when
                        // AlertSound.entries is empty. The haptic chips reuse noTags, and the
                        // preview button reads soundState.
                        while (true) {
                            boolean hasNext = soundIterator.hasNext();
                            soundState = this.pickerState;
                            noTags = java.util.Collections.emptySet();
                            if (!hasNext) {
                                break;
                            }
                            AlertSound sound = (AlertSound) soundIterator.next();
                            String soundName = AlertLabels.soundLabel(ctx, sound);
                            // A chip is selected when the state holds this very AlertSound
                            // constant. Since the constants are distinct, at most one chip is
                            // marked on each pass.
                            boolean selected = (AlertSound) soundState.getValue() == sound;
                            // Each chip's SelectAction captures its own sound. Unlike the single
                            // callbacks above, it is therefore also rebuilt whenever changedInt
                            // reports a different ordinal at this position, not only on the first
                            // pass.
                            boolean soundChanged = composer.changedInt(sound.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (soundChanged || onSelect == empty) {
                                onSelect = new SelectAction(sound, soundState, (byte) 4);
                                composer.updateRememberedValue(onSelect);
                            }
                            // Sound chips carry the empty tag set. The takeover chip further down
                            // is the only chip in this form that passes a tag.
                            ConditionChips.ConditionChip(soundName, selected, (Action) onSelect, noTags, null, composer, 3072);
                        }
                        composer.endGroup(false);
                        String hapticsTitle = StringResources.string(R.string.alert_haptics_label, composer);
                        TextStyle2 hapticsTitleStyle = ((ThemeColors) composer.consume(ColorsKt.current)).titleStyle;
                        SnackbarHost.text(hapticsTitle, null, ((Dimen) composer.consume(SpacingKt.current)).titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                hapticsTitleStyle, composer, 0, 0, 131066);
                        composer.startGroup(-688682613);
                        // The haptic loop follows the same pattern as the sound loop. hapticState
                        // is assigned before the exit test so that the preview button can still
                        // read it after the loop ends.
                        Iterator hapticIterator = AlertHaptics.entries.iterator();
                        ReadableState hapticState;
                        while (true) {
                            boolean hasNext = hapticIterator.hasNext();
                            hapticState = this.selectionState;
                            if (!hasNext) {
                                break;
                            }
                            AlertHaptics haptic = (AlertHaptics) hapticIterator.next();
                            int ordinal = haptic.ordinal();
                            String hapticName;
                            // Labels depend on ordinal alone: 0 none, 1 pulse, 2 double buzz, 3
                            // long buzz, 4 heartbeat. Reordering or adding AlertHaptics constants
                            // changes or breaks this mapping.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                // Any ordinal above 4 ends up here, so a new
                                                // AlertHaptics constant needs a label branch above.
                                                WhenErrors.noBranch();
                                                return null;
                                            }
                                            hapticName = ctx.getString(R.string.alert_haptics_heartbeat);
                                        } else {
                                            hapticName = ctx.getString(R.string.alert_haptics_long_buzz);
                                        }
                                    } else {
                                        hapticName = ctx.getString(R.string.alert_haptics_double_buzz);
                                    }
                                } else {
                                    hapticName = ctx.getString(R.string.alert_haptics_pulse);
                                }
                            } else {
                                hapticName = ctx.getString(R.string.alert_haptics_none);
                            }
                            // As with sounds, the chip is selected when the state holds this exact
                            // AlertHaptics constant.
                            boolean selected = (AlertHaptics) hapticState.getValue() == haptic;
                            boolean hapticChanged = composer.changedInt(haptic.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (hapticChanged || onSelect == empty) {
                                // SelectAction kind 5 captures the haptic and the haptic state.
                                // The sound chips use kind 4 with the same argument layout.
                                onSelect = new SelectAction(haptic, hapticState, (byte) 5);
                                composer.updateRememberedValue(onSelect);
                            }
                            ConditionChips.ConditionChip(hapticName, selected, (Action) onSelect, noTags, null, composer, 3072);
                        }
                        composer.endGroup(false);
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        AppContext rowAlignment = new AppContext((byte) 2);
                        // The duration row puts the field and the preview button side by side, 8
                        // apart and centered vertically, with flag 54.
                        RowMeasure durationRowPolicy = ColumnLayout.policy(new BorderSpec(8.0F, rowAlignment), centerVertically, composer, 54);
                        int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                        ComputeScope locals1 = composer.currentLocals();
                        ComposeModifier modifier1 = ComposeLayout.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, durationRowPolicy);
                        NodeUpdater.set(setLocals, composer, locals1);
                        ComposeSlotTable.updateKeyHash(keyHash1, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier1);
                        String duration = (String) durationState.getValue();
                        // The duration field asks for 0.6 of the available width, where the title
                        // and message fields ask for 1.0.
                        ComposeModifier durationModifier = SizeModifiers.fillWidth(base, 0.6F);
                        Object onDurationChange = composer.rememberedValue();
                        if (onDurationChange == empty) {
                            onDurationChange = new StateSetter(durationState, (byte) 8);
                            composer.updateRememberedValue(onDurationChange);
                        }
                        ComposeHelpers2.textField(duration, (ValueMapper) onDurationChange, durationModifier, false, null, AlertLabels.durationLabel, null, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                        // changedInstance is called on preview and on ctx joined by a
                        // non-short-circuit |, so both checks run even when the first already
                        // reports a change. The preview callback is rebuilt when either object
                        // differs from the one seen at this position.
                        boolean previewChanged = composer.changedInstance(preview) | composer.changedInstance(ctx);
                        Object onPreview = composer.rememberedValue();
                        if (previewChanged || onPreview == empty) {
                            onPreview = new SelectAction(preview, ctx, (byte) 6);
                            composer.updateRememberedValue(onPreview);
                        }
                        // The button is enabled unless both choices are NONE. For example, sound
                        // NONE with any haptic other than NONE enables it, while NONE for both
                        // disables it. Both values come from the states held in soundState and
                        // hapticState after the loops.
                        ComposeLayout.button((Action) onPreview, null, (AlertSound) soundState.getValue() != AlertSound.NONE || (AlertHaptics) hapticState.getValue() != AlertHaptics.NONE, null, null,
                                null, null, AlertLabels.previewLabel, composer, 805306368, 506);
                        // Closes the duration row. The hint that follows sits below the row,
                        // inside the alert column.
                        composer.endGroup(true);
                        String durationHint = StringResources.string(R.string.alert_duration_hint, composer);
                        // typographyKey and colorsKey are kept in locals because the escalate
                        // label and the takeover hint below consume them again.
                        LocalKey typographyKey = ColorsKt.current;
                        TextStyle2 durationHintStyle = ((ThemeColors) composer.consume(typographyKey)).hintStyle;
                        LocalKey colorsKey = SpacingKt.current;
                        SnackbarHost.text(durationHint, null, ((Dimen) composer.consume(colorsKey)).hintColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                durationHintStyle, composer, 0, 0, 131066);
                        RowMeasure escalateRowPolicy = ColumnLayout.policy(InsetsDefaults.start, centerVertically, composer, 48);
                        int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                        ComputeScope locals2 = composer.currentLocals();
                        ComposeModifier modifier2 = ComposeLayout.materialize(composer, base);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, escalateRowPolicy);
                        NodeUpdater.set(setLocals, composer, locals2);
                        ComposeSlotTable.updateKeyHash(keyHash2, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier2);
                        // The escalate row places the switch ahead of its label. The label passes
                        // color 0L and mask 131070, which is 4 more than the 131066 of the hints;
                        // that is bit 2, the position of the color argument.
                        boolean escalate = (Boolean) escalateState.getValue();
                        Object onEscalateChange = composer.rememberedValue();
                        if (onEscalateChange == empty) {
                            onEscalateChange = new StateSetter(escalateState, (byte) 9);
                            composer.updateRememberedValue(onEscalateChange);
                        }
                        ToggleSwitch.show(escalate, (ValueMapper) onEscalateChange, null, false, null, composer, 48, 124);
                        SnackbarHost.text(CanvasUtils.spacedString(8.0F, R.string.alert_escalate_label, composer, composer, base), null, 0L, null, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typographyKey)).labelStyle, composer, 0, 0, 131070);
                        composer.endGroup(true);
                        // Takeover is a chip, not a switch. It is the only chip here tagged with
                        // CapabilityCheck.Overlay. Its flag 3456 differs from the 3072 of the
                        // other chips by 384.
                        String takeoverLabel = StringResources.string(R.string.alert_takeover_label, composer);
                        boolean takeover = (Boolean) takeoverState.getValue();
                        Object onTakeoverToggle = composer.rememberedValue();
                        if (onTakeoverToggle == empty) {
                            onTakeoverToggle = new ResetStateAction(takeoverState, (byte) 0); // StateToggle is ResetStateAction (kind 0 flips the flag)
                            composer.updateRememberedValue(onTakeoverToggle);
                        }
                        ConditionChips.ConditionChip(takeoverLabel, takeover, (Action) onTakeoverToggle, kotlin.collections.SetsKt.setOf(CapabilityCheck.Overlay), null, composer, 3456);
                        String takeoverHint = StringResources.string(R.string.alert_takeover_hint, composer);
                        TextStyle2 takeoverHintStyle = ((ThemeColors) composer.consume(typographyKey)).hintStyle;
                        SnackbarHost.text(takeoverHint, null, ((Dimen) composer.consume(colorsKey)).hintColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                takeoverHintStyle, composer, 0, 0, 131066);
                        // The escalate-after and escalate-message fields appear only while
                        // escalateState is true, read again here after the switch. When it is
                        // false, the empty group keyed 129439964 keeps the position.
                        if ((Boolean) escalateState.getValue()) {
                            composer.startGroup(128586596);
                            AppContext escalateAlignment = new AppContext((byte) 2);
                            // Both escalation fields share one row aligned to the top and spaced
                            // 8. The escalate-after field asks for half the width and the message
                            // field for the full width.
                            RowMeasure escalateFieldsPolicy = ColumnLayout.policy(new BorderSpec(8.0F, escalateAlignment), TextStyles.top, composer, 6);
                            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                            ComputeScope locals3 = composer.currentLocals();
                            ComposeModifier modifier3 = ComposeLayout.materialize(composer, base);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, escalateFieldsPolicy);
                            NodeUpdater.set(setLocals, composer, locals3);
                            ComposeSlotTable.updateKeyHash(keyHash3, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, modifier3);
                            String escalateAfter = (String) escalateAfterState.getValue();
                            ComposeModifier escalateAfterModifier = SizeModifiers.fillWidth(base, 0.5F);
                            Object onEscalateAfterChange = composer.rememberedValue();
                            if (onEscalateAfterChange == empty) {
                                onEscalateAfterChange = new StateSetter(escalateAfterState, (byte) 10);
                                composer.updateRememberedValue(onEscalateAfterChange);
                            }
                            ComposeHelpers2.textField(escalateAfter, (ValueMapper) onEscalateAfterChange, escalateAfterModifier, false, null, AlertLabels.escalateAfterLabel, null, null, null, null, null, false, null,
                                    null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                            String escalateMessage = (String) escalateMessageState.getValue();
                            ComposeModifier escalateMessageModifier = SizeModifiers.fillWidth(base, 1.0F);
                            Object onEscalateMessageChange = composer.rememberedValue();
                            if (onEscalateMessageChange == empty) {
                                onEscalateMessageChange = new StateSetter(escalateMessageState, (byte) 11);
                                composer.updateRememberedValue(onEscalateMessageChange);
                            }
                            ComposeHelpers2.textField(escalateMessage, (ValueMapper) onEscalateMessageChange, escalateMessageModifier, false, null, AlertLabels.escalateMessageLabel, null, null, null, null, null, false, null,
                                    null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(129439964);
                            composer.endGroup(false);
                        }
                        // Closes the alert column opened at the top of this case. The unit value
                        // in result is returned.
                        composer.endGroup(true);
                        return result;
                    }
                    composer.skipToGroupEnd();
                    return result;
                }
            case 1:
                {
                    // Date rule form: rule kind, its parameters and the daily time window.
                    ComposeSetter setModifier = ComposeSetters.setModifier;
                    ComposeSetter setKeyHash = ComposeSetters.setKeyHash;
                    ComposeSetter setLocals = ComposeSetters.setLocals;
                    ComposeSetter setPolicy = ComposeSetters.setPolicy;
                    // The casts follow the date rule constructor. The two Object slots hold the
                    // start and end TimePickerState. categoriesState, rainFlagState, rainTextState
                    // and temperatureFlagState hold the weekday, all-day, has-end and
                    // editing-field states.
                    androidx.compose.material3.TimePickerState startTime = (androidx.compose.material3.TimePickerState) temperatureModeState;
                    androidx.compose.material3.TimePickerState endTime = (androidx.compose.material3.TimePickerState) temperatureTextState;
                    Context ctx = (Context) context;
                    MutableState2 weekdayState = (MutableState2) categoriesState;
                    MutableState2 allDayState = (MutableState2) rainFlagState;
                    MutableState2 hasEndState = (MutableState2) rainTextState;
                    MutableState2 editingFieldState = (MutableState2) temperatureFlagState;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // start is fetched before the gate because both the outer column and each kind
                    // row below use it.
                    HorizontalAlignment start = TextStyles.start;
                    // This is the same render gate as in the other forms. When it answers false,
                    // only skipToGroupEnd runs and no state is read.
                    if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
                        AppContext alignment = new AppContext((byte) 2);
                        ColumnMeasure columnPolicy = ColumnPolicy.policy(new BorderSpec(12.0F, alignment), start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ComputeScope locals = composer.currentLocals();
                        DefaultPadding base = DefaultPadding.base;
                        ComposeModifier modifier = ComposeLayout.materialize(composer, base);
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = ComposeDefaults.nodeFactory;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocals, composer, locals);
                        ComposeSlotTable.updateKeyHash(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier);
                        // The form runs top to bottom: the kind heading, one row per rule kind,
                        // the chosen kind's parameters, the all-day switch and, unless all day is
                        // set, the time chips and the picker.
                        ToggleRowHolder.sectionTitle(StringResources.string(R.string.dr_kind, composer), null, composer, 0);
                        composer.startGroup(1326680056);
                        // Each Triple pairs a DateRuleKind with the string ids of its title and
                        // description. The array order DAY_OF_MONTH, LAST_DAY_OF_MONTH,
                        // EVERY_N_DAYS, NTH_WEEKDAY is the order in which the rows appear.
                        Triple[] kinds = new Triple[4];
                        Integer dayOfMonthTitle = R.string.dr_day_of_month;
                        Integer dayOfMonthDescription = R.string.dr_day_of_month_desc;
                        DateRuleKind dayOfMonth = DateRuleKind.DAY_OF_MONTH;
                        kinds[0] = new Triple(dayOfMonth, dayOfMonthTitle, dayOfMonthDescription);
                        Integer lastDayTitle = R.string.dr_last_day;
                        Integer lastDayDescription = R.string.dr_last_day_desc;
                        DateRuleKind lastDay = DateRuleKind.LAST_DAY_OF_MONTH;
                        kinds[1] = new Triple(lastDay, lastDayTitle, lastDayDescription);
                        Integer everyNTitle = R.string.dr_every_n;
                        Integer everyNDescription = R.string.dr_every_n_desc;
                        DateRuleKind everyNDays = DateRuleKind.EVERY_N_DAYS;
                        kinds[2] = new Triple(everyNDays, everyNTitle, everyNDescription);
                        Integer nthWeekdayTitle = R.string.dr_nth_weekday;
                        Integer nthWeekdayDescription = R.string.dr_nth_weekday_desc;
                        // kindState is primaryTextState, read under the meaning the date
                        // constructor gave that slot.
                        ReadableState kindState = primaryTextState;
                        DateRuleKind nthWeekday = DateRuleKind.NTH_WEEKDAY;
                        kinds[3] = new Triple(nthWeekday, nthWeekdayTitle, nthWeekdayDescription);
                        // Each kind gets its own full-width column node, which holds the kind's
                        // toggle row and, when the kind is selected, its description.
                        for (Triple kind : (List<Triple>) ArrayUtil.listOf(kinds)) {
                            DateRuleKind phase = (DateRuleKind) kind.first;
                            int titleRes = ((Number) kind.second).intValue();
                            int descriptionRes = ((Number) kind.third).intValue();
                            ComposeModifier itemModifier = SizeModifiers.fillWidth(base, 1.0F);
                            ColumnMeasure itemPolicy = ColumnPolicy.policy(InsetsDefaults.top, start, composer, 0);
                            int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComputeScope itemLocals = composer.currentLocals();
                            ComposeModifier itemMaterialized = ComposeLayout.materialize(composer, itemModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, itemPolicy);
                            NodeUpdater.set(setLocals, composer, itemLocals);
                            ComposeSlotTable.updateKeyHash(itemKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, itemMaterialized);
                            // A kind is selected when it is the same DateRuleKind constant that kindState
                            // holds, so exactly one row is selected whenever kindState holds one
                            // of these four phases.
                            boolean selected = phase == (DateRuleKind) kindState.getValue();
                            String title = StringResources.string(titleRes, composer);
                            // SelectAction kind 14 captures the kind, so, as with the alert chips,
                            // it is rebuilt whenever the ordinal at this position changes.
                            boolean phaseChanged = composer.changedInt(phase.ordinal());
                            Object onSelect = composer.rememberedValue();
                            if (phaseChanged || onSelect == empty) {
                                onSelect = new SelectAction(phase, kindState, (byte) 14);
                                composer.updateRememberedValue(onSelect);
                            }
                            ToggleRowHolder.toggleRow(selected, title, (Action) onSelect, null, null, true, composer, 0, 0);
                            // The description appears only for the selected kind, tested the same
                            // way as selected. With DAY_OF_MONTH selected, only the first row
                            // shows one. The other rows emit an empty group keyed 1213803935.
                            if (phase == (DateRuleKind) kindState.getValue()) {
                                composer.startGroup(1213489006);
                                String description = StringResources.string(descriptionRes, composer);
                                TextStyle2 descriptionStyle = ((ThemeColors) composer.consume(ColorsKt.current)).bodyStyle;
                                long descriptionColor = ((Dimen) composer.consume(SpacingKt.current)).hintColor;
                                // The description is padded by 60 in the first padding argument
                                // and drawn in body style with the hint color.
                                SnackbarHost.text(description, ModifierExtensions.padding(base, 60.0F, 0.0F, 0.0F, 0.0F, 14), descriptionColor, null, 0L, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0, 131064);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1213803935);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                        }
                        // Closes the group that wraps all four kind rows.
                        composer.endGroup(false);
                        // The parameter block depends on the kind's ordinal: 0 day of month shows
                        // a text field, 1 last day shows nothing, 2 every N days shows a text
                        // field, and 3 nth weekday shows two chip rows. This relies on DateRuleKind
                        // declaring these constants in exactly that order.
                        int ordinal = ((DateRuleKind) kindState.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        // Any other ordinal throws here, so a new DateRuleKind constant
                                        // needs its own branch.
                                        throw ComposeErrors.unexpected(1326700526, composer, false);
                                    }
                                    // Nth weekday shows two flow rows of chips: first the
                                    // occurrence row, from nthState and ctx, then the weekday row,
                                    // from weekdayState. Each chip content object is remembered
                                    // under its own key and spaced 8 both ways.
                                    composer.startGroup(-1821191913);
                                    ToggleRowHolder.sectionTitle(StringResources.string(R.string.dr_nth_field, composer), null, composer, 0);
                                    AppContext nthAlignment = new AppContext((byte) 2);
                                    BorderSpec nthHorizontal = new BorderSpec(8.0F, nthAlignment);
                                    AppContext nthVerticalAlignment = new AppContext((byte) 2);
                                    BorderSpec nthVertical = new BorderSpec(8.0F, nthVerticalAlignment);
                                    MutableState2 nthState = this.selectionState;
                                    ComposeLayout.flowRow(null, nthHorizontal, nthVertical, null, 0, 0, UiFactories.remember(-843851931, new ChipsContent((byte) 0, nthState, ctx), composer),
                                            composer, 1573296, 57);
                                    ToggleRowHolder.sectionTitle(StringResources.string(R.string.dr_weekday, composer), null, composer, 0);
                                    AppContext weekdayAlignment = new AppContext((byte) 2);
                                    BorderSpec weekdayHorizontal = new BorderSpec(8.0F, weekdayAlignment);
                                    AppContext weekdayVerticalAlignment = new AppContext((byte) 2);
                                    ComposeLayout.flowRow(null, weekdayHorizontal, new BorderSpec(8.0F, weekdayVerticalAlignment), null, 0, 0,
                                            UiFactories.remember(-1156028850, new StateContent(weekdayState, (byte) 1), composer), composer, 1573296, 57);
                                    composer.endGroup(false);
                                } else {
                                    // Every N days shows one full-width text field over
                                    // everyNState with the every-N-days label, and its callback is
                                    // StateSetter kind 0.
                                    composer.startGroup(-1821578607);
                                    MutableState2 everyNState = this.pickerState;
                                    String everyN = (String) everyNState.getValue();
                                    ComposeModifier everyNModifier = SizeModifiers.fillWidth(base, 1.0F);
                                    Object onEveryNChange = composer.rememberedValue();
                                    if (onEveryNChange == empty) {
                                        onEveryNChange = new StateSetter(everyNState, (byte) 0);
                                        composer.updateRememberedValue(onEveryNChange);
                                    }
                                    ComposeHelpers2.textField(everyN, (ValueMapper) onEveryNChange, everyNModifier, false, null, ConditionFieldLabels.everyNDaysLabel, null, null, null, null, null, false,
                                            null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                                    composer.endGroup(false);
                                }
                            } else {
                                // Last day of month takes no parameter, so only an empty group
                                // with key 1326754638 is emitted.
                                composer.startGroup(1326754638);
                                composer.endGroup(false);
                            }
                        } else {
                            // Day of month shows a full-width text field over secondaryTextState,
                            // the slot the date constructor filled with the day-of-month state.
                            composer.startGroup(-1821942857);
                            String dayOfMonthValue = (String) secondaryTextState.getValue();
                            ComposeModifier dayOfMonthModifier = SizeModifiers.fillWidth(base, 1.0F);
                            Object onDayOfMonthChange = composer.rememberedValue();
                            if (onDayOfMonthChange == empty) {
                                onDayOfMonthChange = new StateSetter(secondaryTextState, (byte) 29);
                                composer.updateRememberedValue(onDayOfMonthChange);
                            }
                            ComposeHelpers2.textField(dayOfMonthValue, (ValueMapper) onDayOfMonthChange, dayOfMonthModifier, false, null, ConditionFieldLabels.dayOfMonthLabel, null, null, null, null, null, false, null,
                                    null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                            composer.endGroup(false);
                        }
                        // The all-day row pushes its label and its switch to opposite ends with
                        // spaceBetween.
                        ComposeModifier allDayRowModifier = SizeModifiers.fillWidth(base, 1.0F);
                        UiArrangement spaceBetween = InsetsDefaults.spaceBetween;
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        RowMeasure allDayPolicy = ColumnLayout.policy(spaceBetween, centerVertically, composer, 54);
                        int keyHash1 = Long.hashCode(composer.compoundKeyHash);
                        ComputeScope locals1 = composer.currentLocals();
                        ComposeModifier modifier1 = ComposeLayout.materialize(composer, allDayRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, allDayPolicy);
                        NodeUpdater.set(setLocals, composer, locals1);
                        ComposeSlotTable.updateKeyHash(keyHash1, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, modifier1);
                        String allDayLabel = StringResources.string(R.string.dow_all_day_toggle, composer);
                        // typographyKey is kept because the add-end label further down consumes it
                        // again.
                        LocalKey typographyKey = ColorsKt.current;
                        SnackbarHost.text(allDayLabel, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typographyKey)).labelStyle,
                                composer, 0, 0, 131070);
                        boolean allDay = (Boolean) allDayState.getValue();
                        Object onAllDayChange = composer.rememberedValue();
                        if (onAllDayChange == empty) {
                            onAllDayChange = new StateSetter(allDayState, (byte) 1);
                            composer.updateRememberedValue(onAllDayChange);
                        }
                        ToggleSwitch.show(allDay, (ValueMapper) onAllDayChange, null, false, null, composer, 48, 124);
                        composer.endGroup(true);
                        // The times appear only when all day is off. With all day on, the group
                        // keyed -1817964968 stands in and no time picker is drawn.
                        if (!(Boolean) allDayState.getValue()) {
                            composer.startGroup(-1819763960);
                            AppContext timesAlignment = new AppContext((byte) 2);
                            // The time chips share a row spaced 10 apart and aligned to the top.
                            RowMeasure timesPolicy = ColumnLayout.policy(new BorderSpec(10.0F, timesAlignment), TextStyles.top, composer, 6);
                            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                            ComputeScope locals2 = composer.currentLocals();
                            ComposeModifier modifier2 = ComposeLayout.materialize(composer, base);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, timesPolicy);
                            NodeUpdater.set(setLocals, composer, locals2);
                            ComposeSlotTable.updateKeyHash(keyHash2, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, modifier2);
                            String startLabel = StringResources.string(((Boolean) hasEndState.getValue()).booleanValue() ? R.string.label_from
                                    : R.string.label_at, composer);
                            // The chip text is the hour and the minute, each passed through
                            // TimeFields.twoDigits and joined by a colon. Both are read from the
                            // start TimePickerState on every pass.
                            String startText = ComposeSlotTable.concat(TimeFields.twoDigits(startTime.getHour()), ":", TimeFields.twoDigits(startTime.getMinute()));
                            // The start chip is highlighted while editingFieldState holds
                            // ScrollEdge.Start.
                            ScrollEdge editing = (ScrollEdge) editingFieldState.getValue();
                            ScrollEdge startField = ScrollEdge.Start;
                            boolean editingStart = editing == startField;
                            Object onEditStart = composer.rememberedValue();
                            if (onEditStart == empty) {
                                onEditStart = new ResetStateAction(editingFieldState, (byte) 14); // StateToggle is ResetStateAction (kind 14 sets Start)
                                composer.updateRememberedValue(onEditStart);
                            }
                            TimeFields.timeChip(startLabel, startText, editingStart, (Action) onEditStart, new TextFieldConfig(1.0F, true), composer, 3072);
                            // The end chip exists only while hasEnd is true, and it is highlighted
                            // while the editing field is End. When the state is neither Start nor
                            // End, no chip is highlighted.
                            if ((Boolean) hasEndState.getValue()) {
                                composer.startGroup(1952158849);
                                String endLabel = StringResources.string(R.string.label_until, composer);
                                String endText = ComposeSlotTable.concat(TimeFields.twoDigits(endTime.getHour()), ":", TimeFields.twoDigits(endTime.getMinute()));
                                boolean editingEnd = (ScrollEdge) editingFieldState.getValue() == ScrollEdge.End;
                                Object onEditEnd = composer.rememberedValue();
                                if (onEditEnd == empty) {
                                    onEditEnd = new ResetStateAction(editingFieldState, (byte) 15); // StateToggle is ResetStateAction (kind 15 sets End)
                                    composer.updateRememberedValue(onEditEnd);
                                }
                                TimeFields.timeChip(endLabel, endText, editingEnd, (Action) onEditEnd, new TextFieldConfig(1.0F, true), composer, 3072);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1952579767);
                                composer.endGroup(false);
                            }
                            composer.endGroup(true);
                            // The add-end row is built like the all-day row, with the label at one
                            // end and the switch at the other.
                            ComposeModifier addEndRowModifier = SizeModifiers.fillWidth(base, 1.0F);
                            RowMeasure addEndPolicy = ColumnLayout.policy(spaceBetween, centerVertically, composer, 54);
                            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
                            ComputeScope locals3 = composer.currentLocals();
                            ComposeModifier modifier3 = ComposeLayout.materialize(composer, addEndRowModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, addEndPolicy);
                            NodeUpdater.set(setLocals, composer, locals3);
                            ComposeSlotTable.updateKeyHash(keyHash3, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, modifier3);
                            SnackbarHost.text(StringResources.string(R.string.dailywindow_add_end, composer), null, 0L, null, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, ((ThemeColors) composer.consume(typographyKey)).labelStyle, composer, 0, 0, 131070);
                            boolean hasEnd = (Boolean) hasEndState.getValue();
                            Object onHasEndChange = composer.rememberedValue();
                            if (onHasEndChange == empty) {
                                // StateSetterLambda kind 1 is built over both hasEndState and
                                // editingFieldState, so the has-end switch's callback can reach
                                // the editing field as well as the flag.
                                onHasEndChange = new StateSetterLambda(hasEndState, editingFieldState, (byte) 1);
                                composer.updateRememberedValue(onHasEndChange);
                            }
                            ToggleSwitch.show(hasEnd, (ValueMapper) onHasEndChange, null, false, null, composer, 48, 124);
                            // No separate endGroup(true) for the add-end row follows. This call
                            // receives the same true flag, together with base and a 4.0F size.
                            CanvasUtils.closeAndSpace(composer, true, base, 4.0F, composer);
                            // The picker edits the end time only while it is selected and enabled.
                            androidx.compose.material3.TimePickerState editedTime = (ScrollEdge) editingFieldState.getValue() != startField && ((Boolean) hasEndState.getValue()).booleanValue() ? endTime : startTime;
                            // editedTime falls back to startTime whenever editingFieldState holds
                            // Start or hasEnd is false. For example, editing End while hasEnd is
                            // false still edits startTime, and only End (or another non-Start
                            // value) with hasEnd true edits endTime.
                            HorizontalAlignment centerHorizontally = TextStyles.centerHorizontally;
                            // The picker is centered horizontally and receives the chosen
                            // TimePickerState itself, so its edits go into startTime or endTime,
                            // the values the chip texts above are built from.
                            TimePickers.picker(0, 0, 12, composer, new AlignedModifier(centerHorizontally), null, editedTime);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1817964968);
                            composer.endGroup(false);
                        }
                        // Closes the date rule column opened at the top of this case.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            // The weather form lives in its own method, which receives the same three arguments
            // unchanged.
            case 2:
                return renderWeatherSection(scopeArg, composerArg, changedArg);
            // Any variant other than 0, 1 or 2 returns the unit value without touching the
            // composer.
            default:
                return result;
        }
    }
}
