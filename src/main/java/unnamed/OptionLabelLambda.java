/*
 * Composes one chip label: the weather category maps to a string resource, and that text is drawn,
 * unless the composer lets the block skip.
 */
package unnamed;

/** Kind 4: a toggle chip's label (ComposeContentLambda kind 23): the weather category's name. */
public final class OptionLabelLambda implements qp1 {
    public final WeatherCategory option;

    public OptionLabelLambda(WeatherCategory option, byte kind) {
        this.option = option;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same flag test as the other blocks: a low-two-bit value of 2 means unchanged inputs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Only the resolved label carries real content; every other argument is null, zero or
            // false.
            SnackbarHost.render(StringResources.stringResource(WeatherLabels.categoryLabel(option), composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
