/*
 * Exposes System.currentTimeMillis as a no-argument Action; CURRENT_TIME_MILLIS hands the owner
 * class, method name and JVM descriptor to FunctionReferenceAdapter, and invoke returns the clock
 * value boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionReferenceAdapter implements Action {
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
