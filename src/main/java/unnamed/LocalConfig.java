/*
 * Gives access to the overscroll factory composition local and helpers around it.
 * withModifierDefaults adds overscroll with a null effect and wraps the result. currentResolved
 * reads the factory from the composer and remembers one effect created from it.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalConfig {
    public static final ProvidableCompositionLocal localConfig;

    static {
        localConfig = OverscrollKt.getLocalOverscrollFactory();
    }

    public static final ComposeModifier withModifierDefaults(ComposeModifier modifier) {
        return UiModifiers.wrap(OverscrollKt.overscroll(modifier, null));
    }

    public static final OverscrollEffect currentResolved(Composer composer) {
        composer.startGroup(282942128);
        OverscrollFactory holder = (OverscrollFactory)composer.consume(LocalConfig.localConfig);
        // With no factory, null is returned, and the group is still ended so starts and ends stay
        // paired.
        if(holder == null) {
            composer.endGroup(false);
            return null;
        }
        boolean changed = composer.changed(holder);
        Object remembered = composer.rememberedValue();
        // A new effect is created only when the factory changed or nothing was remembered yet.
        if(changed || remembered == FreezerIconSource.EMPTY) {
            OverscrollEffect spec = holder.createOverscrollEffect();
            composer.updateRememberedValue(spec);
            remembered = spec;
        }
        OverscrollEffect spec = (OverscrollEffect)remembered;
        composer.endGroup(false);
        return spec;
    }
}
