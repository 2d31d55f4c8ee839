package unnamed;
import androidx.compose.ui.focus.FocusStateImpl;

import java.util.LinkedHashMap;

/**
 * A single callback type whose kind picks which pair of states to write. The incoming value
 * usually goes to primaryState first, and secondaryState is derived from it.
 */
public final class StateSetterLambda implements cp1 {
    public final byte kind;
    public final v03 primaryState;
    public final v03 secondaryState;

    public StateSetterLambda(
            final v03 primaryState,
            final v03 secondaryState,
            final byte kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object f(Object value) {
        byte kind = this.kind;
        String label = null;
        RangeEdge enumStart = RangeEdge.Start;
        RangeEdge enumEnd = RangeEdge.End;
        Object unit = l25.a;
        v03 secondaryState = this.secondaryState;
        v03 mutableState2 = this.primaryState;

        switch (kind) {
            case 0: {
                MenuOption option = (MenuOption) value;
                // A null value throws here, before any state is written.
                option.getClass();
                mutableState2.setValue(option);
                secondaryState.setValue(Boolean.FALSE);
                return unit;
            }
            // Kinds 1 to 3 behave identically: true sets the secondary state to End, and false
            // sets it to Start.
            case 1: {
                Boolean boolean3 = (Boolean) value;
                boolean checked = boolean3;
                mutableState2.setValue(boolean3);
                secondaryState.setValue(checked ? enumEnd : enumStart);
                return unit;
            }
            case 2: {
                Boolean boolean3 = (Boolean) value;
                boolean checked = boolean3;
                mutableState2.setValue(boolean3);
                secondaryState.setValue(checked ? enumEnd : enumStart);
                return unit;
            }
            case 3: {
                Boolean boolean3 = (Boolean) value;
                boolean checked = boolean3;
                mutableState2.setValue(boolean3);
                secondaryState.setValue(checked ? enumEnd : enumStart);
                return unit;
            }
            // Component b goes to the primary state and a goes to the secondary state.
            case 4: {
                d90 pair = (d90) value;
                pair.getClass();
                mutableState2.setValue(pair.b);
                secondaryState.setValue(pair.a);
                return unit;
            }
            case 5: {
                PickedItem item = (PickedItem) value;
                item.getClass();
                mutableState2.setValue(item);
                // The name is copied only when q0 accepts the current secondary text and the item
                // has a name. Otherwise the existing text stays.
                if (hk4.q0((String) secondaryState.getValue())) {
                    String name = item.name;
                    if (name != null) {
                        secondaryState.setValue(name);
                    }
                }
                return unit;
            }
            case 6: {
                Boolean boolean3 = (Boolean) value;
                boolean checked = boolean3;
                mutableState2.setValue(boolean3);
                secondaryState.setValue(checked ? TimeRangeEdge.EndTime : TimeRangeEdge.StartTime);
                return unit;
            }
            case 7: {
                FocusStateImpl focus = (FocusStateImpl) value;
                focus.getClass();
                // The primary state is only read here. The secondary state becomes true when
                // focus.b() is false and q0 rejects the primary text.
                if (!focus.isFocused() && !hk4.q0((String) mutableState2.getValue())) {
                    secondaryState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 8: {
                String str = (String) value;
                str.getClass();
                mutableState2.setValue(str);
                // Show the known label for this key, falling back to the key itself.
                InstalledApp app = (InstalledApp) ((LinkedHashMap) InstalledAppsCache.instance.current().apps).get(str);
                if (app != null) {
                    label = app.label;
                }
                secondaryState.setValue(label != null ? label : str);
                return unit;
            }
            case 9: {
                String str = (String) value;
                str.getClass();
                mutableState2.setValue(str);
                // Kind 9 clears the secondary state to null.
                secondaryState.setValue(null);
                return unit;
            }
            // Covers kind 10 and above, as well as negative kinds.
            default: {
                String str = (String) value;
                str.getClass();
                mutableState2.setValue(str);
                secondaryState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
