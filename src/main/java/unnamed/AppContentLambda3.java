package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ContentLambda3's kinds 10 to 13 (and their constructors), moved here verbatim (out of the build): a text's picked
 * character against a clock (10), a feedback form with diagnostics (11, FeedbackContent, ValueUpdater), a labelled
 * button (12, ButtonHelpers.labeledButton) and a checkbox row with a body Renderer (13); nothing builds them and
 * their pieces are in no file. Kinds 8 and 9 stay in ContentLambda3.
 */
public final class AppContentLambda3 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always kind 13, which invoke handles in its default branch. label goes to fourth, body to
     * fifth and onValueChange to third.
     */
    public AppContentLambda3(ComposeModifier modifier, MutableState checkedState, ComposableHost label, Renderer body, Action onValueChange) {
        this.kind = 13;
        this.first = modifier;
        this.second = checkedState;
        this.fourth = label;
        this.fifth = body;
        this.third = onValueChange;
    }

    /**
     * Stores the arguments in slot order with no reordering, unlike the other constructors, and
     * takes kind from the caller.
     */
    public AppContentLambda3(Object first, Object second, Object third, MutableState fourth, MutableState fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Always kind 12. content goes to fifth, and shapeResId is only checked for null in invoke.
     */
    public AppContentLambda3(String label, IconResource icon, String content, Action primaryAction, Action shapeResId) {
        this.kind = 12;
        this.first = label;
        this.second = icon;
        this.fifth = content;
        this.third = primaryAction;
        this.fourth = shapeResId;
    }

    /**
     * target is the Composer for every kind except 10, where it is a ClockSource and fifth holds
     * the event. Only kinds 9, 11, 12 and the default branch read extra, as an Integer of flags;
     * the others ignore it.
     */
    @Override
    public final Object invoke(Object target, Object extra) {
        byte kind = this.kind;
        UiNodeFactory composableMarker = ComposeDefaults.NODE_FACTORY;
        Object emptyMarker = ComposerEmpty.instance;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 10: {
                Receiver receiver = (Receiver) first;
                ValueMapper update = (ValueMapper) second;
                List words = (List) third;
                MutableState currentLetter = (MutableState) fourth;
                ClockSource clock2 = (ClockSource) target;
                Event ev = (Event) fifth;
                // The low 32 bits of the packed position hold the y coordinate.
                char pick = CharPicker.pick(words, ev, Float.intBitsToFloat((int) (clock2.position & 0xffffffffL)));
                Character ch = (Character) currentLetter.getValue();
                // State, event 6 and update fire only when the picked letter differs from the
                // current one or none is set yet. Moving over the same letter does nothing.
                if (ch == null || pick != ch.charValue()) {
                    currentLetter.setValue(Character.valueOf(pick));
                    ((Extensions) receiver).sendEvent(6);
                    update.map(Character.valueOf(pick));
                }
                return unit;
            }

            case 11: {
                MutableState message = (MutableState) first;
                MutableState clientTimeMs = (MutableState) second;
                MutableState includeDiagnostics = (MutableState) third;
                MutableState generatedSnapshotJson = (MutableState) fourth;
                MutableState submitStatus = (MutableState) fifth;
                Composer composer11 = (Composer) target;
                int intValue2 = (Integer) extra;
                // Same skip rule as kind 9.
                if (composer11.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, new ArrangementAlignment((byte) 2));
                    androidx.compose.foundation.ScrollState scrollState = ScrollModifiers.rememberScrollState(composer11);
                    UiModifiers modifier = DefaultPadding.INSTANCE;
                    ComposeModifier scrollModifier = ScrollModifiers.scrollable(modifier, scrollState, true);
                    ColumnMeasure columnMeasure = ColumnPolicy.columnMeasurePolicy(columnSpacing, TextStyles.columnStyle, composer11, 6);
                    int hashCode3 = Long.hashCode(composer11.compositeKeyHash);
                    ComputeScope currentScope3 = composer11.getCurrentScope();
                    ComposeModifier eigenMaterialize3 = ComposeLayout.materialize(composer11, scrollModifier);
                    Constants.DEFAULT_VALUE.getClass();
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(composableMarker);
                    } else {
                        composer11.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setMeasurePolicy, composer11, columnMeasure);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setLocals, composer11, currentScope3);
                    Integer keyHash = hashCode3;
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setCompositeKeyHash, composer11, keyHash);
                    ComposeUiHelpers2.pushDefaultValue(composer11);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setModifier, composer11, eigenMaterialize3);
                    String body = StringResources.getString(R.string.feedback_body, composer11);
                    TextAppearance bodyStyle = LocationCache.currentTypography(composer11).bodyMedium;
                    TextViews.text(body, null, LocationCache.currentHost(composer11).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer11, 0,
                            0, 131066);
                    ComposeLayout.arrangedRow(null, new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)), null, null, 0, 0,
                            ComposeLambdas.composableLambda(-1427270357, new FeedbackContent(message, clientTimeMs, (byte) 6), composer11), composer11, 1572912, 61);
                    String value = (String) includeDiagnostics.getValue();
                    // Both fields are disabled while clientTimeMs holds true. Here and at the
                    // second field, the same state is read in two ways.
                    boolean enabled = !ComposeLambdas.readBoolean(clientTimeMs);
                    TextPadding keyboardConfig = new TextPadding(3, 0, 0, 126);
                    f14 fieldShape = LocationCache.currentColors(composer11).medium;
                    ComposeModifier fillWeight = ModifierWeight.fillWeight(modifier, 1.0F);
                    // The updater is remembered once with no change check, so it keeps writing to
                    // the state captured on first composition. Remembered values are read in a
                    // fixed order, so the remember blocks must not be reordered or made
                    // conditional.
                    Object rememberedValue3 = composer11.rememberedValue();
                    if (rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ValueUpdater(includeDiagnostics, (byte) 2);
                        composer11.updateRememberedValue(rememberedValue3);
                    }
                    TextFields.outlinedTextField(value, (ValueMapper) rememberedValue3, fillWeight, enabled, null, AppUiHelpers.specDrag, null, null, null, null, null, false, null, keyboardConfig,
                            null, false, 0, 4, fieldShape, null, composer11, 1573296, 805502976, 5734320);
                    String value2 = (String) generatedSnapshotJson.getValue();
                    boolean enabled2 = !(Boolean) clientTimeMs.getValue();
                    TextPadding keyboardConfig2 = new TextPadding(0, 6, 0, 123);
                    f14 fieldShape2 = LocationCache.currentColors(composer11).medium;
                    ComposeModifier fillWeight2 = ModifierWeight.fillWeight(modifier, 1.0F);
                    Object rememberedValue4 = composer11.rememberedValue();
                    if (rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new ValueUpdater(generatedSnapshotJson, (byte) 3);
                        composer11.updateRememberedValue(rememberedValue4);
                    }
                    TextFields.outlinedTextField(value2, (ValueMapper) rememberedValue4, fillWeight2, enabled2, null, AppUiHelpers.specSelect, null, null, null, null, null, false, null, keyboardConfig2,
                            null, true, 0, 0, fieldShape2, null, composer11, 1573296, 12779520, 6127536);
                    String note = StringResources.getString(R.string.feedback_diagnostics_note, composer11);
                    TextAppearance noteStyle = LocationCache.currentTypography(composer11).bodySmall;
                    TextViews.text(note, null, LocationCache.currentHost(composer11).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer11, 0,
                            0, 131066);
                    SyncStatus syncStatus = (SyncStatus) submitStatus.getValue();
                    // A null status still opens and closes an empty group, keeping the slot layout
                    // in step with the non-null branch.
                    if (syncStatus == null) {
                        composer11.startReplaceGroup(584381455);
                        composer11.endGroup(false);
                    } else {
                        composer11.startReplaceGroup(584381456);
                        String statusText = FrameSender.formatStatus(syncStatus, composer11);
                        TextAppearance statusStyle = LocationCache.currentTypography(composer11).bodySmall;
                        TextViews.text(statusText, null, LocationCache.currentHost(composer11).tertiary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle,
                                composer11, 0, 0, 131066);
                        composer11.endGroup(false);
                    }
                    composer11.endGroup(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }

            case 12: {
                String label = (String) first;
                IconResource icon = (IconResource) second;
                String content = (String) fifth;
                Action primaryAction = (Action) third;
                Action shapeResId = (Action) fourth;
                Composer composer12 = (Composer) target;
                int intValue3 = (Integer) extra;
                if (composer12.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // shapeResId is passed only as a flag saying whether it is set; the action
                    // itself is not called here.
                    ButtonHelpers.labeledButton(label, icon, content, primaryAction, shapeResId != null, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }

            // Runs for kind 13 and for any kind value not listed above.
            default: {
                ComposeModifier modifier2 = (ComposeModifier) first;
                MutableState checkedState = (MutableState) second;
                ComposableHost label2 = (ComposableHost) fourth;
                Renderer body = (Renderer) fifth;
                Action onValueChange = (Action) third;
                Composer composer13 = (Composer) target;
                int intValue4 = (Integer) extra;
                if (composer13.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Object rememberedValue5 = composer13.rememberedValue();
                    if (rememberedValue5 == emptyMarker) {
                        // Remembered once, so the updater stays bound to the checkedState captured
                        // on first composition.
                        rememberedValue5 = new ValueUpdater(checkedState, (byte) 26);
                        composer13.updateRememberedValue(rememberedValue5);
                    }
                    ComposeModifier modifier3 = EarlyAlarmIconSource.modifier(modifier2, (ValueMapper) rememberedValue5);
                    MeasurePolicy2 measurePolicy2 = TextFormatters.createPolicy(TextStyles.headline, true);
                    int hashCode4 = Long.hashCode(composer13.compositeKeyHash);
                    ComputeScope currentScope4 = composer13.getCurrentScope();
                    ComposeModifier eigenMaterialize4 = ComposeLayout.materialize(composer13, modifier3);
                    Constants.DEFAULT_VALUE.getClass();
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(composableMarker);
                    } else {
                        composer13.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setMeasurePolicy, composer13, measurePolicy2);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setLocals, composer13, currentScope4);
                    Integer keyHash = hashCode4;
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setCompositeKeyHash, composer13, keyHash);
                    ComposeUiHelpers2.pushDefaultValue(composer13);
                    ComposeUiHelpers2.updateIfChanged(LocationCache.setModifier, composer13, eigenMaterialize4);
                    // label is composed before body inside the same node, so it comes first among
                    // that node's children.
                    label2.invoke(composer13, 0);
                    body.render(onValueChange, composer13, 6);
                    composer13.endGroup(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
