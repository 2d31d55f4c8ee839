package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** ActionTask kind 12's clear before the planner opens: R8 hid what it clears; the activity's keyboard goes (what fits a form left behind). */
public final class AppLifecycleListener {
    private AppLifecycleListener() {
    }

    public static void clear(Context context) {
        if (context instanceof Activity) {
            InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
