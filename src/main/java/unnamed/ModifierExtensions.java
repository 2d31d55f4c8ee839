/*
 * Gathers Compose modifier and composable helpers behind static methods. Most modifier methods
 * unwrap the caller's modifier, apply one Compose or foundation call and wrap the result again, so
 * calls chain on the app's own modifier type. Every float padding overload, under its many names,
 * ends in the private pad, which zeroes the sides named by a bit mask before a single padEach
 * call. Alongside sit ComposableHost constants for fixed form texts and icons, and thin
 * pass-throughs for the licence list, AndroidView and the plan action rows.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Foundation's padding and size modifiers under the names the files call (UiModifierFns does the dp
 * work). Padding by arity: (all), (horizontal, vertical), (horizontal, vertical, defaults: 1
 * horizontal, 2 vertical), (start, top, end, bottom, defaults: 1 start, 2 top, 4 end, 8 bottom); a
 * defaulted side is 0. The result is the caller's modifier name (see UiModifiers.wrap).
 */
public final class ModifierExtensions {
    /**
     * The licences screen's list of notices over the parsed metadata (ComposeLambda4 variant 10 restarts it): a
     * LazyColumn of CapturingFunction kind 10, the libraries as its content items and their licences as its header
     * items; onOpen (a ValueMapper, as kind 10 reads it) is handed each page to open.
     */
    public static void licenseList(LibraryMetadata state, Transformer onOpen, androidx.compose.runtime.Composer composer, int changed) {
        // The licence map's values are copied into a new list on each call, in the map's iteration
        // order. onOpen is cast to ValueMapper, so an argument that does not implement it fails
        // with a ClassCastException here.
        CapturingFunction content = new CapturingFunction(state.libraries, new java.util.ArrayList(state.licenses.values()),
                (ValueMapper) onOpen, state, (byte) 10);
        // 511 sets the nine low bits, one for each of the nine placeholder arguments before
        // content, marking all of them as defaulted; only content comes from here.
        PlannerUtils.lazyColumn(null, null, null, false, null, null, null, false, null, content, composer, 0, 511);
    }

    /** The saved-spot form's name field (SpotSettingsContent): its label ("Label", the spot's label) and placeholder (the default name, "Car"). */
    public static final ComposableHost NAME_LABEL = new ComposableHost(-1704990001, false, new ResourceText(com.sepamo.app.R.string.acontent_website_label_label));
    /**
     * Each ComposableHost in this class has its own fixed key, and no key repeats among them.
     */
    public static final ComposableHost NAME_PLACEHOLDER = new ComposableHost(-1704990002, false, new ResourceText(com.sepamo.app.R.string.spot_default_car));

    /**
     * Mask bits 1, 2, 4 and 8 zero start, top, end and bottom, in that order, and higher bits are
     * ignored. Example: pad(m, 8, 4, 8, 4, 6) gives start 8, top 0, end 0, bottom 4. Every float
     * padding overload funnels here, so changing the bit order changes all of them.
     */
    private static <T extends Modifier> T pad(Modifier m, float start, float top, float end, float bottom, int mask) {
        return UiModifiers.wrap(UiModifierFns.padEach(UiModifiers.unwrap(m), (mask & 1) != 0 ? 0f : start,
                (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** A box child's modifier with the box's own size (BoxScope.matchParentSize; the plan editor's step list). */
    public static <T extends Modifier> T withScope(Modifier m, androidx.compose.foundation.layout.BoxScope scope) {
        // matchParentSize sizes the child to the box after the box has measured its other
        // children, so this child never makes the box larger.
        return UiModifiers.wrap(scope.matchParentSize(UiModifiers.unwrap(m)));
    }

    /**
     * The same amount goes on all four sides with an empty mask: padding(m, 16) gives 16 on each
     * side.
     */
    public static <T extends Modifier> T padding(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * Start and end take horizontal, and top and bottom take vertical: padding(m, 16, 8) gives
     * 16/8/16/8 as start/top/end/bottom.
     */
    public static <T extends Modifier> T padding(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T padding(Modifier m, float horizontal, float vertical, int mask) {
        // The mask is resolved here, with bit 1 for horizontal and bit 2 for vertical, and pad
        // then gets mask 0 so its own side bits don't apply a second time. Example: (16, 8, 1)
        // gives 0/8/0/8, and mask 3 gives no padding at all.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Per-side form: mask 10 (bits 2 and 8) keeps start and end and zeroes top and bottom, so (4,
     * 6, 4, 6, 10) gives 4/0/4/0.
     */
    public static <T extends Modifier> T padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /** padding(start, top, end, bottom) under its shrunk name. */
    public static <T extends Modifier> T I(Modifier m, float start, float top, float end, float bottom, int mask) {
        // Same result as the per-side padding for equal arguments; mask 0 keeps all four values as
        // given.
        return pad(m, start, top, end, bottom, mask);
    }

    /** padding(all) under its shrunk name. */
    public static <T extends Modifier> T E(Modifier m, float all) {
        // Gives the same result as padding(m, all).
        return pad(m, all, all, all, all, 0);
    }

    /**
     * Equal padding on every side: paddingXY(m, 12) gives 12 on start, top, end and bottom.
     */
    public static <T extends Modifier> T paddingXY(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * paddingXY(m, 20, 0) pads only start and end, by 20 each.
     */
    public static <T extends Modifier> T paddingXY(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingXY(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 2 drops vertical only: (20, 10, 2) gives 20/0/20/0.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 8 zeroes only the bottom, so (2, 4, 6, 8, 8) gives 2/4/6/0.
     */
    public static <T extends Modifier> T paddingXY(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * Same body as padding(m, all): all four sides get the one amount.
     */
    public static <T extends Modifier> T paddingSymmetric(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * Horizontal goes to start and end, vertical to top and bottom: (6, 2) gives 6/2/6/2.
     */
    public static <T extends Modifier> T paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 1 drops horizontal only: (10, 6, 1) gives 0/6/0/6.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask bit 4 zeroes the end side: (3, 3, 3, 3, 4) gives 3/3/0/3.
     */
    public static <T extends Modifier> T paddingSymmetric(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * Pads every side equally; an amount of 0 adds no padding.
     */
    public static <T extends Modifier> T symmetricPadding(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * (24, 12) gives 24/12/24/12 as start/top/end/bottom.
     */
    public static <T extends Modifier> T symmetricPadding(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T symmetricPadding(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 3 zeroes both axes whatever the amounts, leaving no padding.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 15 zeroes all four sides; mask 0 keeps them all.
     */
    public static <T extends Modifier> T symmetricPadding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * One amount for all four sides, like the other one-argument overloads.
     */
    public static <T extends Modifier> T paddingXYDefault(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    public static <T extends Modifier> T paddingXYDefault(Modifier m, float horizontal, float vertical) {
        // (0, 8) pads only top and bottom, by 8 each.
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingXYDefault(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 2 keeps horizontal: (14, 7, 2) gives 14/0/14/0.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 1 zeroes start only: (5, 5, 5, 5, 1) gives 0/5/5/5.
     */
    public static <T extends Modifier> T paddingXYDefault(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * paddingAll(m, 8) gives 8 on each side.
     */
    public static <T extends Modifier> T paddingAll(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * paddingAll(m, 8, 0) pads start and end only.
     */
    public static <T extends Modifier> T paddingAll(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingAll(Modifier m, float horizontal, float vertical, int mask) {
        // Bit 1 zeroes start and end together, and bit 2 zeroes top and bottom together; there is
        // no way to drop a single side here.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 6 zeroes top and end: (1, 2, 3, 4, 6) gives 1/0/0/4.
     */
    public static <T extends Modifier> T paddingAll(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * The one-argument form takes no mask; every side gets the amount.
     */
    public static <T extends Modifier> T paddingWithMask(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    public static <T extends Modifier> T paddingWithMask(Modifier m, float horizontal, float vertical) {
        // Horizontal to start and end, vertical to top and bottom, with nothing zeroed.
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingWithMask(Modifier m, float horizontal, float vertical, int mask) {
        // Mask bits above 2 have no effect in this form, because only bits 1 and 2 are tested and
        // pad gets 0.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 9 zeroes start and bottom: (2, 2, 2, 2, 9) gives 0/2/2/0.
     */
    public static <T extends Modifier> T paddingWithMask(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * Equal padding on all sides from one amount.
     */
    public static <T extends Modifier> T paddingWithDefaults(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    public static <T extends Modifier> T paddingWithDefaults(Modifier m, float horizontal, float vertical) {
        // (4, 12) gives 4/12/4/12 as start/top/end/bottom.
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingWithDefaults(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 1 with (9, 3) gives 0/3/0/3.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 12 zeroes end and bottom: (7, 7, 7, 7, 12) gives 7/7/0/0.
     */
    public static <T extends Modifier> T paddingWithDefaults(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * paddingEach(m, 10) gives 10 on each side.
     */
    public static <T extends Modifier> T paddingEach(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    public static <T extends Modifier> T paddingEach(Modifier m, float horizontal, float vertical) {
        // (10, 0) gives 10/0/10/0.
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingEach(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 3 gives no padding, whatever amounts are passed.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Each side is taken as given unless its mask bit is set: (1, 2, 3, 4, 0) gives 1/2/3/4.
     */
    public static <T extends Modifier> T paddingEach(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * All four sides get the one amount.
     */
    public static <T extends Modifier> T symmetricPaddingDefault(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * Horizontal to start and end, vertical to top and bottom.
     */
    public static <T extends Modifier> T symmetricPaddingDefault(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T symmetricPaddingDefault(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 2 with (12, 6) gives 12/0/12/0.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 4 zeroes end only: (8, 8, 8, 8, 4) gives 8/8/0/8.
     */
    public static <T extends Modifier> T symmetricPaddingDefault(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * paddingStart(m, all) pads all four sides, not only start.
     */
    public static <T extends Modifier> T paddingStart(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * Pads all four sides as well: start and end by horizontal, top and bottom by vertical.
     */
    public static <T extends Modifier> T paddingStart(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingStart(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 1 with (6, 6) gives 0/6/0/6.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 14 zeroes everything but start: (5, 5, 5, 5, 14) gives 5/0/0/0.
     */
    public static <T extends Modifier> T paddingStart(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * paddingHorizontal(m, all) also pads top and bottom: each side gets the amount.
     */
    public static <T extends Modifier> T paddingHorizontal(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * Vertical is applied as well: (16, 4) gives 16/4/16/4.
     */
    public static <T extends Modifier> T paddingHorizontal(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingHorizontal(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 2 leaves only horizontal: (16, 4, 2) gives 16/0/16/0.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 11 (bits 1, 2 and 8) leaves only end: (3, 3, 3, 3, 11) gives 0/0/3/0.
     */
    public static <T extends Modifier> T paddingHorizontal(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * One amount for every side.
     */
    public static <T extends Modifier> T paddingDefault(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * (2, 10) gives 2/10/2/10 as start/top/end/bottom.
     */
    public static <T extends Modifier> T paddingDefault(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T paddingDefault(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 3 gives no padding at all.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 0 keeps all four sides exactly as given.
     */
    public static <T extends Modifier> T paddingDefault(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * allPadding(m, 4) gives 4 on every side.
     */
    public static <T extends Modifier> T allPadding(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * Start and end take horizontal, and top and bottom take vertical.
     */
    public static <T extends Modifier> T allPadding(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T allPadding(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 1 with (20, 5) gives 0/5/0/5.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 7 leaves only the bottom side: (4, 4, 4, 4, 7) gives 0/0/0/4.
     */
    public static <T extends Modifier> T allPadding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    /**
     * sidePadding(m, 5) pads top and bottom too, not only the sides.
     */
    public static <T extends Modifier> T sidePadding(Modifier m, float all) {
        return pad(m, all, all, all, all, 0);
    }

    /**
     * (5, 0) pads start and end only.
     */
    public static <T extends Modifier> T sidePadding(Modifier m, float horizontal, float vertical) {
        return pad(m, horizontal, vertical, horizontal, vertical, 0);
    }

    public static <T extends Modifier> T sidePadding(Modifier m, float horizontal, float vertical, int mask) {
        // Mask 2 with (5, 9) gives 5/0/5/0.
        float h = (mask & 1) != 0 ? 0f : horizontal, v = (mask & 2) != 0 ? 0f : vertical;
        return pad(m, h, v, h, v, 0);
    }

    /**
     * Mask 5 zeroes start and end: (6, 2, 6, 2, 5) gives 0/2/0/2.
     */
    public static <T extends Modifier> T sidePadding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return pad(m, start, top, end, bottom, mask);
    }

    public static <T extends Modifier> T size(Modifier m, float size) {
        // Passes the value through unchanged to ModifierWeight.size.
        return ModifierWeight.size(m, size);
    }

    public static <T extends Modifier> T width(Modifier m, float width) {
        // Passes the width through unchanged to ModifierWeight.width.
        return ModifierWeight.width(m, width);
    }

    public static <T extends Modifier> T height(Modifier m, float height) {
        // Passes the height through unchanged to ModifierWeight.height.
        return ModifierWeight.height(m, height);
    }

    public static <T extends Modifier> T fillMaxWidth(Modifier m, float fraction) {
        // fraction goes through unchanged to ModifierWeight.fillMaxWidth.
        return ModifierWeight.fillMaxWidth(m, fraction);
    }

    public static <T extends Modifier> T fill(Modifier m, float fraction) {
        // Same call as fillMaxWidth, with fraction passed as given.
        return ModifierWeight.fillMaxWidth(m, fraction);
    }

    public static <T extends Modifier> T padding(Modifier m, androidx.compose.foundation.layout.PaddingValues padding) {
        // Takes padding from a PaddingValues, such as a scaffold's inner padding, rather than
        // per-side floats; no mask applies.
        return UiModifiers.wrap(androidx.compose.foundation.layout.PaddingKt.padding(UiModifiers.unwrap(m), padding));
    }

    /** The permission denial dialog's Open settings label (ContentLambda6 kind 19). */
    public static final ComposableHost buttonLabel = new ComposableHost(-1240012, false, new PlannerButtonLabel(com.sepamo.app.R.string.action_open_settings, false));
    /** The Close icon as the remove buttons' content of the checklist and task-list rows. */
    public static final ComposableHost checklistRemoveIcon = IconResource.content(-1240002, androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    /**
     * A separate host with its own key from the checklist's, though it shows the same Close icon.
     */
    public static final ComposableHost taskListRemoveIcon = IconResource.content(-1240003, androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    /** The checklist and task-list content forms' fields (MultiContentLambda kinds 2/3): title label and placeholder, new item. */
    public static final ComposableHost checklistTitleLabel = new ComposableHost(-1240006, false, new ResourceText(com.sepamo.app.R.string.acontent_title_label));
    public static final ComposableHost checklistTitlePlaceholder = new ComposableHost(-1240007, false, new ResourceText(com.sepamo.app.R.string.acontent_checklist_title_ph));
    public static final ComposableHost checklistNewItemPlaceholder = new ComposableHost(-1240008, false, new ResourceText(com.sepamo.app.R.string.acontent_checklist_item_ph));
    /**
     * Uses the same title label string as the checklist form, under its own key.
     */
    public static final ComposableHost taskListTitleLabel = new ComposableHost(-1240009, false, new ResourceText(com.sepamo.app.R.string.acontent_title_label));
    public static final ComposableHost taskListTitlePlaceholder = new ComposableHost(-1240010, false, new ResourceText(com.sepamo.app.R.string.acontent_tasklist_title_ph));
    public static final ComposableHost taskListNewItemPlaceholder = new ComposableHost(-1240011, false, new ResourceText(com.sepamo.app.R.string.acontent_tasklist_item_ph));
    /** The log card's form (ScreenRenderer kind 2): its name, then the prompt of a text log or the unit of a count or value log. */
    public static final ComposableHost entryNameLabel = new ComposableHost(-1240031, false, new ResourceText(com.sepamo.app.R.string.acontent_title_label));
    /**
     * Shares the title label string with the checklist and task-list forms; only the placeholder
     * differs.
     */
    public static final ComposableHost entryNamePlaceholder = new ComposableHost(-1240032, false, new ResourceText(com.sepamo.app.R.string.acontent_log_name_ph));
    public static final ComposableHost defaultKindLabel = new ComposableHost(-1240033, false, new ResourceText(com.sepamo.app.R.string.acontent_log_prompt));
    public static final ComposableHost defaultKindPlaceholder = new ComposableHost(-1240034, false, new ResourceText(com.sepamo.app.R.string.acontent_log_prompt_ph));
    public static final ComposableHost otherKindLabel = new ComposableHost(-1240035, false, new ResourceText(com.sepamo.app.R.string.acontent_log_unit));
    public static final ComposableHost otherKindPlaceholder = new ComposableHost(-1240036, false, new ResourceText(com.sepamo.app.R.string.acontent_log_unit_ph));
    /** The usage-dashboard content form's fields (MultiContentLambda kind 4): how many top apps, how many hours. */
    public static final ComposableHost topAppsLabel = new ComposableHost(-1240004, false, new ResourceText(com.sepamo.app.R.string.udash_top_apps_count));
    public static final ComposableHost lastHoursLabel = new ComposableHost(-1240005, false, new ResourceText(com.sepamo.app.R.string.udash_hours));

    /** Modifier.graphicsLayer(block): the block gets the GraphicsLayerScope. */
    public static <T extends Modifier> T graphicsLayer(Modifier m, kotlin.jvm.functions.Function1 block) {
        // block runs in the layer scope when the layer's properties are read, so state read inside
        // it updates the layer without recomposing.
        return UiModifiers.wrap(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(UiModifiers.unwrap(m), block));
    }

    /** foundation clickable (Clickables.clickable; defaults 1 enabled, 2 label, 4 role). */
    public static <T extends Modifier> T clickable(Modifier m, boolean enabled, String onClickLabel, Object role, kotlin.jvm.functions.Function0 onClick, int defaults) {
        // Goes straight to Clickables.clickable with the modifier as received; that call resolves
        // the defaults bits.
        return Clickables.clickable(m, enabled, onClickLabel, role, onClick, defaults);
    }

    /** Modifier.pointerInput(key, handler). */
    public static <T extends Modifier> T pointerInput(Modifier m, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        // When key changes, Compose cancels the running handler and starts it again; an unchanged
        // key keeps the same coroutine across recompositions.
        return UiModifiers.wrap(androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(UiModifiers.unwrap(m), key, handler));
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static <T extends Modifier> T semantics(Modifier m, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        // With mergeDescendants false, children stay separate accessibility nodes; true merges
        // their semantics into this node.
        return UiModifiers.wrap(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(UiModifiers.unwrap(m), mergeDescendants, properties));
    }

    /** Modifier.clearAndSetSemantics(properties). */
    public static <T extends Modifier> T clearAndSetSemantics(Modifier m, kotlin.jvm.functions.Function1 properties) {
        // Unlike semantics, this drops the descendants' semantics, so only the properties set here
        // remain.
        return UiModifiers.wrap(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(UiModifiers.unwrap(m), properties));
    }

    /** PaddingValues(horizontal, vertical) with defaults (1 horizontal, 2 vertical: 0). */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float horizontal, int mask) {
        // Only the horizontal amount is taken: top and bottom are always 0, and mask bit 1 makes
        // start and end 0 too. Example: (12, 0) gives 12/0/12/0.
        return new ContentPadding((mask & 1) != 0 ? 0f : horizontal, 0f, (mask & 1) != 0 ? 0f : horizontal, 0f);
    }

    /** compose-ui's AndroidView(factory, modifier, update): a View made by factory, updated by update on recomposition. */
    @SuppressWarnings("unchecked")
    public static void embedView(kotlin.jvm.functions.Function1 factory, Modifier modifier, kotlin.jvm.functions.Function1 update,
            androidx.compose.runtime.Composer composer, int changed) {
        // factory creates the View once for this slot; update runs after creation and again on
        // recomposition when state it reads changes.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, UiModifiers.unwrap(modifier), update, composer, 0, 0);
    }

    /** The plan actions' header (ScreenRenderer kind 3): SheetRowsKt.appHeader with the icon, the plan's name and the question; defaults 4 the modifier. */
    public static void summaryRow(String title, String subtitle, Modifier modifier, IconImage icon, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // Bit 4 of defaults replaces the modifier with null: with defaults 4, any modifier passed
        // is ignored.
        SheetRowsKt.appHeader(title, subtitle, icon, (defaults & 4) != 0 ? null : modifier, composer, 0);
    }

    /** One of the plan actions (ScreenRenderer kind 3): ne5.actionRow (defaults 16 not destructive, 32 enabled). */
    public static void actionRow(IconImage icon, String title, String description, Action onClick, boolean destructive, boolean enabled,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // defaults is passed on unchanged, so the callee resolves the destructive and enabled
        // defaults itself.
        ne5.actionRow(icon, title, description, onClick, destructive, enabled, composer, changed, defaults);
    }

    /** Modifier.nestedScroll(connection, dispatcher) (the website preview's frame). */
    public static <T extends Modifier> T withConnection(Modifier m, androidx.compose.ui.input.nestedscroll.NestedScrollConnection connection,
            androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher dispatcher) {
        // connection receives scroll deltas from nested children; dispatcher lets this node send
        // its own scroll into the chain.
        return UiModifiers.wrap(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(UiModifiers.unwrap(m), connection, dispatcher));
    }

    /** AndroidView(factory, modifier, onReset, onRelease) with the default update (the website preview's page). */
    public static void androidView(kotlin.jvm.functions.Function1 factory, Modifier modifier, kotlin.jvm.functions.Function1 onRelease,
            kotlin.jvm.functions.Function1 onReset, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // 16 is the bit of AndroidView's fifth parameter, update, so the null in its place is
        // replaced by the default no-op update.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(factory, modifier, onReset, onRelease, null, composer, changed, 16);
    }
}
