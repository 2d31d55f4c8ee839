/*
 * Composable lambda whose kind decides the body. Kind 1 runs a captured content function with the
 * composer unless the change flags let it skip the whole group. Other kinds above 1 treat the
 * captured object as a Boolean Transition and return the given modifier with an animated scale,
 * between 0.8 and 1, and alpha, between 0 and 1, applied through a graphics layer; every composer
 * group opened there is closed before returning.
 */
package unnamed;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One class serves three lambda bodies. switchId picks which body invoke runs and how captured and
 * the arguments are cast. Kind 0 stands in LibraryContextMenuIcon (out of the build).
 */
public final class SwitchedLambda implements ComposableContent {
    public final Object captured;
    public final byte switchId;

    public SwitchedLambda(Object obj, byte b) {
        this.switchId = b;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        byte b = this.switchId;
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (b) {
            case 0:
                // Kind 0 (a text context-menu item's leading icon in a colour) stands in
                // LibraryContextMenuIcon, out of the build.
                throw new IllegalStateException("kind 0 is LibraryContextMenuIcon's");
            case 1:
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) object;
                Composer composer2 = (Composer) object2;
                int intValue = ((Number) object3).intValue();
                // The second argument is false only when bits 0 and 4 of the flags read exactly
                // 16, as for flags 16 or 48, and true for flags 0, 1 or 17; shouldExecute weighs
                // it with bit 0 to choose between running the content and skipping to the group
                // end.
                if (composer2.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ((Function2) obj).invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Scales and fades the modifier with the transition's visibility state.
                ComposeModifier modifier = (ComposeModifier) object;
                Composer composer3 = (Composer) object2;
                ((Number) object3).intValue();
                // Opened here and closed by the endGroup just before returning; each inner start
                // is likewise paired with an end, and an unpaired call would misalign the
                // composer's groups.
                composer3.startReplaceGroup(-1498516085);
                AnimationSpec scaleSpec = MotionTokens.spec(MotionSchemeKey.FastSpatial, composer3);
                AnimationSpec alphaSpec = MotionTokens.spec(MotionSchemeKey.FastEffects, composer3);
                Transition transition = (Transition) obj;
                TwoWayConverter converter = FreezerIconSource.floatConverter;
                Object currentState = transition.getCurrentState();
                Object targetState = transition.getTargetState();
                // The transition's states must be Booleans; any other type fails this cast.
                boolean currentVisible = (Boolean) currentState;
                composer3.startReplaceGroup(-1553362193);
                // Visible means full size and hidden 80%, so entering grows the content from 0.8
                // to 1 and exiting shrinks it back.
                float initialScale = currentVisible ? 1.0F : 0.8F;
                composer3.endGroup(false);
                Float initialScaleBoxed = initialScale;
                boolean targetVisible = (Boolean) targetState;
                composer3.startReplaceGroup(-1553362193);
                float targetScale = targetVisible ? 1.0F : 0.8F;
                composer3.endGroup(false);
                Float targetScaleBoxed = targetScale;
                transition.getSegment();
                composer3.startReplaceGroup(386845748);
                composer3.endGroup(false);
                State scale = TransitionAnimations.createAnimation(transition, initialScaleBoxed,
                        targetScaleBoxed, scaleSpec, converter, composer3, 196608);
                boolean currentVisible2 = (Boolean) transition.getCurrentState();
                composer3.startReplaceGroup(2073045083);
                // Hidden is fully transparent and visible fully opaque; the fade runs alongside
                // the scale but uses the effects spec instead of the spatial one.
                float initialAlpha = currentVisible2 ? 1.0F : 0.0F;
                composer3.endGroup(false);
                Float initialAlphaBoxed = initialAlpha;
                boolean targetVisible2 = (Boolean) targetState;
                composer3.startReplaceGroup(2073045083);
                float targetAlpha = targetVisible2 ? 1.0F : 0.0F;
                composer3.endGroup(false);
                Float targetAlphaBoxed = targetAlpha;
                transition.getSegment();
                composer3.startReplaceGroup(-281714272);
                composer3.endGroup(false);
                State alpha = TransitionAnimations.createAnimation(transition, initialAlphaBoxed,
                        targetAlphaBoxed, alphaSpec, converter, composer3, 196608);
                // The animated scale is passed twice, then the animated alpha; the values are read
                // here, during composition.
                ComposeModifier result = GraphicsLayers.graphicsLayer(modifier,
                        ((Number) scale.getValue()).floatValue(),
                        ((Number) scale.getValue()).floatValue(),
                        ((Number) alpha.getValue()).floatValue(), 0.0F, null, 131064);
                composer3.endGroup(false);
                return result;
        }
    }
}
