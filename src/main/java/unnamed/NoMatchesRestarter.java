package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the search's "no results" notice (kind 2): EmptySearch.noResults again with the same arguments. */
public final class NoMatchesRestarter implements Function2 {
    public final String query;
    public final ComposeModifier modifier;
    public final int changed;
    public final byte kind;

    public NoMatchesRestarter(String query, ComposeModifier modifier, int changed, byte kind) {
        this.query = query;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        EmptySearch.noResults(query, modifier, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
