/*
 * Mutable set of alert dialog settings (icon, message, custom view, adapter, listeners, check
 * state) filled in field by field, plus a context and a LayoutInflater fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertParams {

   public Drawable icon;
   public CharSequence message;
   public View customView;
   public AlertListener listener;
   public ListAdapter adapter;
   public DialogInterface.OnClickListener clickListener;
   public boolean checked;
   /**
    * -1 is below every adapter position, so no item counts as checked until this is set.
    */
   public int checkedItem = -1;
   public final ContextThemeWrapper context;
   public final LayoutInflater inflater;


   public AlertParams(ContextThemeWrapper context) {
      this.context = context;
      // Asked from the themed wrapper, so inflated views take that wrapper's theme.
      Object service = context.getSystemService("layout_inflater");
      this.inflater = (LayoutInflater)service;
   }
}
