/*
 * Layout and draw node for a Painter, with sizes packed as two floats in a long, width in the
 * upper 32 bits. measure runs the incoming constraints through scaleConstraints, measures the
 * child with them and takes the child's size. When sizing to intrinsics, the four intrinsic
 * queries apply the same scaling to constraints built from the given dimension; otherwise they
 * return the child's answer. dispatch fits the painter's intrinsic size to the draw area with
 * contentScale, offsets it with alignment, draws it under a temporary translation, and then draws
 * the child over it.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Draws a Painter and can size the layout from the painter's intrinsic size. The size is scaled by
 * contentScale and positioned by alignment.
 * A copy of compose-ui's PainterNode; first commit's R8 names, mended to the public API and the
 * build's layout/draw bridges: Painter, ContentScaling = ContentScale, TintFilter = ColorFilter
 * (their value-class members through PainterBridge), MeasurableChild = IntrinsicMeasurable,
 * MeasureReceiver = MeasureScope, MeasureOutcome = MeasureResult, PlacedChild = Placeable,
 * ConstraintMath.create = BitUtils.constraintsOf, constrainWidth/Height = ConstraintsUtil's,
 * toPx = minIntrinsicWidth, EmptyMapHolder.EMPTY = EmptyMaps.INSTANCE.
 */
public final class PainterModifier extends DelegatingNode implements LayoutModifier, DrawModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Scroller alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    // 9205357640488583168L is the packed "unspecified" size (both halves NaN)
    public static boolean isHeightFinite(long packedSize) {
        if (SizeUtil.isSame(packedSize, 9205357640488583168L)) {
            return false;
        } else {
            // Otherwise a height is finite when its exponent bits are not all ones, which excludes
            // infinity and NaN: 24f passes and positive infinity does not.
            float f = Float.intBitsToFloat((int)(packedSize & 0xffffffffL));
            return (Float.floatToRawIntBits(f) & 0x7f800000) != 0x7f800000;
        }
    }

    /**
     * Applies the same test as isHeightFinite to the width held in the upper 32 bits.
     */
    public static boolean isWidthFinite(long packedSize) {
        if (SizeUtil.isSame(packedSize, 9205357640488583168L)) {
            return false;
        } else {
            float f = Float.intBitsToFloat((int)(packedSize >> 32));
            return (Float.floatToRawIntBits(f) & 0x7f800000) != 0x7f800000;
        }
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        // Scales constraints built from the given height to the painter, then returns the larger
        // of their min width and the child's answer, so the result is never below the child's.
        if (this.shouldSizeToIntrinsics()) {
            long packedConstraints = this.scaleConstraints(BitUtils.constraintsOf(0, 0, 0, height, 7));
            int minHeightFromArgument = measurable.maxIntrinsicWidth(height);
            return Math.max(ConstraintBits.minWidth(packedConstraints), minHeightFromArgument);
        } else {
            return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public void dispatch(DrawScope scope) {
        DrawContext drawContext = DrawContext.of(scope);
        long srcSize = PainterBridge.intrinsicSizeOf(this.painter);
        // A side the painter leaves infinite or unspecified falls back to the draw area's, so a
        // painter without an intrinsic size fills the area.
        float srcWidth = PainterModifier.isWidthFinite(srcSize) ? Float.intBitsToFloat((int)(srcSize >> 32)) : Float.intBitsToFloat((int)(drawContext.getSize() >> 32));
        float srcHeight = PainterModifier.isHeightFinite(srcSize) ? Float.intBitsToFloat((int)(srcSize & 0xffffffffL)) : Float.intBitsToFloat((int)(drawContext.getSize() & 0xffffffffL));
        long packedSize = (((long)Float.floatToRawIntBits(srcWidth)) << 32) | (((long)Float.floatToRawIntBits(srcHeight)) & 0xFFFFFFFFL);
        // If either side of the draw area is 0, the painter draws at size 0; otherwise the source
        // size is multiplied by the factor contentScale computes for this source and destination.
        long scaledSize = (Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int)(drawContext.getSize() & 0xffffffffL)) == 0.0f) ? 0L : ComposeHelpers.multiplyPackedFloats(packedSize, PainterBridge.computeScaleOf(this.contentScale, packedSize, drawContext.getSize()));
        // Alignment works in whole pixels, so both sizes are rounded first: a 99.6 x 50.4 source
        // becomes 100 x 50.
        long roundedSrc = (((long)Math.round(Float.intBitsToFloat((int)(scaledSize >> 32)))) << 32) | (Math.round(Float.intBitsToFloat((int)(scaledSize & 0xffffffffL))) & 0xffffffffL);
        long roundedDst = (((long)Math.round(Float.intBitsToFloat((int)(drawContext.getSize() >> 32)))) << 32) | (Math.round(Float.intBitsToFloat((int)(drawContext.getSize() & 0xffffffffL))) & 0xffffffffL);
        // alignment returns an offset packed as two ints, x high and y low, which becomes the
        // translation.
        long alignedSize = this.alignment.align(roundedSrc, roundedDst, scope.getLayoutDirection());
        float dx = (float)((int)(alignedSize >> 32));
        float dy = (float)((int)(alignedSize & 0xffffffffL));
        drawContext.real.getTransform().translate(dx, dy);
        try {
            PainterBridge.drawPainter(this.painter, scope, scaledSize, this.alpha, this.colorFilter);
        }
        finally {
            // Runs in finally, so the translation is undone even if drawing throws and the child
            // draws in untranslated space.
            drawContext.real.getTransform().translate(-dx, -dy);
        }
        // The child draws after the painter, so it appears on top.
        scope.drawContent();
    }

    public boolean shouldSizeToIntrinsics() {
        // Intrinsic sizing applies only when it is requested and the painter reports a size; this
        // hex value is the same unspecified size as the decimal constant above.
        return this.sizeToIntrinsics && PainterBridge.intrinsicSizeOf(this.painter) != 0x7FC000007FC00000L;
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        if (this.shouldSizeToIntrinsics()) {
            // Works like maxIntrinsicWidth, but builds constraints from the width and takes the
            // min height.
            long packedConstraints = this.scaleConstraints(BitUtils.constraintsOf(0, width, 0, 0, 13));
            int minHeightFromArgument = measurable.minIntrinsicHeight(width);
            return Math.max(ConstraintBits.minHeight(packedConstraints), minHeightFromArgument);
        } else {
            return measurable.minIntrinsicHeight(width);
        }
    }

    public long scaleConstraints(long constraints) {
        // Despite the names, the first flag means both axes are bounded and the second means both
        // axes are fixed.
        boolean hasFixedWidth = ConstraintBits.hasBoundedWidth(constraints) && ConstraintBits.hasBoundedHeight(constraints);
        boolean hasFixedHeight = ConstraintBits.hasFixedWidth(constraints) && ConstraintBits.hasFixedHeight(constraints);
        // && binds before ||, so fixed constraints on both axes take this path even when sizing to
        // intrinsics, while bounded ones do so only when not sizing to intrinsics. The copy keeps
        // the max width and height and ignores the painter.
        if(!this.shouldSizeToIntrinsics() && hasFixedWidth || hasFixedHeight) {
            return ConstraintBits.copy(constraints, ConstraintBits.maxWidth(constraints), 0, ConstraintBits.maxHeight(constraints), 0, 10);
        } else {
            long srcSize = PainterBridge.intrinsicSizeOf(this.painter);
            // Rounds the intrinsic size, using the constraint minimum for a side that is infinite
            // or unspecified.
            int intrinsicWidth = PainterModifier.isWidthFinite(srcSize) ? Math.round(Float.intBitsToFloat((int)(srcSize >> 32))) : ConstraintBits.minWidth(constraints);
            int intrinsicHeight = PainterModifier.isHeightFinite(srcSize) ? Math.round(Float.intBitsToFloat((int)(srcSize & 0xffffffffL))) : ConstraintBits.minHeight(constraints);

            // Clamps the size into the constraints: a 300 x 40 painter under a 200 x 100 maximum
            // gives 200 x 40 before any scaling.
            int constrainedWidth = ConstraintsUtil.constrainWidth(constraints, intrinsicWidth);
            int constrainedHeight = ConstraintsUtil.constrainHeight(constraints, intrinsicHeight);
            long packedSize = (((long)Float.floatToRawIntBits(((float)constrainedWidth))) << 32) | (((long)Float.floatToRawIntBits(((float)constrainedHeight))) & 0xFFFFFFFFL);
            // When sizing to intrinsics, contentScale rescales the painter's size into the clamped
            // box, using the box for any side the painter lacks; a box with a zero side gives size
            // 0.
            if (shouldSizeToIntrinsics()) {
                float newSrcWidth = !PainterModifier.isWidthFinite(PainterBridge.intrinsicSizeOf(this.painter)) ? Float.intBitsToFloat(((int)(packedSize >> 32))) : Float.intBitsToFloat((int)(PainterBridge.intrinsicSizeOf(this.painter) >> 32));
                float newSrcHeight = !PainterModifier.isHeightFinite(PainterBridge.intrinsicSizeOf(this.painter)) ? Float.intBitsToFloat((int)(packedSize & 0xffffffffL)) : Float.intBitsToFloat((int)(PainterBridge.intrinsicSizeOf(this.painter) & 0xffffffffL));
                long srcScaleSize = (((long)Float.floatToRawIntBits(newSrcWidth)) << 32) | (((long)Float.floatToRawIntBits(newSrcHeight)) & 0xFFFFFFFFL);
                packedSize = (Float.intBitsToFloat((int)(packedSize >> 32)) == 0.0f || Float.intBitsToFloat((int)(packedSize & 0xffffffffL)) == 0.0f) ? 0L : ComposeHelpers.multiplyPackedFloats(srcScaleSize, PainterBridge.computeScaleOf(this.contentScale, srcScaleSize, packedSize));
            }

            float constrainedSrcWidth = Float.intBitsToFloat((int)(packedSize >> 32));
            // The final size is rounded, clamped again, and becomes the bounds of the returned
            // constraints.
            return ConstraintBits.copy(constraints, ConstraintsUtil.constrainWidth(constraints, Math.round(constrainedSrcWidth)), 0, ConstraintsUtil.constrainHeight(constraints, Math.round(Float.intBitsToFloat((int)(packedSize & 0xffffffffL)))), 0, 10);
        }
    }

    @Override
    public MeasureResult measure(MeasureScope receiver, IntrinsicMeasurable measurable, long constraints) {
        long scaledConstraints = this.scaleConstraints(constraints);
        // The child is measured with the painter-derived constraints; the layout takes its
        // measured width and height, an empty map, and a block that places it.
        Placeable placeable = measurable.measure(scaledConstraints);
        SinglePlacementBlock placeBlock = new SinglePlacementBlock(placeable, (byte) 8);
        return receiver.layout(placeable.width, placeable.height, EmptyMaps.INSTANCE, placeBlock);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int width) {
        // Works like minIntrinsicHeight, but asks the child for its max height.
        if (this.shouldSizeToIntrinsics()) {
            long packedConstraints = this.scaleConstraints(BitUtils.constraintsOf(0, width, 0, 0, 13));
            int minHeightFromArgument = measurable.maxIntrinsicHeight(width);
            return Math.max(ConstraintBits.minHeight(packedConstraints), minHeightFromArgument);
        } else {
            return measurable.maxIntrinsicHeight(width);
        }
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int height) {
        // Works like maxIntrinsicWidth, but asks the child for its min width.
        if (this.shouldSizeToIntrinsics()) {
            long packedConstraints = this.scaleConstraints(BitUtils.constraintsOf(0, 0, 0, height, 7));
            int minHeightFromArgument = measurable.minIntrinsicWidth(height);
            return Math.max(ConstraintBits.minWidth(packedConstraints), minHeightFromArgument);
        } else {
            return measurable.minIntrinsicWidth(height);
        }
    }

    @Override
    public String toString() {
        // contentScale is left out of the text.
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        Scroller scroller = this.alignment;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + scroller + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
