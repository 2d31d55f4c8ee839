/*
 * One-argument callback whose action is chosen by type and applied to the target, payload and
 * index fixed at construction. Types 1 to 3 replace the TaskList entry at index with the passed
 * Alignment, or with a copy of the TaskItem or Wrapper payload holding the passed string after
 * StringUtils.take(100, ...). Type 4 selects 0 on the navigator, then forwards index and the
 * passed Boolean to a Function2. Any other type throws IllegalStateException.
 */
package unnamed;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.util.Log;

public final class TaskCallback implements ValueMapper {

    public final byte type;

    public final Object payload;

    public final Object target;

    public final int index;

    public TaskCallback(Object obj, Object obj2, int i, byte b) {
        this.type = b;
        this.target = obj;
        this.payload = obj2;
        this.index = i;
    }

    /**
     * Fills the same fields as the first constructor; only the order of index and payload differs,
     * so both signatures can coexist.
     */
    public TaskCallback(Object obj, int i, Object obj2, byte b) {
        this.type = b;
        this.target = obj;
        this.index = i;
        this.payload = obj2;
    }

    @Override
    public Object map(Object obj) {
        switch (this.type) {
            case 1:
                TaskList taskList = (TaskList) this.target;
                int intValue = this.index;
                MutableState mutableState = (MutableState) this.payload;
                Alignment newAlignment = (Alignment) obj;
                // A null argument throws NullPointerException here, before the list is touched.
                newAlignment.getClass();
                taskList.set(intValue, newAlignment);
                // The payload state is reset to null only after the new alignment is stored.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                TaskList taskList2 = (TaskList) this.target;
                int intValue2 = this.index;
                TaskItem c = (TaskItem) this.payload;
                String str = (String) obj;
                str.getClass();
                taskList2.set(intValue2, TaskItem.copy(c, null, StringUtils.take(100, str), 1));
                return Unit.INSTANCE;
            case 3:
                TaskList taskList3 = (TaskList) this.target;
                int intValue3 = this.index;
                Wrapper depthCollector3 = (Wrapper) this.payload;
                String str2 = (String) obj;
                str2.getClass();
                taskList3.set(intValue3, Wrapper.copy(depthCollector3, StringUtils.take(100, str2), false, 2));
                return Unit.INSTANCE;
            case 4:
                AppNavigator appNavigator = (AppNavigator) this.target;
                Function2 function2 = (Function2) this.payload;
                int i2 = this.index;
                Boolean bool = (Boolean) obj;
                // Unboxing makes a null Boolean throw before select or the callback runs.
                bool.booleanValue();
                ((Extensions) appNavigator).select(0);
                function2.invoke(i2, bool);
                return Unit.INSTANCE;
            default:
                // Kinds 5, 6 and the default stand in LibraryTaskCallback (out of the build).
                throw new IllegalStateException("kind " + this.type + " is LibraryTaskCallback's");
        }
    }
}
