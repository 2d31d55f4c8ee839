/*
 * Measures one child and reports an animated size. On passes where isLookingAhead is true, it
 * records the incoming constraints as targetSize and the measured size as lastSize. On other
 * passes it measures with targetSize once hasTarget is set, and keeps an Animatable in
 * animatedValueState; that Animatable's value, constrained by the incoming constraints, becomes
 * the reported size. Width and height travel as one long, with the width in the high 32 bits and
 * the height in the low 32 bits. onReset clears lastSize and hasTarget, and onDetach drops the
 * animation state so the next measure builds a new Animatable.
 */
package unnamed;
import androidx.compose.animation.core.Animatable;

public final class AnimatedSizeModifier extends BaseLayoutModifier {
    public long lastSize;
    public CacheKey sizeState;
    public long targetSize;
    public final pf3 animatedValueState;
    public boolean hasTarget = false;

    @Override
    public final void onDetach() {
        this.animatedValueState.setValue(null);
    }

    @Override
    public final void onReset() {
        this.lastSize = -9223372034707292160L;
        this.hasTarget = false;
    }

    public AnimatedSizeModifier(CacheKey cacheKey) {
        this.sizeState = cacheKey;
        // Unspecified size: both packed halves hold Integer.MIN_VALUE.
        this.lastSize = -9223372034707292160L;
        this.targetSize = BitUtils.pack(0, 0, 0, 0, 15);
        this.animatedValueState = UiUtilKt.newMutableState(null);
    }

    @Override
    public final MeasureResult measure(wt2 wt, qt2 qt, long j) {
        boolean isLookingAhead = wt.t();
        int restartFlag = 1;
        oj3 measure;
        if (isLookingAhead) {
            this.targetSize = j;
            this.hasTarget = true;
            measure = qt.e(j);
        } else {
            // Reusing targetSize keeps this pass on the same constraints as the recorded pass.
            // Until such a pass has set hasTarget, the incoming j is used instead.
            measure = qt.e(this.hasTarget ? this.targetSize : j);
        }
        int width = measure.e;
        // The mask keeps a negative measure.f from sign-extending into the width half of the
        // packed value.
        long j2 = (measure.f & 4294967295L) | ((long) width << 32);
        long measuredSize;
        if (wt.t()) {
            this.lastSize = j2;
            measuredSize = j2;
        } else {
            long startSize;
            // While lastSize still holds the unspecified marker, the freshly measured j2 is taken
            // as the start size.
            if (!e72.a(this.lastSize, -9223372034707292160L)) {
                startSize = this.lastSize;
            } else {
                startSize = j2;
            }
            pf3 stateHolder = this.animatedValueState;
            AnimatedSizeState animatedSizeState = (AnimatedSizeState) stateHolder.getValue();
            if (animatedSizeState != null) {
                Animatable animation = animatedSizeState.animation;
                e72 current = (e72) animation.getValue();
                measuredSize = j2;
                // restart is 0 when e72.a(startSize, current value) holds or the animation is
                // running, and 1 otherwise. A new job is launched when e72.a(startSize,
                // targetValue) is false or restart is set.
                int restart = e72.a(startSize, current.a) || animation.isRunning() ? 0 : restartFlag;
                if (!e72.a(startSize, ((e72) animation.getTargetValue()).a) || restart != 0) {
                    // target is overwritten with the current animated value before the job starts,
                    // so the job receives the value the animation has reached.
                    animatedSizeState.target = ((e72) animation.getValue()).a;
                    kj.C(getScope(), null, null, new AnimatedSizeModifier$measure$1$2(animatedSizeState, startSize, this, null), 3);
                }
            } else {
                measuredSize = j2;
                // On the first non-lookahead pass the Animatable starts at startSize, so the first
                // reported size is startSize constrained by j.
                animatedSizeState = new AnimatedSizeState(new Animatable(new e72(startSize), x72.i0, new e72(4294967297L), "Animatable"), startSize);
            }
            stateHolder.setValue(animatedSizeState);
            // The layout size comes from the Animatable's current value passed through
            // BitUtils.constrainPacked with j, not from the child's measured size.
            j2 = BitUtils.constrainPacked(j, ((e72) animatedSizeState.animation.getValue()).a);
        }
        int i2 = (int) (j2 >> 32);
        int i3 = (int) (j2 & 4294967295L);
        // PlaceSizeLambda gets measuredSize, the child's own packed size, alongside the layout
        // size i2 by i3.
        PlaceSizeLambda placeSizeLambda = new PlaceSizeLambda(this, measuredSize, i2, i3, wt, measure);
        return wt.n0(i2, i3, LayoutAlignments.EMPTY_LINES, placeSizeLambda);
    }
}
