/*
 * Builds, once at class initialisation, a fixed catalog of 25 shortcut templates, each pairing a
 * string key, a string resource id, a vector icon and a category, and exposes them as an ordered
 * list and as a map keyed by that string. Each icon is read from a static cache field and built
 * inline from vector path commands only if the field is still null, or is obtained from a getter
 * on another class. pickDiverse groups the list by category and deals shortcuts round-robin across
 * the categories, rotating the start within each category by a caller-supplied offset, so callers
 * get a mix of categories instead of the first entries of the list. All state is static and set in
 * the initializer, so items and itemsByKey are filled before pickDiverse can run.
 */
package unnamed;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo;
import androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Built-in shortcut templates, each with its icon and category, plus a lookup by key.
 */
public abstract class ShortcutCatalog {
    /**
     * Catalog in fixed order: seven SURFACE entries, then five REMINDER, three DEVICE, three
     * LEARN, three PROTECT and four ASK, 25 in all. pickDiverse reads it both to group by category
     * and to bound how many rounds it runs.
     */
    public static final List items;
    /**
     * Same shortcuts indexed by their key string, filled in list order, so iterating the map
     * follows the order of items. A key that appeared twice would keep only the later shortcut;
     * the 25 keys assigned below are all distinct, so every list entry is reachable here.
     */
    public static final LinkedHashMap itemsByKey;

    static {
        // Inline icons all follow one pattern: read a static cache field, build the vector only
        // when it is still null, then write the result back to the same field so later reads reuse
        // the built icon instead of rebuilding it.
        ImageVector headphonesIcon = FolderIconCache.headphonesIcon;
        if (headphonesIcon == null) {
            // The four 24s give a 24 by 24 size and viewport for the path coordinates below, which
            // all fall within that range. Every inline icon here passes this same argument list
            // except the list icon, which passes true in the eighth position.
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Headphones", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            // Solid fill made from the shared default colour; it is what addPath later paints the
            // whole path with.
            Shape fill = new Shape(color);
            // Commands mix absolute calls with relative ones; a relative call is an offset from
            // the current point, so dropping or reordering a step moves every later relative
            // segment of the same subpath.
            PathData path = ComposeSlotTable.startPath(12.0f, 3.0f);
            path.relativeCurveTo(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
            path.relativeVerticalLineTo(7.0f);
            path.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.relativeHorizontalLineTo(4.0f);
            path.relativeVerticalLineTo(-8.0f);
            path.horizontalLineTo(5.0f);
            path.relativeVerticalLineTo(-1.0f);
            path.relativeCurveTo(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f);
            path.relativeSmoothCurveTo(7.0f, 3.13f, 7.0f, 7.0f);
            path.relativeVerticalLineTo(1.0f);
            path.relativeHorizontalLineTo(-4.0f);
            path.relativeVerticalLineTo(8.0f);
            path.relativeHorizontalLineTo(4.0f);
            path.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.relativeVerticalLineTo(-7.0f);
            path.curveTo(21.0f, 7.03f, 16.97f, 3.0f, 12.0f, 3.0f);
            // Closing joins the last point back to the subpath start before the nodes are handed
            // to the builder.
            path.close();
            // Adds the collected nodes as one filled path with the fill above; build() runs only
            // after this, so the finished icon contains it.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            headphonesIcon = builder.build();
            FolderIconCache.headphonesIcon = headphonesIcon;
        }
        // SURFACE is reused for the next seven shortcuts, headphones through journal; pickDiverse
        // groups by this value.
        ShortcutCategory surface = ShortcutCategory.SURFACE;
        // A Shortcut pairs a unique key, the string resource id for its label, the icon and a
        // category; the key is what itemsByKey indexes and what pickDiverse's duplicate check
        // ultimately distinguishes.
        Shortcut headphones = new Shortcut("headphones", R.string.tmpl_headphones, headphonesIcon, surface);
        ImageVector listIcon = FolderIconCache.listIcon;
        if (listIcon == null) {
            // The list icon's builder is the only one here given true in the eighth position; its
            // name carries the AutoMirrored prefix.
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.List", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            // Starts an empty path directly instead of through a helper, so the first command has
            // to be an explicit moveTo to place the starting point.
            PathData path = new PathData((byte) 2);
            path.moveTo(3.0f, 13.0f);
            path.relativeHorizontalLineTo(2.0f);
            path.relativeVerticalLineTo(-2.0f);
            path.lineTo(3.0f, 11.0f);
            path.relativeVerticalLineTo(2.0f);
            path.close();
            // Several short bars are drawn as separate closed subpaths; a helper call opens each
            // following one, and each still needs its own close.
            ComposeSlotTable.appendArc(path, 3.0f, 17.0f, 2.0f, -2.0f);
            path.lineTo(3.0f, 15.0f);
            path.relativeVerticalLineTo(2.0f);
            path.close();
            path.moveTo(3.0f, 9.0f);
            path.relativeHorizontalLineTo(2.0f);
            path.lineTo(5.0f, 7.0f);
            path.lineTo(3.0f, 7.0f);
            path.relativeVerticalLineTo(2.0f);
            path.close();
            ComposeSlotTable.appendArc(path, 7.0f, 13.0f, 14.0f, -2.0f);
            path.lineTo(7.0f, 11.0f);
            path.relativeVerticalLineTo(2.0f);
            path.close();
            ComposeSlotTable.appendArc(path, 7.0f, 17.0f, 14.0f, -2.0f);
            path.lineTo(7.0f, 15.0f);
            path.relativeVerticalLineTo(2.0f);
            path.close();
            path.moveTo(7.0f, 7.0f);
            path.relativeVerticalLineTo(2.0f);
            path.relativeHorizontalLineTo(14.0f);
            CanvasUtils.appendArcTo(path, 21.0f, 7.0f, 7.0f, 7.0f);
            // All bars and the final segment go into one addPath call, so they share a single
            // fill.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            listIcon = builder.build();
            FolderIconCache.listIcon = listIcon;
        }
        Shortcut shoppingList = new Shortcut("shopping_list", R.string.tmpl_shopping_list, listIcon, surface);
        // The commute icon is cached on another holder class; whichever class holds the field, the
        // null check and the write-back use the same one.
        ImageVector commuteIcon = ColorUtils.commuteIcon;
        if (commuteIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Commute", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            // The body is opened through a helper with four coordinates; the commands after it
            // continue from the point it leaves current.
            PathData path = CanvasUtils.startPathQuad(12.0f, 4.0f, 5.0f, 4.0f);
            path.curveTo(3.34f, 4.0f, 2.0f, 5.34f, 2.0f, 7.0f);
            path.relativeVerticalLineTo(8.0f);
            path.relativeCurveTo(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
            path.relativeLineTo(-1.0f, 1.0f);
            path.relativeVerticalLineTo(1.0f);
            path.relativeHorizontalLineTo(1.0f);
            path.relativeLineTo(2.0f, -2.03f);
            path.lineTo(9.0f, 18.0f);
            path.relativeVerticalLineTo(-5.0f);
            path.lineTo(4.0f, 13.0f);
            path.lineTo(4.0f, 5.98f);
            path.lineTo(13.0f, 6.0f);
            path.relativeVerticalLineTo(2.0f);
            path.relativeHorizontalLineTo(2.0f);
            path.lineTo(15.0f, 7.0f);
            path.relativeCurveTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
            path.close();
            // Each moveTo starts a new subpath; the small rounded shapes here are separate
            // subpaths closed on their own.
            path.moveTo(5.0f, 14.0f);
            path.relativeCurveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
            path.relativeSmoothCurveTo(-0.45f, 1.0f, -1.0f, 1.0f);
            path.relativeSmoothCurveTo(-1.0f, -0.45f, -1.0f, -1.0f);
            path.relativeSmoothCurveTo(0.45f, -1.0f, 1.0f, -1.0f);
            path.close();
            path.moveTo(20.57f, 9.66f);
            path.relativeCurveTo(-0.14f, -0.4f, -0.52f, -0.66f, -0.97f, -0.66f);
            path.relativeHorizontalLineTo(-7.19f);
            path.relativeCurveTo(-0.46f, 0.0f, -0.83f, 0.26f, -0.98f, 0.66f);
            path.lineTo(10.0f, 13.77f);
            path.relativeLineTo(0.01f, 5.51f);
            path.relativeCurveTo(0.0f, 0.38f, 0.31f, 0.72f, 0.69f, 0.72f);
            path.relativeHorizontalLineTo(0.62f);
            path.relativeCurveTo(0.38f, 0.0f, 0.68f, -0.38f, 0.68f, -0.76f);
            path.lineTo(12.0f, 18.0f);
            path.relativeHorizontalLineTo(8.0f);
            path.relativeVerticalLineTo(1.24f);
            path.relativeCurveTo(0.0f, 0.38f, 0.31f, 0.76f, 0.69f, 0.76f);
            path.relativeHorizontalLineTo(0.61f);
            path.relativeCurveTo(0.38f, 0.0f, 0.69f, -0.34f, 0.69f, -0.72f);
            path.relativeLineTo(0.01f, -1.37f);
            path.relativeVerticalLineTo(-4.14f);
            path.relativeLineTo(-1.43f, -4.11f);
            path.close();
            path.moveTo(12.41f, 10.0f);
            path.relativeHorizontalLineTo(7.19f);
            path.relativeLineTo(1.03f, 3.0f);
            path.relativeHorizontalLineTo(-9.25f);
            path.relativeLineTo(1.03f, -3.0f);
            path.close();
            path.moveTo(12.0f, 16.0f);
            path.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
            path.relativeSmoothCurveTo(0.45f, -1.0f, 1.0f, -1.0f);
            path.relativeSmoothCurveTo(1.0f, 0.45f, 1.0f, 1.0f);
            path.relativeSmoothCurveTo(-0.45f, 1.0f, -1.0f, 1.0f);
            path.close();
            path.moveTo(20.0f, 16.0f);
            path.relativeCurveTo(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
            path.relativeSmoothCurveTo(0.45f, -1.0f, 1.0f, -1.0f);
            path.relativeSmoothCurveTo(1.0f, 0.45f, 1.0f, 1.0f);
            path.relativeSmoothCurveTo(-0.45f, 1.0f, -1.0f, 1.0f);
            path.close();
            // Every subpath of the commute icon is added in this single call, so they share one
            // fill.
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            commuteIcon = builder.build();
            ColorUtils.commuteIcon = commuteIcon;
        }
        Shortcut commute = new Shortcut("commute", R.string.tmpl_commute, commuteIcon, surface);
        // Parking icon, built only when its cache field is still null, like the icons before it.
        ImageVector parkingIcon = ParkingIconCache.localParkingIcon;
        if (parkingIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.LocalParking", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            PathData path = new PathData((byte) 2);
            path.moveTo(13.0f, 3.0f);
            path.lineTo(6.0f, 3.0f);
            path.relativeVerticalLineTo(18.0f);
            path.relativeHorizontalLineTo(4.0f);
            path.relativeVerticalLineTo(-6.0f);
            path.relativeHorizontalLineTo(3.0f);
            path.relativeCurveTo(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
            path.relativeSmoothCurveTo(-2.69f, -6.0f, -6.0f, -6.0f);
            // A helper adds part of the outline between the curve above and the lineTo below; the
            // close at the end ends the combined subpath.
            ComposeSlotTable.appendOval(path, 13.2f, 11.0f, 10.0f, 11.0f);
            path.lineTo(10.0f, 7.0f);
            path.relativeHorizontalLineTo(3.2f);
            path.relativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
            path.relativeSmoothCurveTo(-0.9f, 2.0f, -2.0f, 2.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            parkingIcon = builder.build();
            ParkingIconCache.localParkingIcon = parkingIcon;
        }
        Shortcut parking = new Shortcut("parking", R.string.tmpl_parking, parkingIcon, surface);
        // Flight icon, cached on the same holder class as the commute icon but in its own field.
        ImageVector flightIcon = ColorUtils.flightIcon;
        if (flightIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Flight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            PathData path = new PathData((byte) 2);
            path.moveTo(21.0f, 16.0f);
            path.relativeVerticalLineTo(-2.0f);
            path.relativeLineTo(-8.0f, -5.0f);
            path.verticalLineTo(3.5f);
            path.relativeCurveTo(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
            path.smoothCurveTo(10.0f, 2.67f, 10.0f, 3.5f);
            path.verticalLineTo(9.0f);
            path.relativeLineTo(-8.0f, 5.0f);
            path.relativeVerticalLineTo(2.0f);
            path.relativeLineTo(8.0f, -2.5f);
            path.verticalLineTo(19.0f);
            path.relativeLineTo(-2.0f, 1.5f);
            path.verticalLineTo(22.0f);
            path.relativeLineTo(3.5f, -1.0f);
            path.relativeLineTo(3.5f, 1.0f);
            path.relativeVerticalLineTo(-1.5f);
            // An absolute lineTo in the middle of relative steps ties the shape back to fixed
            // coordinates.
            path.lineTo(13.0f, 19.0f);
            path.relativeVerticalLineTo(-5.5f);
            path.relativeLineTo(8.0f, 2.5f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            flightIcon = builder.build();
            ColorUtils.flightIcon = flightIcon;
        }
        Shortcut airport = new Shortcut("airport", R.string.tmpl_airport, flightIcon, surface);
        // The travel and journal icons come from getters on other classes instead of inline path
        // building; whether and where those icons are cached is up to those getters.
        ImageVector travelIcon = ParkingIconCache.getTravelIcon();
        Shortcut travel = new Shortcut("travel", R.string.tmpl_travel, travelIcon, surface);
        ImageVector journalIcon = DelayHelper.getJournalIcon();
        Shortcut journal = new Shortcut("journal", R.string.tmpl_journal, journalIcon, surface);
        ImageVector cartIcon = ShoppingIconCache.shoppingCartIcon;
        if (cartIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            // The cart icon starts its path through the same helper used for the headphones icon
            // and adds several subpaths to one path.
            PathData path = ComposeSlotTable.startPath(7.0f, 18.0f);
            path.relativeCurveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.smoothCurveTo(5.9f, 22.0f, 7.0f, 22.0f);
            path.relativeSmoothCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
            path.relativeSmoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(1.0f, 2.0f);
            path.relativeVerticalLineTo(2.0f);
            path.relativeHorizontalLineTo(2.0f);
            path.relativeLineTo(3.6f, 7.59f);
            path.relativeLineTo(-1.35f, 2.45f);
            path.relativeCurveTo(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f);
            path.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.relativeHorizontalLineTo(12.0f);
            path.relativeVerticalLineTo(-2.0f);
            path.lineTo(7.42f, 15.0f);
            path.relativeCurveTo(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f);
            path.relativeLineTo(0.03f, -0.12f);
            path.relativeLineTo(0.9f, -1.63f);
            path.relativeHorizontalLineTo(7.45f);
            path.relativeCurveTo(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f);
            path.relativeLineTo(3.58f, -6.49f);
            path.relativeCurveTo(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f);
            path.relativeCurveTo(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            path.lineTo(5.21f, 4.0f);
            // A helper appends a segment from the current point before the next moveTo opens the
            // second wheel subpath.
            CanvasUtils.appendSegment(path, -0.94f, -2.0f, 1.0f, 2.0f);
            path.moveTo(17.0f, 18.0f);
            path.relativeCurveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.relativeSmoothCurveTo(0.89f, 2.0f, 1.99f, 2.0f);
            path.relativeSmoothCurveTo(2.0f, -0.9f, 2.0f, -2.0f);
            path.relativeSmoothCurveTo(-0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            cartIcon = builder.build();
            ShoppingIconCache.shoppingCartIcon = cartIcon;
        }
        // REMINDER covers the next five shortcuts, shop_reminder through freezer.
        ShortcutCategory reminder = ShortcutCategory.REMINDER;
        Shortcut shopReminder = new Shortcut("shop_reminder", R.string.tmpl_shop_reminder, cartIcon, reminder);
        // Bins and call_home icons come from getters, not inline building.
        ImageVector binsIcon = BinsIconSource.getBinsIcon();
        Shortcut bins = new Shortcut("bins", R.string.tmpl_bins, binsIcon, reminder);
        ImageVector callHomeIcon = CallHomeIconSource.getCallHomeIcon();
        Shortcut callHome = new Shortcut("call_home", R.string.tmpl_call_home, callHomeIcon, reminder);
        ImageVector umbrellaIcon = ShoppingIconCache.umbrellaIcon;
        if (umbrellaIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Umbrella", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            PathData path = new PathData((byte) 2);
            path.moveTo(14.5f, 6.92f);
            path.lineTo(13.0f, 5.77f);
            path.verticalLineTo(3.88f);
            path.verticalLineTo(3.4f);
            path.relativeCurveTo(0.0f, -0.26f, 0.22f, -0.48f, 0.5f, -0.48f);
            path.relativeCurveTo(0.28f, 0.0f, 0.5f, 0.21f, 0.5f, 0.48f);
            path.verticalLineTo(4.0f);
            path.relativeHorizontalLineTo(2.0f);
            path.verticalLineTo(3.4f);
            path.curveTo(16.0f, 2.07f, 14.88f, 1.0f, 13.5f, 1.0f);
            path.curveTo(12.12f, 1.0f, 11.0f, 2.07f, 11.0f, 3.4f);
            path.relativeVerticalLineTo(0.48f);
            path.relativeVerticalLineTo(1.89f);
            path.lineTo(9.5f, 6.92f);
            path.lineTo(6.0f, 6.07f);
            path.relativeLineTo(5.05f, 15.25f);
            path.curveTo(11.2f, 21.77f, 11.6f, 22.0f, 12.0f, 22.0f);
            path.relativeSmoothCurveTo(0.8f, -0.23f, 0.95f, -0.69f);
            // A helper finishes the canopy outline at the absolute point it is given before the
            // next moveTo starts the inner subpaths.
            CanvasUtils.appendArcTo(path, 18.0f, 6.07f, 14.5f, 6.92f);
            path.moveTo(13.28f, 8.5f);
            path.relativeLineTo(0.76f, 0.58f);
            path.relativeLineTo(0.92f, -0.23f);
            path.lineTo(13.0f, 14.8f);
            path.verticalLineTo(8.29f);
            path.lineTo(13.28f, 8.5f);
            path.close();
            path.moveTo(9.96f, 9.09f);
            path.relativeLineTo(0.76f, -0.58f);
            path.lineTo(11.0f, 8.29f);
            path.relativeVerticalLineTo(6.51f);
            CanvasUtils.appendArcTo(path, 9.03f, 8.86f, 9.96f, 9.09f);
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            umbrellaIcon = builder.build();
            ShoppingIconCache.umbrellaIcon = umbrellaIcon;
        }
        Shortcut umbrella = new Shortcut("umbrella", R.string.tmpl_umbrella, umbrellaIcon, reminder);
        // The freezer icon comes from a getter.
        ImageVector freezerIcon = FreezerIconSource.getFreezerIcon();
        Shortcut freezer = new Shortcut("freezer", R.string.tmpl_freezer, freezerIcon, reminder);
        ImageVector meetingIcon = ArrayUtil.getMeetingDndIcon();
        // DEVICE is fetched after the meeting icon and covers meeting_dnd, wind_down and
        // early_alarm.
        ShortcutCategory device = ShortcutCategory.DEVICE;
        Shortcut meetingDnd = new Shortcut("meeting_dnd", R.string.tmpl_meeting_dnd, meetingIcon, device);
        ImageVector windDownIcon = DelayHelper.getWindDownIcon();
        Shortcut windDown = new Shortcut("wind_down", R.string.tmpl_wind_down, windDownIcon, device);
        ImageVector earlyAlarmIcon = EarlyAlarmIconSource.getEarlyAlarmIcon();
        Shortcut earlyAlarm = new Shortcut("early_alarm", R.string.tmpl_early_alarm, earlyAlarmIcon, device);
        ImageVector deckIcon = ShoppingIconCache.getDeckIcon();
        // LEARN covers deck, language and curiosity.
        ShortcutCategory learn = ShortcutCategory.LEARN;
        Shortcut deck = new Shortcut("deck", R.string.tmpl_deck, deckIcon, learn);
        ImageVector translateIcon = TranslateIconCache.translateIcon;
        if (translateIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Translate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            // This path is opened through a helper taking a start point plus two further values;
            // later relative steps build on wherever it leaves the current point.
            PathData path = CanvasUtils.startPathArc(12.87f, 15.07f, -2.54f, -2.51f);
            path.relativeLineTo(0.03f, -0.03f);
            path.relativeCurveTo(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f);
            path.lineTo(17.0f, 6.0f);
            path.lineTo(17.0f, 4.0f);
            path.relativeHorizontalLineTo(-7.0f);
            path.lineTo(10.0f, 2.0f);
            path.lineTo(8.0f, 2.0f);
            path.relativeVerticalLineTo(2.0f);
            path.lineTo(1.0f, 4.0f);
            path.relativeVerticalLineTo(1.99f);
            path.relativeHorizontalLineTo(11.17f);
            path.curveTo(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f);
            path.curveTo(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f);
            path.relativeHorizontalLineTo(-2.0f);
            path.relativeCurveTo(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f);
            path.relativeLineTo(-5.09f, 5.02f);
            path.lineTo(4.0f, 19.0f);
            path.relativeLineTo(5.0f, -5.0f);
            // A helper adds a relative segment before the next moveTo opens the separate
            // letter-shaped subpath.
            CanvasUtils.appendArcRelative(path, 3.11f, 3.11f, 0.76f, -2.04f);
            path.moveTo(18.5f, 10.0f);
            path.relativeHorizontalLineTo(-2.0f);
            path.lineTo(12.0f, 22.0f);
            path.relativeHorizontalLineTo(2.0f);
            path.relativeLineTo(1.12f, -3.0f);
            path.relativeHorizontalLineTo(4.75f);
            path.lineTo(21.0f, 22.0f);
            path.relativeHorizontalLineTo(2.0f);
            path.relativeLineTo(-4.5f, -12.0f);
            path.close();
            path.moveTo(15.88f, 17.0f);
            path.relativeLineTo(1.62f, -4.33f);
            path.lineTo(19.12f, 17.0f);
            path.relativeHorizontalLineTo(-3.24f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            translateIcon = builder.build();
            TranslateIconCache.translateIcon = translateIcon;
        }
        Shortcut language = new Shortcut("language", R.string.tmpl_language, translateIcon, learn);
        ImageVector curiosityIcon = ParkingIconCache.getCuriosityIcon();
        Shortcut curiosity = new Shortcut("curiosity", R.string.tmpl_curiosity, curiosityIcon, learn);
        // This icon is cached on its own holder class, and its field is read and written in the
        // same block.
        ImageVector nightsStayIcon = RuleHelpers.nightsStayIcon;
        if (nightsStayIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.NightsStay", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            PathData path = ComposeSlotTable.startPath(11.1f, 12.08f);
            path.curveTo(8.77f, 7.57f, 10.6f, 3.6f, 11.63f, 2.01f);
            path.curveTo(6.27f, 2.2f, 1.98f, 6.59f, 1.98f, 12.0f);
            path.relativeCurveTo(0.0f, 0.14f, 0.02f, 0.28f, 0.02f, 0.42f);
            path.curveTo(2.62f, 12.15f, 3.29f, 12.0f, 4.0f, 12.0f);
            path.relativeCurveTo(1.66f, 0.0f, 3.18f, 0.83f, 4.1f, 2.15f);
            path.curveTo(9.77f, 14.63f, 11.0f, 16.17f, 11.0f, 18.0f);
            path.relativeCurveTo(0.0f, 1.52f, -0.87f, 2.83f, -2.12f, 3.51f);
            path.relativeCurveTo(0.98f, 0.32f, 2.03f, 0.5f, 3.11f, 0.5f);
            path.relativeCurveTo(3.5f, 0.0f, 6.58f, -1.8f, 8.37f, -4.52f);
            path.curveTo(18.0f, 17.72f, 13.38f, 16.52f, 11.1f, 12.08f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            // The only icon here built from two paths: a second fill and path are added to the
            // same builder before build(), so both shapes end up in one icon.
            Shape secondFill = new Shape(color);
            // The second path is opened through the same helper as the translate icon, but with
            // its own start values.
            PathData secondPath = CanvasUtils.startPathArc(7.0f, 16.0f, -0.18f, 0.0f);
            secondPath.curveTo(6.4f, 14.84f, 5.3f, 14.0f, 4.0f, 14.0f);
            secondPath.relativeCurveTo(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
            secondPath.relativeSmoothCurveTo(1.34f, 3.0f, 3.0f, 3.0f);
            secondPath.relativeCurveTo(0.62f, 0.0f, 2.49f, 0.0f, 3.0f, 0.0f);
            secondPath.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            secondPath.curveTo(9.0f, 16.9f, 8.1f, 16.0f, 7.0f, 16.0f);
            secondPath.close();
            // Adding the second path after the first keeps the order in which the two are drawn.
            ImageVectorBuilder.addPath(builder, secondPath.nodes, 0, secondFill, 1.0f, 2, 1.0f);
            nightsStayIcon = builder.build();
            RuleHelpers.nightsStayIcon = nightsStayIcon;
        }
        // PROTECT covers doomscroll, app_check and focus_hours.
        ShortcutCategory protect = ShortcutCategory.PROTECT;
        Shortcut doomscroll = new Shortcut("doomscroll", R.string.tmpl_doomscroll, nightsStayIcon, protect);
        ImageVector shieldIcon = FolderIconCache.shieldIcon;
        if (shieldIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            // Built as a raw node list instead of through PathData; 32 is only the starting
            // capacity, and the list ends up with eight nodes ending in Close.
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new MoveTo(12.0f, 1.0f));
            nodes.add(new PathNode.LineTo(3.0f, 5.0f));
            nodes.add(new PathNode.RelativeVerticalTo(6.0f));
            nodes.add(new RelativeCurveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f));
            nodes.add(new RelativeCurveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f));
            nodes.add(new PathNode.VerticalTo(5.0f));
            nodes.add(new RelativeLineTo(-9.0f, -4.0f));
            // The shared Close instance ends the subpath, as close() does on the PathData paths.
            nodes.add(PathNode.Close.INSTANCE);
            ImageVectorBuilder.addPath(builder, nodes, 0, fill, 1.0f, 2, 1.0f);
            shieldIcon = builder.build();
            FolderIconCache.shieldIcon = shieldIcon;
        }
        Shortcut appCheck = new Shortcut("app_check", R.string.tmpl_app_check, shieldIcon, protect);
        // The visibility-off icon is built from several subpaths, each opened by moveTo and mostly
        // ended by close, all added in one call.
        ImageVector visibilityOffIcon = CurrentDate.visibilityOffIcon;
        if (visibilityOffIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            PathData path = ComposeSlotTable.startPath(12.0f, 7.0f);
            path.relativeCurveTo(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
            path.relativeCurveTo(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
            path.relativeLineTo(2.92f, 2.92f);
            path.relativeCurveTo(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
            path.relativeCurveTo(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
            path.relativeCurveTo(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
            path.relativeLineTo(2.16f, 2.16f);
            path.curveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
            path.close();
            path.moveTo(2.0f, 4.27f);
            path.relativeLineTo(2.28f, 2.28f);
            path.relativeLineTo(0.46f, 0.46f);
            path.curveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
            path.relativeCurveTo(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
            path.relativeCurveTo(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
            path.relativeLineTo(0.42f, 0.42f);
            path.lineTo(19.73f, 22.0f);
            path.lineTo(21.0f, 20.73f);
            // A helper ends this subpath at the absolute point it is given before the next moveTo.
            CanvasUtils.appendArcTo(path, 3.27f, 3.0f, 2.0f, 4.27f);
            path.moveTo(7.53f, 9.8f);
            path.relativeLineTo(1.55f, 1.55f);
            path.relativeCurveTo(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
            path.relativeCurveTo(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
            path.relativeCurveTo(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
            path.relativeLineTo(1.55f, 1.55f);
            path.relativeCurveTo(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
            path.relativeCurveTo(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
            path.relativeCurveTo(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
            path.close();
            path.moveTo(11.84f, 9.02f);
            path.relativeLineTo(3.15f, 3.15f);
            path.relativeLineTo(0.02f, -0.16f);
            path.relativeCurveTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
            path.relativeLineTo(-0.17f, 0.01f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            visibilityOffIcon = builder.build();
            CurrentDate.visibilityOffIcon = visibilityOffIcon;
        }
        Shortcut focusHours = new Shortcut("focus_hours", R.string.tmpl_focus_hours, visibilityOffIcon, protect);
        ImageVector runWindowIcon = FlowBuilder.getRunWindowIcon();
        // ASK covers the last four shortcuts: run_window, outside, big_change and check_in.
        ShortcutCategory ask = ShortcutCategory.ASK;
        Shortcut runWindow = new Shortcut("run_window", R.string.tmpl_run_window, runWindowIcon, ask);
        ImageVector parkIcon = FolderIconCache.parkIcon;
        if (parkIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Park", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            // The park icon is made entirely of relative line steps after the opening helper, so
            // each step is an offset from the previous point.
            PathData path = CanvasUtils.startPathArc(17.0f, 12.0f, 2.0f, 0.0f);
            path.relativeLineTo(-7.0f, -10.0f);
            path.relativeLineTo(-6.95f, 10.0f);
            path.relativeLineTo(1.95f, 0.0f);
            path.relativeLineTo(-3.9f, 6.0f);
            path.relativeLineTo(6.92f, 0.0f);
            path.relativeLineTo(0.0f, 4.0f);
            path.relativeLineTo(3.96f, 0.0f);
            CanvasUtils.appendArcRelative(path, 0.0f, -4.0f, 7.02f, 0.0f);
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            parkIcon = builder.build();
            FolderIconCache.parkIcon = parkIcon;
        }
        Shortcut outside = new Shortcut("outside", R.string.tmpl_outside, parkIcon, ask);
        // Inventory icon, cached on yet another holder class and built from three closed subpaths.
        ImageVector inventoryIcon = RangeUtils.inventoryIcon;
        if (inventoryIcon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Inventory2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            long color = ColorValues.defaultColor;
            Shape fill = new Shape(color);
            PathData path = new PathData((byte) 2);
            path.moveTo(20.0f, 2.0f);
            path.horizontalLineTo(4.0f);
            path.curveTo(3.0f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f);
            path.relativeVerticalLineTo(3.01f);
            path.curveTo(2.0f, 7.73f, 2.43f, 8.35f, 3.0f, 8.7f);
            path.verticalLineTo(20.0f);
            path.relativeCurveTo(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f);
            path.relativeHorizontalLineTo(14.0f);
            path.relativeCurveTo(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.verticalLineTo(8.7f);
            path.relativeCurveTo(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f);
            path.verticalLineTo(4.0f);
            path.curveTo(22.0f, 2.9f, 21.0f, 2.0f, 20.0f, 2.0f);
            path.close();
            path.moveTo(15.0f, 14.0f);
            path.horizontalLineTo(9.0f);
            path.relativeVerticalLineTo(-2.0f);
            path.relativeHorizontalLineTo(6.0f);
            path.verticalLineTo(14.0f);
            path.close();
            path.moveTo(20.0f, 7.0f);
            path.horizontalLineTo(4.0f);
            path.verticalLineTo(4.0f);
            path.relativeHorizontalLineTo(16.0f);
            path.verticalLineTo(7.0f);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 1.0f, 2, 1.0f);
            inventoryIcon = builder.build();
            RangeUtils.inventoryIcon = inventoryIcon;
        }
        // The length 25 must match the slots filled below; an unfilled slot would leave a null in
        // items, and reading its key in the map loop would then throw a NullPointerException.
        Shortcut[] shortcuts = new Shortcut[25];
        Shortcut bigChange = new Shortcut("big_change", R.string.tmpl_big_change, inventoryIcon, ask);
        ImageVector checkInIcon = CharUtils.getCheckInIcon();
        Shortcut checkIn = new Shortcut("check_in", R.string.tmpl_check_in, checkInIcon, ask);
        // This array order is the catalog order: items keeps it, itemsByKey iterates in it, and
        // pickDiverse orders categories by their first appearance here and keeps it within each
        // category.
        shortcuts[0] = headphones;
        shortcuts[1] = shoppingList;
        shortcuts[2] = commute;
        shortcuts[3] = parking;
        shortcuts[4] = airport;
        shortcuts[5] = travel;
        shortcuts[6] = journal;
        shortcuts[7] = shopReminder;
        shortcuts[8] = bins;
        shortcuts[9] = callHome;
        shortcuts[10] = umbrella;
        shortcuts[11] = freezer;
        shortcuts[12] = meetingDnd;
        shortcuts[13] = windDown;
        shortcuts[14] = earlyAlarm;
        shortcuts[15] = deck;
        shortcuts[16] = language;
        shortcuts[17] = curiosity;
        shortcuts[18] = doomscroll;
        shortcuts[19] = appCheck;
        shortcuts[20] = focusHours;
        shortcuts[21] = runWindow;
        shortcuts[22] = outside;
        shortcuts[23] = bigChange;
        shortcuts[24] = checkIn;
        // items is assigned before the map is built, because the map loop and the capacity
        // calculation both read it.
        items = ArrayUtil.asList(shortcuts);
        // The map is sized from the list size, and the next line raises that value to at least 16.
        int capacity = MapUtils.mapCapacity(CollectionUtils2.collectionSizeOrDefault(ShortcutCatalog.items, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
        // Walks items in order and puts each shortcut under its key; because this runs after items
        // is set, the map holds exactly the list's entries.
        Iterator iterator = ShortcutCatalog.items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            map.put(((Shortcut) item).key, item);
        }
        // Assigned only once the loop has finished, so itemsByKey is only ever set to the
        // completely filled map.
        itemsByKey = map;
    }

    /**
     * Picks up to {@code count} shortcuts, taking one per category in turn; {@code offset}
     * rotates which shortcut of each category is tried first.
     */
    public static final List pickDiverse(int count, int offset) {
        // A count of zero or less returns the shared, immutable empty list at once, without
        // grouping anything.
        if (count <= 0) {
            return EmptyList.INSTANCE;
        }
        // LinkedHashMap keeps categories in the order they first appear in items, so groups run
        // SURFACE, REMINDER, DEVICE, LEARN, PROTECT, ASK, and each group keeps list order.
        LinkedHashMap byCategory = new LinkedHashMap<>();
        List all = ShortcutCatalog.items;
        Iterator iterator = all.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ShortcutCategory category = ((Shortcut) item).category;
            Object group = byCategory.get(category);
            // A group list is created only when its category's first shortcut arrives, so every
            // group has at least one entry and the modulo by group.size() below never divides by
            // zero.
            if (group == null) {
                group = new ArrayList<>();
                byCategory.put(category, group);
            }
            ((List) group).add(item);
        }
        // The groups are taken in the map's insertion order, so every round visits the categories
        // in that same order.
        Iterable groups = IterableUtils.toList((Iterable) byCategory.values());
        ArrayList result = new ArrayList<>();
        // Each round offers one pick per category. The loop stops when count items are picked or
        // after all.size() rounds, which is 25; after seven rounds even SURFACE, the largest
        // group, is used up, so later rounds add nothing and a count above 25 returns all 25
        // shortcuts.
        for (int round = 0; result.size() < count && round < all.size(); round++) {
            for (List group : (Iterable<List>) groups) {
                // Checked per group so a round can stop partway. With count 8 and offset 0, round
                // 0 takes headphones, shop_reminder, meeting_dnd, deck, doomscroll and run_window,
                // and round 1 adds shopping_list and bins, then skips the other four groups.
                if (result.size() < count) {
                    // The start index moves by one each round, shifted by offset. With offset 2 in
                    // round 0, SURFACE (7 entries) starts at index 2, commute, and DEVICE (3
                    // entries) starts at 2 % 3 = 2, early_alarm.
                    int shift = (offset + round) % group.size();
                    IntRange indices = ArrayUtil.indices(group);
                    // The rotated copy has the same length as the group; the index range gives its
                    // size.
                    ArrayList rotated = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(indices, 10));
                    Iterator indexIterator = indices.iterator();
                    while (true) {
                        IntIterator intIterator = (IntIterator) indexIterator;
                        if (!intIterator.hasNext()) {
                            break;
                        }
                        // Position i takes group[(i + shift) % size], a left rotation: for size 3
                        // and shift 2, the order is group indices 2, 0, 1.
                        rotated.add((Shortcut) group.get((intIterator.nextInt() + shift) % group.size()));
                    }
                    // first shortcut of the rotated group that is not picked yet
                    int size = rotated.size();
                    int index = 0;
                    Object candidate;
                    // Because the start index advances by one per round, rounds 0 to size-1 each
                    // begin at a different entry and find a new shortcut at once. From round size
                    // onward the start wraps to entries already picked, and the scan walks past
                    // them; if the whole group is already picked, the scan ends with null.
                    do {
                        if (index >= size) {
                            candidate = null;
                            break;
                        }
                        // The result.contains check uses equals, so each shortcut is taken at most
                        // once even when later rounds revisit its group.
                        candidate = rotated.get(index);
                        index++;
                    } while (result.contains((Shortcut) candidate));
                    Shortcut picked = (Shortcut) candidate;
                    // A null means this category is used up; nothing is added for it, and the loop
                    // moves on to the next category.
                    if (picked != null) {
                        result.add(picked);
                    }
                }
            }
        }
        // The result is a new mutable list of at most count and at most 25 distinct shortcuts, in
        // the order they were picked.
        return result;
    }
}
