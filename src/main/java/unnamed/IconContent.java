/*
 * A composable lambda whose variant picks one of three branches. Each branch draws the bitmap at
 * size 32, clipped to the theme's small shape, when icon is non-null, and otherwise a vector icon
 * tinted with AppColors.iconTint. The branches differ only in their group keys and in which
 * fallback vector they show. When the composer allows skipping, skipToGroupEnd replaces the
 * drawing. The third branch builds a shop-shaped vector on its first use and keeps it in
 * ShopIconCache.filledShop for every later call.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.ImageBitmap;

public final class IconContent implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the shop fallback.
     */
    public final byte variant;
    // IconBitmap is compose's ImageBitmap (PlanComposables.BitmapImage draws it).
    public final ImageBitmap icon;

    public IconContent(ImageBitmap icon, byte variant) {
        this.variant = variant;
        this.icon = icon;
    }

    /**
     * p1 is the Composer and p2 the boxed changed bitmask; every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // shouldExecute receives bit 0 of changed and whether the low two bits differ
                    // from 2. A false result goes to skipToGroupEnd, so nothing is drawn on that
                    // pass.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ImageBitmap image = this.icon;
                        // A null icon is the only case that selects the fallback vector.
                        if (image != null) {
                            // The bitmap and fallback paths open groups with different keys, so
                            // their slots stay apart when icon switches between null and non-null.
                            composer.startReplaceGroup(-229240963);
                            // Bitmap path: size 32, clipped to the theme's small shape.
                            PlanComposables.BitmapImage(image, null, ClipModifiers.clip(SizeModifiers.size(baseModifier, 32.0F), ((ShapeTokens) composer.consume(ColorTokens.defaultKey)).small), null, composer, 48, 248); // the theme's small shape clips it (ColorTokens' local holds the shapes)
                            // end(false) closes the group opened just above. Each
                            // startReplaceGroup must be matched before the lambda returns, or
                            // later groups nest under the wrong parent.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-229001488);
                            // The fallback's tint is read from ColorLocals.local on each run, so a
                            // change in app colours reaches the icon.
                            IconKt.Icon(ResponseUtils.fallbackIcon(), null, null, ((AppColors) composer.consume(ColorLocals.local)).iconTint, composer, 48, 4); // AppColorLocals.LOCAL_APP_COLORS is the build's ColorLocals.local
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same structure as variant 0, with its own group keys and
            // DefaultIcons.placeholderIcon as the fallback.
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        ImageBitmap image = this.icon;
                        if (image != null) {
                            composer.startReplaceGroup(-1814028642);
                            PlanComposables.BitmapImage(image, null, ClipModifiers.clip(SizeModifiers.size(baseModifier, 32.0F), ((ShapeTokens) composer.consume(ColorTokens.defaultKey)).small), null, composer, 48, 248); // the theme's small shape clips it (ColorTokens' local holds the shapes)
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1813790252);
                            IconKt.Icon(DefaultIcons.placeholderIcon(), null, null, ((AppColors) composer.consume(ColorLocals.local)).iconTint, composer, 48, 4); // AppColorLocals.LOCAL_APP_COLORS is the build's ColorLocals.local
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any variant other than 0 or 1 lands here; its fallback is the cached shop vector
            // built below.
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ImageBitmap image = this.icon;
                        if (image != null) {
                            composer.startReplaceGroup(-1052783459);
                            PlanComposables.BitmapImage(image, null, ClipModifiers.clip(SizeModifiers.size(baseModifier, 32.0F), ((ShapeTokens) composer.consume(ColorTokens.defaultKey)).small), null, composer, 48, 248); // the theme's small shape clips it (ColorTokens' local holds the shapes)
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1052544108);
                            // Build the vector icon once and cache it
                            VectorIcon vector = ShopIconCache.filledShop;
                            // Null means the vector has not been built yet. After the first build,
                            // this and later compositions reuse the same VectorIcon instance.
                            if (vector == null) {
                                // The four 24s set the icon's size and viewport, so the path
                                // coordinates below lie in a 24-unit square.
                                VectorIconBuilder builder = new VectorIconBuilder("Filled.Shop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                                // A solid black fill; the Icon call below passes iconTint
                                // separately.
                                SolidBrush brush = new SolidBrush(Colors.black);
                                PathBuilder path = PathHelpers.startPath(16.0F, 6.0F, 16.0F, 4.0F);
                                // In each relative command the last pair is the end offset from
                                // the current point. This curve moves the point by (-2, -2), and
                                // the next line moves it 4 units further left.
                                path.curveToRelative(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.89F, -2.0F, 2.0F);
                                path.verticalLineToRelative(2.0F);
                                path.lineTo(2.0F, 6.0F);
                                path.verticalLineToRelative(13.0F);
                                path.curveToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                                path.horizontalLineToRelative(16.0F);
                                path.curveToRelative(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                                path.lineTo(22.0F, 6.0F);
                                path.horizontalLineToRelative(-6.0F);
                                // Closes the outer outline; the segments after it trace separate
                                // subpaths on the same nodes list.
                                path.close();
                                InlineHelpers.addPathSegment(path, 10.0F, 4.0F, 4.0F, 2.0F);
                                path.horizontalLineToRelative(-4.0F);
                                path.lineTo(10.0F, 4.0F);
                                path.close();
                                path.moveTo(9.0F, 18.0F);
                                path.lineTo(9.0F, 9.0F);
                                PathHelpers.appendSegment(path, 7.5F, 4.0F, 9.0F, 18.0F);
                                // Hands the accumulated path.nodes and the brush to the builder;
                                // build() then turns them into the icon.
                                VectorIconBuilder.addPath(builder, path.nodes, 0, brush, 1.0F, 2, 1.0F);
                                vector = builder.build();
                                // Stored before drawing, so no later call repeats the path
                                // construction.
                                ShopIconCache.filledShop = vector;
                            }
                            // Drawn inside the same group as the cache check, so the group closes
                            // after either the built or the cached vector is drawn.
                            IconKt.Icon(vector, null, null, ((AppColors) composer.consume(ColorLocals.local)).iconTint, composer, 48, 4); // AppColorLocals.LOCAL_APP_COLORS is the build's ColorLocals.local
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
