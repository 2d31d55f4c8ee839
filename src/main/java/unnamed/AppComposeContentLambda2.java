package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.webkit.WebView;

import com.sepamo.app.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kinds 0, 1, 2, 5, 7 and 8 of ComposeContentLambda2, moved here verbatim with their
 * constructors: nothing builds them, and each calls a composable no first-commit file holds (InsetsDefaults.actionRow,
 * FragmentStateUtil.optionList over CallbackHelper, StatusPill.pill, a plan parameter card over ComposeUiUtils.parameterHeader,
 * ComposeHelpers2.variableList and ParameterViews.preview, TextFieldContentKt.content, EmptyMarker.render). It stays out of the build.
 */
public final class AppComposeContentLambda2 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;

    /**
     * Kind 1. The trailing int is not stored, because invoke passes fixed change flags.
     */
    public AppComposeContentLambda2(List list, CallbackHelper callbackHelper, ValueMapper valueMapper, boolean z, ComposeModifier composeModifier, int i) {
        this.kind = (byte) 1;
        this.first = list;
        this.second = callbackHelper;
        this.third = valueMapper;
        this.flag = z;
        this.fourth = composeModifier;
    }

    /**
     * Kind 2. Here second holds the text and first the action, so the slot order differs from the
     * parameter order.
     */
    public AppComposeContentLambda2(String str, IconResource iconResource, String str2, ActionCallback actionCallback, boolean z, int i) {
        this.kind = (byte) 2;
        this.second = str;
        this.third = iconResource;
        this.fourth = str2;
        this.first = actionCallback;
        this.flag = z;
    }

    /**
     * Kind 7. The trailing int is not stored.
     */
    public AppComposeContentLambda2(String str, String str2, boolean z, ActionCallback actionCallback, ComposeModifier composeModifier, int i) {
        this.kind = (byte) 7;
        this.second = str;
        this.third = str2;
        this.flag = z;
        this.first = actionCallback;
        this.fourth = composeModifier;
    }

    /**
     * Kind 0. The trailing int is not stored.
     */
    public AppComposeContentLambda2(boolean z, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ComposeModifier composeModifier, int i) {
        this.kind = (byte) 0;
        this.flag = z;
        this.first = actionCallback;
        this.second = actionCallback2;
        this.third = actionCallback3;
        this.fourth = composeModifier;
    }

    /**
     * Kind 5: flag dims the content and switches the body from preview to variable list.
     */
    public AppComposeContentLambda2(boolean z, Set set, Plan parameter, ActionCallback actionCallback, MutableState2 mutableState2) {
        this.kind = (byte) 5;
        this.flag = z;
        this.second = set;
        this.third = parameter;
        this.first = actionCallback;
        this.fourth = mutableState2;
    }

    /**
     * Kind 8. The trailing int is not stored.
     */
    public AppComposeContentLambda2(EmptyMarker emptyMarker, boolean z, TextAlignSpec textAlignSpec, androidx.compose.material3.TextFieldColors textFieldSpec, androidx.compose.ui.graphics.Shape colorSpec, int i) {
        this.kind = (byte) 8;
        this.first = emptyMarker;
        this.flag = z;
        this.second = textAlignSpec;
        this.third = textFieldSpec;
        this.fourth = colorSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        boolean flag = this.flag;
        NodeFactory nodeFactory = LayoutNodes.factory;
        BaseModifier emptyModifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ActionCallback actionCallback = (ActionCallback) first;
                    ActionCallback actionCallback2 = (ActionCallback) second;
                    ActionCallback actionCallback3 = (ActionCallback) third;
                    ComposeModifier modifier = (ComposeModifier) fourth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming mask is only cast, which throws on a wrong type. The delegate
                    // gets fixed flags built from a constant instead.
                    int changedFlags = Composer.updateChangedFlags(1);
                    InsetsDefaults.actionRow(this.flag, actionCallback, actionCallback2, actionCallback3, modifier, composer, changedFlags);
                    return unit;
                }
            case 1:
                {
                    List list = (List) first;
                    CallbackHelper callbackHelper = (CallbackHelper) second;
                    ValueMapper valueMapper = (ValueMapper) third;
                    ComposeModifier modifier = (ComposeModifier) fourth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = Composer.updateChangedFlags(385);
                    FragmentStateUtil.optionList(list, callbackHelper, valueMapper, this.flag, modifier, composer, changedFlags);
                    return unit;
                }
            case 2:
                {
                    String text = (String) second;
                    IconResource iconResource = (IconResource) third;
                    String text2 = (String) fourth;
                    ActionCallback actionCallback = (ActionCallback) first;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = Composer.updateChangedFlags(1);
                    StatusPill.pill(text, iconResource, text2, actionCallback, this.flag, composer, changedFlags);
                    return unit;
                }
            case 5:
                {
                    Set set = (Set) second;
                    Plan parameter = (Plan) third;
                    ActionCallback removeAction = (ActionCallback) first;
                    ObservableValue expanded = (MutableState2) fourth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        ComposeModifier paddedModifier = PaddingModifiers.padding(emptyModifier, 18.0F, 12.0F, 8.0F, 16.0F);
                        ColumnPolicy columnPolicy = ColumnMeasure.policy(InsetsDefaults.columnArrangement, TextStyles.start, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalValues locals = composer.currentLocals();
                        ComposeModifier columnModifier = ComposeLayout.materialize(composer, paddedModifier);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
                        NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.locals;
                        NodeUpdates.set(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.keyHash;
                        NodeUpdates.set(setKeyHash, composer, keyHash);
                        NodeUpdates.checkKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.modifier;
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        HorizontalArrangement rowArrangement = InsetsDefaults.rowArrangement;
                        RowPolicy rowPolicy = RowMeasure.policy(rowArrangement, centerVertically, composer, 48);
                        int rowHashCode = Long.hashCode(composer.keyHash);
                        LocalValues rowLocals = composer.currentLocals();
                        ComposeModifier rowModifier = ComposeLayout.materialize(composer, emptyModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdates.set(setLocals, composer, rowLocals);
                        ComposeSlotTable.updateKeyHash(rowHashCode, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // The title row takes the remaining width, leaving the remove and toggle
                        // icons at their natural size.
                        WeightModifier titleWeight = new WeightModifier(1.0F, true);
                        RowPolicy titleRowPolicy = RowMeasure.policy(rowArrangement, centerVertically, composer, 48);
                        int titleHashCode = Long.hashCode(composer.keyHash);
                        LocalValues titleLocals = composer.currentLocals();
                        ComposeModifier titleRowModifier = ComposeLayout.materialize(composer, titleWeight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, titleRowPolicy);
                        NodeUpdates.set(setLocals, composer, titleLocals);
                        ComposeSlotTable.updateKeyHash(titleHashCode, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, titleRowModifier);
                        String name = parameter.name;
                        TextStyleSpec titleStyle = ((ThemeColors) composer.consume(LocalColors.key)).titleStyle;
                        LocalKey colorsKey = LocalSpacing.key;
                        long textColor = ((LocalDimens) composer.consume(colorsKey)).textColor;
                        WeightModifier textWeight = new WeightModifier(1.0F, false);
                        // Alpha used for both the title and the body box when flag is set. Unset
                        // means fully opaque.
                        float dimmedAlpha = 0.55F;
                        TextComposables.text(name, MathUtil.alpha(textWeight, flag ? 0.55F : 1.0F), textColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, titleStyle, composer, 0, 24960, 110584);
                        // The badge and its 8dp spacer appear only when flag is set.
                        if (flag) {
                            composer.startGroup(-1774271970);
                            Spacers.spacer(composer, ComposeModifier2.width(emptyModifier, 8.0F));
                            PlanComposables.badge(0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1774162416);
                            composer.endGroup(false);
                        }
                        // Closes the title row. The remove button and toggle icon then sit in the
                        // outer row.
                        composer.endGroup(true);
                        InsetsDefaults.iconButton(removeAction, null, false, null, null, WeatherIconSource.removeIcon, composer, 1572864, 62);
                        // expanded is read again at each use, so every use reflects the current
                        // state value.
                        IconResource toggleIcon = ((Boolean) expanded.getValue()).booleanValue() ? ExpandIcons.expandLess() : ComposeLayout.expandMore();
                        int groupKey;
                        int descriptionRes;
                        // Each state uses its own group key, so the description string lookup is
                        // tracked separately for collapse and expand.
                        if ((Boolean) expanded.getValue()) {
                            groupKey = 94031870;
                            descriptionRes = R.string.action_collapse;
                        } else {
                            groupKey = 94033340;
                            descriptionRes = R.string.action_expand;
                        }
                        TextIconKt.icon(toggleIcon, CanvasUtils.groupString(composer, groupKey, descriptionRes, composer, false), null, ((LocalDimens) composer.consume(colorsKey)).secondaryIconColor, composer, 0, 4);
                        // Closes the header row before the spacer and body box.
                        composer.endGroup(true);
                        // Gap is 6dp when expanded and 4dp when collapsed.
                        Spacers.spacer(composer, ComposeModifier2.height(emptyModifier, ((Boolean) expanded.getValue()).booleanValue() ? 6.0F : 4.0F));
                        ComposeModifier boxModifier = MathUtil.alpha(emptyModifier, !flag ? 1.0F : dimmedAlpha);
                        BoxPolicy boxPolicy = BoxMeasure.policy(TextStyles.topStart, false);
                        int boxHashCode = Long.hashCode(composer.keyHash);
                        LocalValues boxLocals = composer.currentLocals();
                        ComposeModifier boxNodeModifier = ComposeLayout.materialize(composer, boxModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdates.set(setLocals, composer, boxLocals);
                        ComposeSlotTable.updateKeyHash(boxHashCode, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, boxNodeModifier);
                        ComposeUiUtils.parameterHeader(parameter, (Boolean) expanded.getValue(), null, false, composer, 8, 12);
                        CanvasUtils.endWithSpacer(composer, true, emptyModifier, 6.0F, composer);
                        // flag shows the variable list built from set. Otherwise the parameter
                        // preview is shown.
                        if (flag) {
                            composer.startGroup(-158097618);
                            ComposeHelpers2.variableList((Collection) set, null, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-157877735);
                            ParameterViews.preview(parameter, null, null, composer, 56);
                            composer.endGroup(false);
                        }
                        // Closes the outer column.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    String text = (String) second;
                    String text2 = (String) third;
                    ActionCallback actionCallback = (ActionCallback) first;
                    ComposeModifier modifier = (ComposeModifier) fourth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    // Fixed change flags are passed, not the incoming mask.
                    int changedFlags = Composer.updateChangedFlags(3073);
                    TextFieldContentKt.content(text, text2, this.flag, actionCallback, modifier, composer, changedFlags);
                    return unit;
                }
            case 8:
                {
                    EmptyMarker emptyMarker = (EmptyMarker) first;
                    TextAlignSpec textAlignSpec = (TextAlignSpec) second;
                    androidx.compose.material3.TextFieldColors textFieldSpec = (androidx.compose.material3.TextFieldColors) third;
                    androidx.compose.ui.graphics.Shape colorSpec = (androidx.compose.ui.graphics.Shape) fourth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    // Fixed change flags are passed, not the incoming mask.
                    int changedFlags = Composer.updateChangedFlags(114822145);
                    emptyMarker.render(this.flag, textAlignSpec, textFieldSpec, colorSpec, composer, changedFlags);
                    return unit;
                }
        }
    }
}
