package unnamed;

/** Kind 25: a toggle chip's tap (ComposeContentLambda kind 23): the callback gets the chip's option to add or take away. */
public final class CallbackPairLambda implements Action {
    public final Transformer callback;
    public final Object option;

    public CallbackPairLambda(Transformer callback, Object option, byte kind) {
        this.callback = callback;
        this.option = option;
    }

    @Override
    public Object invoke() {
        callback.invoke(option);
        return kotlin.Unit.INSTANCE;
    }
}
