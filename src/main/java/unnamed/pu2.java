package unnamed;

import android.view.MenuItem;

/** Wraps a menu's items so listeners get the wrapped item. */
public abstract class pu2 {
    public abstract MenuItem g(MenuItem item);
}
