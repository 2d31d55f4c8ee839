/*
 * Function2 whose invoke picks one of several composable bodies by the kind byte and uses first,
 * second and flag as that body's inputs. Kinds 0, 3, 4 and 5 consult the changed bits and
 * otherwise skip to the group end. Kinds 1 and 2 and the default pass the same inputs back into a
 * composable, with fixed changed flags. Each constructor fixes the kind, or takes it from the
 * caller, and decides which argument lands in which field, so the casts in invoke hold only when
 * kind and constructor match. Every branch returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.Iterator;
import java.util.List;

/**
 * The subscription screen's plan card (kind 5): the plan's name with the current-plan badge, then a checked row
 * per feature, and the default, a picker entry's restart (WidgetPickerKt.entry). R8 merged other screens' bodies into
 * this class: kind 0 a plan option's toggle, 1 a list entry's row restart, 2 ToggleComponentsKt.AnimatedToggle's restart,
 * 3 a confirm column, 4 a dialog.
 */
public final class SubscriptionLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * The kind comes from the caller, so first and second must have the types that kind's branch
     * in invoke casts them to.
     */
    public SubscriptionLambda(Object first, boolean flag, Action second, int i, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Kind 5: the list of entries becomes first, recommendedContent becomes second, and
     * existingRecommendedEnabled becomes the flag that shows the current-plan badge.
     */
    public SubscriptionLambda(List existingPlans, ValueMapper onPlanSelected, boolean existingRecommended, PlanDetails recommendedContent, boolean existingRecommendedEnabled) {
        this.kind = (byte) 5;
        this.first = existingPlans;
        this.second = recommendedContent;
        this.flag = existingRecommendedEnabled;
    }

    /**
     * The caller supplies the kind here too; block is stored as first and must suit the branch
     * that kind selects.
     */
    public SubscriptionLambda(boolean flag, ComposeBlock block, Object second, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = block;
        this.second = second;
    }

    /**
     * Fixes kind 2. modifier, style and flag go straight to ToggleComponentsKt.AnimatedToggle (R8's
     * Modifier, ItemStyle and ComposeSetter.content here: its modifier, content and name).
     */
    public SubscriptionLambda(boolean flag, ComposeModifier first, ComposableHost second, int i) {
        this.kind = (byte) 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 4: first is the action handed to the dialog, and second is the spec the dialog receives
     * only while flag is true.
     */
    public SubscriptionLambda(Action first, boolean flag, DialogSpec second) {
        this.kind = (byte) 4;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.kind;
        // A remembered slot that still holds EMPTY has never been written; the remember blocks
        // below compare against it.
        Object empty = ComposerEmpty.EMPTY;
        // Shared values are read once: the factory for new layout nodes, the empty modifier that
        // every chain starts from, and the Unit that every branch returns.
        NodeFactory factory = ComposeDefaults.NODE_FACTORY;
        Modifier2 emptyModifier = Modifier2.instance;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Function2 content = (Function2) first;
                PlanOption option = (PlanOption) second;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // changed = 2 passes 0 and false, while changed = 3 passes 1 and true. Whenever
                // shouldExecute returns false, the else branch skips to the group end instead of
                // emitting anything.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | makes both comparisons run on every pass, even when
                    // the first one already reports a change.
                    boolean invalid = composer.changed(content) | composer.changedInt(option.ordinal());
                    Object callback = composer.rememberedValue();
                    // The callback is rebuilt when content or the option's ordinal changed, or on
                    // the first pass while the slot still holds EMPTY. Otherwise the remembered
                    // instance is reused, so the toggle receives a stable callback.
                    if (invalid || callback == empty) {
                        callback = new BoundCallback(content, option, (byte) 6);
                        composer.updateRememberedValue(callback);
                    }
                    ToggleControls.toggle(this.flag, (ValueMapper) callback, null, false, null, composer, 0, 60);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ListEntry entry = (ListEntry) first;
                Action action = (Action) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The incoming changed value is read but not forwarded. A fixed value from
                // updateChangedFlags is passed instead, so this row call always gets the same
                // flags.
                GeofenceTransitions.row(entry, this.flag, action, composer, Composer.updateChangedFlags(9));
                return unit;
            }
            case 2: {
                // As in kind 1, the incoming changed value is discarded and AnimatedToggle gets
                // fixed flags with flag, modifier and style.
                ComposeModifier modifier = (ComposeModifier) first;
                ComposableHost style = (ComposableHost) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The restart of ToggleComponentsKt.AnimatedToggle (ComposeSetter.content in R8's names).
                ToggleComponentsKt.AnimatedToggle(this.flag, modifier, style, composer, Composer.updateChangedFlags(385));
                return unit;
            }
            case 3: {
                Action action = (Action) first;
                ConfirmState state = (ConfirmState) second;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Full-width column padded by 24 and 16, laid out with Arrangement.top and
                    // start alignment.
                    Modifier padded = ModifierExtensions.symmetricPadding(ModifierWeight.fillWidth(emptyModifier, 1.0f), 24.0f, 16.0f);
                    MeasurePolicy policy = ColumnPolicy.measurePolicy(Arrangement.top, TextStyles.startAlign, composer, 0);
                    // The key hash, current locals and materialized modifier are gathered before
                    // the node opens, then written into it by the setters below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComputeScope locals = composer.currentLocals();
                    Modifier materialized = ComposeLayout.materialize(composer, padded);
                    BoxStyles.instance.getClass();
                    composer.startReusableNode();
                    // While inserting, a new node is created from the factory; on recomposition
                    // the existing node is reused, so the setters update it in place.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeSetters.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(ComposeSetters.setLocals, composer, locals);
                    Integer hash = keyHash;
                    NodeUpdater.set(ComposeSetters.setKeyHash, composer, hash);
                    NodeUpdater.init(composer);
                    NodeUpdater.set(ComposeSetters.setModifier, composer, materialized);
                    // Again | runs all three comparisons. The confirm callback is rebuilt whenever
                    // flag, action or state changes, or when the slot is still EMPTY.
                    boolean invalid = composer.changedBoolean(this.flag) | composer.changed(action) | composer.changed(state);
                    Object callback = composer.rememberedValue();
                    if (invalid || callback == empty) {
                        callback = new ConfirmCallback(this.flag, action, state, (byte) 5);
                        composer.updateRememberedValue(callback);
                    }
                    // The primary button runs the remembered confirm callback. Its content lambda
                    // is remembered under a fixed key, with flag as its input.
                    ComposeLayout.button((Action) callback, ModifierWeight.fillWidth(emptyModifier, 1.0f), false, null, null, null, null, null, null, ComposableLambdas.remember(-1079482702, new FlagContent((byte) 1, this.flag), composer), composer, 805306416, 508);
                    DateTimeFieldsBlock.spacer(composer, ModifierWeight.height(emptyModifier, 4.0f));
                    // Each branch opens a replace group with its own key, even the empty branch,
                    // so the two flag states never share a group.
                    if (!this.flag) {
                        composer.startReplaceGroup(-558489900);
                        // The secondary button, shown only while flag is false, runs the raw
                        // action rather than the confirm callback.
                        ComposeLayout.SecondaryButton(action, ModifierWeight.fillWidth(emptyModifier, 1.0f), false, null, null, null, null, ButtonContents.secondaryLabel, composer, 805306416, 508);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-558293856);
                        composer.endGroup(false);
                    }
                    // endGroup(true) closes the column node that startReusableNode opened.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Action action = (Action) first;
                DialogSpec spec = (DialogSpec) second;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    DialogSpec shown = null;
                    // With flag false the dialog receives null as its spec, even though a spec was
                    // stored.
                    if (this.flag) {
                        shown = spec;
                    }
                    RangeUtils.dialog(action, shown, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Kind 5 builds a column padded by 16 that holds a title row and then one row per
                // element of first.
                UiSetter setModifier = ComposeSetters.setModifier;
                UiSetter setKeyHash = ComposeSetters.setKeyHash;
                UiSetter setLocals = ComposeSetters.setLocals;
                UiSetter setMeasurePolicy = ComposeSetters.setMeasurePolicy;
                // first must be an Iterable of numbers, and second a PlanDetails whose nameRes
                // gives the title.
                Iterable iterable = (List) first;
                PlanDetails plan = (PlanDetails) second;
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                UiHorizontalArrangement alignment = Arrangement.start;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier padded = ModifierExtensions.allPadding(emptyModifier, 16.0f);
                    MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, TextStyles.startAlign, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComputeScope locals = composer.currentLocals();
                    Modifier materialized = ComposeLayout.materialize(composer, padded);
                    BoxStyles.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    SlotTable.applyKeyHash(keyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    // Title row: children are placed from the start and aligned to the center.
                    RowPolicy rowPolicy = ColumnLayout.row(alignment, TextStyles.centerAlign, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComputeScope rowLocals = composer.currentLocals();
                    Modifier rowModifier = ComposeLayout.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    SlotTable.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    // plan.nameRes is resolved to text and drawn bold, in the theme's title style
                    // and onSurface color.
                    String title = StringResources.get(plan.nameRes, composer);
                    TextStyle2 titleStyle = ((ThemeColors) composer.consume(LocalColors.local)).titleStyle;
                    FontWeight fontWeight = FontWeight.bold;
                    SnackbarHost.text(title, null, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurface, null, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    // A spacer built from TextFieldConfig(1.0f, true) sits between the title and
                    // the optional badge.
                    DateTimeFieldsBlock.spacer(composer, new TextFieldConfig(1.0f, true));
                    // flag alone decides whether the current-plan badge is drawn. The empty else
                    // group keeps the keys distinct, as in kind 3.
                    if (this.flag) {
                        composer.startReplaceGroup(-1722248900);
                        DelayHelper.badge(StringResources.get(R.string.subscription_current_badge, composer), null, 0L, composer, 0, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1849844567);
                        composer.endGroup(false);
                    }
                    CanvasUtils.endRowAndSpace(composer, true, emptyModifier, 10.0f, composer);
                    composer.startReplaceGroup(1703342477);
                    // An empty list emits no feature rows, but the surrounding replace group is
                    // still opened and closed.
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        // Each element is unboxed through Number, so any Number subtype works; a
                        // non-number element throws ClassCastException here.
                        int entryRes = ((Number) iterator.next()).intValue();
                        // Every feature row gets padding of 0 and 3 and aligns its children to the
                        // top.
                        Modifier entryPadding = ModifierExtensions.symmetricPaddingDefault(emptyModifier, 0.0f, 3.0f, 1);
                        RowPolicy entryPolicy = ColumnLayout.row(alignment, TextStyles.topAlign, composer, 48);
                        int entryKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ComputeScope entryLocals = composer.currentLocals();
                        Modifier entryModifier = ComposeLayout.materialize(composer, entryPadding);
                        BoxStyles.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, entryPolicy);
                        NodeUpdater.set(setLocals, composer, entryLocals);
                        SlotTable.applyKeyHash(entryKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, entryModifier);
                        // An 18-size check icon, tinted with the primary color from LocalSpacing,
                        // leads each row.
                        VectorIcon icon = ComposeLayout.checkIcon();
                        LocalKey spacingKey = LocalSpacing.local;
                        long tint = ((LocalDimens) composer.consume(spacingKey)).primary;
                        TextTypes.icon(icon, null, ModifierExtensions.sidePadding(ModifierWeight.size(emptyModifier, 18.0f), 0.0f, 1.0f, 0.0f, 0.0f, 13), tint, composer, 432, 0);
                        // spacedString turns entryRes into the row's label, which is drawn in the
                        // theme's body style and onSurface color.
                        String label = CanvasUtils.spacedString(8.0f, entryRes, composer, composer, emptyModifier);
                        TextStyle2 bodyStyle = ((ThemeColors) composer.consume(LocalColors.local)).bodyStyle;
                        SnackbarHost.text(label, null, ((LocalDimens) composer.consume(spacingKey)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // Closes this feature row's node before the next iteration opens another.
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                    composer.startReplaceGroup(1265928261);
                    composer.endGroup(false);
                    // Closes the outer column node opened at the start of kind 5.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any kind not matched above lands here and calls WidgetPickerKt.entry with first,
                // flag, second and fixed changed flags.
                PickerItem item = (PickerItem) first;
                Action action = (Action) second;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                WidgetPickerKt.entry(item, this.flag, action, composer, Composer.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
