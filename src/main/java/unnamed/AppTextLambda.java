package unnamed;
import kotlin.Unit;

/**
 * Kind 0 of TextLambda, moved here verbatim from it: a text whose modifier is
 * ModifierBuilders.apply over a remembered ValueProvider kind 28, a lambda bag and a modifier
 * builder no first-commit file holds. It stays out of the build.
 */
public final class AppTextLambda {
    public final String text;

    public AppTextLambda(String text) {
        this.text = text;
    }

    public final Object invoke(Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        switch (0) {
            case 0: {
                Composer composer2 = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    Object stateObject = composer2.rememberedValue();
                    // The ValueProvider is created once and reused from the remembered slot on
                    // later compositions.
                    if (stateObject == ComposerEmpty.EMPTY) {
                        stateObject = new ValueProvider((byte) 28);
                        composer2.updateRememberedValue(stateObject);
                    }
                    ValueMapper mapper = (ValueMapper) stateObject;
                    ComposeModifier modifier = ModifierBuilders.apply(DefaultPadding.DEFAULT, mapper);
                    // 262140 differs from 262142 only in bit 1, cleared here because a modifier is
                    // passed instead of null.
                    SnackbarHost.render(this.text, modifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262140);
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
            }
        }
        return result;
    }
}
