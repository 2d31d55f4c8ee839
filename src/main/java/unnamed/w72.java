package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class w72 {
    private w72() {
    }

    /** The AI disclosure's buttons (Util.composeAlertDetails): u the link to Settings, v "Agree and continue", w the close icon. */
    public static final eh0 u = new eh0(-1861513284, false, new ButtonTextLabel(com.sepamo.app.R.string.settings_title, (byte) 0));
    public static final eh0 v = new eh0(1375417913, false, new ActionButtonContent((byte) 12));
    public static final eh0 w = new eh0(-672046347, false, new StringResourceContent((byte) 1));

    public static IconResource k() {
        return IconResource.of(androidx.compose.material.icons.filled.AlarmKt.getAlarm(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** foundation's Modifier.width(IntrinsicSize.Max): a dropdown menu's column as wide as its widest item (ComposeBranchLambda kind 1). */
    public static <T extends androidx.compose.ui.Modifier> T v(androidx.compose.ui.Modifier m) {
        return UiModifiers.wrap(androidx.compose.foundation.layout.IntrinsicKt.width(UiModifiers.unwrap(m), androidx.compose.foundation.layout.IntrinsicSize.Max));
    }

    /** ui's Modifier.onGloballyPositioned(onPositioned): the layout coordinates go to onPositioned. */
    public static <T extends androidx.compose.ui.Modifier> T l(androidx.compose.ui.Modifier m, cp1 onPositioned) {
        return UiModifiers.wrap(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(UiModifiers.unwrap(m), onPositioned));
    }
}
