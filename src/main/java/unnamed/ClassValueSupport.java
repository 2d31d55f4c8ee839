/*
 * Probes once, at class load, whether the runtime provides java.lang.ClassValue, and exposes the
 * answer as a constant flag.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean hasClassValue;

    static {
        boolean hasClassValue2 = false;
        // Any Throwable from the lookup, not only ClassNotFoundException, leaves the flag false.
        try {
            Class.forName("java.lang.ClassValue");
            hasClassValue2 = true;
        } catch (Throwable t) {
            // ClassValue is not available on this runtime
        }
        hasClassValue = hasClassValue2;
    }

}
