package unnamed;

/**
 * Kind 25: a toggle chip's tap (ComposeContentLambda kind 23): the callback gets the chip's option to add or take away.
 * Kind 17: the search's "Plan "query"" row (ComposeContentLambda kind 19): the callback gets the query the state holds.
 */
public final class CallbackPairLambda implements Action {
    public final Transformer callback;
    public final Object option;
    public final byte kind;

    public CallbackPairLambda(Transformer callback, Object option, byte kind) {
        this.callback = callback;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(kind == 17 ? ((AnimatedState) option).getValue() : option);
        return kotlin.Unit.INSTANCE;
    }
}
