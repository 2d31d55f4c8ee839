/*
 * Runs under a plain android Application set by @Config instead of the application named in the
 * manifest. It checks MathUtil.gateBackText for two kinds of gate. A gate with a child condition
 * gets the condition described inside the repeat_back_when string. A gate with only a delay gets
 * that delay as a plural phrase.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sepamo.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A gate's "comes back" text: its condition in a formatted string, else its delay as a plural. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GateBackTextTest {

    @Test
    public void gateBackTextFormatsConditionAndPluralDelay() {
        Context context = RuntimeEnvironment.getApplication();
        StyleNode window = new GroupNode("w", new ReminderTime(8, 0, 0, 0), new ReminderTime(9, 0, 0, 0));
        // The expected text is built from the same resource and describeWhen call, so this check
        // does not fix the exact wording. The 0 and Integer.MAX_VALUE arguments are passed as they
        // stand.
        assertEquals(context.getString(R.string.repeat_back_when, BinsIconSource.describeWhen(context, window, 0, Integer.MAX_VALUE)),
                MathUtil.gateBackText(context, new WrapperNode("g", "Gate", window, null, null)));
        // 3,600,000 ms is one hour and takes the singular form.
        assertEquals("Back after 1 hour", MathUtil.gateBackText(context, new WrapperNode("g", "Gate", null, null, 3_600_000L)));
        // 3 × 86,400,000 ms is three days and takes the plural form; both literals assume the
        // default English strings.
        assertEquals("Back after 3 days", MathUtil.gateBackText(context, new WrapperNode("g", "Gate", null, null, 3 * 86_400_000L)));
    }
}
