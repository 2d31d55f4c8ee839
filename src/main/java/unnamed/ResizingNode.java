/*
 * Layout and semantics node for content that scrolls along one axis, with the axis chosen by
 * vertical. measure lets the child grow without bound along that axis, clips the reported size to
 * the constraints, derives the scroll range from the overflow, and writes the sizes and range into
 * the shared ScrollPositionState. applySemantics exposes that range as the vertical or horizontal
 * scroll axis range.
 */
package unnamed;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import androidx.compose.foundation.gestures.Orientation;

public final class ResizingNode extends ModifierNodeBase implements LayoutModifier, androidx.compose.ui.node.SemanticsModifierNode {
    public ScrollPositionState state;
    public boolean vertical;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int i) {
        // For a horizontal scroller the height argument is replaced by Integer.MAX_VALUE, while a
        // vertical one passes it through; the other three intrinsic methods apply the same rule
        // for their axis.
        if (!this.vertical) {
            i = Integer.MAX_VALUE;
        }
        return measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int i) {
        if (this.vertical) {
            i = Integer.MAX_VALUE;
        }
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable measurable, int i) {
        if (!this.vertical) {
            i = Integer.MAX_VALUE;
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable measurable, int i) {
        if (this.vertical) {
            i = Integer.MAX_VALUE;
        }
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
        ColorUtils.checkScrollConstraints(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        // Along the scroll axis the child's maximum becomes Integer.MAX_VALUE, the cross axis
        // keeps the incoming maximum, and both minimums become 0.
        int maxHeight = this.vertical ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(constraints);
        Placeable placeable = measurable.measure(ConstraintsUtil.copy(constraints, 0, this.vertical ? ConstraintsUtil.maxWidth(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.width;
        int constraintWidth = ConstraintsUtil.maxWidth(constraints);
        if (width > constraintWidth) {
            width = constraintWidth;
        }
        int height = placeable.height;
        int constraintHeight = ConstraintsUtil.maxHeight(constraints);
        if (height > constraintHeight) {
            height = constraintHeight;
        }
        // The scroll range is the overflow along the scroll axis. For example, with a vertical
        // scroller, a child height of 1500 and a maximum height of 600, the reported height is 600
        // and maxScroll is 900.
        int maxScroll = placeable.height - height;
        int horizontalScroll = placeable.width - width;
        if (!this.vertical) {
            maxScroll = horizontalScroll;
        }
        ScrollPositionState scrollState = this.state;
        ClockSource upperBound = scrollState.upperBound;
        ClockSource offset = scrollState.offset;
        upperBound.setInt(maxScroll);
        androidx.compose.runtime.snapshots.Snapshot snapshot = FrameSender.currentSnapshot();
        kotlin.jvm.functions.Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        androidx.compose.runtime.snapshots.Snapshot previousSnapshot = FrameSender.makeCurrent(snapshot);
        // The clamp runs with the snapshot made current and its read observer captured; the
        // finally block restores the previous snapshot even if the clamp throws.
        try {
            // Clamp the current offset to the new scroll range.
            if (offset.getInt() > maxScroll) {
                offset.setInt(maxScroll);
            }
        } finally {
            FrameSender.restoreCurrent(snapshot, previousSnapshot, readObserver);
        }
        ScrollPositionState scrollState2 = this.state;
        // lowerBound receives the viewport length and pendingDelta the full content length along
        // the axis; in the example above these are 600 and 1500.
        int viewportSize = this.vertical ? height : width;
        scrollState2.lowerBound.setInt(viewportSize);
        ScrollPositionState scrollState3 = this.state;
        int contentSize = this.vertical ? placeable.height : placeable.width;
        scrollState3.pendingDelta.setInt(contentSize);
        this.state.isScrolling.setValue(Boolean.FALSE);
        // Placement is deferred to TaskCallback kind 6, which receives this node, maxScroll and
        // the placeable.
        TaskCallback placement = new TaskCallback(this, maxScroll, placeable, (byte) 6);
        return scope.layout(width, height, EmptyMaps.INSTANCE, placement);
    }

    @Override
    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver config) {
        SemanticsProps.prepare(config);
        androidx.compose.ui.semantics.ScrollAxisRange range = new androidx.compose.ui.semantics.ScrollAxisRange(new ScrollValueLambda(this, (byte) 0), new ScrollValueLambda(this, (byte) 1), false);
        // The same ScrollAxisRange, built from ScrollValueLambda kinds 0 and 1, is set under the
        // vertical key or through the horizontal setter.
        if (this.vertical) {
            SemanticsPropertyKey key = SemanticsKeys.VERTICAL_SCROLL_AXIS_RANGE;
            config.set(key, range);
            return;
        }
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setHorizontalScrollAxisRange(config, range);
    }
}
