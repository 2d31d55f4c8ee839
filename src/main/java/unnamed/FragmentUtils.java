package unnamed;

import android.util.Log;

public abstract class FragmentUtils {
    public static final StrictModePolicy noOp = StrictModePolicy.DEFAULT;

    /**
     * Walks from the fragment up through its parents, touching only the manager of each added
     * fragment. It always returns the shared default policy.
     */
    public static StrictModePolicy resolveManager(Fragment fragment) {
        for (; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager().getClass();
            }
        }
        return noOp;
    }

    public static void logStrictModeViolation(Violation violation) {
        // Logs only when level 3 is loggable, and the violation is attached as the throwable.
        if (FragmentLogging.isLoggable(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.e.getClass().getName()), violation);
        }
    }

    public static final void warnFragmentReuse(Fragment fragment, String previousId) {
        // previousId must be non-null; getClass throws NullPointerException otherwise.
        previousId.getClass();
        logStrictModeViolation(new ReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousId));
        resolveManager(fragment).getClass();
    }
}
