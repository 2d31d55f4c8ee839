/*
 * Compose content for a toggle that scales and fades its content in and out as checked changes.
 * AnimatedToggle keeps a remembered TransitionState whose target follows checked, and calls
 * TransitionEffect with whether that state is still moving. TransitionEffect takes its target from
 * defaultLocal unless defaults are skipped, and hands a remembered block to launchedEffect. Both
 * functions register a restart lambda that captures their arguments, so each group can recompose
 * alone.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public abstract class ToggleComponentsKt {
    /**
     * Default target that TransitionEffect reads through composer.consume.
     */
    public static final Codec defaultLocal = new Codec(new DefaultValueFactory((byte) 19), (byte) 0);

    public static final void AnimatedToggle(final boolean checked, ComposeModifier modifier, final ComposableHost content, Composer composer, final int changed) {
        ComposeModifier modifier2;
        composer.startRestartGroup(-1953906514);
        // Dirty bits for checked use 4 when it changed and 2 when it did not, merged with the
        // caller's changed flags.
        int i = (composer.changed(checked) ? 4 : 2) | changed | 48;
        int durationMillis = 0;
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            Object remembered = composer.rememberedValue();
            // The state is created once per composition slot from the first checked value. Later
            // calls only move its target.
            if (remembered == ComposerEmpty.INSTANCE) {
                remembered = new TransitionState(checked);
                composer.updateRememberedValue(remembered);
            }
            TransitionState state = (TransitionState) remembered;
            state.target.setValue(Boolean.valueOf(checked));
            // The effect gets whether the transition is still in progress, not checked itself.
            boolean changed2 = !state.isSettled();
            TransitionEffect(changed2, null, composer, 0);
            if (!MotionDefaults.isReducedMotion(composer)) {
                // Under reduced motion the durations stay 0, so the content switches with no
                // animation. Otherwise scaling takes 260 ms, fade-in 130 ms and fade-out 86 ms,
                // from integer division.
                durationMillis = 260;
            }
            androidx.compose.animation.core.Easing easing = MotionDefaults.easing;
            VisibilityAnimations.animatedVisibility(state, Transitions.scaleIn(GeofenceTransitions.tween(durationMillis, 2, easing), 12).plus(Transitions.fadeIn(GeofenceTransitions.tween(durationMillis / 2, 6, null), 2)), Transitions.scaleOut(GeofenceTransitions.tween(durationMillis, 2, easing), 12).plus(Transitions.fadeOut(GeofenceTransitions.tween(durationMillis / 3, 6, null), 2)), null, content, composer, 196656);
            // After composing, the restart lambda gets DefaultPadding, not the modifier that was
            // passed in.
            modifier2 = DefaultPadding.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateRecord t = composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new SubscriptionLambda(checked, modifier2, content, changed);
        }
    }

    public static final void TransitionEffect(final boolean checked, EffectTarget contentColor, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1320283522);
        int i = ($composer.changed(checked) ? 4 : 2) | $changed | 16;
        if ($composer.shouldExecute(i & 1, (i & 19) != 18)) {
            $composer.startDefaults();
            // When bit 0 of $changed is set and defaults are still valid, the consume is skipped
            // and the passed contentColor is kept.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                contentColor = (EffectTarget) $composer.consume(defaultLocal);
            }
            int $composer2 = i & ~112;
            $composer.endDefaults();
            // The block is rebuilt when contentColor changed or checked's dirty bits equal 4,
            // meaning changed. Otherwise the remembered block is reused.
            boolean $dirty = $composer.changed(contentColor) | (($composer2 & 14) == 4);
            Object it$iv = $composer.rememberedValue();
            if ($dirty || it$iv == ComposerEmpty.INSTANCE) {
                it$iv = new TransitionEffectBlock(checked, contentColor, null);
                $composer.updateRememberedValue(it$iv);
            }
            // checked and contentColor are passed to launchedEffect together with the block.
            MutableStateFlowFactory.launchedEffect(Boolean.valueOf(checked), contentColor, (Function2) it$iv, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateRecord t = $composer.endRestartGroup();
        if (t != null) {
            t.updateBlock = new AdoptLocalLambda(checked, contentColor, $changed, (byte) 1);
        }
    }
}
