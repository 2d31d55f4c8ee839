/*
 * Compose body for the now-playing artwork, with two behaviours picked by $kind. Kind 0 draws the
 * bitmap cropped to fill its space, or, when there is no bitmap, a layout node holding a 24-unit
 * music-note icon; kind 1 calls NowPlayingControls.artwork again with the same bitmap, the way a
 * restart block does. Both cases take the composer as the first argument and return Unit.
 */
package unnamed;
import kotlin.Unit;

import android.graphics.Bitmap;

import com.sepamo.app.R;

public final class AlbumArtComposable implements TwoArgFunction {
    /**
     * Selects the body in invoke: the one-argument constructor sets 0 and the two-argument
     * constructor sets 1.
     */
    public final byte $kind;
    public final Bitmap albumArt;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        byte kind = $kind;
        Unit kotlinUnit = Unit.INSTANCE;
        Bitmap albumArt = this.albumArt;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // obj2 carries the changed flags; shouldExecute decides from their low bits
                // whether to compose on this pass, and otherwise skipToGroupEnd keeps what was
                // composed before.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierRoot modifier = ModifierRoot.INSTANCE;
                    if (albumArt != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between bitmap and placeholder replaces the slot group instead
                        // of reusing the other branch's slots.
                        composer.startReplaceGroup(-668186306);
                        PlanComposables.BitmapImage(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(albumArt), StringResources.stringResource(R.string.nowplaying_album_art, composer), ModifierWeight.fillMaxSize(modifier, 1.0f), ContentScales.CROP, composer, 24960, 232);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-667917846);
                        MeasurePolicy2 measurePolicy = BoxLayouts.measurePolicy(TextStyles.CENTER, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        ComposeModifier modifier2 = ComposeLayout.materialize(composer, modifier);
                        Constants.DEFAULT_VALUE.getClass();
                        // A new node is created only while the composer is inserting; on
                        // recomposition useNode reuses the existing one.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(ComposeDefaults.NODE_FACTORY);
                        } else {
                            composer.useNode();
                        }
                        // Each setter writes only when its value differs from the one already
                        // stored, and these calls come after startNode so that they target this
                        // node.
                        ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_LOCALS, composer, locals);
                        ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                        ComposeUiHelpers2.pushDefaultValue(composer);
                        ComposeUiHelpers2.updateIfChanged(ComposeSetters.SET_MODIFIER, composer, modifier2);
                        IconResource imageVector = PlanComposables.musicNoteIcon();
                        LocalDimens localDimens = (LocalDimens) composer.consume(LocalSpacing.local);
                        long spacing = localDimens.spacing;
                        IconComposables.icon(imageVector, null, ModifierWeight.size(modifier, 24.0f), spacing, composer, 432, 0);
                        // endGroup(true) closes the node started above, then endGroup(false)
                        // closes the replace group, in the reverse of the order in which they were
                        // opened.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlinUnit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                NowPlayingControls.artwork(albumArt, composer2, Composer.updateChangedFlags(1));
                return kotlinUnit;
        }
    }

    /**
     * The int argument is not stored; this constructor only selects kind 1.
     */
    public AlbumArtComposable(Bitmap bitmap, int i) {
        this.$kind = 1;
        this.albumArt = bitmap;
    }

    public AlbumArtComposable(Bitmap bitmap) {
        this.$kind = 0;
        this.albumArt = bitmap;
    }
}
