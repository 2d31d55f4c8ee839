/*
 * Makes both system bar colors transparent after calling setEdgeToEdge with false. It turns off
 * contrast enforcement for the status bar but keeps it on for the navigation bar, then sets icon
 * appearance from the dark flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.activity.SystemBarStyle;

public abstract class StatusBarStyler extends BaseStyler {
   @Override
   public void apply(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
      WeatherUiHelpers.setEdgeToEdge(window, false);
      window.setStatusBarColor(0);
      window.setNavigationBarColor(0);
      window.setStatusBarContrastEnforced(false);
      window.setNavigationBarContrastEnforced(true);
      f82 controller;
      // SDK 35 and above use WindowInsetsControllerApi30, and older versions use f82.
      if (Build.VERSION.SDK_INT >= 35) {
         controller = new WindowInsetsControllerApi30(window);
      } else {
         controller = new f82(window);
      }

      // Both flags are inverted, so a dark status bar passes false.
      controller.p(darkStatusBar ^ true);
      controller.o(darkNavigationBar ^ true);
   }
}
