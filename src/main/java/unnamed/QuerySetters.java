package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Setters of a query state: kind 4 (the history's search field), 18 (the task form's text) and 28 (the countdown form's title)
 * set the typed text; kind 19 (the task form's switch) sets FOLLOWS when on, ENDS when off.
 */
public final class QuerySetters implements Fn1, cp1 {
    public final MutableState query;
    public final byte kind;

    public QuerySetters(MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        query.setValue(kind == 19 ? ((Boolean) text ? FollowMode.FOLLOWS : FollowMode.ENDS) : text);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object f(Object text) {
        return invoke(text);
    }
}
