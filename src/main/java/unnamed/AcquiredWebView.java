/*
 * Immutable pair of a WebView and a flag telling whether it was newly created, compared by value
 * over both fields.
 */
package unnamed;

import android.webkit.WebView;

public final class AcquiredWebView {
   public final WebView view;
   public final boolean created;

   public AcquiredWebView(WebView view, boolean created) {
      this.view = view;
      this.created = created;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AcquiredWebView) {
            AcquiredWebView acquired = (AcquiredWebView)other;
            if (this.view.equals(acquired.view) && this.created == acquired.created) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is view.hashCode() * 31 plus Boolean.hashCode(created). For example, a view hash
      // of 2 gives 62 + 1231 when created is true and 62 + 1237 when it is false, so equal pairs
      // always hash alike.
      int viewHash = this.view.hashCode() * 31;
      return Boolean.hashCode(this.created) + viewHash;
   }

   @Override
   public final String toString() {
      return "Acquired(view=" + this.view + ", created=" + this.created + ")";
   }
}
