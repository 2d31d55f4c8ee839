package unnamed;

/** Condition tree lookups the labels call, and a remembered composable lambda. */
public final class Lambdas {
    /** rememberComposableLambda(key, block) (see kj.G): ProposalCard's content. */
    public static ComposableHost composable(int key, Object block, Object composer) {
        return kj.G(key, block, composer);
    }

    private Lambdas() {
    }

    /** The gate a condition stands for (WrapperNode.gateOf), or null. */
    public static WrapperNode findGate(StyleNode condition) {
        return WrapperNode.gateOf(condition);
    }
}
