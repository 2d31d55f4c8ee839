package unnamed;
import androidx.lifecycle.Lifecycle.Event;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class ActivityLifecycleHelper {
    /**
     * The event is forwarded only when the activity's lifecycle is an EventRegistry. Other
     * activities ignore it.
     */
    public static void addLifecycleObserver(Activity activity, Event event) {
        if (activity instanceof LifecycleProvider) {
            androidx.lifecycle.Lifecycle lifecycle = ((LifecycleProvider)activity).getLifecycle();
            if (lifecycle instanceof EventRegistry) {
                ((EventRegistry)lifecycle).handleEvent(event);
            }
        }
    }

    public static void installLifecycleDispatcher(Activity activity) {
        LifecycleReportFragment.Callbacks.Companion.getClass();
        // This runs on every call. Only the fragment addition below is guarded.
        activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.Callbacks());
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit();
            // Executing pending transactions immediately lets a repeated call's tag lookup find
            // the fragment, so it is added only once.
            fragmentManager.executePendingTransactions();
        }
    }
}
