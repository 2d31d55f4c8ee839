package unnamed;

import androidx.compose.runtime.MutableState;

/** Setters of a query state: kind 4 (the history's search field) and kind 28 (the countdown form's title) set the typed text. */
public final class QuerySetters implements Fn1, cp1 {
    public final MutableState query;
    public final byte kind;

    public QuerySetters(MutableState query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        query.setValue(text);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object f(Object text) {
        return invoke(text);
    }
}
