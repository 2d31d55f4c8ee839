package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

/**
 * Click listener with two modes picked by kind. Mode 0 invokes the reflected Method in target on
 * owner. Mode 1 maps the item through the BaseMenuWrapper in target and forwards it to the listener in owner.
 */
public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {

    public static final Class[] PARAM_TYPES = {MenuItem.class};
    public final byte kind;
    public Object owner;
    public Object target;

    /**
     * Leaves owner and target null. Both must be set, with target a Method taking one MenuItem,
     * before the first click.
     */
    public MenuItemClickDispatcher() {
        this.kind = 0;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Method target;
        boolean booleanValue;
        switch (this.kind) {
            case 0:
                Object owner = this.owner;
                target = (Method) this.target;
                try {
                    // A boolean return decides whether the click is consumed. Any other return
                    // type is ignored and the click counts as consumed.
                    if (target.getReturnType() == Boolean.TYPE) {
                        booleanValue = (Boolean) target.invoke(owner, menuItem);
                    } else {
                        target.invoke(owner, menuItem);
                        booleanValue = true;
                    }
                    return booleanValue;
                } catch (Exception e) {
                    // Reflection errors, and exceptions thrown by the invoked method, surface
                    // unchecked.
                    throw new RuntimeException(e);
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.owner).onMenuItemClick(((BaseMenuWrapper) this.target).getMenuItemWrapper(menuItem));
        }
    }

    public MenuItemClickDispatcher(BaseMenuWrapper wrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = (byte) 1;
        this.target = wrapper;
        this.owner = onMenuItemClickListener;
    }
}
