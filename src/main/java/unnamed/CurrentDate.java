package unnamed;

import java.time.ZoneId;

/** The system's current time zone; other parts add the members their files call. */
public final class CurrentDate {
    /** Cache of an icon the files build on first use (null until then). */
    public static ImageVector visibilityOffIcon;
    public static DefaultZone systemDefaultZone() {
        return new DefaultZone(ZoneId.systemDefault());
    }

    public static DefaultZone currentTimeZone() {
        return systemDefaultZone();
    }

    /** foundation's Spacer(modifier) (see Spacers). */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** Spacer(modifier) under another name (CapabilityContentLambda). */
    public static void apply(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        spacer(composer, modifier);
    }

    /** True when the system's animations are off (animator duration scale 0). */
    public static boolean prefersReducedMotion(androidx.compose.runtime.Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return android.provider.Settings.Global.getFloat(context.getContentResolver(), android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    /** The control shrinks a little while the interaction source reports a press. */
    public static <T extends androidx.compose.ui.Modifier> T withInteraction(androidx.compose.ui.Modifier m, androidx.compose.foundation.interaction.MutableInteractionSource source) {
        return UiModifiers.wrap(HomeUiKt.pressFeedback(UiModifiers.unwrap(m), source));
    }

    /** TransformGestureDetector's centroid size of the pressed pointers (current or previous positions). */
    public static float centroidSize(androidx.compose.ui.input.pointer.PointerEvent event, boolean useCurrent) {
        return androidx.compose.foundation.gestures.TransformGestureDetectorKt.calculateCentroidSize(event, useCurrent);
    }

    /** TransformGestureDetector's centroid (packed Offset) of the pressed pointers. */
    public static long centroid(androidx.compose.ui.input.pointer.PointerEvent event, boolean useCurrent) {
        return androidx.compose.foundation.gestures.TransformGestureDetectorKt.calculateCentroid(event, useCurrent);
    }

    /** Angle of a packed offset in degrees (0 for the zero offset). */
    public static float angle(long offset) {
        float x = PackedFloats.x(offset);
        float y = PackedFloats.y(offset);
        return x == 0f && y == 0f ? 0f : (float) Math.toDegrees(Math.atan2(y, x));
    }

    /** The contact-event condition's icon. */
    public static IconResource contactIcon() {
        return WebIcons.contactIcon();
    }

    /**
     * A settings switch row (SettingsComponents.kt's SettingsListItem): icon, title, subtitle, the switch's action and
     * the trailing extras; defaults bits 5 and 6 leave isOn and dimmed false (the modifier and the last flag have no use
     * in the row).
     */
    public static void switchRow(ImageVector icon, String title, String subtitle, SettingsAction action, Object modifier, boolean isOn,
            boolean dimmed, boolean unused, kotlin.jvm.functions.Function2 trailing, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SettingsComponentsKt.SettingsListItem(icon.real, title, subtitle, action, (defaults & 32) == 0 && isOn, (defaults & 64) == 0 && dimmed,
                trailing, composer, 0, 0);
    }

    /** A header over its equivalents, laid out as LabelPairContent kind 0; SwitchInvoker kind 1 restarts it. */
    public static void render(String header, String equivalents, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1120442531);
        new LabelPairContent(header, equivalents, (byte) 0).invoke(composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchInvoker(changed, defaults, header, equivalents);
        }
    }
}
