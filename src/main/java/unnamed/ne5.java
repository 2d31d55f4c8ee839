package unnamed;

import androidx.compose.ui.Modifier;

/** R8 name of foundation's PaddingKt; hands on to ModifierExtensions (defaults masks as there; parts add members). */
public final class ne5 {
    private ne5() {
    }

    /** The launch buttons' cancel label (PlannerCalendarLambda's default kind). */
    public static final eh0 v0 = new eh0(-1529130617, false, new ButtonTextLabel(com.sepamo.app.R.string.action_cancel, (byte) 0));

    /** padding(paddingValues). */
    public static <T extends Modifier> T D(Modifier m, androidx.compose.foundation.layout.PaddingValues padding) {
        return ModifierExtensions.padding(m, padding);
    }

    /** padding(all). */
    public static <T extends Modifier> T E(Modifier m, float all) {
        return ModifierExtensions.padding(m, all);
    }

    /** padding(horizontal, vertical). */
    public static <T extends Modifier> T F(Modifier m, float horizontal, float vertical) {
        return ModifierExtensions.padding(m, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults. */
    public static <T extends Modifier> T G(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierExtensions.padding(m, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom). */
    public static <T extends Modifier> T H(Modifier m, float start, float top, float end, float bottom) {
        return ModifierExtensions.padding(m, start, top, end, bottom, 0);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static <T extends Modifier> T I(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.padding(m, start, top, end, bottom, mask);
    }

    /** PaddingValues(horizontal, vertical = 0) with defaults (1 horizontal). */
    public static te3 j(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        return new te3(h, 0f, h, 0f);
    }

    /** PaddingValues.calculateEndPadding / calculateStartPadding(layoutDirection) (dp). */
    public static float r(androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return androidx.compose.foundation.layout.PaddingKt.calculateEndPadding(padding, layoutDirection);
    }

    public static float s(androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return androidx.compose.foundation.layout.PaddingKt.calculateStartPadding(padding, layoutDirection);
    }

    /** An app's icon, label and package at the top of its actions sheet (SheetRowsKt.appHeader); defaults 8 the modifier. */
    public static void appHeader(String label, String packageName, Object icon, androidx.compose.ui.Modifier modifier, Object composer, int changed, int defaults) {
        SheetRowsKt.appHeader(label, packageName, icon, (defaults & 8) != 0 ? null : modifier, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A sheet's row: icon, title, what it does (SheetRowsKt.actionRow); defaults 16 not destructive, 32 enabled. */
    public static void actionRow(ImageVector icon, String title, String description, Action onClick, boolean destructive, boolean enabled, Object composer, int changed, int defaults) {
        SheetRowsKt.actionRow(icon, title, description, onClick, (defaults & 16) == 0 && destructive, (defaults & 32) != 0 || enabled,
                (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The countdown form's title field: its label and its placeholder. */
    public static final ResourceText countdownTitleLabel = new ResourceText(com.sepamo.app.R.string.acontent_title_label);
    public static final ResourceText countdownTitleHint = new ResourceText(com.sepamo.app.R.string.countdown_title_hint);
    /** The task form's (ScreenContentLambda3 kind 5) text field: its label and its placeholder. */
    public static final ResourceText repeatTitleLabel = new ResourceText(com.sepamo.app.R.string.acontent_task_label);
    public static final ResourceText repeatTitleHint = new ResourceText(com.sepamo.app.R.string.repeat_title_hint);
}
