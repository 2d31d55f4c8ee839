/*
 * Static helpers that wrap newer Android and MapLibre APIs in one place: they build boring text
 * layouts, create vibration attributes, register back callbacks, create an editor bounds builder,
 * and read typed values from Intents and Parcels. Each method is a single call or cast with no
 * shared state, so callers can use them in any order.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.VibrationAttributes;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;

public abstract class ApiHelper {
  public static BoringLayout createBoringLayout(CharSequence text, TextPaint textPaint, int width, Layout.Alignment alignment, BoringLayout.Metrics boring, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsisWidth) {
    // Fixes the line spacing multiplier at 1.0 and extra spacing at 0. The final true turns on
    // fallback line spacing, which matches the flag passed in isBoring below.
    return new BoringLayout(text, textPaint, width, alignment, 1.0F, 0.0F, boring, includePad, ellipsize, ellipsisWidth, true);
  }

  public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDir) {
    // Passing null as the metrics object makes the platform allocate new Metrics. The result is
    // null when the text cannot use a BoringLayout.
    return BoringLayout.isBoring(text, textPaint, textDir, true, null);
  }

  public static VibrationAttributes createVibrationAttributes() {
    VibrationAttributes attributes = VibrationAttributes.createForUsage(17);
    return attributes;
  }

  /**
   * Unchecked cast. Any object that does not implement OnBackInvokedCallback throws
   * ClassCastException here.
   */
  public static OnBackInvokedCallback backCallback(Object callback) {
    return (OnBackInvokedCallback) callback;
  }

  public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedHandler callback) {
    // Registers with the fixed priority 1000000. The dispatcher invokes higher-priority callbacks
    // before lower ones, and the handler must implement OnBackInvokedCallback.
    dispatcher.registerOnBackInvokedCallback(1000000, callback);
  }

  /**
   * Unchecked cast, like backCallback. A wrong type throws ClassCastException.
   */
  public static AccessibilityManager.AccessibilityServicesStateChangeListener accessibilityListener(Object listener) {
    return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
  }

  public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
    return new EditorBoundsInfo.Builder();
  }

  public static Object streamExtra(Intent intent) {
    // The typed lookup returns null when the stream extra is missing or is not a Uri.
    return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
  }

  public static Object readLatLng(Parcel parcel, ClassLoader loader) {
    // Reads a LatLng in the same way as readLatLngParcel. The returned value may be null if null
    // was written.
    Object value = parcel.readParcelable(loader, LatLng.class);
    return value;
  }

  public static Object readLatLngParcel(Parcel parcel, ClassLoader loader) {
    Object value = parcel.readParcelable(loader, LatLng.class);
    return value;
  }

  /**
   * Reads with the LatLngBounds class as the expected type, using the caller's class loader.
   */
  public static Object readLatLngBounds(Parcel parcel, ClassLoader loader) {
    Object value = parcel.readParcelable(loader, LatLngBounds.class);
    return value;
  }
}
