package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * PlannerComponents' text surfaces: kinds 5, 6, 7, 9 and 10 are the text inside a surface (an answer, the user's
 * words, a title, a follow-up button, a link's title); kind 8 restarts TitleText with the caller's flags.
 */
public final class ImageLabel implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public ImageLabel(String text, byte kind) {
        this(text, 0, kind);
    }

    public ImageLabel(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedNow) {
        Composer c = (Composer) composer;
        if (kind == 8) {
            PlannerComponents.TitleText(text, c, Composer.updateChangedFlags(changed | 1));
        } else if (c.shouldExecute(((Integer) changedNow) & 1, (((Integer) changedNow) & 3) != 2)) {
            PlannerPieces.plannerSurfaceText(text, kind, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
