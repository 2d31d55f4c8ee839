/*
 * Keeps a text layout cache and a delegate node in step with the parameters pushed in through
 * updateParams. The reversed flag chooses endLayout over startLayout as the active layout.
 * attachLayout attaches that layout's node as a delegate and records it, releaseLayout detaches
 * it, and ensureLayout builds the TextLayoutCache once. isRtlDirection combines layout direction,
 * orientation and isReverse into isRtl, the flag the cache receives. updateParams, onStop and
 * onLifecycleEvent recompute what changed and push the full parameter set into an existing cache.
 */
package unnamed;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutNode extends LayoutNodeBase implements TextLayoutModifier, LifecycleListener {
    /**
     * Active layout while reversed is false.
     */
    public TextLayoutSpec startLayout;
    /**
     * Active layout while reversed is true; onLifecycleEvent sets it to null.
     */
    public TextLayoutSpec endLayout;
    public TextStyleSpec textStyle;
    public FontFamily.Resolver fontResolver;
    public TextAlignSpec textAlign;
    public Orientation orientation;
    public DensityScope density;
    public boolean fitWidth;
    public boolean reversed;
    public boolean isReverse;
    public boolean isRtl;
    /**
     * Null until the first ensureLayout call. Only ensureLayout assigns it, and afterwards it is
     * only updated in place.
     */
    public TextLayoutCache layoutCache;
    /**
     * Last value read from LocalConfig.localConfig in onLifecycleEvent; it starts as null.
     */
    public androidx.compose.foundation.OverscrollFactory lastKey;
    /**
     * Node from the active layout that was attached as a delegate, or null.
     */
    public DefaultCallbacks attachedLayout;

    @Override
    public final boolean canSkipLayout() {
        return false;
    }

    @Override
    public final void ensureLayout() {
        // Refreshed before a cache is built so a new cache starts with the current direction flag.
        isRtl = isRtlDirection();
        attachLayout();
        // Built only once. Later calls refresh isRtl and the delegate but do not push that isRtl
        // into the existing cache.
        if (layoutCache == null) {
            DensityScope density = this.density;
            TextLayoutSpec layout = reversed ? endLayout : startLayout;
            FontFamily.Resolver fontResolver = this.fontResolver;
            Orientation orientation = this.orientation;
            boolean fitWidth = this.fitWidth;
            boolean isReverse = isRtl;
            TextAlignSpec textAlign = this.textAlign;
            TextStyleSpec textStyle = this.textStyle;
            TextLayoutCache cache = new TextLayoutCache(layout,
                    textStyle,
                    fontResolver,
                    textAlign,
                    orientation, density,
                    fitWidth,
                    isReverse);
            attachDelegate(cache);
            layoutCache = cache;
        }
    }

    @Override
    public final void releaseLayout() {
        // attachedLayout stays set after detaching. A later attachLayout therefore takes its else
        // branch and re-attaches the same node once it is no longer attached.
        DefaultCallbacks attachedLayout = this.attachedLayout;
        if (attachedLayout != null) {
            detachLayout(attachedLayout);
        }
    }

    @Override
    public final void onLifecycleEvent() {
        // When the local's value differs from the last one seen (areEqual treats two nulls as
        // equal), endLayout is dropped and the delegate is chosen again.
        androidx.compose.foundation.OverscrollFactory key = (androidx.compose.foundation.OverscrollFactory) ColorUtils.readLocal(this, LocalConfig.localConfig);
        if (!Intrinsics.areEqual(key, this.lastKey)) {
            this.lastKey = key;
            // With reversed true, the active layout is now null. attachLayout then attaches
            // nothing, and the cache is updated with a null layout.
            this.endLayout = null;
            DefaultCallbacks attachedLayout = this.attachedLayout;
            if (attachedLayout != null) {
                detachLayout(attachedLayout);
            }
            this.attachedLayout = null;
            attachLayout();
            TextLayoutCache cache = this.layoutCache;
            if (cache != null) {
                DensityScope density = this.density;
                Orientation orientation = this.orientation;
                TextLayoutSpec layout = reversed ? endLayout : startLayout;
                boolean fitWidth = this.fitWidth;
                boolean isReverse = this.isRtl;
                FontFamily.Resolver fontResolver = this.fontResolver;
                TextAlignSpec textAlign = this.textAlign;
                cache.update(layout, textStyle, fontResolver, textAlign, orientation, density, fitWidth, isReverse);
            }
        }
    }

    // Delegates to the node of the active layout unless that node is already attached.
    public final void attachLayout() {
        // With no recorded delegate, the active layout's node is attached only if it is not
        // attached already. A null layout or an already attached node leaves attachedLayout null.
        DefaultCallbacks attachedLayout = this.attachedLayout;
        if (attachedLayout == null) {
            if (reversed) {
                // Snapshot reads are observed only in reversed mode, using a NodeAction with tag 1
                // on this node.
                ComposeUiUtils.observeSnapshotReads(this, new NodeAction(this, (byte) 1));
            }
            TextLayoutSpec layout = reversed ? endLayout : startLayout;
            if (layout != null) {
                DelegatingNode node = layout.node;
                if (!node.baseNode.isAttached) {
                    attachDelegate(node);
                    this.attachedLayout = node;
                    return;
                }
            }
        } else if (!((DelegatingNode) attachedLayout).baseNode.isAttached) {
            attachDelegate(attachedLayout);
        }
    }

    // Right-to-left flips the reverse flag unless the orientation is vertical.
    public final boolean isRtlDirection() {
        // A detached node assumes left-to-right. Example with isReverse false: horizontal and LTR
        // gives true, horizontal and RTL gives false, and vertical gives true in either direction.
        LayoutDirection direction = isAttached ? AppUiHelpersKt.getCoordinatorOf(this).layoutDirection : LayoutDirection.Ltr;
        Orientation orientation = this.orientation;
        boolean isNotReverse = !isReverse;
        return direction == LayoutDirection.Rtl && orientation != Orientation.Vertical ? isReverse : isNotReverse;
    }

    public final void updateParams(
            TextLayoutSpec startLayout,
            TextStyleSpec textStyle,
            FontFamily.Resolver fontResolver,
            TextAlignSpec textAlign,
            Orientation orientation,
            DensityScope density,
            boolean reversed,
            boolean fitWidth,
            boolean isReverse
    ) {
        // Stored first, because isRtlDirection below reads orientation.
        this.density = density;
        this.orientation = orientation;
        boolean reverseUpdated = false;
        if (this.reversed != reversed) {
            this.reversed = reversed;
            reverseUpdated = true;
        }
        boolean layoutUpdated = false;
        if (!Intrinsics.areEqual(this.startLayout, startLayout)) {
            this.startLayout = startLayout;
            layoutUpdated = true;
        }
        // Re-attaches when the reversed flag changed, or when startLayout changed while it is the
        // active layout. For example, a new startLayout while reversed is true keeps the current
        // delegate.
        if (reverseUpdated || (layoutUpdated && !reversed)) {
            DefaultCallbacks attachedLayout = this.attachedLayout;
            if (attachedLayout != null) {
                detachLayout(attachedLayout);
            }
            this.attachedLayout = null;
            attachLayout();
        }
        this.fitWidth = fitWidth;
        this.isReverse = isReverse;
        this.fontResolver = fontResolver;
        this.textAlign = textAlign;
        this.textStyle = textStyle;
        // Computed only after isReverse and orientation are stored, since the result depends on
        // both.
        boolean rtl = isRtlDirection();
        this.isRtl = rtl;
        TextLayoutCache layoutCache = this.layoutCache;
        if (layoutCache != null) {
            TextLayoutSpec layout = this.reversed ? endLayout : this.startLayout;
            layoutCache.update(layout, textStyle, fontResolver, textAlign, orientation, density, fitWidth, rtl);
        }
    }

    @Override
    public final void onStop() {
        // Re-applies the current parameters through updateParams only when the computed direction
        // flag changed, for example after the layout direction switched.
        boolean rtl = isRtlDirection();
        if (this.isRtl != rtl) {
            this.isRtl = rtl;
            DensityScope density = this.density;
            Orientation orientation = this.orientation;
            boolean reversed = this.reversed;
            TextLayoutSpec layout = reversed ? endLayout : startLayout;
            boolean fitWidth = this.fitWidth;
            boolean isReverse = this.isReverse;
            FontFamily.Resolver fontResolver = this.fontResolver;
            TextAlignSpec textAlign = this.textAlign;
            updateParams(layout, textStyle, fontResolver, textAlign, orientation, density, reversed, fitWidth, isReverse);
        }
    }
}
