/*
 * Draws a pair of text labels in one of four layouts, picked by the kind byte fixed at
 * construction. invoke receives the Composer and a changed-flags Integer. Kinds 0 to 2 build their
 * layout nodes inline and style each text from theme values read off the composer; any other kind
 * hands both strings to UndispatchedLauncher.show. Each inline layout opens a node with startNode,
 * sets its measure policy, locals, key hash and modifier, emits children, then closes it with
 * endNode, so opens and closes must stay paired when editing.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LabelPairContent implements Function2 {
    /**
     * Selects the layout branch in invoke; every value other than 0, 1 and 2 reaches the
     * delegating default branch.
     */
    public final byte kind;
    public final String primaryText;
    public final String secondaryText;

    /**
     * This overload ignores its kind argument and always stores 3, so instances built this way
     * always take the default branch and delegate to UndispatchedLauncher.show.
     */
    public LabelPairContent(String str, String str2, int kind) {
        this.kind = 3;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    /**
     * Keeps the given kind, the only way to reach layouts 0 to 2.
     */
    public LabelPairContent(String str, String str2, byte kind) {
        this.kind = kind;
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Unit unit = Unit.INSTANCE;
        // Every node opened below is created from this same factory while the composer is
        // inserting.
        UiNodeFactory restartScope = ComposeDefaults.NODE_FACTORY;
        // Base modifier that every padding, size and spacer chain below starts from.
        DefaultPadding padding = DefaultPadding.INSTANCE;
        final String primary = this.primaryText;
        final String secondary = this.secondaryText;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The low two bits of the changed mask decide whether the body runs. When the
                // composer says no, skipToGroupEnd skips the group instead of emitting nodes.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Layout 0 is a column padded by 20 whose children are spaced 6 apart and
                    // aligned to the start.
                    final ComposeModifier paddedModifier = ModifierExtensions.padding(padding, 20.0f);
                    ColumnMeasure columnMeasure = ColumnPolicy.create(new SpacedArrangement(6.0f, new Check((byte) 2)), TextStyles.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComputeScope scope = composer.currentLocals();
                    final ComposeModifier materialized = ComposeLayout.materialize(composer, paddedModifier);
                    composer.startNode();
                    // A fresh node is created only while inserting; otherwise the node already at
                    // this position is reused, and the setters that follow apply to whichever node
                    // is current.
                    if (composer.inserting) {
                        composer.createNode(restartScope);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MEASURE_POLICY, composer, columnMeasure);
                    ComposeSetter localsSetter = ComposeSetters.SET_LOCALS;
                    ComposeUiHelpers2.updateIfChanged(localsSetter, composer, scope);
                    final Integer num = keyHash;
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_KEY_HASH, composer, num);
                    ComposeSetter modifierSetter = ComposeSetters.SET_MODIFIER;
                    ComposeUiHelpers2.pushDefaultValue(composer);
                    ComposeUiHelpers2.updateIfChanged(modifierSetter, composer, materialized);
                    TextStyle2 titleStyle = ((ThemeColors) composer.read(LocalColors.KEY)).titleMedium;
                    long primaryColor = ((LocalDimens) composer.read(LocalSpacing.KEY)).textPrimary;
                    // The primary line uses titleMedium in the primary text colour, and the
                    // secondary line below it uses bodySmall in the secondary colour.
                    SnackbarHost.text(primary, null, primaryColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    TextStyle2 style = ((ThemeColors) composer.read(LocalColors.KEY)).bodySmall;
                    long secondaryColor = ((LocalDimens) composer.read(LocalSpacing.KEY)).textSecondary;
                    SnackbarHost.text(secondary, null, secondaryColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldCompose(changed2 & 1, (changed2 & 3) != 2)) {
                    // Layout 1 is a row whose height goes through heightIn with 56, padded
                    // symmetrically by 14 and 12, with children centred vertically.
                    final ComposeModifier paddedModifier2 = ModifierExtensions.paddingSymmetric(ModifierWeight.heightIn(padding, 56.0f, 0.0f, 2), 14.0f, 12.0f);
                    ButtonShape buttonShape = TextStyles.CENTER_VERTICALLY;
                    MeasurePolicy rowMeasure = ColumnLayout.create(Arrangement.START, buttonShape, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    ComputeScope scope2 = composer2.currentLocals();
                    final ComposeModifier materialized2 = ComposeLayout.materialize(composer2, paddedModifier2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(restartScope);
                    } else {
                        composer2.useNode();
                    }
                    ComposeSetter measurePolicySetter = ComposeSetters.SET_MEASURE_POLICY;
                    ComposeUiHelpers2.updateIfChanged(measurePolicySetter, composer2, rowMeasure);
                    ComposeSetter localsSetter2 = ComposeSetters.SET_LOCALS;
                    ComposeUiHelpers2.updateIfChanged(localsSetter2, composer2, scope2);
                    final Integer num2 = keyHash2;
                    ComposeSetter keyHashSetter = ComposeSetters.SET_KEY_HASH;
                    ComposeUiHelpers2.updateIfChanged(keyHashSetter, composer2, num2);
                    ComposeSetter modifierSetter2 = ComposeSetters.SET_MODIFIER;
                    ComposeUiHelpers2.pushDefaultValue(composer2);
                    ComposeUiHelpers2.updateIfChanged(modifierSetter2, composer2, materialized2);
                    // A leading icon of size 20, tinted with the accent colour, is followed by a
                    // 12-wide spacer before the text column.
                    IconComponents.icon(SharedUtils.defaultIcon(), null, ModifierWeight.size(padding, 20.0f), ((LocalDimens) composer2.read(LocalSpacing.KEY)).accent, composer2, 432, 0);
                    FrameSender.spacer(composer2, ModifierWeight.width(padding, 12.0f));
                    // The nested column's modifier is this config alone, with no chain built from
                    // the base modifier.
                    TextFieldConfig config = new TextFieldConfig(1.0f, true);
                    ColumnMeasure columnMeasure2 = ColumnPolicy.create(Arrangement.TOP, TextStyles.START, composer2, 0);
                    int keyHash3 = Long.hashCode(composer2.compoundKeyHash);
                    ComputeScope scope3 = composer2.currentLocals();
                    ComposeModifier materialized3 = ComposeLayout.materialize(composer2, config);
                    // A second node opened while the row is still open; it holds both texts.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(restartScope);
                    } else {
                        composer2.useNode();
                    }
                    ComposeUiHelpers2.updateIfChanged(measurePolicySetter, composer2, columnMeasure2);
                    ComposeUiHelpers2.updateIfChanged(localsSetter2, composer2, scope3);
                    // For the inner column the key hash goes through ComposeSlotTable.applyKeyHash
                    // in one call, without the separate pushDefaultValue step used for outer
                    // nodes.
                    ComposeSlotTable.applyKeyHash(keyHash3, composer2, keyHashSetter, composer2);
                    ComposeUiHelpers2.updateIfChanged(modifierSetter2, composer2, materialized3);
                    TextStyle2 style2 = ((ThemeColors) composer2.read(LocalColors.KEY)).bodyMedium;
                    long primaryColor2 = ((LocalDimens) composer2.read(LocalSpacing.KEY)).textPrimary;
                    // Inside the row the primary string uses bodyMedium rather than layout 0's
                    // titleMedium.
                    SnackbarHost.text(primary, null, primaryColor2, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer2, 0, 0, 131066);
                    TextStyle2 style3 = ((ThemeColors) composer2.read(LocalColors.KEY)).bodySmall;
                    long secondaryColor2 = ((LocalDimens) composer2.read(LocalSpacing.KEY)).textSecondary;
                    SnackbarHost.text(secondary, null, secondaryColor2, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style3, composer2, 0, 0, 131066);
                    // Two closes are needed here: the first ends the inner text column and the
                    // second ends the outer row.
                    composer2.endNode(true);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Integer) obj2).intValue();
                if (composer3.shouldCompose(changed3 & 1, (changed3 & 3) != 2)) {
                    // Layout 2 is a column padded symmetrically by 14 and 10, with the primary
                    // string drawn small above the secondary.
                    final ComposeModifier paddedModifier3 = ModifierExtensions.paddingSymmetric(padding, 14.0f, 10.0f);
                    ColumnMeasure columnMeasure3 = ColumnPolicy.create(Arrangement.TOP, TextStyles.START, composer3, 0);
                    int keyHash4 = Long.hashCode(composer3.compoundKeyHash);
                    ComputeScope scope4 = composer3.currentLocals();
                    final ComposeModifier materialized4 = ComposeLayout.materialize(composer3, paddedModifier3);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(restartScope);
                    } else {
                        composer3.useNode();
                    }
                    ComposeSetter measurePolicySetter3 = ComposeSetters.SET_MEASURE_POLICY;
                    ComposeUiHelpers2.updateIfChanged(measurePolicySetter3, composer3, columnMeasure3);
                    ComposeSetter localsSetter3 = ComposeSetters.SET_LOCALS;
                    ComposeUiHelpers2.updateIfChanged(localsSetter3, composer3, scope4);
                    final Integer num3 = keyHash4;
                    ComposeSetter keyHashSetter3 = ComposeSetters.SET_KEY_HASH;
                    ComposeUiHelpers2.updateIfChanged(keyHashSetter3, composer3, num3);
                    ComposeUiHelpers2.pushDefaultValue(composer3);
                    ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MODIFIER, composer3, materialized4);
                    TextStyle2 style4 = ((ThemeColors) composer3.read(LocalColors.KEY)).labelSmall;
                    long secondaryColor3 = ((LocalDimens) composer3.read(LocalSpacing.KEY)).textSecondary;
                    // Colours are swapped relative to the other layouts. The primary string takes
                    // labelSmall in the secondary colour, and after a 2-high spacer the secondary
                    // string takes titleLarge in the primary colour.
                    SnackbarHost.text(primary, null, secondaryColor3, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style4, composer3, 0, 0, 131066);
                    FrameSender.spacer(composer3, ModifierWeight.height(padding, 2.0f));
                    TextStyle2 style5 = ((ThemeColors) composer3.read(LocalColors.KEY)).titleLarge;
                    long primaryColor3 = ((LocalDimens) composer3.read(LocalSpacing.KEY)).textPrimary;
                    SnackbarHost.text(secondary, null, primaryColor3, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style5, composer3, 0, 0, 131066);
                    composer3.endNode(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                // Any other kind, including the 3 forced by the int constructor, ignores obj2 and
                // forwards both strings with a flag word freshly built from 1.
                UndispatchedLauncher.show(primary, secondary, composer4, Composer.updateChangedFlags(1));
                return unit;
        }
    }
}
