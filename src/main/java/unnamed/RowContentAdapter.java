package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A Java row body (scope, composer, changed) whose scope is the files' row scope (SpringSpecFactory, which makes
 * the weight modifiers): given a real RowScope, it hands the body SpringSpecFactory.INSTANCE in its place.
 */
public final class RowContentAdapter implements Function3 {
    public final Function3 body;

    public RowContentAdapter(Function3 body) {
        this.body = body;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(SpringSpecFactory.INSTANCE, composer, changed);
    }
}
