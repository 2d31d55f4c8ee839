package unnamed;

/** IntSize's vector converter and the planner's noticed card's action labels. */
public final class x72 {
    /** animation-core's IntSize.VectorConverter over the files' IntSize box (width in the high 32 bits, height low). */
    public static final androidx.compose.animation.core.TwoWayConverter i0 = androidx.compose.animation.core.VectorConvertersKt.TwoWayConverter(
            (kotlin.jvm.functions.Function1<IntSize, androidx.compose.animation.core.AnimationVector2D>) size ->
                    new androidx.compose.animation.core.AnimationVector2D((int) (size.packedValue >> 32), (int) size.packedValue),
            (kotlin.jvm.functions.Function1<androidx.compose.animation.core.AnimationVector2D, IntSize>) vector ->
                    new IntSize(((long) Math.max(0, Math.round(vector.getV1())) << 32) | (Math.max(0, Math.round(vector.getV2())) & 0xffffffffL)));

    private x72() {
    }

    /** The planner's noticed card's action labels (ComposableLambda2 kind 4): its primary "Plan" (a Surface's content) and
     * its secondary "Later" (an OutlinedButton's, in its RowScope). */
    public static final ComposableHost r = new ComposableHost(-1240201, false, new ResourceText(com.sepamo.app.R.string.home_plan));
    public static final ComposableHost s = new ComposableHost(-1240202, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
            (rowScope, composer, changed) -> new ResourceText(com.sepamo.app.R.string.home_update_dismiss).invoke(composer, changed));
}
