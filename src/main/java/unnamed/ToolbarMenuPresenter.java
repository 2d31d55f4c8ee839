package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements bv2 {
    public fu2 menu;
    public lu2 expandedItem;

    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void b(fu2 menuBuilder, boolean z) {
    }

    // Expands the item's action view into the toolbar and moves the other children aside
    @Override
    public final boolean f(lu2 menuItem) {
        this.toolbar.d();
        // toolbar.l is detached from any other parent first, because a View can have only one
        // parent and addView throws IllegalStateException for a child that already has one.
        ViewParent parent = this.toolbar.l.getParent();
        Toolbar toolbar = this.toolbar;
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.l);
            }
            Toolbar toolbar2 = this.toolbar;
            toolbar2.addView(toolbar2.l);
        }
        View actionView = menuItem.getActionView();
        this.toolbar.m = actionView;
        this.expandedItem = menuItem;
        ViewParent parent2 = actionView.getParent();
        Toolbar toolbar3 = this.toolbar;
        if (parent2 != toolbar3) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar3.m);
            }
            zw4 layoutParams = Toolbar.j();
            Toolbar toolbar4 = this.toolbar;
            layoutParams.a = (toolbar4.r & 112) | 8388611;
            // b = 2 marks the action view so the loop below keeps it as a child.
            layoutParams.b = 2;
            toolbar4.m.setLayoutParams(layoutParams);
            Toolbar toolbar5 = this.toolbar;
            toolbar5.addView(toolbar5.m);
        }
        for (int childCount = this.toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = this.toolbar.getChildAt(childCount);
            if (((zw4) childAt.getLayoutParams()).b != 2 && childAt != this.toolbar.e) {
                this.toolbar.removeViewAt(childCount);
                this.toolbar.I.add(childAt);
            }
        }
        this.toolbar.requestLayout();
        menuItem.C = true;
        menuItem.n.p(false);
        View actionView2 = this.toolbar.m;
        if (actionView2 instanceof se0) {
            ((nu2) actionView2).e.onActionViewExpanded();
        }
        this.toolbar.v();
        return true;
    }

    // Removes the action view and restores the children moved aside on expansion
    @Override
    public final boolean d(lu2 menuItem) {
        View view = this.toolbar.m;
        if (view instanceof se0) {
            ((nu2) view).e.onActionViewCollapsed();
        }
        Toolbar toolbar = this.toolbar;
        toolbar.removeView(toolbar.m);
        Toolbar toolbar2 = this.toolbar;
        toolbar2.removeView(toolbar2.l);
        this.toolbar.m = null;
        ArrayList arrayList = this.toolbar.I;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            this.toolbar.addView((View) arrayList.get(size));
        }
        // Cleared so the next expansion starts from an empty list.
        arrayList.clear();
        this.expandedItem = null;
        this.toolbar.requestLayout();
        menuItem.C = false;
        menuItem.n.p(false);
        this.toolbar.v();
        return true;
    }

    // Collapses the expanded item once it is no longer part of the menu
    @Override
    public final void g() {
        // The check compares each item of the current menu by identity; when there is no menu at
        // all, the item is collapsed too.
        if (this.expandedItem != null) {
            fu2 currentMenu = this.menu;
            if (currentMenu != null) {
                int size = currentMenu.f.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            d(this.expandedItem);
        }
    }

    @Override
    public final void i(Context context, fu2 menuBuilder) {
        lu2 item;
        fu2 currentMenu = this.menu;
        // The previously expanded item goes to d of the old menu before the new menu replaces the
        // reference.
        if (currentMenu != null && (item = this.expandedItem) != null) {
            currentMenu.d(item);
        }
        this.menu = menuBuilder;
    }

    @Override
    public final boolean j(yk4 subMenu) {
        return false;
    }

    @Override
    public final boolean k() {
        return false;
    }
}
