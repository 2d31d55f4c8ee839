/*
 * One item of a lazy layout: its index, key, placeables and spacing, and where it was last placed.
 * The constructor takes the tallest placeable as the item size and packs the cross size and item
 * size into one long. Call place or setPlacementOffsets before placeItems, which fails otherwise.
 * placeItems puts each placeable at the packed offset plus animationInterval, routing it through
 * the animator's animation and graphics layer when one exists.
 */
package unnamed;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class LazyLayoutItem implements LazyLayoutItemInfo {
    /**
     * Main-axis window set by setPlacementOffsets: minOffset is -spacingBefore and maxOffset is
     * visualOffset plus spacingAfter. placeItems uses it to tell whether an animated placeable
     * lies outside.
     */
    public int minOffset;
    public int maxOffset;
    public boolean isDetached;

    public final int index;

    public final Object key;

    public final int crossAxisSize;

    public final LayoutDirection layoutDirection;

    public final int spacingBefore;

    public final int spacingAfter;

    public final List placeables;

    public final long animationInterval;

    public final Object contentType;

    public final LazyAnimator animator;

    public final long placementDelay;

    public final int mainAxisSize;

    public final int span;

    /**
     * Integer.MIN_VALUE until setPlacementOffsets stores visualOffset here.
     */
    public int offsetStart;

    public final int maxPlaceableSize;

    public final int spacing;

    public final int placeableSize;

    public final int crossSize;

    public final int lane;

    /**
     * crossSize is in the high 32 bits and placeableSize in the low 32. Example: 300 and 48 pack
     * as (300 << 32) | 48.
     */
    public final long packedSize;
    /**
     * Cross-axis offset in the high 32 bits and main-axis offset in the low 32; stays 0 until
     * placed.
     */
    public long packedOffset;
    /**
     * -1 until setPlacementOffsets stores its last two arguments; place always passes -1.
     */
    public int lastX;
    public int lastY;

    public LazyLayoutItem(int index, Object key, int crossAxisSize, int spacing, LayoutDirection layoutDirection, int spacingBefore, int spacingAfter, List placeables, long animationInterval, Object contentType, LazyAnimator animator, long placementDelay, int mainAxisSize, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.spacingBefore = spacingBefore;
        this.spacingAfter = spacingAfter;
        this.placeables = placeables;
        this.animationInterval = animationInterval;
        this.contentType = contentType;
        this.animator = animator;
        this.placementDelay = placementDelay;
        this.mainAxisSize = mainAxisSize;
        this.span = span;
        // Marks the item as not yet positioned.
        this.offsetStart = Integer.MIN_VALUE;
        int size = placeables.size();
        int maxHeight = 0;
        // Takes the tallest placeable's height; an empty list gives 0.
        for (int i = 0; i < size; i++) {
            maxHeight = Math.max(maxHeight, ((Placeable) placeables.get(i)).height);
        }
        this.maxPlaceableSize = maxHeight;
        this.spacing = spacing;
        this.placeableSize = this.maxPlaceableSize;
        this.crossSize = this.crossAxisSize;
        // Lane is always 0 for this item type.
        this.lane = 0;
        this.packedSize = (long) crossSize << 32 | placeableSize & 4294967295L;
        this.packedOffset = 0L;
        this.lastX = -1;
        this.lastY = -1;
    }

    @Override
    public final int getLane() {
        return this.lane;
    }

    /**
     * The index argument is ignored; every placeable shares one packed offset.
     */
    @Override
    public final long getOffset(int index) {
        return this.packedOffset;
    }

    @Override
    public final int getSpan() {
        return this.span;
    }

    @Override
    public final int getMainAxisSize() {
        return this.mainAxisSize;
    }

    @Override
    public final int getPlaceableSize() {
        return this.placeableSize;
    }

    @Override
    public final int getCrossSize() {
        return this.crossSize;
    }

    @Override
    public final void markDetached() {
        this.isDetached = true;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final long getPlacementDelay() {
        return this.placementDelay;
    }

    @Override
    public final List getPlaceables() {
        return this.placeables;
    }

    @Override
    public final void place(int mainAxisOffset, int crossAxisOffset, int containerCrossAxisSize, int visualOffset) {
        this.setPlacementOffsets(mainAxisOffset, crossAxisOffset, containerCrossAxisSize, visualOffset, -1, -1);
    }

    @Override
    public final int getSpacing() {
        return this.spacing;
    }

    public final int getSizeWithSpacing() {
        return this.placeableSize + this.spacing;
    }

    public final void placeItems(PlacementScope scope, boolean isPlacing) {
        // Check.failArgument is reached when the item was never positioned.
        if(this.offsetStart == Integer.MIN_VALUE) {
            Check.failArgument("position() should be called first");
        }
        List placeables = this.placeables;
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) placeables.get(i);
            // Lowering the bound by the placeable's height means "before the window" holds only
            // once its whole height lies before -spacingBefore.
            int minOffset = this.minOffset - placeable.height;
            int maxOffset = this.maxOffset;
            long offset = this.packedOffset;
            TransitionController animatedPlacementItem = this.animator.getAnimation(i, this.key);
            GraphicsLayer layer = null;
            if(animatedPlacementItem != null) {
                // The placing pass only records the resting offset on the animation and leaves the
                // position unchanged.
                if(isPlacing) {
                    animatedPlacementItem.maxOffset = offset;
                }
                else {
                    // The target is the recorded offset (or the current one, when the recorded
                    // offset holds the sentinel value) plus the animated offsetState.
                    long target = IntOffset.plus(!IntOffset.areEqual(animatedPlacementItem.maxOffset, 9223372034707292159L) ? animatedPlacementItem.maxOffset : offset, ((IntOffset) animatedPlacementItem.offsetState.getValue()).packedValue);
                    int current = (int) (offset & 0xffffffffL);
                    // If both the current and the target main-axis offsets lie on the same side
                    // outside the window and the animation is still pending start, a TransitionJob
                    // is launched in the animation's scope.
                    if((current <= minOffset && (int) (target & 0xffffffffL) <= minOffset || current >= maxOffset && (int) (target & 0xffffffffL) >= maxOffset)
                            && (Boolean) animatedPlacementItem.pendingStart.getValue()) {
                        BuildersKt.launch(animatedPlacementItem.scope, null, null, new TransitionJob(animatedPlacementItem, null, (byte) 1), 3);
                    }
                    offset = target;
                }
                layer = animatedPlacementItem.animation;
            }
            // animationInterval is added as a packed offset to every placeable's position.
            long position = IntOffset.plus(offset, this.animationInterval);
            // The animation's currentOffset is updated only on the non-placing pass.
            if(!isPlacing && animatedPlacementItem != null) {
                animatedPlacementItem.currentOffset = position;
            }
            // With a layer, the placeable is marked placed and drawn through that layer at
            // position plus its own offset; without one, placeAt is used.
            if(layer != null) {
                scope.markPlaced(placeable);
                placeable.placeWithLayer(IntOffset.plus(position, placeable.offset), 0.0F, layer);
            }
            else {
                PlacementScope.placeAt(scope, placeable, position);
            }
        }
    }

    public final void setPlacementOffsets(int mainAxisOffset, int crossAxisOffset, int containerCrossAxisSize, int visualOffset, int x, int y) {
        this.offsetStart = visualOffset;
        long v;
        // In right-to-left layout the cross offset is mirrored. Example: container 400, offset 20
        // and cross size 100 give 280.
        if(this.layoutDirection == LayoutDirection.Rtl) {
            v = (long)(containerCrossAxisSize - crossAxisOffset - this.crossAxisSize);
        }
        else {
            v = crossAxisOffset;
        }
        // The main offset is masked to 32 bits so a negative value cannot overwrite the high half.
        this.packedOffset = (v << 32 | ((long)mainAxisOffset) & 4294967295L);
        this.lastX = x;
        this.lastY = y;
        this.minOffset = -this.spacingBefore;
        this.maxOffset = visualOffset + this.spacingAfter;
    }
}
