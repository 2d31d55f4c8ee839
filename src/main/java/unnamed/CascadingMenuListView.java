/*
 * A ListView for cascading popup menus that reports hover changes to a MenuItemHoverListener and
 * maps the two horizontal arrow keys to opening a submenu or closing the current menu. Hover
 * coordinates become an adapter position, corrected for any header rows, and the item under the
 * pointer is compared with lastHoveredItem so that an exit is always reported before the next
 * enter. The two key codes are fixed once, in the constructor, from the layout direction.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.MenuItemHoverListener;

public final class CascadingMenuListView extends ListMenuViewBase {
    /**
     * When null, onHoverEvent skips all hover tracking and only forwards the event to the
     * superclass.
     */
    public MenuItemHoverListener hoverListener;
    /**
     * Compared by identity, so callbacks fire only when the pointer moves onto a different item or
     * off all items.
     */
    public MenuItemImpl lastHoveredItem;
    public final byte submenuKeyCode;
    public final byte backKeyCode;

    public CascadingMenuListView(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
        Resources res = context.getResources();
        // In right-to-left layouts the left and right arrow keys swap roles.
        if (1 == res.getConfiguration().getLayoutDirection()) {
            // 21 and 22 are KeyEvent.KEYCODE_DPAD_LEFT and KEYCODE_DPAD_RIGHT.
            submenuKeyCode = (byte) 21;
            backKeyCode = (byte) 22;
        } else {
            submenuKeyCode = (byte) 22;
            backKeyCode = (byte) 21;
        }
    }

    @Override // android.view.View
    public final boolean onHoverEvent(MotionEvent event) {
        MenuItemImpl hoveredItem;
        if (hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int headersCount = 0;
            MenuAdapter menuAdapter = null;
            // The adapter is wrapped when header views are present, so list positions count
            // headers first and must be shifted back before indexing the menu adapter.
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerAdapter.getHeadersCount();
                menuAdapter = (MenuAdapter) headerAdapter.getWrappedAdapter();
            } else {
                menuAdapter = (MenuAdapter) adapter;
            }
            int position;
            int i;
            // Action 10 is MotionEvent.ACTION_HOVER_EXIT and -1 is the "no row" result of
            // pointToPosition; both clear the hover. For example, with one header, list position 3
            // gives menu item 2, while position 0 (the header) gives -1 and no item.
            if (event.getAction() == 10 || (position = pointToPosition((int) event.getX(), (int) event.getY())) == -1 || (i = position - headersCount) < 0 || i >= menuAdapter.getCount()) {
                hoveredItem = null;
            } else {
                hoveredItem = menuAdapter.getItem(i);
            }
            MenuItemImpl oldHoveredItem = this.lastHoveredItem;
            // Exit goes to the old item before lastHoveredItem is replaced, then enter goes to the
            // new one, so a listener never sees two items entered at once.
            if (oldHoveredItem != hoveredItem) {
                MenuBuilder allMenuItemsView = menuAdapter.getAdapterMenu();
                if (oldHoveredItem != null) {
                    hoverListener.onItemHoverExit(allMenuItemsView, oldHoveredItem);
                }
                this.lastHoveredItem = hoveredItem;
                if (hoveredItem != null) {
                    hoverListener.onItemHoverEnter(allMenuItemsView, hoveredItem);
                }
            }
        }
        // The event always reaches the superclass, whether or not a listener was told.
        return super.onHoverEvent(event);
    }

    @Override // android.widget.ListView
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        ListMenuItemView selectedItem = (ListMenuItemView) getSelectedView();
        if (selectedItem != null && keyCode == this.submenuKeyCode) {
            if (selectedItem.isEnabled() && selectedItem.getItemData().hasSubMenu()) {
                performItemClick(selectedItem, getSelectedItemPosition(), getSelectedItemId());
            }
            // The key is consumed even for a disabled item or one without a submenu, so it never
            // falls through to the default list navigation.
            return true;
        }
        if (selectedItem != null && keyCode == this.backKeyCode) {
            // The selection is cleared first, and then the menu behind this list's adapter is
            // closed with false passed to close.
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            MenuAdapter menuAdapter = adapter instanceof HeaderViewListAdapter
                ? (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter()
                : (MenuAdapter) adapter;
            menuAdapter.getAdapterMenu().close(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setHoverListener(MenuItemHoverListener listener) {
        this.hoverListener = listener;
    }
}
