package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The network choice card's content: the title over the body text. Moved out of LabelPairContent
 * (an R8 merge whose other kinds stay there, excluded); NetworkChoice.choiceCard shows it.
 */
public final class ChoiceCardContent implements Function2 {
    public final String primaryText;
    public final String secondaryText;

    public ChoiceCardContent(String str, String str2) {
        this.primaryText = str;
        this.secondaryText = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Unit unit = Unit.INSTANCE;
        UiNodeFactory restartScope = ComposeDefaults.NODE_FACTORY;
        DefaultPadding padding = DefaultPadding.INSTANCE;
        final String primary = this.primaryText;
        final String secondary = this.secondaryText;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            final ComposeModifier paddedModifier = ModifierExtensions.padding(padding, 20.0f);
            ColumnMeasure columnMeasure = ColumnPolicy.create(new SpacedArrangement(6.0f, new Check((byte) 2)), TextStyles.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComputeScope scope = composer.currentLocals();
            final ComposeModifier materialized = ComposeLayout.materialize(composer, paddedModifier);
            composer.startNode();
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
            SnackbarHost.text(primary, null, primaryColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            TextStyle2 style = ((ThemeColors) composer.read(LocalColors.KEY)).bodySmall;
            long secondaryColor = ((LocalDimens) composer.read(LocalSpacing.KEY)).textSecondary;
            SnackbarHost.text(secondary, null, secondaryColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
