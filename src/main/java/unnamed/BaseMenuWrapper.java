package unnamed;

import android.view.MenuItem;

/** Wraps a menu's items so listeners get the wrapped item. */
public abstract class BaseMenuWrapper {
    public abstract MenuItem getMenuItemWrapper(MenuItem item);
}
