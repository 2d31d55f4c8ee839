/*
 * Draws a notice card inside a restart group. It folds argument changes into a dirty mask and then
 * either skips the body or draws a surface with the theme's card shape, fill and outline colours.
 * On leaving the group it stores a NoticeBannerUpdate holding every argument.
 */
package unnamed;

/**
 * The signed-out notice card (moved from HomeComponentsKt: nothing calls it but its restart
 * lambda; its content is ComposeContentLambda2 kind 3).
 */
public final class SignedOutNotice {
	public static final void NoticeBanner(String message, boolean active, ActionCallback onAction, ActionCallback onSecondaryAction, ActionCallback onDismiss, ComposeModifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-1015466914);
		// Each checked argument sets one of two bits in its own 3-bit slot: message 4 or 2, active
		// 32 or 16, onAction 256 or 128, onDismiss 16384 or 8192. onSecondaryAction and modifier
		// add no bits, so their slots keep what the caller passed.
		int dirty = changed | (composer.changedValue(message) ? 4 : 2) | (composer.changed(active) ? 32 : 16) | (composer.changed(onAction) ? 256 : 128) | (composer.changed(onDismiss) ? 16384 : 8192);
		// The masked value equals 74898 only when bit 0 is clear and every slot shows its lower
		// bit. For example, all four checked arguments unchanged plus caller bits 1024 and 65536
		// give 74898, and the body is skipped.
		if(composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
			f14 shape = ((dc4) composer.consume(ShapeLocals.CURRENT)).cardShape;
			LocalKey colors = LocalSpacing.current;
			// The same local is read twice, once for the fill colour and once for the border
			// colour, which is drawn 1 wide at 0.4 alpha.
			SurfaceHost.surface(modifier, shape, ((LocalDimens) composer.consume(colors)).surface, 0L, 0.0F, 0.0F, BorderSpec.of(1.0F, ColorValues.withAlpha(0.4F, ((LocalDimens) composer.consume(colors)).outline)),
					Flows.composableLambda(-231176583, new ComposeContentLambda2(message, active, onDismiss, onSecondaryAction, onAction), composer), composer, 12582918, 56);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord scope = composer.endRestartGroup();
		if(scope != null) {
			// The update stores the caller's changed, not the computed dirty.
			scope.updateScope = new NoticeBannerUpdate(message, active, onAction, onSecondaryAction, onDismiss, modifier, changed);
		}
	}
}
