/*
 * Two composables draw speed visuals. ShowSpeedArc wraps the modifier in semantics with a
 * remembered TrackCallback and hands the track, TextStyles.body and an ArcContent lambda to
 * ColorUtils.draw. ShowSpeedGauge sizes its modifier from ArcRadius and 25.0F and draws a
 * GaugeDraw with the mph value from LocalSpeedConfig. Each one registers a restart object that
 * re-invokes it with the same arguments.
 */
package unnamed;

public abstract class SpeedIndicators {
    /**
     * Evaluates to 50 / 2.4142137, about 20.71.
     */
    public static final float ArcRadius = 25.0F * 2.0F / 2.4142137F;

    public static final void ShowSpeedArc(ITrackManager track, Modifier modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(1776202187);
        // 4 or 2 records whether the track changed, 32 or 16 whether the modifier did, and 0x80 is
        // always set. With nothing changed and changed 0 this gives 146.
        int dirty = (composer.changed(track) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
        // For 146, dirty & 0x93 is 146, so the test is false. A changed track gives 148 & 0x93 =
        // 144, so it is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirty2;
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x380;
            } else {
                dirty2 = dirty & ~0x380;
                // default used when no value is passed
                color = 9205357640488583168L;
            }
            composer.endDefaults();
            int trackDirty = dirty2 & 0xe;
            int trackChanged = trackDirty != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only when bits 0xe of dirty2 equal exactly 4, or when
            // nothing has been remembered yet.
            if (trackChanged != 0 || remembered == ComposerEmpty.INSTANCE) {
                remembered = new TrackCallback(track, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            Modifier segModifier = SemanticsModifiers.semantics(modifier, false, (kotlin.jvm.functions.Function1) remembered);
            ColorUtils.draw(track, TextStyles.body, Flows.composableLambda(-1653527038, new ArcContent(color, segModifier), composer), composer, trackDirty | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures color after any reassignment above, so a re-run uses that value.
            endRestartGroup.block = new ArcRestart(track, modifier, color, changed);
        }
    }

    public static final void ShowSpeedGauge(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(694251107);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // Forcing 6 makes dirty & 3 equal 2 when changed is 0, so the skip test can pass.
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = DefaultPadding.INSTANCE;
            }
            Modifier dimen = ModifierWeight.size(modifier, SpeedIndicators.ArcRadius, 25.0F);
            long mph = ((SpeedConfig) composer.consume(SpeedConfigKt.LocalSpeedConfig)).mph;
            Spacers.spacer(composer, ComposeUiHelpers.withModifier(dimen, new GaugeDraw(mph, (byte) 0)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GaugeRestart(modifier, changed, defaults);
        }
    }
}
