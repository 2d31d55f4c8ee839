/*
 * One callback shared by several UI events; the kind byte picks the case, and each case writes
 * into two v03 state holders, while map, invoke and f all run the same logic. Most kinds store the
 * incoming value, or part of it, in the primary holder and then update the secondary one from it.
 * Kind 7 only reads the primary holder.
 */
package unnamed;
import androidx.compose.ui.focus.FocusStateImpl;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class StateSetterLambda implements cp1, ValueMapper, Fn1 {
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

    /** As a text field's or switch's onValueChange (ValueMapper). */
    @Override
    public final Object map(Object value) {
        return f(value);
    }

    @Override
    public final Object invoke(Object value) {
        return f(value);
    }

    @Override
    public final Object f(Object value) {
        byte kind = this.kind;
        String label = null;
        ScrollEdge enumStart = ScrollEdge.Start;
        ScrollEdge enumEnd = ScrollEdge.End;
        Object unit = Unit.INSTANCE;
        v03 secondaryState = this.secondaryState;
        v03 mutableState2 = this.primaryState;

        switch (kind) {
            case 0: {
                Object option = value;
                // A null option throws here before either holder is touched, so no half update is
                // left behind.
                option.getClass();
                mutableState2.setValue(option);
                secondaryState.setValue(Boolean.FALSE);
                return unit;
            }
            // Kinds 1 to 3 behave the same, and a null Boolean fails on unboxing before any write.
            // For example, checked=true stores true in the primary holder and ScrollEdge.End in
            // the secondary one, while false stores Start.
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
            case 4: {
                // The pair is stored crosswise: its second component goes to the primary holder
                // and its first to the secondary one.
                kotlin.Pair pair = (kotlin.Pair) value;
                pair.getClass();
                mutableState2.setValue(pair.getSecond());
                secondaryState.setValue(pair.getFirst());
                return unit;
            }
            case 5: {
                PlaceInfo item = (PlaceInfo) value;
                item.getClass();
                mutableState2.setValue(item);
                // The name is copied only while the secondary text is blank and the item has a
                // name, so text already entered is never overwritten.
                if (StringsKt.isBlank((String) secondaryState.getValue())) {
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
                // Same pattern as kinds 1 to 3 but with DateRangeState: true selects EndTime,
                // false selects StartTime.
                secondaryState.setValue(checked ? DateRangeState.EndTime : DateRangeState.StartTime);
                return unit;
            }
            case 7: {
                FocusStateImpl focus = (FocusStateImpl) value;
                focus.getClass();
                // Sets the flag only when focus has left and the primary text is not blank; this
                // case never clears the flag and never writes the primary holder.
                if (!focus.isFocused() && !StringsKt.isBlank((String) mutableState2.getValue())) {
                    secondaryState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 8: {
                String str = (String) value;
                str.getClass();
                mutableState2.setValue(str);
                // Show the known label for this key, falling back to the key itself.
                label = InstalledAppsCache.INSTANCE.labelFor(str);
                secondaryState.setValue(label != null ? label : str);
                return unit;
            }
            case 9: {
                String str = (String) value;
                str.getClass();
                mutableState2.setValue(str);
                // Storing new text resets the secondary holder to null; any kind outside 0 to 9
                // falls to the default case, which resets it to false instead.
                secondaryState.setValue(null);
                return unit;
            }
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
