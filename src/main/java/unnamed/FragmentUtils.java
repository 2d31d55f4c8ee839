/*
 * Fragment strict-mode helpers. warnFragmentReuse logs a reuse violation when FragmentManager
 * debug logging is on. It then resolves a policy by walking the fragment's parent chain, and that
 * walk always ends by returning the lax policy.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentUtils {
    public static final FragmentStrictMode.Policy noOp = FragmentStrictMode.Policy.LAX;

    public static FragmentStrictMode.Policy resolveManager(Fragment fragment) {
        // Walks from the fragment up through its parents. For each added fragment, the parent
        // manager is fetched only for a null check, so the returned policy never depends on the
        // chain.
        for (; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager().getClass();
            }
        }
        return noOp;
    }

    public static void logStrictModeViolation(Violation violation) {
        // Level 3 is Log.DEBUG, which matches the Log.d call below it.
        if (FragmentManager.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.getFragment().getClass().getName()), violation);
        }
    }

    public static final void warnFragmentReuse(Fragment fragment, String previousId) {
        // A null previousId throws NullPointerException before anything is logged.
        previousId.getClass();
        logStrictModeViolation(new FragmentReuseViolation(fragment, previousId));
        resolveManager(fragment).getClass();
    }
}
