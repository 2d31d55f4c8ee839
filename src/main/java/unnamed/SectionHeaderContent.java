/*
 * Composable header content: an icon sized 18 followed by a text, emitted only when the composer's
 * shouldExecute check allows it, otherwise the group is skipped.
 */
package unnamed;
import kotlin.Unit;

public final class SectionHeaderContent implements ComposableContent {
    public final IconResource content;
    /**
     * Passed straight to CanvasUtils.spaceAndString on each invocation.
     */
    public final int height;

    public SectionHeaderContent(IconResource content, int height) {
        this.content = content;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            DefaultPadding modifierRoot = DefaultPadding.INSTANCE;
            ComposeModifier iconModifier = ModifierWeight.size(modifierRoot, 18.0F);
            IconViews.icon(content, null, iconModifier, 0L, composer, 432, 8);
            // The text's string comes from CanvasUtils.spaceAndString, given 6.0F, height, the
            // composer and the base modifier.
            TextViews.text(CanvasUtils.spaceAndString(6.0F, height, composer, composer, modifierRoot), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
