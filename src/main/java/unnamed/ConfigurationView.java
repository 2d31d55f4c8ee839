/*
 * A View used only to hear configuration changes: each change null-checks the new configuration,
 * then runs the stored callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class ConfigurationView extends View {
    public final ConfigurationCallback listener;

    public ConfigurationView(ConfigurationCallback listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        newConfig.getClass();
        this.listener.run();
    }
}
