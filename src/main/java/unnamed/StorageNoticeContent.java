package unnamed;

import com.sepamo.app.R;

/**
 * The home's storage notice (moved from SettingsContent kind 2). Kind 2 draws a padded row with a
 * storage icon, an 8-unit gap and a message. flag chooses the write-failed message over the
 * unreadable one.
 */
public final class StorageNoticeContent implements BiCallback, BinaryFunction {
    public final byte kind;
    public final boolean flag;

    public StorageNoticeContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        NodeConstructor composableMarker = ComposeDefaults.nodeConstructor;
        DefaultPadding cd = DefaultPadding.INSTANCE;
        boolean passwordx = flag;
        final UiComposer composer = (UiComposer) arg0;
        final int changed = (Integer) arg1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeModifier composeSettingsKey = (ComposeModifier) cd;
            ButtonShape cdargs = Alignments.rowAlignment;
            RowMeasure horizontalRowArrangement = ColumnLayout.measurePolicy(
                    LayoutArrangement.rowArrangement,
                    cdargs,
                    composer,
                    48
            );
            int hashHex = Long.hashCode(composer.compositionId);
            ComputeScope buttonRowLayout = composer.currentScope();
            ComposeModifier rowModifier = ComposeLayout.resolveModifier(composer, ModifierExtensions.padding(composeSettingsKey, 12f, 8f));
            UiNodeCompanion.INSTANCE.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composableMarker);
            } else {
                composer.useNode();
            }
            ComposersHelper.update(ComposeSetters.setMeasurePolicy, composer, horizontalRowArrangement);
            ComposersHelper.update(ComposeSetters.setLocalMap, composer, buttonRowLayout);
            ComposersHelper.update(ComposeSetters.setKeyHash, composer, hashHex);
            ComposersHelper.applyKeyHash(composer);
            ComposersHelper.update(ComposeSetters.setModifier, composer, rowModifier);
            // The vector is built on first use and kept in a static field. Later calls
            // reuse it without rebuilding.
            VectorIcon storageVectorSlot = StorageIcon.cached;
            if (storageVectorSlot == null) {
                // Declares a 24 by 24 viewport, and the path coordinates below are in that
                // space.
                ImageVectorBuilder builder = new ImageVectorBuilder(
                        "Filled.SdStorage",
                        24f,
                        24f,
                        24f,
                        24f,
                        0L,
                        0,
                        false,
                        96
                );
                int defaultFill = StrokeDefaults.fillType;
                SolidFill path = new SolidFill(ColorValues.defaultColor);
                PathCommands pathBuilder = new PathCommands((byte) 2);
                pathBuilder.moveTo(18f, 2f);
                pathBuilder.horizontalLineRelative(-8f);
                pathBuilder.lineTo(4.02f, 8f);
                pathBuilder.lineTo(4f, 20f);
                pathBuilder.curveRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
                pathBuilder.horizontalLineRelative(12f);
                pathBuilder.curveRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                pathBuilder.lineTo(20f, 4f);
                pathBuilder.curveRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f);
                pathBuilder.close();
                pathBuilder.moveTo(12f, 8f);
                pathBuilder.horizontalLineRelative(-2f);
                CanvasUtils.addSegments(pathBuilder, 10f, 4f, 2f, 4f);
                pathBuilder.moveTo(15f, 8f);
                pathBuilder.horizontalLineRelative(-2f);
                pathBuilder.lineTo(13f, 4f);
                pathBuilder.horizontalLineRelative(2f);
                pathBuilder.verticalLineRelative(4f);
                pathBuilder.close();
                pathBuilder.moveTo(18f, 8f);
                pathBuilder.horizontalLineRelative(-2f);
                CanvasUtils.addSegments(pathBuilder, 16f, 4f, 2f, 4f);
                ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, path, 1f, 2, 1f);
                storageVectorSlot = builder.build();
                StorageIcon.cached = storageVectorSlot;
            }
            LocalKey spacingKey = LocalSpacing.key;
            long iconTint = ((LayoutDimens) composer.consume(spacingKey)).iconColor;
            IconPainter.icon(storageVectorSlot, null, ModifierWeight.size((ComposeModifier) cd, 16f), iconTint, composer, 432, 0);
            FrameSender.spacer(composer, ModifierWeight.width((ComposeModifier) cd, 8f));
            String vectorCd = StringResources.getString(
                    passwordx
                            ? R.string.home_storage_write_failed
                            : R.string.home_storage_unreadable,
                    composer
            );
            TextStyle2 rowTextStyle = ((TypeScale) composer.consume(LocalColors.key)).body;
            long rowContentPadding = ((LayoutDimens) composer.consume(spacingKey)).textColor;
            TextFieldConfig decorationBoxConst = new TextFieldConfig(1f, true);
            // The effect is created only when nothing has been remembered. It captures no
            // inputs, so it never needs to be recreated.
            Object borderBrushLambda = composer.rememberedValue();
            if (borderBrushLambda == ComposerEmpty.MARKER) {
                borderBrushLambda = new Effect((byte) 9);
                composer.updateRememberedValue(borderBrushLambda);
            }
            TextComposables.text(
                    vectorCd,
                    SemanticsModifiers.semantics(
                            decorationBoxConst,
                            false,
                            (ValueMapper) borderBrushLambda
                    ),
                    rowContentPadding,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    rowTextStyle,
                    composer,
                    0,
                    0,
                    131064
            );
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
