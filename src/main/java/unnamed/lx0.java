package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Static helpers under an R8 name (parts ADD the others they call, keeping the Kotlin function in a comment). */
public final class lx0 {
    private lx0() {
    }

    /** The plan permissions' secondary button label (PlannerCalendarLambda kind 15): "Dismiss". */
    public static final eh0 d0 = new eh0(-1208114446, false, new ButtonTextLabel(com.sepamo.app.R.string.action_dismiss, (byte) 0));

    /** Flow.distinctUntilChanged(). */
    public static Flow N(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) with defaults (see Clickables). */
    public static <T extends androidx.compose.ui.Modifier> T I(androidx.compose.ui.Modifier m, boolean enabled, String onClickLabel, Object role,
            kotlin.jvm.functions.Function0 onClick, int defaults) {
        return Clickables.clickable(m, enabled, onClickLabel, role, onClick, defaults);
    }

    /** material3 Checkbox(checked, onCheckedChange, modifier) in R8's short form (enabled, colors, interactionSource default): Util's terms checkbox. */
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, Object composer,
            int changed, int defaults) {
        ToggleControls.toggle(checked, onCheckedChange, modifier, true, null, (androidx.compose.runtime.Composer) composer, changed, defaults | 8);
    }

    /** rememberLauncherForActivityResult(contract, onResult) (the contact pickers). */
    public static ResultCallback W(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult,
            Object composer, int changed) {
        return new ResultCallback(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult,
                (androidx.compose.runtime.Composer) composer, changed));
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) with the real $changed / $default bits. */
    public static void h(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.animation.EnterTransition enter,
            androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content, Object composer, int changed,
            int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** The planner's calendar card's button labels (PlannerCalendarLambda kind 0): add ("Add") and skip ("Not now"). */
    public static final ComposableHost I = new ComposableHost(-1240203, false, new ResourceText(com.sepamo.app.R.string.content_add));
    public static final ComposableHost J = new ComposableHost(-1240204, false, new ResourceText(com.sepamo.app.R.string.onboarding_trial_skip));

    /** The planner's noticed card's header mark (PlannerCalendarLambda kind 17): the planner's sparkle icon, 16 units, in the accent. */
    public static void b(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        mq1 c = (mq1) composer;
        t22.a(IconResource.of(HomeComponentsKt.plannerSparkleIcon.real), null, yd4.n(modifier == null ? nx2.a : modifier, 16.0F),
                ((jf0) c.j(lf0.a)).a, c, 432, 0);
    }

    /** foundation's Modifier.combinedClickable(interactionSource, indication, onClickLabel, onLongClick, onClick), the rest defaulted (DeckParts.combinedClick). */
    public static <T extends androidx.compose.ui.Modifier> T J(androidx.compose.ui.Modifier m, Object interactionSource, Object indication, String onClickLabel,
            kotlin.jvm.functions.Function0 onLongClick, kotlin.jvm.functions.Function0 onClick, int defaults) {
        return (T) DeckParts.combinedClick(m, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (androidx.compose.foundation.Indication) indication, onClickLabel, onLongClick, onClick);
    }

    /** The AI-generated label of a web answer's title row (AgentResultUiKt.AiGeneratedLabel). */
    public static void aiGeneratedLabel(Object modifier, Object composer, int changed) {
        AgentResultUiKt.AiGeneratedLabel((androidx.compose.runtime.Composer) composer, 0);
    }

    /** A dialog that asks to confirm: title, message, confirm and cancel (PlannerCalendarLambda kind 11 is its restart block). */
    public static void j(String title, String message, ap1 onConfirm, ap1 onDismiss, Object composer, int changed) {
        PlannerCalendarPieces.ConfirmDialog(title, message, onConfirm, onDismiss, null, (androidx.compose.runtime.Composer) composer, 0);
    }
}
