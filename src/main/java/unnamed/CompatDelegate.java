package unnamed;

import android.app.Activity;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDelegate;

/** Thin alias of androidx.appcompat.app.AppCompatDelegate for one activity. */
public final class CompatDelegate {
    public final AppCompatDelegate real;

    public CompatDelegate(Activity activity) {
        real = AppCompatDelegate.create(activity, null);
    }

    public void installViewFactory() {
        real.installViewFactory();
    }

    /** The delegate's onCreate: applies the night mode and application locales. */
    public void applySettings() {
        real.onCreate(null);
    }

    public void onSaveInstanceState(Bundle outState) {
        real.onSaveInstanceState(outState);
    }
}
