/*
 * Builds several Compose UI sections behind one three-argument callback, and the variant byte
 * picks which one: an entry list with search, a condition step, a place step, a condition-group
 * editor and a time-window editor. Each instance stores four captured objects whose meaning
 * depends on the variant, and invoke casts them back before emitting UI. Every layout node follows
 * the same composer sequence: startReusableNode, then createNode or useNode, then set the measure
 * policy, local map, key hash and modifier, and finally end(true). Callbacks are cached with
 * rememberedValue and updateRememberedValue, so recompositions reuse the same object unless a
 * checked input changes. Any other variant, including 1, returns the unit value without touching
 * the composer.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.material3.SheetState;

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
 * Holds only final fields, so one instance can be invoked on every recomposition. The variant
 * fixed at construction picks the body each time.
 */
public final class LambdaDispatcher implements Fn3 {
    /**
     * Selects the branch in invoke. Values 0, 2, 3, 4 and 5 have bodies; any other value makes
     * invoke return the unit value and emit nothing.
     */
    public final byte variant;
    /**
     * Meaning depends on variant: the filtered list for 0, the picking-condition state for 2, the
     * place state for 3, the condition list for 4 and the start time for 5.
     */
    public final Object third;
    /**
     * Holds the open callback for variant 0, the minutes state for 2, the radius state for 3, the
     * adding flag state for 4 and the end time for 5.
     */
    public final Object fourth;
    /**
     * Holds the entries state for variant 0, the chosen condition for 2, the location for 3, the
     * join type for 4 and the has-end flag for 5.
     */
    public final Object first;
    /**
     * Holds the query state for variant 0, the editing-condition flag for 2, the place name for 3,
     * the editing index for 4 and the endpoint being edited for 5.
     */
    public final Object second;

    /**
     * Fixes variant 5 and stores each state in the slot case 5 reads: startTime as third, endTime
     * as fourth, hasEnd as first and editing as second. Swapping two of them would show the wrong
     * time or drive the wrong toggle.
     */
    public LambdaDispatcher(androidx.compose.material3.TimePickerState startTime, androidx.compose.material3.TimePickerState endTime, MutableValue hasEnd, MutableValue editing) {
        variant = 5;
        this.third = startTime;
        this.fourth = endTime;
        this.first = hasEnd;
        this.second = editing;
    }

    /**
     * Argument order differs from field order. The first argument lands in third and the next
     * three go to first, second and fourth, so callers must follow this parameter order rather
     * than the field names.
     */
    public LambdaDispatcher(Object third, MutableValue first, MutableValue second, MutableValue fourth, byte variant) {
        this.variant = variant;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Here the first three arguments go to second, third and fourth, and the trailing state goes
     * to first. Only the typed parameter lists tell these overloads apart.
     */
    public LambdaDispatcher(Object second, Object third, Object fourth, MutableValue first, byte variant) {
        this.variant = variant;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    /**
     * Arguments map one to one onto first through fourth, followed by the variant.
     */
    public LambdaDispatcher(Object first, Object second, Object third, Object fourth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Called by the composer with the scope receiver, the composer and the changed bit mask. Every
     * branch casts these, decides whether to run or skip, and returns the unit value either way.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        // Node constructor shared by every createNode call below; it is used only while the
        // composer is inserting new nodes.
        NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Empty base modifier that the sizing and padding helpers chain from; nodes with no extra
        // styling materialize it as is.
        UiModifier modifier = emptyModifier;
        PrefetchScheduler taggedScheduler = null;
        Object unit = UnitValue.INSTANCE;
        // Sentinel that rememberedValue returns for a slot that was never written, so comparing
        // against it detects the first composition of each remembered callback.
        Object empty = ComposerEmpty.EMPTY;
        Object fourth = this.fourth;
        int enabledFlag = 1;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
                    NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    // Variant 0 reads the entries and query as states, takes the already-filtered
                    // list directly, and keeps the callback that runs when an item is opened.
                    MutableValue entries = (MutableValue) first;
                    MutableValue query = (MutableValue) second;
                    List filtered = (List) third;
                    Fn1 onOpen = (Fn1) fourth;
                    androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) changedArg;
                    // Dereferences the padding so that a null receiver fails here rather than
                    // later inside the layout.
                    padding.getClass();
                    // When the caller left the padding's change bits unset, asks the composer and
                    // records 4 for a changed value or 2 for an unchanged one.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(padding) ? 4 : 2;
                    }
                    // The second argument is false only when the masked bits equal 18, meaning
                    // padding unchanged (2) plus bit 16. For example, flags 20 (padding changed)
                    // masks to 16, so the body runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // An empty entry list shows only a centered message in a box, with no
                        // search field or list.
                        if (((List) entries.getValue()).isEmpty()) {
                            // Each branch opens its own keyed replace group, so the composer keeps
                            // the two layouts' slots apart when the list switches between empty
                            // and non-empty.
                            composer.startReplaceGroup(401471296);
                            UiModifier padded = Components.padding(Sizes.FILL_MAX_SIZE, padding);
                            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
                            // Folds the composer's long compound key into an int, because the
                            // key-hash setter takes an int.
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            UiModifier materialized = Widgets.materialize(composer, padded);
                            UiNode.COMPANION.getClass();
                            // On first composition a new node is created and on recomposition the
                            // existing node is reused. The policy, local map, key hash and
                            // modifier are applied in both cases.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocals, composer, localMap);
                            NodeUpdater.set(setKeyHash, composer, keyHash);
                            NodeUpdater.applyKeyHash(composer);
                            NodeUpdater.set(setModifier, composer, materialized);
                            // The message colour comes from the current colour scheme, so it
                            // follows theme changes without extra parameters.
                            TextViews.text(Texts.string(R.string.history_empty, composer), null,
                                    ((ColorScheme) composer.consume(ColorLocals.CURRENT)).onSurfaceVariant, null, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            // Closes in reverse order of opening: end(true) finishes the box node
                            // and end(false) the replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(401906164);
                            FillModifier fillSize = Sizes.FILL_MAX_SIZE;
                            // The column fills the available size inside the caller's padding, so
                            // content does not sit under surrounding bars.
                            UiModifier padded = Components.padding(fillSize, padding);
                            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start,
                                    composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.currentLocalMap();
                            UiModifier materialized = Widgets.materialize(composer, padded);
                            UiNode.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, columnPolicy);
                            NodeUpdater.set(setLocals, composer, localMap);
                            NodeUpdater.set(setKeyHash, composer, keyHash);
                            NodeUpdater.applyKeyHash(composer);
                            NodeUpdater.set(setModifier, composer, materialized);
                            // The search field only appears once there are enough entries
                            if (((List) entries.getValue()).size() >= 6) {
                                composer.startReplaceGroup(320487541);
                                String queryValue = (String) query.getValue();
                                // The setter is rebuilt only when composer.changed reports the
                                // query state object as changed. Reading its text above does not
                                // affect this check, so typing keeps the same callback.
                                boolean queryChanged = composer.changed(query);
                                Object querySetter = composer.rememberedValue();
                                if (queryChanged || querySetter == empty) {
                                    querySetter = new QuerySetters(query, (byte) 4);
                                    composer.updateRememberedValue(querySetter);
                                }
                                // The search field spans the full width with edge values 16, 4, 16
                                // and 8 around it, and shows a localized placeholder.
                                Widgets.searchField(queryValue, (Fn1) querySetter,
                                        Texts.string(R.string.history_search_placeholder, composer),
                                        Components.paddingEach(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F, 16.0F,
                                                8.0F),
                                        composer, 0);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(320910381);
                                composer.end(false);
                            }
                            // An empty filtered list while entries exist means the query matched
                            // nothing, so a no-results view is given the current query text.
                            if (filtered.isEmpty()) {
                                composer.startReplaceGroup(320959330);
                                EmptySearch.noResults((String) query.getValue(),
                                        Components.paddingSymmetric(fillSize, 32.0F, 0.0F, 2), composer, 48);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(321242174);
                                // The list is padded by 16 on all four sides, and items are spaced
                                // 12 apart.
                                EdgePadding listPadding = new EdgePadding(16.0F, 16.0F, 16.0F, 16.0F);
                                SpacedArrangement itemSpacing = new SpacedArrangement(12.0F,
                                        new ArrangementAlignment((byte) 2));
                                // Uses the non-short-circuit | so both change checks run and
                                // record their values every time. With || a changed list would
                                // skip the onOpen check and shift the slots read after it.
                                boolean itemsChanged = composer.changedInstance(filtered) | composer.changed(onOpen);
                                Object listContent = composer.rememberedValue();
                                if (itemsChanged || listContent == empty) {
                                    // The list content captures the filtered list and the open
                                    // callback; it is rebuilt whenever either check above reports
                                    // a change.
                                    listContent = new HistoryItemsContent(filtered, onOpen, (byte) 3);
                                    composer.updateRememberedValue(listContent);
                                }
                                LazyLists.column(fillSize, null, listPadding, false, itemSpacing, null, null, false,
                                        null, (Fn1) listContent, composer, 24966, 490);
                                composer.end(false);
                            }
                            // Closes the column node first, then its replace group, mirroring the
                            // empty branch.
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        // Nothing needed re-running, so the composer keeps the previously emitted
                        // group as it is.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Variant 2 builds a column spaced 14 holding two sub-columns: the condition
                    // choice and the duration slider.
                    MutableValue condition = (MutableValue) first;
                    MutableValue editingCondition = (MutableValue) second;
                    MutableValue pickingCondition = (MutableValue) third;
                    MutableValue minutes = (MutableValue) fourth;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) changedArg;
                    // Dereferences the scope so that a null receiver fails immediately.
                    columnScope.getClass();
                    // The receiver's bits are not consulted here. The body is skipped only when
                    // flags & 0x11 equals exactly 16, so flags 17 (bit 0 set) still runs.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        SpacedArrangement outerSpacing = new SpacedArrangement(14.0F, new ArrangementAlignment((byte) 2));
                        HorizontalAlignment start = Alignments.start;
                        ColumnPolicy outerPolicy = ColumnLayout.measurePolicy(outerSpacing, start, composer, 6);
                        int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap outerLocals = composer.currentLocalMap();
                        UiModifier outerModifier = Widgets.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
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
                        VerticalArrangement top = Arrangements.top;
                        // The inner column uses a top arrangement with no spacing, so the title,
                        // summary and button stack tightly.
                        ColumnPolicy conditionPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int conditionKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap conditionLocals = composer.currentLocalMap();
                        UiModifier conditionModifier = Widgets.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, conditionPolicy);
                        NodeUpdater.set(setLocals, composer, conditionLocals);
                        InlineHelpers.updateKeyHash(conditionKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, conditionModifier);
                        String conditionTitle = Texts.string(R.string.acond_step_condition_to_watch, composer);
                        LocalKey typographyKey = TypographyLocals.CURRENT;
                        TextStyle2 conditionStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
                        LocalKey colorKey = ColorLocals.CURRENT;
                        TextViews.text(conditionTitle, null, ((ColorScheme) composer.consume(colorKey)).onSurface, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, conditionStyle, composer, 0, 0,
                                131066);
                        // spaceThenRead is given the empty modifier, 8.0F and the condition state,
                        // and its result decides the branch. A non-null result shows a summary row
                        // for the value read from the condition state.
                        if ((Condition) ComposeSteps.spaceThenRead(emptyModifier, 8.0F, composer, condition) != null) {
                            composer.startReplaceGroup(-545987099);
                            Condition conditionValue = (Condition) condition.getValue();
                            conditionValue.getClass();
                            // These remembers have no change key, so each action is built once on
                            // first composition and keeps referring to the same state objects
                            // afterwards.
                            Object rememberedEdit = composer.rememberedValue();
                            if (rememberedEdit == empty) {
                                rememberedEdit = new StateActions(editingCondition, (byte) 10);
                                composer.updateRememberedValue(rememberedEdit);
                            }
                            Fn0 onEdit = (Fn0) rememberedEdit;
                            Object rememberedRemove = composer.rememberedValue();
                            if (rememberedRemove == empty) {
                                // The remove action is built from the condition state itself,
                                // while the edit action above uses the editing flag state.
                                rememberedRemove = new StateActions(condition, (byte) 11);
                                composer.updateRememberedValue(rememberedRemove);
                            }
                            ConditionSummaryRow.ConditionSummary((StyleNode) conditionValue, (Action) onEdit, (Action) rememberedRemove, composer, 440);
                            composer.end(false);
                        } else {
                            // With no condition chosen, an empty group keeps the slots of the
                            // summary branch separate.
                            composer.startReplaceGroup(-545738200);
                            composer.end(false);
                        }
                        // The pick action is built once from the picking state, and its button is
                        // shown whether or not a condition exists.
                        Object rememberedPick = composer.rememberedValue();
                        if (rememberedPick == empty) {
                            rememberedPick = new StateActions(pickingCondition, (byte) 12);
                            composer.updateRememberedValue(rememberedPick);
                        }
                        // Button content is a keyed composable lambda built from the condition
                        // state, so the content can take the current condition into account.
                        ComposeLayout.button((Fn0) rememberedPick, null, false, null, null, null, null,
                                ComposableLambdas.composableLambda(1101504029, new StateContent(condition, (byte) 5),
                                        composer),
                                composer, 805306374, 510);
                        // Closes the condition column before the duration column opens as its
                        // sibling inside the outer column.
                        composer.end(true);
                        ColumnPolicy durationPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int durationKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap durationLocals = composer.currentLocalMap();
                        UiModifier durationModifier = Widgets.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, durationPolicy);
                        NodeUpdater.set(setLocals, composer, durationLocals);
                        InlineHelpers.updateKeyHash(durationKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, durationModifier);
                        String durationTitle = Texts.string(R.string.acond_step_how_long_true, composer);
                        TextStyle2 durationStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
                        TextViews.text(durationTitle, null, ((ColorScheme) composer.consume(colorKey)).onSurface, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, durationStyle, composer, 0, 0,
                                131066);
                        Object[] formatArgs = new Object[1];
                        // The minute count selects the plural form and is truncated from the float
                        // state. For example, 12.9 gives 12, and the format argument below is
                        // truncated the same way, so wording and number agree.
                        int minuteCount = (int) ((Number) ComposeSteps.spaceThenRead(emptyModifier, 4.0F, composer,
                                minutes)).floatValue();
                        formatArgs[0] = (int) ((Number) minutes.getValue()).floatValue();
                        String minutesText = Texts.plural(R.plurals.acond_minutes_value, minuteCount, formatArgs,
                                composer);
                        TextStyle2 minutesStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                        TextViews.text(minutesText, null, ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, minutesStyle, composer, 0, 0,
                                131066);
                        // The slider gets the untruncated float, so its thumb position can fall
                        // between whole minutes even though the text shows an integer.
                        float minutesValue = ((Number) minutes.getValue()).floatValue();
                        Object minutesSetter = composer.rememberedValue();
                        if (minutesSetter == empty) {
                            // The setter is remembered without a key, so the slider always writes
                            // into the same minutes state.
                            minutesSetter = new StateSetterAction((MutableState2) minutes, (byte) 11); // StateSetters is StateSetterAction
                            composer.updateRememberedValue(minutesSetter);
                        }
                        // The range 1 to 60 with 58 passed as steps gives 60 positions, so each
                        // stop is one whole minute: (60 - 1) / (58 + 1) = 1.
                        Sliders.slider(minutesValue, (Fn1) minutesSetter, null, false, new FloatRange(1.0F, 60.0F), 58,
                                null, null, null, composer, 196656, 460);
                        // The first end closes the duration column, and the second closes the
                        // outer column opened at the start of this case.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    PlaceInfo placeState = (PlaceInfo) third;
                    MutableValue location = (MutableValue) first;
                    MutableValue placeName = (MutableValue) second;
                    MutableValue radius = (MutableValue) fourth;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Variant 3 uses an outer column spaced 14 with three sub-columns: the
                        // place picker, the place name field and the radius section.
                        SpacedArrangement outerSpacing = new SpacedArrangement(14.0F, new ArrangementAlignment((byte) 2));
                        HorizontalAlignment start = Alignments.start;
                        ColumnPolicy outerPolicy = ColumnLayout.measurePolicy(outerSpacing, start, composer, 6);
                        int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap outerLocals = composer.currentLocalMap();
                        UiModifier outerModifier = Widgets.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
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
                        VerticalArrangement top = Arrangements.top;
                        ColumnPolicy placePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int placeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap placeLocals = composer.currentLocalMap();
                        UiModifier placeModifier = Widgets.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, placePolicy);
                        NodeUpdater.set(setLocals, composer, placeLocals);
                        InlineHelpers.updateKeyHash(placeKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, placeModifier);
                        String placeTitle = Texts.string(R.string.acond_step_choose_place, composer);
                        LocalKey typographyKey = TypographyLocals.CURRENT;
                        TextStyle2 placeStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
                        LocalKey colorKey = ColorLocals.CURRENT;
                        TextViews.text(placeTitle, null, ((ColorScheme) composer.consume(colorKey)).onSurface, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, placeStyle, composer, 0, 0, 131066);
                        // An 8-high spacer separates the title from the picker.
                        Elements.spacer(composer, Sizes.height(modifier, 8.0F));
                        Object rememberedPick = composer.rememberedValue();
                        MutableValue nameText;
                        // The pick callback is created once and is built from both the location
                        // and name states, so a pick result has access to both.
                        if (rememberedPick == empty) {
                            rememberedPick = new StateSetterLambda((v03) location, (v03) (nameText = placeName), (byte) 5);
                            composer.updateRememberedValue(rememberedPick);
                        } else {
                            // nameText holds placeName on both paths, so the name column below
                            // reads the same state whichever branch ran.
                            nameText = placeName;
                        }
                        PlacePicker.show(placeState, null, (Fn1) rememberedPick, composer, 384);
                        // Closes the place column so the name column opens as its sibling.
                        composer.end(true);
                        ColumnPolicy namePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int nameKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap nameLocals = composer.currentLocalMap();
                        UiModifier nameModifier = Widgets.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, namePolicy);
                        NodeUpdater.set(setLocals, composer, nameLocals);
                        InlineHelpers.updateKeyHash(nameKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, nameModifier);
                        String nameTitle = Texts.string(R.string.acond_step_name_place, composer);
                        TextStyle2 nameStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
                        TextViews.text(nameTitle, null, ((ColorScheme) composer.consume(colorKey)).onSurface, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
                        // The current name is read with 8.0F passed to spaceThenRead, just as the
                        // condition step does.
                        String nameValue = (String) ComposeSteps.spaceThenRead(emptyModifier, 8.0F, composer, nameText);
                        f14 fieldOptions = ComposeSetters.shapes(composer).small;
                        UiModifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
                        Object nameSetter = composer.rememberedValue();
                        if (nameSetter == empty) {
                            // The text setter is remembered once and always writes into the place
                            // name state.
                            nameSetter = new StateSetterAction((MutableState2) nameText, (byte) 8); // StateSetters is StateSetterAction
                            composer.updateRememberedValue(nameSetter);
                        }
                        // The field spans the full width and takes its shape from the theme's
                        // small shapes, with a fixed hint label.
                        TextFields.outlinedField(nameValue, (Fn1) nameSetter, fullWidth, false, null, null,
                                ConditionFieldLabels.placeNameHint, null, null, null, null, false, null, null, null, true,
                                0, 0, fieldOptions, null, composer, 12583344, 12582912, 6160248);
                        composer.end(true);
                        ColumnPolicy radiusPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int radiusKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap radiusLocals = composer.currentLocalMap();
                        UiModifier radiusModifier = Widgets.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, radiusPolicy);
                        NodeUpdater.set(setLocals, composer, radiusLocals);
                        InlineHelpers.updateKeyHash(radiusKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, radiusModifier);
                        String radiusTitle = Texts.string(R.string.acond_step_how_close, composer);
                        TextStyle2 radiusStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
                        TextViews.text(radiusTitle, null, ((ColorScheme) composer.consume(colorKey)).onSurface, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, radiusStyle, composer, 0, 0,
                                131066);
                        // The radius state is read as a Number and narrowed with intValue, so any
                        // fractional value is truncated before display.
                        int radiusValue = ((Number) ComposeSteps.spaceThenRead(emptyModifier, 4.0F, composer, radius))
                                .intValue();
                        Object radiusSetter = composer.rememberedValue();
                        if (radiusSetter == empty) {
                            // The radius setter is built once from the radius state and handed to
                            // the section as its change callback.
                            radiusSetter = new StateSetter(radius, (byte) 9);
                            composer.updateRememberedValue(radiusSetter);
                        }
                        ConditionCards.RadiusConditionSection(radiusValue, 100000, (cp1) radiusSetter, (mq1) composer, 432);
                        // Closes the radius column and then the outer column, in reverse order of
                        // opening.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Variant 4 emits straight into the caller's column without opening a node of
                    // its own, which is why this branch has no end(true).
                    TaskList conditions = (TaskList) third;
                    MutableValue join = (MutableValue) first;
                    MutableValue editingIndex = (MutableValue) second;
                    MutableValue adding = (MutableValue) fourth;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Two choices pair the And and Or types with their localized labels. The
                        // array order fixes the order shown by the segmented control.
                        kotlin.Pair[] joinOptions = new kotlin.Pair[2];
                        String allLabel = Texts.string(R.string.acond_group_all, composer);
                        joinOptions[0] = new kotlin.Pair(ConditionType.And, allLabel);
                        String anyLabel = Texts.string(R.string.acond_group_any, composer);
                        joinOptions[1] = new kotlin.Pair(ConditionType.Or, anyLabel);
                        List joinOptionList = CollectionUtils.listOf(joinOptions);
                        ConditionType joinValue = (ConditionType) join.getValue();
                        Object joinSetter = composer.rememberedValue();
                        if (joinSetter == empty) {
                            // The join setter is remembered once and writes the chosen type into
                            // the join state.
                            joinSetter = new StateSetter(join, (byte) 28);
                            composer.updateRememberedValue(joinSetter);
                        }
                        FormWidgets.segmentedChoice(joinOptionList, joinValue, (Fn1) joinSetter, null, composer, 384);
                        // An empty condition list shows a hint, and the else branch records an
                        // empty group so the two cases keep separate slots.
                        if (conditions.isEmpty()) {
                            composer.startReplaceGroup(-168409408);
                            FormWidgets.hint(Texts.string(R.string.acond_no_conditions, composer), null, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-168334450);
                            composer.end(false);
                        }
                        // One group wraps the whole loop. The per-item remembers inside it are
                        // matched by list position, not by item identity.
                        composer.startReplaceGroup(-421071334);
                        ListIterator iterator = conditions.listIterator();
                        int index = 0;
                        while (true) {
                            ListIterator stateIterator = iterator;
                            if (!stateIterator.hasNext()) {
                                break;
                            }
                            Object item = stateIterator.next();
                            int nextIndex = index + 1;
                            // The index goes negative only if it wrapped past Integer.MAX_VALUE.
                            // The throw null after the overflow call makes this branch end in an
                            // exception even if that call returned.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            Condition entry = (Condition) item;
                            // changedInt is called separately for each action because each call
                            // records its own slot. An action is rebuilt only when the index at
                            // this position differs from the previous composition.
                            boolean editChanged = composer.changedInt(index);
                            Object rememberedEdit = composer.rememberedValue();
                            if (editChanged || rememberedEdit == empty) {
                                // The edit action pairs this row's index with the editing-index
                                // state. For example, the third row is built with index 2.
                                rememberedEdit = new IndexedActions(index, editingIndex, (byte) 0);
                                composer.updateRememberedValue(rememberedEdit);
                            }
                            Fn0 onEdit = (Fn0) rememberedEdit;
                            boolean removeChanged = composer.changedInt(index);
                            Object rememberedRemove = composer.rememberedValue();
                            if (removeChanged || rememberedRemove == empty) {
                                // The remove action captures the list together with the index, so
                                // a row removes whatever entry sits at its position.
                                rememberedRemove = new RemoveAtActions(conditions, index, (byte) 0);
                                composer.updateRememberedValue(rememberedRemove);
                            }
                            ConditionSummaryRow.ConditionSummary((StyleNode) entry, (Action) onEdit, (Action) rememberedRemove, composer, 8);
                            index = nextIndex;
                        }
                        // Closes the loop group before the add button, which sits outside it.
                        composer.end(false);
                        String addLabel = Texts.string(R.string.acond_add_condition, composer);
                        Object rememberedAdd = composer.rememberedValue();
                        if (rememberedAdd == empty) {
                            // The add action is remembered once and acts on the adding flag state.
                            rememberedAdd = new StateActions(adding, (byte) 0);
                            composer.updateRememberedValue(rememberedAdd);
                        }
                        FormWidgets.addButton(addLabel, (Fn0) rememberedAdd, null, composer, 48);
                        // Returns directly because no node was opened, so nothing needs closing.
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 5:
                {
                    androidx.compose.material3.TimePickerState startTime = (androidx.compose.material3.TimePickerState) third;
                    androidx.compose.material3.TimePickerState endTime = (androidx.compose.material3.TimePickerState) fourth;
                    MutableValue hasEnd = (MutableValue) first;
                    MutableValue editing = (MutableValue) second;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int flags = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Variant 5 uses an outer column spaced 12 holding the time chips row, the
                        // end toggle row and the time picker.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 2)), Alignments.start,
                                composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier columnModifier = Widgets.materialize(composer, modifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
                        NodeUpdater.set(setLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        NodeUpdater.applyKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        // A row spaced 10 and aligned to the top holds the start chip and, when an
                        // end exists, the end chip.
                        RowPolicy timesPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(10.0F, new ArrangementAlignment((byte) 2)), Alignments.top,
                                composer, 6);
                        int timesKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap timesLocals = composer.currentLocalMap();
                        UiModifier timesModifier = Widgets.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, timesPolicy);
                        NodeUpdater.set(setLocals, composer, timesLocals);
                        InlineHelpers.updateKeyHash(timesKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, timesModifier);
                        // With an end time the start chip uses the range-start label; without one
                        // it uses the single-time label.
                        String startLabel = Texts.string(((Boolean) hasEnd.getValue()).booleanValue()
                                ? R.string.label_from
                                : R.string.label_at, composer);
                        // The chip text joins the hour and minute parts with a colon.
                        String startText = InlineHelpers.concat(TimeFields.twoDigits(startTime.getHour()), ":",
                                TimeFields.twoDigits(startTime.getMinute()));
                        ScrollEdge editingValue = (ScrollEdge) editing.getValue();
                        ScrollEdge startEndpoint = ScrollEdge.Start;
                        // The start chip is highlighted while the editing endpoint is Start.
                        boolean editingStart = editingValue == startEndpoint;
                        Object rememberedStart = composer.rememberedValue();
                        if (rememberedStart == empty) {
                            rememberedStart = new ResetStateAction((MutableState2) editing, (byte) 23); // StateClickActions is ResetStateAction (kind 23 sets Start)
                            composer.updateRememberedValue(rememberedStart);
                        }
                        // Both chips use weight 1 with fill, so two chips split the row width
                        // equally and a lone start chip takes all of it.
                        TimeFields.timeChip(startLabel, startText, editingStart, (Fn0) rememberedStart,
                                new WeightModifier(1.0F, true), composer, 3072);
                        // The end chip appears only while hasEnd is true. The else branch records
                        // an empty group so the slots stay separate.
                        if ((Boolean) hasEnd.getValue()) {
                            composer.startReplaceGroup(411837001);
                            String endLabel = Texts.string(R.string.label_until, composer);
                            String endText = InlineHelpers.concat(TimeFields.twoDigits(endTime.getHour()), ":",
                                    TimeFields.twoDigits(endTime.getMinute()));
                            boolean editingEnd = (ScrollEdge) editing.getValue() == ScrollEdge.End;
                            Object rememberedEnd = composer.rememberedValue();
                            if (rememberedEnd == empty) {
                                rememberedEnd = new ResetStateAction((MutableState2) editing, (byte) 24); // StateClickActions is ResetStateAction (kind 24 sets End)
                                composer.updateRememberedValue(rememberedEnd);
                            }
                            TimeFields.timeChip(endLabel, endText, editingEnd, (Fn0) rememberedEnd,
                                    new WeightModifier(1.0F, true), composer, 3072);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(412257919);
                            composer.end(false);
                        }
                        // Closes the chips row so the toggle row opens beside it inside the outer
                        // column.
                        composer.end(true);
                        UiModifier toggleWidth = Sizes.fillMaxWidth(modifier, 1.0F);
                        // A full-width row with space between and vertical centering puts the
                        // label and the switch at opposite edges.
                        RowPolicy togglePolicy = RowLayout.measurePolicy(Arrangements.spaceBetween,
                                Alignments.centerVertically, composer, 54);
                        int toggleKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap toggleLocals = composer.currentLocalMap();
                        UiModifier toggleModifier = Widgets.materialize(composer, toggleWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, togglePolicy);
                        NodeUpdater.set(setLocals, composer, toggleLocals);
                        InlineHelpers.updateKeyHash(toggleKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, toggleModifier);
                        TextViews.text(Texts.string(R.string.dailywindow_add_end, composer), null, 0L, null, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(TypographyLocals.CURRENT)).bodyMedium, composer, 0, 0,
                                131070);
                        boolean hasEndValue = (Boolean) hasEnd.getValue();
                        Object rememberedToggle = composer.rememberedValue();
                        if (rememberedToggle == empty) {
                            // The toggle callback is created once from both the hasEnd and editing
                            // states.
                            rememberedToggle = new StateSetterLambda((v03) hasEnd, (v03) editing, (byte) 2);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Switches.toggle(hasEndValue, (Fn1) rememberedToggle, null, false, null, composer, 48, 124);
                        // This call must close the toggle row. Counting opens and closes, the
                        // final end(true) below pairs with the outer column, so this stands in for
                        // the row's own end(true).
                        ComposeSteps.endNodeThenSpace(composer, true, emptyModifier, 4.0F, composer);
                        // The picker edits the end time only while an end exists and is selected
                        androidx.compose.material3.TimePickerState shownTime = (ScrollEdge) editing.getValue() != startEndpoint
                                && ((Boolean) hasEnd.getValue()).booleanValue() ? endTime : startTime;
                        HorizontalAlignment centered = Alignments.centerHorizontally;
                        // For example, editing End with hasEnd false still yields startTime, so
                        // switching the end off leaves the picker on the start time. The picker is
                        // centered horizontally.
                        TimePickers.picker(0, 0, 12, composer, new AlignedModifier(centered), null, shownTime);
                        // Closes the outer column opened at the start of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                // Unhandled variants, such as 1, emit nothing and just return the unit value.
                return UnitValue.INSTANCE;
        }
    }
}
