package unnamed;

import com.sepamo.app.R;

/**
 * kind selects the body. flag picks a color, a string or a value, depending on the body.
 */
public final class SettingsContent implements BiCallback {
    public final byte kind;
    public final boolean flag;

    public SettingsContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /**
     * owner is not stored, and kind is always 3.
     */
    public SettingsContent(SettingsOwner owner, boolean flag) {
        this.kind = 3;
        this.flag = flag;
    }

    /**
     * marker is not stored, and kind is always 1.
     */
    public SettingsContent(int marker, boolean flag) {
        this.kind = 1;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte capture = kind;
        NodeConstructor composableMarker = ComposableMarker.nodeConstructor;
        DefaultPadding cd = DefaultPadding.INSTANCE;
        boolean passwordx = flag;
        switch (capture) {
            // Kind 0 draws a box that fills its size and shows an 18-unit send icon. flag chooses
            // between the active and inactive color.
            case 0: {
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SizeModifier modifier = ModifierWeight.fillSize;
                    Object navigateTo = BoxLayouts.boxPolicy(Alignments.boxAlignment, false);
                    int hashHex = Long.hashCode(composer.compositionId);
                    ComputeScope composeLayout = composer.currentScope();
                    ComposeModifier ktxNonDefaultArgs = ComposeLayout.resolveModifier(composer, modifier);
                    UiNodeCompanion.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composableMarker);
                    } else {
                        composer.useNode();
                    }
                    ComposersHelper.update(PlanDefaults.setMeasurePolicy, composer, navigateTo);
                    ComposersHelper.update(PlanDefaults.setLocals, composer, composeLayout);
                    ComposersHelper.update(PlanDefaults.setKeyHash, composer, hashHex);
                    ComposersHelper.applyKeyHash(composer);
                    ComposersHelper.update(PlanDefaults.setModifier, composer, ktxNonDefaultArgs);
                    VectorIcon composeSettingsKey = ComposeHelpers.sendIcon();
                    String announceContentDescription = StringResources.getString(R.string.planner_cd_send, composer);
                    long corner;
                    // Each branch opens its own group with a different key, so changing flag
                    // switches groups instead of updating one in place.
                    if (passwordx) {
                        composer.startGroup(-621702564);
                        corner = ((LayoutDimens) composer.consume(LocalSpacing.key)).activeColor;
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-621698813);
                        corner = ((LayoutDimens) composer.consume(LocalSpacing.key)).inactiveColor;
                        composer.endGroup(false);
                    }
                    IconPainter.icon(
                            composeSettingsKey,
                            announceContentDescription,
                            ModifierWeight.size((ComposeModifier) cd, 18f),
                            corner,
                            composer,
                            384,
                            0
                    );
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Kind 1 only null-checks the changed value. plannerSection always receives
            // ChangedFlags.update(1).
            case 1: {
                final UiComposer composer = (UiComposer) arg0;
                ((Integer) arg1).getClass();
                PlannerComponents.plannerSection(ChangedFlags.update(1), composer, passwordx);
                return UnitValue.INSTANCE;
            }
            // Kind 2 draws a padded row with a storage icon, an 8-unit gap and a message. flag
            // chooses the write-failed message over the unreadable one.
            case 2: {
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeModifier composeSettingsKey = cd;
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
                    ComposersHelper.update(PlanDefaults.setMeasurePolicy, composer, horizontalRowArrangement);
                    ComposersHelper.update(PlanDefaults.setLocals, composer, buttonRowLayout);
                    ComposersHelper.update(PlanDefaults.setKeyHash, composer, hashHex);
                    ComposersHelper.applyKeyHash(composer);
                    ComposersHelper.update(PlanDefaults.setModifier, composer, rowModifier);
                    // The vector is built on first use and kept in a static field. Later calls
                    // reuse it without rebuilding.
                    VectorIcon storageVectorSlot = ShieldIconCache.cached;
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
                        int defaultFill = PathComponent.defaultFillType;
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
                        ShieldIconCache.cached = storageVectorSlot;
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
                            FieldBorder.semantics(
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
            // Kind 3 throws NullPointerException for either string. Note the order: setValue
            // receives arg1 first, then arg0.
            case 3: {
                String featureFlag = (String) arg0;
                String canonicalName = (String) arg1;
                featureFlag.getClass();
                canonicalName.getClass();
                CommonComposables.INSTANCE.setValue(canonicalName, featureFlag, passwordx);
                return UnitValue.INSTANCE;
            }
            // Any other kind shows one text label. flag chooses the email label over the password
            // label.
            default: {
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposables.text(
                            StringResources.getString(
                                    passwordx ? R.string.delete_account_email_label : R.string.login_password,
                                    composer
                            ),
                            null,
                            0L,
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
                            null,
                            composer,
                            0,
                            0,
                            262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
