/*
 * Presents a menu as a list: an adapter supplies the rows, item clicks go back to the menu, and a
 * selected submenu opens in its own dialog. initForMenu binds the menu and refreshes the adapter,
 * refresh repeats that refresh, and updateMenu forwards to the callback when one is set. The
 * dialog path builds a second presenter for the submenu and wires a MenuDialogHelper in as its
 * callback, click listener, dismiss listener and dialog owner. This presenter does not expand or
 * collapse items itself.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class OverflowMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public MenuCallback callback;
    public MenuAdapter adapter;
    public Context context;
    public MenuItemView menu;

    public LayoutInflater inflater;

    public ExpandedMenuView menuView;

    public OverflowMenuPresenter(ContextWrapper context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final void updateMenu(MenuItemView menu, boolean allMenusAreClosing) {
        MenuCallback mCallback = this.callback;
        if (mCallback != null) {
            mCallback.updateMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean collapseItem(MenuItemModel item) {
        // Returning false tells the caller this presenter did not handle the expand or collapse.
        return false;
    }

    @Override
    public final boolean expandItem(MenuItemModel item) {
        return false;
    }

    @Override
    public final void refresh() {
        MenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initForMenu(Context context, MenuItemView menu) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }

        this.menu = menu;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(MenuCallback callback) {
        throw null;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items opens nothing and reports false.
        boolean hasVisibleItems = subMenu.hasVisibleItems();
        Context context = subMenu.context;
        if (!hasVisibleItems) return false;
        MenuDialogHelper helper = new MenuDialogHelper();
        helper.menu = subMenu;
        AlertBuilder b = new AlertBuilder(context);
        AlertParams params;
        // The inner presenter takes the dialog builder's context, not the submenu's, and reports
        // back to the helper.
        OverflowMenuPresenter presenter = new OverflowMenuPresenter((params = (AlertParams) b.params).context);
        helper.presenter = presenter;
        presenter.callback = helper;

        // The presenter is attached to the submenu before its adapter is read, and the adapter is
        // created only if it is still null after attaching.
        subMenu.attachPresenter(presenter, context);
        presenter = helper.presenter;
        MenuAdapter adapter = presenter.adapter;
        if (adapter == null) {
            adapter = new MenuAdapter(presenter);
            presenter.adapter = adapter;
        }

        params.adapter = adapter;
        params.clickListener = helper;

        // A header view replaces the icon and message; without one, the submenu's own icon and
        // message are used.
        View headerView = subMenu.headerView;
        if (headerView != null) {
            params.customView = headerView;
        } else {
            params.icon = subMenu.icon;
            params.message = subMenu.message;
        }

        params.listener = helper;
        (helper.dialog = b.create()).setOnDismissListener(helper);
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;

        // The dialog is shown before the callback hears onSubMenuOpened, and the method then
        // reports true.
        helper.dialog.show();
        MenuCallback callback = this.callback;
        if (callback != null) {
            callback.onSubMenuOpened(subMenu);
        }

        return true;
    }

    @Override
    public boolean hasExpandedItems() {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The row position indexes the adapter, and the item is performed on the bound menu with
        // this presenter and flag 0. Both menu and adapter must be set before a click arrives.
        this.menu.performItem(this.adapter.getItem(position), this, 0);
    }

}
