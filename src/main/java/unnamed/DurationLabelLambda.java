/*
 * Renders a duration chip's label by putting its minutes into the add_minutes string resource and
 * showing the result through TextLambda kind 1.
 */
package unnamed;

import com.sepamo.app.R;
import kotlin.jvm.functions.Function2;

/** A duration chip's label: its minutes ("%1$d min"). */
public final class DurationLabelLambda implements Function2 {
    public final long value;

    public DurationLabelLambda(long value) {
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The minutes are passed as an int to match the %1$d placeholder.
        String label = StringResources.getString(R.string.add_minutes, new Object[]{(int) value}, composer);
        return new TextLambda(label, (byte) 1).invoke(composer, changed);
    }
}
