/*
 * Draws one option row as a composable: AccessGate.evaluateAccess checks the option's tag names
 * against the context and the permission request local at the free tier, and that one result
 * drives the whole row. An unavailable option makes the row a click target for the result's
 * fallback action, dims its text, adds the status line and trails a lock icon. The row holds the
 * toggle, an 8dp spacer and a weighted column of text. The changed flags decide whether the body
 * runs or is skipped. On a skipped pass the given modifier goes to the restart block.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * The option row with a toggle that ComposeUiUtils held (moved here from it, so the forms that draw such rows build
 * without the rest of ComposeUiUtils): the option's text, a reason line when it is not available, and a lock.
 */
public final class ConditionChips {
    private ConditionChips() {
    }

    /**
     * Each parameter has a slot of bits in changedFlags and in the derived flags. text uses 2 and
     * 4, selected 16 and 32, onClick 128 and 256, tagNames 1024 and 2048, and the modifier's slot
     * is 0x6000.
     */
    public static final void ConditionChip(String text, boolean selected, Action onClick, Set tagNames, ComposeModifier modifier, Composer composer, int changedFlags) {
        text.getClass();
        onClick.getClass();
        tagNames.getClass();
        composer.startRestartGroup(1420513315);
        int dirty = (composer.changed(text) ? 4 : 2) | changedFlags | (composer.changedBoolean(selected) ? 32 : 16);
        // If the caller left onClick's slot empty, the composer compares the instance itself.
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int flags = ((changedFlags & 0xc00) == 0 ? dirty | (composer.changed(tagNames) ? 2048 : 1024) : dirty) | 0x6000;
        ComposeModifier resolvedModifier;
        // The mask 0x2493 keeps bit 0 and the low bit of each of the five slots. The body is
        // skipped only when that gives 9362 (0x2492), meaning every slot reported unchanged and no
        // forced bit is set.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(LocalContext.key);
            ValueMapper slideInSpec = (ValueMapper) composer.consume(PermissionScreen.LOCAL_REQUEST);
            composer.consume(PermissionScreen.LOCAL_GRANT_COUNT);
            PermissionLambda logger = new PermissionLambda((byte) 21);
            AccessResult validation = AccessGate.evaluateAccess(context, tagNames, slideInSpec, AccountTier.FREE, logger);
            boolean valid = validation.available;
            ComposeModifier clickModifier = EmptyModifier.INSTANCE;
            ComposeModifier boxModifier = ModifierWeight.fillMaxWidth(clickModifier, 1.0f);
            Object empty = ComposerEmpty.EMPTY;
            if (valid) {
                composer.startReplaceGroup(-686287829);
                composer.end(false);
                resolvedModifier = clickModifier;
            } else {
                composer.startReplaceGroup(-686287067);
                boolean invalid = composer.changedInstance(validation);
                Object onClickAction = composer.rememberedValue();
                // The fallback action is remembered per validation instance, so the same result
                // reuses the stored action.
                if (invalid || onClickAction == empty) {
                    onClickAction = validation.fallbackAction;
                    composer.updateRememberedValue(onClickAction);
                }
                Action clickAction = (Action) onClickAction;
                resolvedModifier = clickModifier;
                // Only clickModifier gets the click. resolvedModifier keeps the plain empty
                // modifier, and the spacer and lock icon size themselves from it.
                clickModifier = ModifierExtensions.clickable(resolvedModifier, false, null, null, clickAction, 15);
                composer.end(false);
            }
            ComposeModifier rowModifier = boxModifier.then(clickModifier);
            ButtonShape centerVertically = TextStyles.centerVertically;
            MeasurePolicy rowPolicy = ColumnLayout.rowMeasurePolicy(Arrangement.horizontalStart, centerVertically, composer, 48);
            int keyValue = Long.hashCode(composer.compoundKeyHash);
            ComputeScope parentReference = composer.currentCompositionLocalMap();
            ComposeModifier rowFullModifier = ComposeLayout.materializeModifier(composer, rowModifier);
            Constants.DEFAULT_VALUE.getClass();
            // On the first composition a layout node is created from the factory; later passes
            // reuse the node already in the slot table.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            UiNodeFactory factory = ComposeDefaults.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LocationCache.TYPE_14;
            // The measure policy, locals, key hash and modifier are written to the node in this
            // order. prepareUpdate sits between the key hash and the modifier.
            ComposableInjector.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LocationCache.TYPE_13;
            ComposableInjector.set(setLocalMap, composer, parentReference);
            Integer keyHash = keyValue;
            NodeSetter setKeyHash = LocationCache.TYPE_15;
            ComposableInjector.set(setKeyHash, composer, keyHash);
            ComposableInjector.prepareUpdate(composer);
            NodeSetter setModifier = LocationCache.TYPE_12;
            ComposableInjector.set(setModifier, composer, rowFullModifier);

            // A value of 256 in onClick's slot means onClick changed, so the StateUpdater wrapping
            // it is rebuilt; otherwise the remembered one is reused.
            int handlerChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object actionHandler = composer.rememberedValue();
            if (handlerChanged != 0 || actionHandler == empty) {
                actionHandler = new StateUpdater(onClick, (byte) 8);
                composer.updateRememberedValue(actionHandler);
            }
            // Shifting by three and masking with 0xe moves selected's slot (bits 4 to 6) into the
            // first-parameter position the toggle reads. The toggle's enabled state is the
            // availability result.
            Switches.toggle(selected, (ValueMapper) actionHandler, null, validation.available, null, composer, flags >> 3 & 0xe, 108);

            FrameSender.spacer(composer, ModifierWeight.width(resolvedModifier, 8.0f));

            TextFieldConfig columnWeight = new TextFieldConfig(1.0f, true);
            ColumnMeasure columnPolicy = ColumnPolicy.columnMeasurePolicy(Arrangement.verticalTop, TextStyles.start, composer, 0);
            int columnKeyValue = Long.hashCode(composer.compoundKeyHash);
            ComputeScope columnScopeReference = composer.currentCompositionLocalMap();
            // The column takes weight 1 with fill set, so it takes the space left after the toggle
            // and spacer.
            ComposeModifier columnModifier = ComposeLayout.materializeModifier(composer, columnWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableInjector.set(setMeasurePolicy, composer, columnPolicy);
            ComposableInjector.set(setLocalMap, composer, columnScopeReference);
            ComposeSlotTable.applyCompositeKeyHash(columnKeyValue, composer, setKeyHash, composer);
            ComposableInjector.set(setModifier, composer, columnModifier);

            long color;
            if (valid) {
                composer.startReplaceGroup(-1195014138);
                color = LocationCache.currentHost(composer).onSurface;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1195012307);
                color = LocationCache.currentHost(composer).onSurfaceVariant;
                composer.end(false);
            }

            // flags & 0xe passes text's slot through as the first parameter of the text call.
            SnackbarHost.text(text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, flags & 0xe, 0, 262138);

            String description = validation.statusText;
            // The reason line appears only when the access result carries status text, in
            // bodySmall and the variant color.
            if (description == null) {
                composer.startReplaceGroup(1609396440);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1609396441);
                TextStyle2 typographyStyle = LocationCache.currentTypography(composer).bodySmall;
                SnackbarHost.text(description, null, LocationCache.currentHost(composer).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, typographyStyle, composer, 0, 0,
                        131066);
                composer.end(false);
            }

            // This closes the column node; the second end(true) below closes the row node.
            composer.end(true);

            if (!valid) {
                composer.startReplaceGroup(2106225317);
                IconResource lockIcon = JsonFields.lockIcon();
                long lockIconTint = LocationCache.currentHost(composer).onSurfaceVariant;
                TintedIcon.show(lockIcon, null, ModifierWeight.size(resolvedModifier, 16.0f), lockIconTint, composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2106440891);
                composer.end(false);
            }

            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        // When the composer returns a record, it gets a restart block that reruns this row with
        // the same arguments and the original changedFlags.
        ScopeUpdateRecord scopeRecord = composer.endRestartGroup();
        if (scopeRecord != null) {
            scopeRecord.updateScope = new ConditionChipRestart(text, selected, onClick, tagNames, resolvedModifier, changedFlags);
        }
    }
}
