/*
 * Dispatches a stored three-object closure by its opcode byte: invoke() casts first, second and
 * third to the types that opcode expects, then returns either a built object or Unit. Opcode 1
 * builds a list item provider keyed on the current visible range and constraints. Opcode 2 fetches
 * or creates a cached entry for a key and runs a block on it. Opcode 6 runs a transform on a
 * shared layer scope and copies any changed shape, clip and outline bounds into a layer node.
 * Opcode 10 assembles a paged item list, opcode 26 turns a packed dp size into pixels, and any
 * other opcode returns Unit.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * ActionTask2's opcodes that copy library internals, moved out verbatim: 1 (foundation's lazy list
 * item provider: the private LazyListItemProviderImpl over LazyListState's internal nearestRange) and
 * 6 (ui's internal NodeCoordinator.updateLayerParameters over the internal ReusableGraphicsLayerScope);
 * 2, 10 and 26 call R8 methods whose work no file shows (an entry cache's o03.g/m, a paged item list's
 * StepContext.moveBy/positionOf and StepListener.itemsAfter/hasMore, a dp size's SizeUtils.sizeOf and
 * Bounds.resolve). Opcodes 3 and 27 are back in ActionTask2. Left out of the build.
 */
public final class LibraryActionTask implements ActionCallback {
    /**
     * Selects the branch of invoke(). The constructors store it unchecked, so an unknown value
     * falls through to the default branch and returns Unit.
     */
    public final byte opcode;
    /**
     * The three operands are untyped and their meaning depends on opcode. Each branch casts them,
     * so a type that does not fit the chosen opcode fails with ClassCastException when invoke
     * runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor. The arguments map to the fields in the same order as the fields are
     * named.
     */
    public LibraryActionTask(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the Context as second and a callback as third. This only narrows the static types,
     * because every field stays Object.
     */
    public LibraryActionTask(Context second, Object first, ActionCallback third, byte opcode) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Keeps the Context in second but takes the third operand before it. The parameters are
     * positional, so callers must pass them in this order.
     */
    public LibraryActionTask(Object first, Object third, Context second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Returned by the branches that act only through side effects, and by unknown opcodes.
        Object unit = Unit.INSTANCE;
        byte opcode = this.opcode;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (opcode) {
            case 1:
                ValueState lazyOfList = (ValueState) firstArg;
                LazyListState state = (LazyListState) secondArg;
                ListMeasureContext measureScope = (ListMeasureContext) thirdArg;
                // The constraints are read from the state holder when invoke runs, so each call
                // sees the latest value rather than one captured at construction.
                Timestamp constraints = (Timestamp) lazyOfList.getValue();
                IntRangeValue intRange = (IntRangeValue) state.position.rangeState.getValue();
                // Pairing the current range with the constraints in one CacheKey lets the provider
                // tell when either of them changes.
                CacheKey cacheKey = new CacheKey(intRange, constraints);
                return new ListItemProvider(state, constraints, measureScope, cacheKey);
            case 2:
                qp1 block = (qp1) firstArg;
                StateBox state2 = (StateBox) secondArg;
                StableKey stableValue = (StableKey) thirdArg;
                // The owner holds the entry cache. The cache is created on first use and stored
                // back, so later calls on the same owner share it.
                ParamsOwner wrappedParams = (ParamsOwner) state2.value;
                o03 pairCache = wrappedParams.entryCache;
                if (pairCache == null) {
                    pairCache = new o03();
                    wrappedParams.entryCache = pairCache;
                }
                // A null result for the key means there is no entry yet. A new CachedEntry bound
                // to the owner is then created and stored under that key with m; otherwise the
                // existing entry is reused.
                Object object = pairCache.g(stableValue);
                if (object == null) {
                    object = new CachedEntry(wrappedParams);
                    pairCache.m(stableValue, object);
                }
                CachedEntry result = (CachedEntry) object;
                // Clearing stale before the block runs marks the entry as in use for this pass,
                // whether it was just created or reused.
                result.stale = false;
                block.invoke(result, stableValue);
                return unit;
            case 6:
                // Runs the block on the shared scope and refreshes the cached shape and bounds when they changed.
                Transformer transformer = (Transformer) firstArg;
                LayerNode scene = (LayerNode) secondArg;
                FlagHolder skipMeasure = (FlagHolder) thirdArg;
                // sharedScope is static, so every node's transform writes into the same object,
                // and its values are read back right after map.
                Marker targetPose = LayerNode.sharedScope;
                transformer.map(targetPose);
                // alphaOnly is true when the node's stored shape equals the new one, and
                // scaleChanged is true when the clip flag differs.
                boolean alphaOnly = Intrinsics.areEqual(scene.shape, targetPose.shape);
                boolean scaleChanged = scene.clip != targetPose.clip;
                // The outline is rebuilt from the shape for the current size, direction and
                // density on every call. Its bounds can therefore change even when the shape is
                // equal, for example after a resize.
                IteratorHolder target = targetPose.shape.outlineFor(targetPose.size, targetPose.direction, targetPose.density);
                targetPose.outline = target;
                Bounds plannedPose = target != null ? target.bounds() : null;
                boolean samePlannedPose = Intrinsics.areEqual(scene.outlineBounds, plannedPose);
                // The caller's flag follows only the comparison of outline bounds, whatever
                // happened to the shape or the clip.
                skipMeasure.flag = !samePlannedPose;
                // The node is updated only when the shape, the clip or the outline bounds changed;
                // otherwise its cached values stay as they are.
                if (!alphaOnly || scaleChanged || !samePlannedPose) {
                    scene.shape = targetPose.shape;
                    scene.clip = targetPose.clip;
                    IteratorHolder iteratorHolder = targetPose.outline;
                    Bounds outlineBounds = iteratorHolder != null ? iteratorHolder.bounds() : null;
                    // A missing outline or missing bounds stores Bounds.EMPTY, so after this
                    // update the node's outlineBounds is never null.
                    scene.outlineBounds = outlineBounds != null ? outlineBounds : Bounds.EMPTY;
                    IteratorHolder outlineForClip = targetPose.outline;
                    Bounds clipBounds = Bounds.EMPTY;
                    if (outlineForClip != null) {
                        Bounds sourceBounds = outlineForClip.bounds();
                        if (sourceBounds != null) {
                            // clipBounds is rebuilt from the edge values of the outline bounds. It
                            // stays Bounds.EMPTY when there is no outline or the outline has no
                            // bounds.
                            EdgeValues edges = IteratorHolder.edgesOf(sourceBounds);
                            clipBounds = new Bounds(edges.left, edges.top, edges.right, edges.bottom);
                        }
                    }
                    scene.clipBounds = clipBounds;
                    // The owner is invalidated only after the first pass, and then only when the
                    // clip flag changed or clipping is on with a new shape. A change in bounds
                    // alone does not invalidate it.
                    if (scene.initialized && (scaleChanged || (scene.clip && !alphaOnly))) {
                        scene.owner.invalidate();
                    }
                }
                // This is set after the update, so the first call never invalidates the owner.
                scene.initialized = true;
                return unit;
            case 10:
                ItemKey xeListCached = (ItemKey) firstArg;
                StepContext ctx = (StepContext) secondArg;
                StepListener gcCtx = (StepListener) thirdArg;
                // With a remembered key, the context first moves by the gap between that key's
                // position and the current one, so the items read next start at the remembered
                // item.
                if (xeListCached != null) {
                    ctx.moveBy(ctx.positionOf(xeListCached) - ctx.position);
                }
                List v = BinsIconSource.itemsFrom(ctx, null, ctx.position, null);
                PageItem xeVideo = (PageItem) CollectionUtils.lastOrNull(v);
                // The pageKey of the last item becomes the anchor passed to the listener. An empty
                // list gives null.
                Integer screenHeight = xeVideo != null ? xeVideo.pageKey : null;
                List vGC = gcCtx.itemsAfter(screenHeight);
                // With an anchor and at least one later item, the first later item is replaced by
                // a PageItem that has the same index, null in the middle and the anchor key. For
                // example, anchor 7 with later items at indexes 3 and 4 gives PageItem(3, null,
                // 7), then the item at 4.
                if (screenHeight != null && !vGC.isEmpty()) {
                    PageItem first = (PageItem) CollectionUtils.first(vGC);
                    List rest = CollectionUtils.drop(vGC, 1);
                    int index = first.index;
                    List heroVideo = ArrayUtil.listOf(new PageItem(index, null, screenHeight));
                    vGC = CollectionUtils.plus(heroVideo, rest);
                }
                // The result keeps the current items first and the later items after them, and
                // takes its has-more flag from the listener.
                ArrayList combined = CollectionUtils.plus(v, vGC);
                boolean hasMoreGC = gcCtx.hasMore();
                return new PageResult(combined, hasMoreGC);
            case 26:
                SizeSource canvasSize = (SizeSource) firstArg;
                Density density = (Density) secondArg;
                AnimatedState shaderState = (MutableState2) thirdArg;
                long sizeDp = SizeUtils.sizeOf(canvasSize);
                // The size arrives as one long holding two float bit patterns, and intBitsToFloat
                // restores each float from its half.
                float widthDp = Float.intBitsToFloat((int) (sizeDp >> 32));
                float heightDp = Float.intBitsToFloat((int) (sizeDp & 0xFFFFFFFFL));
                float widthPx = DensityUnits.toPx(density, widthDp);
                float heightPx = DensityUnits.toPx(density, heightDp);
                // Width in the high 32 bits, height in the low 32 bits.
                long sizePx = ((long) Float.floatToRawIntBits(widthPx) << 32) | (Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL);
                // The pixel size is resolved against the Bounds held in the state at call time,
                // not at construction.
                return ((Bounds) shaderState.getValue()).resolve(sizePx);
            default:
                return unit;
        }
    }
}
