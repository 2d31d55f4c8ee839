/*
 * Builds modifier chains by appending one element at a time with then: a callback element, a
 * layout element, and a layer element whose arguments are chosen through a defaults bitmask.
 * simpleLayer forwards a smaller set of values to layer. placeView separately lays out a host view
 * at its node's position in root coordinates, using the view's measured size.
 */
package unnamed;

/**
 * Compose UI internals merged into AppUiHelpers (moved here verbatim): graphicsLayer's element
 * construction (GraphicsLayerElement, the reusable layer scope), AndroidViewHolder's layout of its view
 * at the node's root position, and internal modifier elements. The sorted-key index search, the
 * placeholder spec and the three unread statics went back to AppUiHelpers.
 */
public final class LibraryComposeUi {
    /**
     * Single shared shape that layer and simpleLayer use when the 0x800 bit asks for the default
     * shape.
     */
    public static final BasicShape defaultShape;

    static {
        defaultShape = new BasicShape((byte) 2);
    }

    public static final UiModifier withCallback(UiModifier modifier, Transformer block) {
        return modifier.then(new CallbackElement(block));
    }

    /**
     * Each set bit in defaultsMask replaces one argument with its default, and unset bits keep the
     * caller's value. The bits are 0x1 scaleX, 0x2 scaleY, 0x4 alpha, 0x20 elevation, 0x100
     * rotation, 0x400 origin, 0x800 shape, 0x1000 clip, and 0x4000 and 0x8000 for the two shadow
     * colours. A mask of 0x5 gives scaleX 1 and alpha 1 but keeps scaleY.
     */
    public static UiModifier layer(UiModifier modifier, float scaleX, float scaleY, float alpha,
            float shadowElevation, float rotationZ, long transformOrigin, SurfaceShape shape, boolean clip,
            long ambientShadowColor, long spotShadowColor, int defaultsMask) {
        float resolvedScaleX = (defaultsMask & 1) != 0 ? 1.0F : scaleX;
        float resolvedScaleY = (defaultsMask & 2) != 0 ? 1.0F : scaleY;
        float resolvedAlpha = (defaultsMask & 4) != 0 ? 1.0F : alpha;
        float resolvedElevation = (defaultsMask & 0x20) != 0 ? 0.0F : shadowElevation;
        float resolvedRotation = (defaultsMask & 0x100) != 0 ? 0.0F : rotationZ;
        long resolvedOrigin = (defaultsMask & 0x400) != 0 ? OriginDefaults.center : transformOrigin;
        SurfaceShape resolvedShape = (defaultsMask & 0x800) != 0 ? defaultShape : shape;
        boolean resolvedClip = (defaultsMask & 0x1000) != 0 ? false : clip;
        long resolvedAmbient = (defaultsMask & 0x4000) != 0 ? ShadowDefaults.color : ambientShadowColor;
        long resolvedSpot = (defaultsMask & 0x8000) != 0 ? ShadowDefaults.color : spotShadowColor;
        LayerInspector inspector = LayerInspector.instance;
        // Values this method does not expose go to the element as fixed constants.
        return modifier.then(new LayerElement(resolvedScaleX, resolvedScaleY, resolvedAlpha, 0.0F, 0.0F,
                resolvedElevation, 0.0F, 0.0F, resolvedRotation, 8.0F, resolvedOrigin, resolvedShape, resolvedClip,
                resolvedAmbient, resolvedSpot, 0, 3, null, inspector));
    }

    /**
     * Resolves its own mask bits first, then calls layer with 524288 (0x80000), a bit layer never
     * tests, so every resolved value reaches the element unchanged. Rotation is 0, origin centred,
     * clip off, and both shadow colours the default.
     */
    public static UiModifier simpleLayer(UiModifier modifier, float scaleX, float scaleY, float alpha,
            float shadowElevation, SurfaceShape shape, int defaultsMask) {
        long shadowColor;
        return layer(modifier, (defaultsMask & 1) != 0 ? 1.0F : scaleX, (defaultsMask & 2) != 0 ? 1.0F : scaleY,
                (defaultsMask & 4) != 0 ? 1.0F : alpha, (defaultsMask & 0x20) != 0 ? 0.0F : shadowElevation, 0.0F,
                OriginDefaults.center, (defaultsMask & 0x800) != 0 ? defaultShape : shape, false,
                shadowColor = ShadowDefaults.color, shadowColor, 524288);
    }

    /**
     * localToRoot of the zero offset gives the node's origin in root coordinates, and rounding
     * turns 12.6 and 40.4 into left 13 and top 40. The view keeps its measured size, so it must
     * already be measured.
     */
    public static final void placeView(HostView view, UiNode node) {
        long position = node.nodeChain.outer.localToRoot(0L);
        // The position packs x into the high and y into the low 32 bits as float bits.
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
    }

    public static final UiModifier withLayoutElement(UiModifier modifier, ElementSource source, ElementState state,
            ElementConfig config) {
        return modifier.then(new LayoutElement(source, state, config));
    }
}
