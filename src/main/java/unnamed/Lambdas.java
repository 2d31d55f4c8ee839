package unnamed;

/** Condition tree lookups the labels call. */
public final class Lambdas {
    private Lambdas() {
    }

    /** The gate a condition stands for (WrapperNode.gateOf), or null. */
    public static WrapperNode findGate(StyleNode condition) {
        return WrapperNode.gateOf(condition);
    }
}
