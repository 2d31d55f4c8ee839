/*
 * Holds the arguments of one renderAvatarItem call so that Compose can run the same call again on
 * recomposition; invoke takes the composer as its first argument and ignores the second.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The restart block of ComposeHelpers.renderAvatarItem (kind 2): runs it again with the captured arguments. */
public final class AvatarItemLambda implements Function2 {
    public final WebsiteLink link;
    public final Action onClick;
    public final ComposeModifier modifier;
    public final Action onLongClick;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public AvatarItemLambda(WebsiteLink link, Action onClick, ComposeModifier modifier, Action onLongClick, int changed, int defaults, byte kind) {
        this.link = link;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on the captured change mask before Compose's updateChangedFlags adjusts it,
        // and defaults passes through unchanged so omitted parameters keep their default values.
        ComposeHelpers.renderAvatarItem(this.link, this.onClick, this.modifier, this.onLongClick, (Composer) obj, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
