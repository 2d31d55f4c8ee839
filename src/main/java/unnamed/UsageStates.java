package unnamed;

/** The usage dashboard's states before a count (ComposableBlock kind 27): still reading, or no usage access. */
public final class UsageStates {
    public static final Object LOADING = new Object() {
        @Override
        public String toString() {
            return "UsageStates.LOADING";
        }
    };
    public static final Object NO_ACCESS = new Object() {
        @Override
        public String toString() {
            return "UsageStates.NO_ACCESS";
        }
    };
}
