/*
 * Bridges Android action-provider visibility callbacks to a menu item view reached through the
 * owner field. Until owner is set, callbacks do nothing.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {

    public b71 owner;

    public final ActionProvider provider;

    public ActionProviderVisibilityListener(BaseMenuWrapper parent, ActionProvider provider) {
        this.provider = provider;
    }

    /**
     * The visible flag is not read. Any change while owner is set marks menuItemView.h and calls
     * p(true).
     */
    @Override
    public final void onActionProviderVisibilityChanged(boolean visible) {
        b71 owner = this.owner;
        if (owner != null) {
            MenuItemView menuItemView = ((MenuItemModel)owner.e).n;
            menuItemView.h = true;
            menuItemView.p(true);
        }
    }
}
