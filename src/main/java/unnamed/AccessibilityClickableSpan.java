/*
 * Text span that, when clicked, asks the host's info object to perform a fixed action code and
 * passes this span's id along in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan
{
  public final int spanId;
  public final AccessibilityNodeHost host;
  public final int action;

  public AccessibilityClickableSpan(int spanId, AccessibilityNodeHost host, int action)
  {
    this.spanId = spanId;
    this.host = host;
    this.action = action;
  }

  @Override
  public final void onClick(View widget)
  {
    Bundle arguments = new Bundle();
    // Only the span id travels in the Bundle; the action code comes from the field.
    arguments.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
    host.info.performAction(this.action, arguments);
  }
}
