package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlinx.coroutines.CoroutineScope;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.SizeF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A single callback type whose body is chosen by kind. Cases 0 to 13 are listed explicitly, and
 * any other value falls to the widget resize.
 */
public final class CallbackLambda implements cp1 {

  public final byte kind;
  /**
   * first, second and third hold the captured values. Each case casts them to its own types, so a
   * kind paired with the wrong values fails with ClassCastException inside f.
   */
  public final Object first;
  public final Object second;
  public final Object third;

  public CallbackLambda(Object first, Object second, Object third, byte kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object f(Object input) {

    switch (kind) {
      case 0: {
        ap1 callback = (ap1) first;
        ap1 otherCallback = (ap1) second;
        v03 visible = (v03) third;
        FocusStateImpl event = (FocusStateImpl) input;

        // A true event always shows the element. The callbacks fire only on the change from shown
        // to hidden, so repeated false events call them once.
        if (event.isFocused()) {
          visible.setValue(true);
        } else if ((Boolean) visible.getValue()) {
          visible.setValue(false);
          callback.b();
          otherCallback.b();
        }
        return l25.a;
      }

      case 6: {
        yi4 text = (yi4) first;
        String actionText = (String) second;
        cp1 onClick = (cp1) third;
        LazyListScope scope = (LazyListScope) input;

        String textValue = (String) text.getValue();
        // Both sections are added only when hk4.O0 of the text has at least 3 characters. The
        // title is always added before the content.
        if (hk4.O0(textValue).toString().length() >= 3) {
          TitleContent title = new TitleContent(actionText, (byte) 9);
          eh0 composable = new eh0(-398110083, true, title);
          ai2.h0(scope, null, composable, 3);

          ComposeContentLambda content = new ComposeContentLambda(onClick, text, (byte) 19);
          eh0 sectionComposable = new eh0(-1403803212, true, content);
          ai2.h0(scope, null, sectionComposable, 3);
        }
        return l25.a;
      }

      default: {
        AppWidgetManager manager = (AppWidgetManager) first;
        WidgetState state = (WidgetState) second;
        ClockSource clockSource = (ClockSource) third;
        AppWidgetHostView hostView = (AppWidgetHostView) input;

        AppWidgetManager widgetManager = manager;
        WidgetState widgetState = state;

        // The stored size options are updated first, using the clock source width and the widget
        // height.
        WidgetPickerKt.updateWidgetSizeOptions(widgetManager, widgetState.widgetId, clockSource.getWidth(), widgetState.heightDp);

        int width = clockSource.getWidth();
        int height = widgetState.heightDp;

        android.os.Bundle options = new android.os.Bundle();
        // From API 31 the host view takes a list of SizeF. Older versions get the same width and
        // height as both the minimum and the maximum, which pins a single size.
        if (android.os.Build.VERSION.SDK_INT >= 31) {
          float floatWidth = (float) width;
          float floatHeight = (float) height;
          SizeF sizeF = new SizeF(floatWidth, floatHeight);
          List sizes = mf.H(sizeF);
          hostView.updateAppWidgetSize(options, sizes);
        } else {
          hostView.updateAppWidgetSize(options, width, height, width, height);
        }

        return l25.a;
      }
    }
  }
}
