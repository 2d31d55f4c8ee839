/*
 * Packs ten different Compose content bodies into one Function2 object. Each constructor stores
 * its arguments in the untyped slots first to fourth plus flag, and fixes kind. invoke(composer,
 * changed) switches on kind and casts the slots back. Kinds 0, 1, 2, 7, 8 and 9 only forward to
 * another composable with a fixed changed value, while kinds 3 to 6 build their layout nodes
 * inline. Which type sits in which slot differs per kind, so a constructor and its case must
 * always be edited together.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.webkit.WebView;

import com.sepamo.app.R;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Merged composable lambda; `kind` selects which content is emitted.
public final class ComposeContentLambda2 implements Function2 {
    /**
     * Set by each constructor to a distinct value from 0 to 9; 9 has no case label and is handled
     * by the default branch.
     */
    public final byte kind;
    /**
     * Holds an ActionCallback for most kinds, but the List for kind 1, the WebsitePreviewContent
     * for kind 9 and the EmptyMarker for kind 8.
     */
    public final Object first;
    /**
     * Type depends on kind: for example the secondary callback for kind 4, the Set for kind 5, the
     * CallbackHelper for kind 1 and the URL string for kind 9.
     */
    public final Object second;
    /**
     * Type depends on kind: for example the Plan for kind 5, the WebView array for kind 9, the
     * IconResource for kind 2 and the current text for kind 6.
     */
    public final Object third;
    /**
     * Type depends on kind: for example the RecordingState for kind 6, the expanded state for kind
     * 5, the label for kind 3 and the modifier for kinds 0, 1 and 7.
     */
    public final Object fourth;
    /**
     * Kind-specific switch. Kind 4 passes it to the primary button. Kind 3 uses it to swap the
     * dismiss button for the primary action. Kind 5 uses it to dim the content and add a badge.
     * Kind 6 uses it to hide the clear button. The delegating kinds pass it on unchanged.
     */
    public final boolean flag;

    /**
     * Kind 4: first and second are the primary and secondary callbacks, third and fourth their
     * label strings. Only the primary button receives flag.
     */
    public ComposeContentLambda2(ActionCallback actionCallback, boolean z, ActionCallback actionCallback2, String str, String str2) {
        this.kind = (byte) 4;
        this.first = actionCallback;
        this.flag = z;
        this.second = actionCallback2;
        this.third = str;
        this.fourth = str2;
    }

    /**
     * Kind 1: the list, helper, mapper, flag and modifier are forwarded to
     * FragmentStateUtil.optionList in that order. The trailing int is not stored.
     */
    public ComposeContentLambda2(List list, CallbackHelper callbackHelper, ValueMapper valueMapper, boolean z, ComposeModifier composeModifier, int i) {
        this.kind = (byte) 1;
        this.first = list;
        this.second = callbackHelper;
        this.third = valueMapper;
        this.flag = z;
        this.fourth = composeModifier;
    }

    /**
     * Kind 2: second and fourth are the two strings, third the icon, first the callback. All are
     * forwarded with flag to StatusPill.pill.
     */
    public ComposeContentLambda2(String str, IconResource iconResource, String str2, ActionCallback actionCallback, boolean z, int i) {
        this.kind = (byte) 2;
        this.second = str;
        this.third = iconResource;
        this.fourth = str2;
        this.first = actionCallback;
        this.flag = z;
    }

    /**
     * Kind 7: second and third are the two strings, first the callback, fourth the modifier. They
     * are forwarded with flag to TextFieldContentKt.content.
     */
    public ComposeContentLambda2(String str, String str2, boolean z, ActionCallback actionCallback, ComposeModifier composeModifier, int i) {
        this.kind = (byte) 7;
        this.second = str;
        this.third = str2;
        this.flag = z;
        this.first = actionCallback;
        this.fourth = composeModifier;
    }

    /**
     * Kind 3: fourth is the label, first the dismiss callback, second the primary callback and
     * third the secondary callback of the signed-out pill.
     */
    public ComposeContentLambda2(String str, boolean z, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3) {
        this.kind = (byte) 3;
        this.fourth = str;
        this.flag = z;
        this.first = actionCallback;
        this.second = actionCallback2;
        this.third = actionCallback3;
    }

    /**
     * Kind 6: third is the current text, first the clear callback, second the record callback and
     * fourth the RecordingState that picks the trailing control.
     */
    public ComposeContentLambda2(String str, boolean z, ActionCallback actionCallback, RecordingState recordingState, ActionCallback actionCallback2) {
        this.kind = (byte) 6;
        this.third = str;
        this.flag = z;
        this.first = actionCallback;
        this.fourth = recordingState;
        this.second = actionCallback2;
    }

    /**
     * Kind 9: the preview content, URL, WebView array and mapper are forwarded with flag to
     * AppUiHelpers.webPreviewFrame.
     */
    public ComposeContentLambda2(WebsitePreviewContent websitePreviewContent, String str, boolean z, WebView[] webViewArr, ValueMapper valueMapper, int i) {
        this.kind = (byte) 9;
        this.first = websitePreviewContent;
        this.second = str;
        this.flag = z;
        this.third = webViewArr;
        this.fourth = valueMapper;
    }

    /**
     * Kind 0: three callbacks and a modifier are forwarded with flag to InsetsDefaults.actionRow.
     */
    public ComposeContentLambda2(boolean z, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ComposeModifier composeModifier, int i) {
        this.kind = (byte) 0;
        this.flag = z;
        this.first = actionCallback;
        this.second = actionCallback2;
        this.third = actionCallback3;
        this.fourth = composeModifier;
    }

    /**
     * Kind 5: first is the remove callback, second the variable Set, third the Plan and fourth the
     * observable expanded state.
     */
    public ComposeContentLambda2(boolean z, Set set, Plan parameter, ActionCallback actionCallback, MutableState2 mutableState2) {
        this.kind = (byte) 5;
        this.flag = z;
        this.second = set;
        this.third = parameter;
        this.first = actionCallback;
        this.fourth = mutableState2;
    }

    /**
     * Kind 8: the EmptyMarker is later asked to render itself with flag and the three stored
     * specs.
     */
    public ComposeContentLambda2(EmptyMarker emptyMarker, boolean z, TextAlignSpec textAlignSpec, androidx.compose.material3.TextFieldColors textFieldSpec, androidx.compose.ui.graphics.Shape colorSpec, int i) {
        this.kind = (byte) 8;
        this.first = emptyMarker;
        this.flag = z;
        this.second = textAlignSpec;
        this.third = textFieldSpec;
        this.fourth = colorSpec;
    }

    /**
     * obj is the composer and obj2 the boxed changed bitmask from the caller. Every branch returns
     * Unit.INSTANCE, as Function2 requires a value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        boolean flag = this.flag;
        // Factory used by each inline createNode call below when the composer is inserting new
        // nodes rather than reusing old ones.
        NodeFactory nodeFactory = LayoutNodes.factory;
        // Empty modifier that the paddings, sizes, widths and alphas below are chained onto.
        BaseModifier emptyModifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Delegating branch: it only casts the slots back to the types its constructor
                    // stored.
                    ActionCallback actionCallback = (ActionCallback) first;
                    ActionCallback actionCallback2 = (ActionCallback) second;
                    ActionCallback actionCallback3 = (ActionCallback) third;
                    ComposeModifier modifier = (ComposeModifier) fourth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    // The caller's changed bits are not used. The getClass call above only throws
                    // if obj2 is null, and a fixed value is run through
                    // Composer.updateChangedFlags instead.
                    int changedFlags = Composer.updateChangedFlags(1);
                    InsetsDefaults.actionRow(this.flag, actionCallback, actionCallback2, actionCallback3, modifier, composer, changedFlags);
                    return unit;
                }
            case 1:
                {
                    // Same forwarding pattern as kind 0, with a different fixed changed value.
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
                    // Same forwarding pattern; note that second, not first, holds the leading text
                    // for this kind.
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
            case 3:
                {
                    // Signed-out pill: a padded column holding a row with a person-off icon, the
                    // formatted label and an optional dismiss button, followed by a full-width row
                    // of text buttons.
                    String label = (String) fourth;
                    ActionCallback dismissAction = (ActionCallback) first;
                    ActionCallback primaryAction = (ActionCallback) second;
                    ActionCallback secondaryAction = (ActionCallback) third;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    // shouldRender receives the low changed bit and whether the low two bits
                    // differ from 2. When it returns false, skipToGroupEnd below keeps this
                    // group's previous output instead of re-emitting it.
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // The padding values are start, top, end and bottom in that argument
                        // order, and are applied to the outer column only.
                        ComposeModifier paddedModifier = PaddingModifiers.padding(emptyModifier, 12.0F, 4.0F, 4.0F, 4.0F);
                        ColumnPolicy columnPolicy = ColumnMeasure.policy(InsetsDefaults.columnArrangement, TextStyles.start, composer, 0);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalValues locals = composer.currentLocals();
                        ComposeModifier columnModifier = ComposeLayout.materialize(composer, paddedModifier);
                        NodeCompanion.INSTANCE.getClass();
                        // Every node follows the same sequence: startNode, then createNode on
                        // first insertion or reuseNode on recomposition, then measure policy,
                        // locals, key hash and modifier are set. A matching endGroup(true) closes
                        // the node, so starts and ends must stay paired.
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
                        // The key hash is the composer's long keyHash folded to an int with
                        // Long.hashCode before it is stored on the node.
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.keyHash;
                        NodeUpdates.set(setKeyHash, composer, keyHash);
                        NodeUpdates.checkKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.modifier;
                        NodeUpdates.set(setModifier, composer, columnModifier);
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        RowPolicy rowPolicy = RowMeasure.policy(InsetsDefaults.rowArrangement, centerVertically, composer, 48);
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
                        // Nested nodes set the key hash through ComposeSlotTable.updateKeyHash
                        // instead of the separate set and checkKeyHash calls used for the outer
                        // column.
                        ComposeSlotTable.updateKeyHash(rowHashCode, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // The icon is built at most once per process and cached in the static
                        // JsonFields.personOff. The path below runs only while that field is null,
                        // and every later composition and instance reuses the cached vector.
                        IconResource personOff = JsonFields.personOff;
                        if (personOff == null) {
                            // Builds a 24 by 24 vector named Filled.PersonOff with a single path
                            // filled by a solid black brush.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PersonOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = StrokeDefaults.fillType;
                            SolidBrush brush = new SolidBrush(ColorValues.black);
                            PathData path = ComposeSlotTable.startPath(8.65F, 5.82F);
                            path.curveTo(9.36F, 4.72F, 10.6F, 4.0F, 12.0F, 4.0F);
                            path.curveToRelative(2.21F, 0.0F, 4.0F, 1.79F, 4.0F, 4.0F);
                            path.curveToRelative(0.0F, 1.4F, -0.72F, 2.64F, -1.82F, 3.35F);
                            path.lineTo(8.65F, 5.82F);
                            path.close();
                            path.moveTo(20.0F, 17.17F);
                            path.curveToRelative(-0.02F, -1.1F, -0.63F, -2.11F, -1.61F, -2.62F);
                            path.curveToRelative(-0.54F, -0.28F, -1.13F, -0.54F, -1.77F, -0.76F);
                            path.lineTo(20.0F, 17.17F);
                            path.close();
                            path.moveTo(21.19F, 21.19F);
                            path.lineTo(2.81F, 2.81F);
                            path.lineTo(1.39F, 4.22F);
                            path.lineToRelative(8.89F, 8.89F);
                            path.curveToRelative(-1.81F, 0.23F, -3.39F, 0.79F, -4.67F, 1.45F);
                            path.curveTo(4.61F, 15.07F, 4.0F, 16.1F, 4.0F, 17.22F);
                            path.verticalLineTo(20.0F);
                            path.horizontalLineTo(13.17F);
                            path.lineToRelative(2.61F, 2.61F);
                            path.lineTo(21.19F, 21.19F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, 0, brush, 1.0F, 2, 1.0F);
                            personOff = builder.build();
                            // Stores the built vector so later compositions skip the path building
                            // above.
                            JsonFields.personOff = personOff;
                        }
                        LocalKey colorsKey = LocalSpacing.key;
                        long iconColor = ((LocalDimens) composer.consume(colorsKey)).iconColor;
                        // The icon is drawn at 16 units, tinted with iconColor from the
                        // LocalSpacing local, with null where kind 5 passes a description string.
                        TextIconKt.icon(personOff, null, ComposeModifier2.size(emptyModifier, 16.0F), iconColor, composer, 432, 0);
                        Spacers.spacer(composer, ComposeModifier2.width(emptyModifier, 8.0F));
                        // The label is resolved through the composer and becomes the single format
                        // argument of home_signed_out_pill.
                        String text = StringResources.getString(R.string.home_signed_out_pill, new Object[]{ComposeHelpers2.resolveText(label, composer)}, composer);
                        TextStyleSpec labelStyle = ((ThemeColors) composer.consume(LocalColors.key)).labelStyle;
                        long textColor = ((LocalDimens) composer.consume(colorsKey)).textColor;
                        // A weight of 1 with fill true lets the text take whatever row width the
                        // icon and dismiss button leave.
                        ComposeModifier textModifier = PaddingModifiers.paddingWithMask(new WeightModifier(1.0F, true), 0.0F, 8.0F, 1);
                        // rememberedValue returns EmptySlot.marker on first composition. The
                        // semantics lambda is then created and stored, so recompositions reuse the
                        // same instance.
                        Object remembered = composer.rememberedValue();
                        if (remembered == EmptySlot.marker) {
                            remembered = new SemanticsLambda((byte) 10);
                            composer.updateRememberedValue(remembered);
                        }
                        TextComposables.text(text, SemanticsModifiers.semantics(textModifier, false, (ValueMapper) remembered), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, labelStyle, composer, 0, 0, 131064);
                        // The dismiss button appears only when flag is false. The other branch
                        // still opens and closes an empty group with its own key, so the two
                        // outcomes occupy distinct groups in the slot table.
                        if (!flag) {
                            composer.startGroup(-1009151244);
                            InsetsDefaults.iconButton(dismissAction, ComposeModifier2.size(emptyModifier, 40.0F), false, null, null, PillContents.dismissContent, composer, 1572912, 60);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1008706301);
                            composer.endGroup(false);
                        }
                        // Closes the icon-and-label row; the column stays open for the actions
                        // row.
                        composer.endGroup(true);
                        ComposeModifier actionsModifier = ComposeModifier2.fillMaxWidth(emptyModifier, 1.0F);
                        RowPolicy actionsPolicy = RowMeasure.policy(InsetsDefaults.spacedArrangement, TextStyles.top, composer, 6);
                        int actionsHashCode = Long.hashCode(composer.keyHash);
                        LocalValues actionsLocals = composer.currentLocals();
                        ComposeModifier actionsNodeModifier = ComposeLayout.materialize(composer, actionsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdates.set(setMeasurePolicy, composer, actionsPolicy);
                        NodeUpdates.set(setLocals, composer, actionsLocals);
                        ComposeSlotTable.updateKeyHash(actionsHashCode, composer, setKeyHash, composer);
                        NodeUpdates.set(setModifier, composer, actionsNodeModifier);
                        // The primary text button appears only when flag is true, the reverse of
                        // the dismiss button. The secondary text button after it is always shown.
                        if (flag) {
                            composer.startGroup(1592003117);
                            ComposeLayout.textButton(primaryAction, null, false, null, null, new PaddingSpec(8.0F, 4.0F, 8.0F, 4.0F), null, PillContents.primaryContent, composer,
                                    817889280, 382);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1592446138);
                            composer.endGroup(false);
                        }
                        ComposeLayout.textButton(secondaryAction, null, false, null, null, new PaddingSpec(8.0F, 4.0F, 8.0F, 4.0F), null, PillContents.secondaryContent, composer, 817889280,
                                382);
                        // Closes the actions row and then the outer column, in reverse order of
                        // their startNode calls.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // Skipped recomposition: nothing in this branch reads or changes the
                        // captured slots.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Two stacked full-width buttons inside a column with symmetric padding of 24
                    // and 16.
                    ActionCallback primaryAction = (ActionCallback) first;
                    ActionCallback secondaryAction = (ActionCallback) second;
                    String primaryText = (String) third;
                    String secondaryText = (String) fourth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        ComposeModifier paddedModifier = PaddingModifiers.paddingSymmetric(ComposeModifier2.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 16.0F);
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
                        NodeUpdates.set(NodeSetters.measurePolicy, composer, columnPolicy);
                        NodeUpdates.set(NodeSetters.locals, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(NodeSetters.keyHash, composer, keyHash);
                        NodeUpdates.checkKeyHash(composer);
                        NodeUpdates.set(NodeSetters.modifier, composer, columnModifier);
                        ComposeModifier buttonModifier = ComposeModifier2.fillMaxWidth(emptyModifier, 1.0F);
                        // Each label is wrapped in a TextLambda, of kind 4 and kind 5 of that
                        // class, and turned into a composable lambda under a fixed key. flag is
                        // passed to the primary button only.
                        LambdaContent primaryContent = ComposableLambdas.create(-2112753168, new TextLambda(primaryText, (byte) 4), composer);
                        ComposeLayout.button(primaryAction, buttonModifier, this.flag, null, null, null, null, null, null, primaryContent, composer, 805306416, 504);
                        // A 4-unit spacer separates the primary button from the secondary text
                        // button.
                        Spacers.spacer(composer, ComposeModifier2.height(emptyModifier, 4.0F));
                        ComposeLayout.textButton(secondaryAction, ComposeModifier2.fillMaxWidth(emptyModifier, 1.0F), false, null, null, null, null,
                                ComposableLambdas.create(2082509443, new TextLambda(secondaryText, (byte) 5), composer), composer, 805306416, 508);
                        // Closes the single column node opened above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 0, 1, 2 and 5 to 8 moved verbatim to AppComposeContentLambda2, out of the build.
            case 5:
                {
                    // Parameter card for a Plan. It has a header row with the name, an optional
                    // badge, a remove button and an expand icon, then a box holding the header and
                    // either the variable list or a preview.
                    Set set = (Set) second;
                    Plan parameter = (Plan) third;
                    ActionCallback removeAction = (ActionCallback) first;
                    // This branch only reads expanded. Its value picks the toggle icon, its
                    // description and the spacer height, and is also passed to parameterHeader.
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
                        // The title row gets weight 1 with fill true, so it takes the width left
                        // after the remove and toggle icons.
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
                        // The name text has weight 1 without fill, so it can shrink inside the
                        // title row to make room for the badge.
                        WeightModifier textWeight = new WeightModifier(1.0F, false);
                        // When flag is true, both the title and the content box are drawn at alpha
                        // 0.55; otherwise at 1.
                        float dimmedAlpha = 0.55F;
                        TextComposables.text(name, MathUtil.alpha(textWeight, flag ? 0.55F : 1.0F), textColor, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                                0, titleStyle, composer, 0, 24960, 110584);
                        // The badge and its 8-unit spacer appear only when flag is true. The else
                        // branch keeps an empty group with its own key.
                        if (flag) {
                            composer.startGroup(-1774271970);
                            Spacers.spacer(composer, ComposeModifier2.width(emptyModifier, 8.0F));
                            PlanComposables.badge(0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1774162416);
                            composer.endGroup(false);
                        }
                        // Closes the title row; the header row stays open for the remove and
                        // toggle icons.
                        composer.endGroup(true);
                        InsetsDefaults.iconButton(removeAction, null, false, null, null, WeatherIconSource.removeIcon, composer, 1572864, 62);
                        // When expanded, the expand-less icon is shown with the collapse
                        // description; when collapsed, expand-more is shown with the expand
                        // description. Each description is read under its own group key.
                        IconResource toggleIcon = ((Boolean) expanded.getValue()).booleanValue() ? ExpandIcons.expandLess() : ComposeLayout.expandMore();
                        int groupKey;
                        int descriptionRes;
                        if ((Boolean) expanded.getValue()) {
                            groupKey = 94031870;
                            descriptionRes = R.string.action_collapse;
                        } else {
                            groupKey = 94033340;
                            descriptionRes = R.string.action_expand;
                        }
                        TextIconKt.icon(toggleIcon, CanvasUtils.groupString(composer, groupKey, descriptionRes, composer, false), null, ((LocalDimens) composer.consume(colorsKey)).secondaryIconColor, composer, 0, 4);
                        // Closes the header row; the next siblings belong to the outer column.
                        composer.endGroup(true);
                        // The spacer below the header is 6 units when expanded and 4 when
                        // collapsed.
                        Spacers.spacer(composer, ComposeModifier2.height(emptyModifier, ((Boolean) expanded.getValue()).booleanValue() ? 6.0F : 4.0F));
                        // Uses the same 0.55 dimming as the title when flag is true.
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
                        // With flag true, the Set's variables are listed; otherwise the Plan is
                        // rendered through ParameterViews.preview. Each branch has its own group
                        // key.
                        if (flag) {
                            composer.startGroup(-158097618);
                            ComposeHelpers2.variableList((Collection) set, null, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-157877735);
                            ParameterViews.preview(parameter, null, null, composer, 56);
                            composer.endGroup(false);
                        }
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Trailing controls for a text input inside one row: an optional clear button,
                    // then a record button or a progress spinner chosen by the recording state.
                    String text = (String) third;
                    ActionCallback clearAction = (ActionCallback) first;
                    RecordingState recordingState = (RecordingState) fourth;
                    ActionCallback recordAction = (ActionCallback) second;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                        VerticalAlignment centerVertically = TextStyles.centerVertically;
                        RowPolicy rowPolicy = RowMeasure.policy(InsetsDefaults.rowArrangement, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.keyHash);
                        LocalValues locals = composer.currentLocals();
                        ComposeModifier rowModifier = ComposeLayout.materialize(composer, emptyModifier);
                        NodeCompanion.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.measurePolicy;
                        NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
                        NodeSetter setLocals = NodeSetters.locals;
                        NodeUpdates.set(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = NodeSetters.keyHash;
                        NodeUpdates.set(setKeyHash, composer, keyHash);
                        NodeUpdates.checkKeyHash(composer);
                        NodeSetter setModifier = NodeSetters.modifier;
                        NodeUpdates.set(setModifier, composer, rowModifier);
                        // The clear button shows only for non-empty text while flag is false.
                        // Empty text or flag true yields only the empty group.
                        if (text.length() > 0 && !flag) {
                            composer.startGroup(-385228537);
                            InsetsDefaults.iconButton(clearAction, null, false, null, null, InsetsDefaults.clearIcon, composer, 1572864, 62);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-384802814);
                            composer.endGroup(false);
                        }
                        // Ordinals 0 and 1 take the button branch. Ordinal 2 shows a 48-unit box
                        // with a 20-unit circular progress indicator in the accent colour. Any
                        // other ordinal throws the error built by ComposeErrors.noBranch, so a new
                        // RecordingState constant needs a branch here.
                        int ordinal = recordingState.ordinal();
                        if (ordinal != 0 && ordinal != 1) {
                            if (ordinal != 2) {
                                throw ComposeErrors.noBranch(-2090620483, composer, false);
                            }
                            composer.startGroup(-2090619279);
                            ComposeModifier boxModifier = ComposeModifier2.size(emptyModifier, 48.0F);
                            BoxPolicy boxPolicy = BoxMeasure.policy(TextStyles.center, false);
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
                            ProgressIndicators.circular(ComposeModifier2.size(emptyModifier, 20.0F), ((LocalDimens) composer.consume(LocalSpacing.key)).accentColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                            // Closes the box node, then the group opened for ordinal 2.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-2090595647);
                            boolean showRecordButton;
                            // While recording, the button is always shown. Otherwise it is hidden
                            // only when the aiSharing settings map holds Boolean.FALSE for VOICE,
                            // so a missing key or a null value still shows it.
                            if (recordingState == RecordingState.Recording) {
                                composer.startGroup(-383943443);
                                composer.endGroup(false);
                                showRecordButton = true;
                            } else {
                                composer.startGroup(-2090593017);
                                // collectAsState is called only on this path, so the settings map
                                // is observed only when the state is not Recording.
                                showRecordButton = !Equality.areEqual(((Map) HeaderSet.collectAsState(SettingsMapHolder.aiSharing, composer).getValue()).get(AiSharingKind.VOICE), Boolean.FALSE);
                                composer.endGroup(false);
                            }
                            if (showRecordButton) {
                                composer.startGroup(-2090589168);
                                // RecordingButton is told whether the state is Recording, which it
                                // receives as its first argument.
                                InsetsDefaults.iconButton(recordAction, null, false, null, null, ComposableLambdas.create(1953110342, new RecordingButton(recordingState == RecordingState.Recording, false), composer), composer,
                                        1572864, 62);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(-383124350);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // Closes the row opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Same forwarding pattern as kind 0. The two strings come from second and
                    // third, and the modifier from fourth.
                    String text = (String) second;
                    String text2 = (String) third;
                    ActionCallback actionCallback = (ActionCallback) first;
                    ComposeModifier modifier = (ComposeModifier) fourth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = Composer.updateChangedFlags(3073);
                    TextFieldContentKt.content(text, text2, this.flag, actionCallback, modifier, composer, changedFlags);
                    return unit;
                }
            case 8:
                {
                    // Delegates entirely to the EmptyMarker, passing flag and the three specs in
                    // their stored order.
                    EmptyMarker emptyMarker = (EmptyMarker) first;
                    TextAlignSpec textAlignSpec = (TextAlignSpec) second;
                    androidx.compose.material3.TextFieldColors textFieldSpec = (androidx.compose.material3.TextFieldColors) third;
                    androidx.compose.ui.graphics.Shape colorSpec = (androidx.compose.ui.graphics.Shape) fourth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = Composer.updateChangedFlags(114822145);
                    emptyMarker.render(this.flag, textAlignSpec, textFieldSpec, colorSpec, composer, changedFlags);
                    return unit;
                }
            default:
                {
                    // Reached by kind 9, the only kind value with no case label. Any other value
                    // would fail the casts below.
                    WebsitePreviewContent websitePreviewContent = (WebsitePreviewContent) first;
                    String url = (String) second;
                    WebView[] views = (WebView[]) third;
                    ValueMapper valueMapper = (ValueMapper) fourth;
                    UiComposer composer = (UiComposer) obj;
                    ((Integer) obj2).getClass();
                    int changedFlags = Composer.updateChangedFlags(9);
                    AppUiHelpers.webPreviewFrame(websitePreviewContent, url, this.flag, views, valueMapper, composer, changedFlags);
                    return unit;
                }
        }
    }
}
