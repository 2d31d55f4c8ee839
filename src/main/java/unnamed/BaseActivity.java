package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

/**
 * Base of MainActivity: a ComponentActivity that keeps an appcompat delegate, which the subclass
 * sets up itself (AppCompatSetup, AppCompatStateProvider) through savedStateController.registry.
 */
public class BaseActivity extends ComposeBaseActivity {
    public final SavedStateController savedStateController = new SavedStateController();
    private CompatDelegate compatDelegate;

    public CompatDelegate getCompatDelegate() {
        if (compatDelegate == null) compatDelegate = new CompatDelegate(this);
        return compatDelegate;
    }

    /** The activity's saved state registry under the names the subclass uses. */
    public final class SavedStateController {
        public final Registry registry = new Registry();
    }

    public final class Registry {
        public void registerProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
            getSavedStateRegistry().registerSavedStateProvider(key, provider);
        }

        public Bundle consumeRestoredStateForKey(String key) {
            return getSavedStateRegistry().consumeRestoredStateForKey(key);
        }
    }
}
