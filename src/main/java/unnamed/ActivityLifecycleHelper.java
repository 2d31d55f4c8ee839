/*
 * Gives an activity's lifecycle a way to receive events from outside and to get lifecycle
 * callbacks installed. A caller can push an event straight into the activity's registry. A caller
 * can also attach the dispatching callbacks and a tagged, headless ReportFragment, so that
 * lifecycle reports reach the activity.
 */
package unnamed;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class ActivityLifecycleHelper {
    /**
     * Despite its name, this adds no observer. It moves the registry to the given event. If the
     * activity is not a LifecycleOwner, or its lifecycle is not a LifecycleRegistry, the call does
     * nothing.
     */
    public static void addLifecycleObserver(Activity activity, Event event) {
        if (activity instanceof LifecycleOwner) {
            androidx.lifecycle.Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry)lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    public static void installLifecycleDispatcher(Activity activity) {
        ReportFragment.LifecycleCallbacks.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The fixed tag makes the fragment step idempotent: a second call finds the fragment
        // already there and adds no duplicate.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
                    .commit();
            // Runs the commit now, so the fragment is attached before this method returns and a
            // repeated call can find it by tag.
            fragmentManager.executePendingTransactions();
        }
    }
}
