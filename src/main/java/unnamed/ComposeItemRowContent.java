/*
 * Draws one deck row as a composable lambda. An outer node holds a round leading badge with a
 * school icon, a text column with the deck title, a subtitle and, in compact mode, a progress bar,
 * and a round trailing badge with a play arrow, with 12-unit width spacers between them. Every
 * node goes through the same steps: startNode, create or reuse, then the measure policy, density,
 * key hash and modifier setters, and finally endReplaceGroup(true). The compact flag picks colors,
 * text styles, icon sizes and vertical padding throughout, while spacing and padding set the sizes
 * of the two badges.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

/**
 * Holds every input the row needs as final fields set in the constructor; invoke only reads them.
 */
public final class ComposeItemRowContent implements Function2 {
    public final boolean compact;
    public final float spacing;
    public final float padding;
    public final FlashcardDeck item;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;

    public ComposeItemRowContent(final boolean compact, final float spacing, final float padding, final FlashcardDeck item, final long titleColor, final String subtitle, final long subtitleColor) {
        super();
        this.compact = compact;
        this.spacing = spacing;
        this.padding = padding;
        this.item = item;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer composer = (Composer)p0;
        final int intValue = (int)p1;
        // The body runs only when shouldUpdate allows it, given the low flag bit and whether the
        // low two bits differ from 2; otherwise skipToGroupEnd keeps the output of the previous
        // composition.
        if (composer.shouldUpdate(intValue & 1, (intValue & 0x3) != 0x2)) {
            final ComposeModifier fullWidth = ModifierExtensions.fillMaxWidth(DefaultPadding.instance, 1.0f);
            final boolean compact = this.compact;
            final float defaultIconSize = 16.0f;
            // Starts from full width, then pads by 12 and by 16 in compact mode or 10 otherwise.
            final ComposeModifier rowModifier = ModifierExtensions.padding(fullWidth, 12.0f, compact ? 16.0f : 10.0f);
            final MeasurePolicy rowPolicy = ColumnLayout.measurePolicy(Arrangement.start, TextStyles.verticalCenter, composer, 48);
            // The key hash, scope and materialized modifier are gathered before startNode so that
            // the setters after it can write them into the node.
            final int compositeKeyHash = Long.hashCode(composer.compositionId);
            final LocalValueMap density = composer.getScope();
            final ComposeModifier rowMaterialized = ComposeLayout.materialize(composer, rowModifier);
            final ComposeSetters defaultValue = Constants.DEFAULT_VALUE;
            defaultValue.getClass();
            composer.startNode();
            final boolean inserting = composer.inserting;
            final UiNodeFactory nodeFactory = ComposeDefaults.nodeFactory;
            // On first composition the node is created from nodeFactory; on later recompositions
            // the existing node is reused and the setters update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            final ComposeSetter measurePolicySetter = ComposeSetters.setMeasurePolicy;
            ComposeUiHelpers2.updateIfChanged(measurePolicySetter, composer, rowPolicy);
            final ComposeSetter densitySetter = ComposeSetters.setDensity;
            ComposeUiHelpers2.updateIfChanged(densitySetter, composer, density);
            final ComposeSetter keyHashSetter = ComposeSetters.setCompositeKeyHash;
            ComposeUiHelpers2.updateIfChanged(keyHashSetter, composer, compositeKeyHash);
            ComposeUiHelpers2.applyUpdates(composer);
            final ComposeSetter modifierSetter = ComposeSetters.setModifier;
            ComposeUiHelpers2.updateIfChanged(modifierSetter, composer, rowMaterialized);
            // The leading badge is a square with side spacing, clipped to a shape that the
            // progress bar and trailing badge reuse.
            final ComposeModifier leadingSize = ModifierExtensions.size(DefaultPadding.instance, this.spacing);
            final f14 shape = ShapeDefaults.fiftyPercentCorner;
            final ComposeModifier leadingClipped = ClipModifiers.clip(leadingSize, shape);
            long leadingBackground;
            if (compact) {
                // Each branch opens its own replace group with a distinct key, so the composer can
                // tell which lookup ran; every compact choice below follows this pattern.
                composer.startReplaceGroup(-2083685771);
                leadingBackground = ComposeSetters.colorScheme(composer).primary;
                composer.endReplaceGroup(false);
            }
            else {
                composer.startReplaceGroup(-2083683616);
                leadingBackground = ComposeSetters.colorScheme(composer).secondaryContainer;
                composer.endReplaceGroup(false);
            }
            // The clipped modifier gets a RECTANGLE background, so the clip shape decides the
            // visible outline.
            final ComposeModifier leadingModifier = ComposeSupport.background(leadingClipped, leadingBackground, ShapeConstants.RECTANGLE);
            final UiAlignment center = TextStyles.center;
            final MeasurePolicy2 leadingPolicy = RowLayout.measurePolicy(center, false);
            final int compositeKeyHash2 = Long.hashCode(composer.compositionId);
            final LocalValueMap density2 = composer.getScope();
            final ComposeModifier leadingMaterialized = ComposeLayout.materialize(composer, leadingModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(measurePolicySetter, composer, leadingPolicy);
            ComposeUiHelpers2.updateIfChanged(densitySetter, composer, density2);
            KeyHashHelpers.setCompositeKeyHash(compositeKeyHash2, composer, keyHashSetter, composer);
            ComposeUiHelpers2.updateIfChanged(modifierSetter, composer, leadingMaterialized);
            final IconResource schoolIcon = ExtraIcons.schoolIcon();
            long schoolTint;
            if (compact) {
                composer.startReplaceGroup(1299645597);
                schoolTint = ComposeSetters.colorScheme(composer).onPrimary;
                composer.endReplaceGroup(false);
            }
            else {
                composer.startReplaceGroup(1299647688);
                schoolTint = ComposeSetters.colorScheme(composer).onSecondaryContainer;
                composer.endReplaceGroup(false);
            }
            // The icon has no content description and is 24 in compact mode, 16 otherwise; its
            // tint is onPrimary or onSecondaryContainer to match the badge.
            IconKt.Icon(schoolIcon, null, ModifierExtensions.size(DefaultPadding.instance, compact ? 24.0f : 16.0f), schoolTint, composer, 48, 0);
            // Closes the leading badge node.
            composer.endReplaceGroup(true);
            Spacers.spacer(composer, ModifierExtensions.width(DefaultPadding.instance, 12.0f));
            final TextFieldConfig textFieldConfig = new TextFieldConfig(1.0f, true);
            final ColumnMeasure columnPolicy = ColumnPolicy.measurePolicy(Arrangement.top, TextStyles.start, composer, 0);
            final int compositeKeyHash3 = Long.hashCode(composer.compositionId);
            final LocalValueMap density3 = composer.getScope();
            final ComposeModifier columnMaterialized = ComposeLayout.materialize(composer, textFieldConfig);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(measurePolicySetter, composer, columnPolicy);
            ComposeUiHelpers2.updateIfChanged(densitySetter, composer, density3);
            KeyHashHelpers.setCompositeKeyHash(compositeKeyHash3, composer, keyHashSetter, composer);
            ComposeUiHelpers2.updateIfChanged(modifierSetter, composer, columnMaterialized);
            // The deck's title, due list and totalCards are read once here; due.size() is compared
            // with totalCards to decide whether the progress bar shows.
            final FlashcardDeck item = this.item;
            final String title = item.title;
            final List due = item.due;
            final int totalCards = item.totalCards;
            final TextStyle2 titleStyle;
            if (compact) {
                composer.startReplaceGroup(-183432049);
                titleStyle = ComposeSetters.typography(composer).titleMedium;
                composer.endReplaceGroup(false);
            }
            else {
                composer.startReplaceGroup(-183429938);
                titleStyle = ComposeSetters.typography(composer).titleSmall;
                composer.endReplaceGroup(false);
            }
            final FontWeight mediumAlias = FontWeight.Medium;
            // The title is drawn in titleColor with Medium weight, styled titleMedium in compact
            // mode and titleSmall otherwise.
            TextKt.text(title, null, this.titleColor, null, 0L, mediumAlias, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110522);
            Spacers.spacer(composer, ModifierExtensions.height(DefaultPadding.instance, 2.0f));
            final TextStyle2 subtitleStyle;
            if (compact) {
                composer.startReplaceGroup(-183415314);
                subtitleStyle = ComposeSetters.typography(composer).bodyMedium;
                composer.endReplaceGroup(false);
            }
            else {
                composer.startReplaceGroup(-183413233);
                subtitleStyle = ComposeSetters.typography(composer).labelMedium;
                composer.endReplaceGroup(false);
            }
            // The subtitle uses subtitleColor, with bodyMedium in compact mode and labelMedium
            // otherwise.
            TextKt.text(this.subtitle, null, this.subtitleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            // The bar appears only in compact mode when some cards are not due. This also makes
            // totalCards positive, because due.size() is never negative, so the division below
            // cannot divide by zero.
            if (compact && totalCards > due.size()) {
                CanvasUtils.DividerLine(8.0f, -1390408119, composer, composer, DefaultPadding.instance);
                // share of cards that are no longer due
                final float progress = (float)(totalCards - due.size()) / totalCards;
                // With 20 cards and 5 due, progress is 15 / 20 = 0.75. The remembered provider
                // lambda is rebuilt only when progress changes or nothing has been stored yet.
                final boolean changed = composer.changed(progress);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerEmpty.EMPTY) {
                    remembered = (Action)() -> Float.valueOf(progress);
                    composer.updateRememberedValue(remembered);
                }
                // The bar fills the full width, is 4 high and is clipped to the badge shape, drawn
                // in primary over a track of primary at 0.24 alpha.
                ProgressIndicator.show((Action)remembered, ClipModifiers.clip(ModifierExtensions.height(ModifierExtensions.fillMaxWidth(DefaultPadding.instance, 1.0f), 4.0f), shape), ComposeSetters.colorScheme(composer).primary, ColorValues.copyWithAlpha(0.24f, ComposeSetters.colorScheme(composer).primary), 0, 0.0f, null, composer, 0, 112);
                composer.endReplaceGroup(false);
            }
            else {
                // An empty replace group stands in for the bar when none is drawn, so the two
                // branches keep distinct groups.
                composer.startReplaceGroup(-1389742146);
                composer.endReplaceGroup(false);
            }
            // Closes the text column node.
            composer.endReplaceGroup(true);
            Spacers.spacer(composer, ModifierExtensions.width(DefaultPadding.instance, 12.0f));
            // The trailing badge is a square with side padding, clipped to the same shape, with a
            // primary background in compact mode and primaryContainer otherwise.
            final ComposeModifier trailingClipped = ClipModifiers.clip(ModifierExtensions.size(DefaultPadding.instance, this.padding), shape);
            long trailingBackground;
            if (compact) {
                composer.startReplaceGroup(-2083594059);
                trailingBackground = ComposeSetters.colorScheme(composer).primary;
                composer.endReplaceGroup(false);
            }
            else {
                composer.startReplaceGroup(-2083591906);
                trailingBackground = ComposeSetters.colorScheme(composer).primaryContainer;
                composer.endReplaceGroup(false);
            }
            final ComposeModifier trailingModifier = ComposeSupport.background(trailingClipped, trailingBackground, ShapeConstants.RECTANGLE);
            final MeasurePolicy2 trailingPolicy = RowLayout.measurePolicy(center, false);
            final int compositeKeyHash4 = Long.hashCode(composer.compositionId);
            final LocalValueMap density4 = composer.getScope();
            final ComposeModifier trailingMaterialized = ComposeLayout.materialize(composer, trailingModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            ComposeUiHelpers2.updateIfChanged(measurePolicySetter, composer, trailingPolicy);
            ComposeUiHelpers2.updateIfChanged(densitySetter, composer, density4);
            KeyHashHelpers.setCompositeKeyHash(compositeKeyHash4, composer, keyHashSetter, composer);
            ComposeUiHelpers2.updateIfChanged(modifierSetter, composer, trailingMaterialized);
            final IconResource playArrowIcon = PlayIcons.getPlayArrowIcon();
            long playTint;
            if (compact) {
                composer.startReplaceGroup(-276974796);
                playTint = ComposeSetters.colorScheme(composer).onPrimary;
                composer.endReplaceGroup(false);
            }
            else {
                composer.startReplaceGroup(-276972707);
                playTint = ComposeSetters.colorScheme(composer).onPrimaryContainer;
                composer.endReplaceGroup(false);
            }
            // The play icon is 22 in compact mode and defaultIconSize (16) otherwise.
            IconKt.Icon(playArrowIcon, null, ModifierExtensions.size(DefaultPadding.instance, compact ? 22.0f : defaultIconSize), playTint, composer, 48, 0);
            // The first call closes the trailing badge and the second closes the outer row node.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
