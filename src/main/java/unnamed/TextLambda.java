/*
 * Two-argument lambda that, given a composer and changed flags, passes its text to
 * SnackbarHost.render or skips the group; classId chooses whether a padded modifier built from a
 * remembered mapper goes with it.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextLambda implements Function2 {
    public final String text;
    public final byte classId;

    public TextLambda(String text, byte classId) {
        this.classId = classId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte classId = this.classId;
        Unit result = Unit.INSTANCE;
        switch (classId) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                // The second argument is false only when the low two bits of changed are exactly 2
                // (binary 10); for example changed 2 gives false, while changed 3 or 0 gives true.
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Object stateObject = composer2.rememberedValue();
                    // The ValueProvider is created only when the remembered slot is empty and is
                    // stored back, so later compositions reuse the same instance; it must also be
                    // a ValueMapper for the cast.
                    if (stateObject == ComposerEmpty.EMPTY) {
                        stateObject = new ValueProvider((byte) 28);
                        composer2.updateRememberedValue(stateObject);
                    }
                    ValueMapper mapper = (ValueMapper) stateObject;
                    ComposeModifier modifier = ModifierBuilders.apply(DefaultPadding.DEFAULT, mapper);
                    // The final mask 262140 is 262142 minus 2, and this variant is the only one
                    // passing a non-null second argument to render.
                    SnackbarHost.render(this.text, modifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262140);
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Composer composer3 = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                if (composer3.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    SnackbarHost.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return result;
            }
            // Any classId other than 0 and 1 renders exactly as case 1 does.
            default: {
                Composer composer4 = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                if (composer4.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    SnackbarHost.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
