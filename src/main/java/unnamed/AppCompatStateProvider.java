/*
 * Saves an activity's appcompat delegate state into a new Bundle each time the saved-state
 * registry asks for it.
 */
package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

/** Saves the appcompat delegate's state of an activity under "androidx:appcompat". */
public final class AppCompatStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final BaseActivity activity;

    public AppCompatStateProvider(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        Bundle outState = new Bundle();
        // The delegate writes its own state into outState, so the bundle holds exactly what
        // onSaveInstanceState puts there.
        activity.getCompatDelegate().onSaveInstanceState(outState);
        return outState;
    }
}
