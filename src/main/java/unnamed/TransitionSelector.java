/*
 * Value mapper whose kind picks one of three behaviours. Kind 0 returns the effect FadeSpec for an
 * enter or exit transition, and kind 1 returns the spatial FadeSpec. Any other kind places the
 * first object as a placeable at 0,0 with the frame's layer. A missing holder, a missing spec or
 * any other transition falls back to FadeDefaults.defaultSpec.
 */
package unnamed;
import kotlin.Unit;

public final class TransitionSelector extends AbstractLambda implements ValueMapper {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TransitionSelector(Object first, Object second, byte kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object map(Object object) {
        byte b = this.kind;
        if (b == 0) {
            TransitionScope transition = (TransitionScope) object;
            VisibilityState postExit = VisibilityState.PostExit;
            VisibilityState visible = VisibilityState.Visible;
            VisibilityState preEnter = VisibilityState.PreEnter;
            // PreEnter to Visible reads the enter holder in first, and Visible to PostExit reads
            // the exit holder in second.
            if (transition.isTransitioning(preEnter, visible)) {
                ShapeHolder enter = (ShapeHolder) this.first;
                EffectContextInfo effect = enter.data.effect;
                FadeSpec spec;
                if (effect != null && (spec = effect.spec) != null) {
                    return spec;
                }
                return FadeDefaults.defaultSpec;
            } else if (transition.isTransitioning(visible, postExit)) {
                BrushHolder exit = (BrushHolder) this.second;
                EffectContextInfo effect = exit.data.effect;
                FadeSpec spec;
                if (effect != null && (spec = effect.spec) != null) {
                    return spec;
                }
                return FadeDefaults.defaultSpec;
            } else {
                return FadeDefaults.defaultSpec;
            }
        } else if (b != 1) {
            // Any kind other than 0 or 1, negative values included, lands here and returns Unit.
            PlacementScope scope = (PlacementScope) object;
            PlacementFrame frame = (PlacementFrame) this.second;
            scope.place((Placeable) this.first, 0, 0, frame.layer);
            return Unit.INSTANCE;
        } else {
            VisibilityState postExit = VisibilityState.PostExit;
            VisibilityState visible = VisibilityState.Visible;
            VisibilityState preEnter = VisibilityState.PreEnter;
            TransitionScope transition = (TransitionScope) object;
            // Same choice as kind 0, but the spec comes from each holder's spatial part instead of
            // its effect part.
            if (transition.isTransitioning(preEnter, visible)) {
                ShapeHolder enter = (ShapeHolder) this.first;
                SpatialSpecHolder spatial = enter.data.spatial;
                FadeSpec spec;
                if (spatial != null && (spec = spatial.spec) != null) {
                    return spec;
                }
                return FadeDefaults.defaultSpec;
            } else if (transition.isTransitioning(visible, postExit)) {
                BrushHolder exit = (BrushHolder) this.second;
                SpatialSpecHolder spatial = exit.data.spatial;
                FadeSpec spec;
                if (spatial != null && (spec = spatial.spec) != null) {
                    return spec;
                }
                return FadeDefaults.defaultSpec;
            } else {
                return FadeDefaults.defaultSpec;
            }
        }
    }
}
