/*
 * Callback that reruns MathUtilUi.ImageCard with the image and modifier captured at construction,
 * passing along the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks by kind: 10 reruns MathUtilUi.ImageCard (a picture card) with the same arguments. */
public final class RestartLambda implements Function2 {
    private final ImageContent image;
    private final UiModifier modifier;
    private final int changed;
    private final byte kind;

    public RestartLambda(ImageContent image, UiModifier modifier, int changed, byte kind) {
        this.image = image;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The second argument of invoke is not read. The captured flags get their lowest bit set,
        // then pass through Composer.updateChangedFlags.
        MathUtilUi.ImageCard(image, modifier, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
