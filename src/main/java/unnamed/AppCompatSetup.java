/*
 * When the activity's context becomes available, installs the compat delegate's view factory and
 * consumes the restored "androidx:appcompat" state. It then applies the delegate's settings, in
 * that order.
 */
package unnamed;

import com.example.plando.MainActivity;

public final class AppCompatSetup implements androidx.activity.contextaware.OnContextAvailableListener {
    public final MainActivity activity;

    public AppCompatSetup(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context source) {
        MainActivity activity = this.activity;
        CompatDelegate delegate = activity.getCompatDelegate();
        delegate.installViewFactory();
        activity.savedStateController.registry.consumeRestoredStateForKey("androidx:appcompat");
        delegate.applySettings();
    }
}
