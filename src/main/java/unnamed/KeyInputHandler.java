/*
 * Turns key events into text held in a shared MutableStateFlow, which is exposed read-only as
 * keyInputFlow. onKeyEvent returns false while enabled is false. Otherwise it handles key 84,
 * treats keys 66 and 160 as submit, and appends printable characters, returning whether the event
 * was consumed. Text updates use compareAndSet retry loops, so each append lands on the latest
 * value even with concurrent writers.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.KeyEvent;

public abstract class KeyInputHandler
{
  public static volatile boolean enabled;
  public static volatile boolean allowEmptySubmit;
  /**
   * Set true on an accepted submit and never cleared in this class.
   */
  public static volatile boolean enterConsumed;
  public static final MutableStateFlow text = StateFlowFactory.create(null);
  public static final StateFlow keyInputFlow = StateFlowFactory.asReadOnly(KeyInputHandler.text);

  public static boolean onKeyEvent(int keyCode, KeyEvent event)
  {
    if (enabled)
    {
      if (keyCode == 84)
      {
        // Search key: replaces a missing text with an empty one
        MutableStateFlow flow = text;
        Object expected;
        String current;
        do
        {
          expected = flow.getValue();
          current = (String)expected;
          if (current == null)
            current = "";
        }
        while (!flow.compareAndSet(expected, current));
      }
      else
      {
        if ((keyCode == 66) || (keyCode == 160))
        {
          // Unless allowEmptySubmit is set, a submit on null or empty text is declined and left
          // unconsumed.
          if (!allowEmptySubmit)
          {
            CharSequence value = (CharSequence)text.getValue();
            if ((value == null) || (value.length() == 0))
              return false;
          }
          enterConsumed = true;
          return true;
        }
        if ((event.isCtrlPressed()) || (event.isMetaPressed()))
          return false;
        int unicodeChar = event.getUnicodeChar();
        // Rejects events with no character (0), values with the sign bit set, and control
        // characters.
        if ((unicodeChar == 0) || ((0x80000000 & unicodeChar) != 0) || (Character.isISOControl(unicodeChar)))
          return false;
        MutableStateFlow flow = text;
        CharSequence value = (CharSequence)flow.getValue();
        // Leading whitespace is not taken into the text
        if (((value == null) || (value.length() == 0)) && (Character.isWhitespace(unicodeChar)))
          return false;
        // toChars gives two chars for code points above U+FFFF, so typed may have length 2.
        // Example: text "ab" plus 'c' becomes "abc".
        char[] chars = Character.toChars(unicodeChar);
        String typed = new String(chars);
        Object expected;
        String current;
        do
        {
          expected = flow.getValue();
          current = (String)expected;
          if (current == null)
            current = "";
        }
        while (!flow.compareAndSet(expected, current.concat(typed)));
      }
      return true;
    }
    return false;
  }
}
