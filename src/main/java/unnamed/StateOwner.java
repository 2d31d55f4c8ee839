package unnamed;

/** Kotlin's FunctionAdapter (a SAM object made from a function reference) with getFunctionDelegate() named getState(). */
public interface StateOwner extends kotlin.jvm.internal.FunctionAdapter {
    ComposeBlock getState();

    @Override
    default kotlin.Function getFunctionDelegate() {
        return getState();
    }
}
