package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambda body showing one string resource as plain Text (a field's label or placeholder). */
public final class ResourceText implements Function2 {
    public final int id;

    public ResourceText(int id) {
        this.id = id;
    }

    /** stringResource(id, args) under this holder's name (the search's "no results" notice). */
    public static String format(int id, Object[] args, Object composer) {
        return StringResources.stringResource(id, args, composer);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            TextViews.text(StringResources.stringResource(id, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
