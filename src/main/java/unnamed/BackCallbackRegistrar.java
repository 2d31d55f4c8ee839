package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Registers or unregisters a platform back callback with an OnBackInvokedDispatcher as its enabled
 * flag changes, and tracks the registration state.
 */
public final class BackCallbackRegistrar extends DispatchEntry {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    public BackCallbackRegistrar(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API 33 gets a plain adapter; every other level gets the animated callback.
        if (Build.VERSION.SDK_INT == 33) {
            this.callback = new CallbackAdapter(this, (byte) 2);
        } else {
            this.callback = new AnimatedBackCallback(this);
        }
    }

    @Override
    public void onRemovalChanged(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = this.dispatcher;
        OnBackInvokedCallback callback = this.callback;
        // The registered flag makes repeated calls with the same value do nothing, so the
        // dispatcher never gets a duplicate register or an unregister of an absent callback.
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
