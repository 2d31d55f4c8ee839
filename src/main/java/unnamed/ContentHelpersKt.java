/*
 * Supplies a group of provided values around a content lambda. provideLocals checks each argument
 * against the composer's stored state to build dirty flags, and skips the body when nothing
 * changed. Otherwise it provides dimens, shapes, an IndicationNodeFactory from RippleFactory,
 * colorTokens, remembered selection colors and typography before composing content.
 * provideLocalsDefault takes the same inputs without shapes, reads shapes from the current value
 * of defaultProvider, remaps its flags to provideLocals' layout and delegates to it. Both record a
 * restart block holding their original arguments.
 */
package unnamed;

public abstract class ContentHelpersKt {
    /**
     * Key under which provideLocals publishes shapes and from which provideLocalsDefault reads
     * them.
     */
    public static final Codec defaultProvider = new Codec(new DefaultValueFactory2((byte) 26), (byte) 1);

    public static final void provideLocals(LocalDimens dimens, ShapeSet shapes, ColorPalette colorTokens, Typography typography, ComposableHost content, Composer composer, int changed) {
        composer.startRestartGroup(904511636);
        // Each argument owns a two-bit slot (dimens 2/4, shapes 16/32, colorTokens 128/256,
        // typography 1024/2048, content 8192/16384); a slot the caller already filled is kept,
        // otherwise the higher bit marks changed and the lower bit unchanged.
        int dirtyFlags = changed;
        if ((changed & 6) == 0) {
            int changedBit;
            if (composer.changed(dimens)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            dirtyFlags = changed | changedBit;
        }
        if ((changed & 48) == 0) {
            int changedBit;
            if (composer.changed(shapes)) {
                changedBit = 32;
            } else {
                changedBit = 16;
            }
            dirtyFlags |= changedBit;
        }
        if ((changed & 384) == 0) {
            int changedBit;
            if (composer.changed(colorTokens)) {
                changedBit = 256;
            } else {
                changedBit = 128;
            }
            dirtyFlags |= changedBit;
        }
        if ((changed & 3072) == 0) {
            int changedBit;
            if (composer.changed(typography)) {
                changedBit = 2048;
            } else {
                changedBit = 1024;
            }
            dirtyFlags |= changedBit;
        }
        if ((changed & 24576) == 0) {
            int changedBit;
            if (composer.changedInstance(content)) {
                changedBit = 16384;
            } else {
                changedBit = 8192;
            }
            dirtyFlags |= changedBit;
        }
        int bitFlag = dirtyFlags & 1;
        // The second argument is false only when bit 1 is clear and each slot's lower bit is set,
        // since 9363 keeps exactly bit 1 and those lower bits; all five arguments unchanged gives
        // 2+16+128+1024+8192 = 9362.
        if (composer.shouldExecute(bitFlag, (dirtyFlags & 9363) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            androidx.compose.foundation.IndicationNodeFactory effectConfig = RippleFactory.create(false, 0.0F, 7);
            long packedValue = dimens.value;
            boolean dimensChanged = composer.changedLong(packedValue);
            // The selection colors are remembered and rebuilt only when dimens.value differs from
            // the stored long or the slot is still empty, pairing that value with its 0.4-alpha
            // copy.
            Object cachedColors = composer.rememberedValue();
            if (dimensChanged || cachedColors == ComposerEmpty.EMPTY) {
                cachedColors = new SelectionColors(packedValue, ColorValues.withAlpha(0.4F, packedValue));
                composer.updateRememberedValue(cachedColors);
            }
            SelectionColors localColors = (SelectionColors) cachedColors;
            androidx.compose.runtime.ProvidedValue[] localEntries = new androidx.compose.runtime.ProvidedValue[]{LocalSpacing.key.provides(dimens),
                    defaultProvider.provides(shapes), ModifierUtils.DEFAULT_SCOPE.provides(effectConfig),
                    ColorTokens.defaultKey.provides(colorTokens),
                    LocalSelectionColors.key.provides(localColors),
                    LocalColors.key.provides(typography)};
            DelayHelper.provide(localEntries, BuildersKt.composableLambda(-1750539308, new ContentWrapper(typography, content, (byte) 6), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord scope = composer.endRestartGroup();
        // endRestartGroup may return null, and then no restart block is recorded; otherwise the
        // block keeps the caller's original flags, not the computed dirty flags.
        if (scope != null) {
            scope.updateBlock = new ArgsInvoker((byte) 5, changed, dimens, shapes, colorTokens, typography, content);
        }
    }

    public static final void provideLocalsDefault(LocalDimens dimens, ColorPalette colorTokens, Typography typography, ComposableHost content, Composer composer, int changed) {
        composer.startRestartGroup(-449719819);
        // Unlike provideLocals, every argument is checked with the composer regardless of the
        // caller's flags, and the result is ORed into them.
        int dirtyFlags;
        {
            int changedBit;
            if (composer.changed(dimens)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            dirtyFlags = changedBit | changed;
        }
        {
            int changedBit;
            if (composer.changed(colorTokens)) {
                changedBit = 32;
            } else {
                changedBit = 16;
            }
            dirtyFlags |= changedBit;
        }
        {
            int changedBit;
            if (composer.changed(typography)) {
                changedBit = 256;
            } else {
                changedBit = 128;
            }
            dirtyFlags |= changedBit;
        }
        {
            int changedBit;
            if (composer.changedInstance(content)) {
                changedBit = 2048;
            } else {
                changedBit = 1024;
            }
            dirtyFlags |= changedBit;
        }
        int bitFlag = dirtyFlags & 1;
        if (composer.shouldExecute(bitFlag, (dirtyFlags & 1171) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ShapeSet shapes = (ShapeSet) composer.consume(defaultProvider);
            // Shift the flags of the later arguments past the inserted shapes slot.
            int combinedFlags = dirtyFlags << 3;
            // Example: colorTokens changed sets 32 here, which shifts to 256, colorTokens' changed
            // bit in provideLocals; dimens keeps its bits through mask 14, bit 0 is dropped, and
            // the shapes slot (16/32/64) stays zero so provideLocals checks shapes itself.
            provideLocals(dimens, shapes, colorTokens, typography, content, composer, combinedFlags & 57344 | (dirtyFlags & 14 | combinedFlags & 896 | combinedFlags & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlannerCalendarLambda((byte) 12, changed, dimens, colorTokens, typography, content);
        }
    }
}
