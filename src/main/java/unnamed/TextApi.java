/*
 * Static wrappers around newer Android telephony, text classification, location and text shaping
 * APIs. The two shaping helpers work together: shapeSpace shapes a single space with a Paint,
 * fontOf takes the font of that run's first glyph, and createFontBuilder can copy that font.
 */
package unnamed;
import android.location.LocationListener;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.telephony.TelephonyCallback;
import android.view.textclassifier.TextSelection;

import java.util.concurrent.Executor;

public abstract class TextApi {
  /**
   * Unchecked cast. A wrong type throws ClassCastException.
   */
  public static TelephonyCallback telephonyCallback(Object callback) {
    return (TelephonyCallback) callback;
  }

  public static void enableTextClassification(TextSelection.Request.Builder builder) {
    builder.setIncludeTextClassification(true);
  }
  public static void requestFusedUpdates(LocationManager mgr, LocationRequest request, Executor executor, LocationListener location) {
    // Always asks the fused provider, and delivers updates to the listener on the given executor.
    mgr.requestLocationUpdates("fused", request, executor, location);
  }
  public static PositionedGlyphs shapeSpace(Paint paint) {
    // Shapes the one-character run " " with its context limited to that same character, at origin
    // 0,0, left to right.
    return TextRunShaper.shapeTextRun(" ", 0, 1,  0, 1, 0.0F, 0.0F, false, paint);
  }
  public static Font.Builder createFontBuilder(Font font) {
    return new Font.Builder(font);
  }
  public static Font fontOf(PositionedGlyphs glyphs) {
    // Reads the font of glyph 0 only, so runs that mix fonts report just the first.
    Font font = glyphs.getFont(0);
    return font;
  }
}
