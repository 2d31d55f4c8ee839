package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

/**
 * Backs drag-to-open forwarding for two menu item views, chosen by kind. Kind 0 wraps an
 * ActionMenuItemView and kind 1 an ActionItemView. getPopup finds the popup through the view's
 * callback or presenter and returns null if any link is missing. onForwardingStarted uses getPopup
 * for kind 0 to report whether invoking the item left a popup showing. Kind 1 always performs the
 * presenter's item action and reports true. Only kind 1 overrides the stop behaviour.
 */
public final class MenuItemActionProvider extends BaseActionProvider {
   public final byte kind;
   public final View view;

   @Override
   public final PopupController getPopup() {
      byte kind = this.kind;
      PopupController popup = null;
      View view = this.view;
      switch (kind) {
         case 0: {
            ItemHolder callback = ((ActionMenuItemView) view).mPopupCallback;
            if (callback != null) {
               PopupProvider provider = ((InstantPaymentContent) callback).data.actionPopupProvider;
               if (provider != null) {
                  popup = provider.create();
               }
            }
            return popup;
         }
         default: {
            PopupProvider provider = ((ActionItemView) view).presenter.popupProvider;
            return provider != null ? provider.create() : popup;
         }
      }
   }

   @Override
   public final boolean onForwardingStarted() {
      byte kind = this.kind;
      boolean started = true;
      View view = this.view;
      switch (kind) {
         case 0: {
            ActionMenuItemView itemView = (ActionMenuItemView) view;
            ItemInvoker invoker = itemView.mItemInvoker;
            // Kind 0 succeeds only if the invoker accepts the item and the popup is then showing.
            // A missing invoker, a refused item or a hidden popup all give false.
            if (invoker != null && invoker.invoke(itemView.mItemData)) {
               PopupController popup = this.getPopup();
               if (popup != null && popup.isShowing()) {
                  return started;
               }
            }
            return false;
         }
         default:
            ((ActionItemView) view).presenter.performItemAction();
            return true;
      }
   }

   @Override
   public boolean onForwardingStopped() {
      // Kind 0 keeps the base class's stop handling.
      if (this.kind != 1) {
         return super.onForwardingStopped();
      } else {
         MenuPresenter presenter = ((ActionItemView) this.view).presenter;
         boolean stopped;
         // While an item is expanded, this returns false without collapsing. Otherwise it
         // collapses and returns true.
         if (presenter.expandedItem != null) {
            stopped = false;
         } else {
            presenter.collapseItem();
            stopped = true;
         }

         return stopped;
      }
   }

   public MenuItemActionProvider(ActionItemView itemView, ActionItemView anchor) {
      // The base receives the anchor view, which may differ from the item view stored for
      // presenter lookups.
      super(anchor);
      this.kind = 1;
      this.view = itemView;
   }

   public MenuItemActionProvider(ActionMenuItemView itemView) {
      super(itemView);
      this.kind = 0;
      this.view = itemView;
   }
}
