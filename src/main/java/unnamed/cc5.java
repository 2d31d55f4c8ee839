/*
 * Insets wrapper with no behaviour of its own: it is built from another cc5 or from platform
 * WindowInsets, each with a BudgetWrapperSource, and passes both straight to WindowInsetsBase.
 */
package unnamed;

import android.view.WindowInsets;

public class cc5 extends WindowInsetsBase {
      public cc5(BudgetWrapperSource source, cc5 other) {
         super(source, other);
      }

      public cc5(BudgetWrapperSource source, WindowInsets insets) {
         super(source, insets);
      }
   }
