package unnamed;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * Thin alias of androidx.compose.runtime.MutableIntState (mutableIntStateOf); ClockSource is another
 * name of it (and MutableIntHolder), and it is an AnimatedState<Integer>. get/set and the other
 * names the files read and write the int value through.
 */
public class IntState extends SnapshotMutableIntStateImpl implements AnimatedState<Integer> {
    public IntState(int value) {
        super(value);
    }

    @Override
    public Integer getValue() { return getIntValue(); }
    public int get() { return getIntValue(); }
    public int getInt() { return getIntValue(); }
    public int getCount() { return getIntValue(); }
    public int h() { return getIntValue(); }
    public int widgetId() { return getIntValue(); }
    public int getWidgetId() { return getIntValue(); }
    public int getWidth() { return getIntValue(); }
    public void set(int value) { setIntValue(value); }
    public void setInt(int value) { setIntValue(value); }
    public void setCount(int value) { setIntValue(value); }
    public void i(int value) { setIntValue(value); }
    public void setWidgetId(int value) { setIntValue(value); }
    public void writeToSettings(int value) { setIntValue(value); }
}
