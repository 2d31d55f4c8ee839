/*
 * Runs an action on a shared MutableState2, chosen by the byte id given at construction. Most ids
 * write a constant (a DateRangeState, a Boolean, an empty string or null) and return
 * Unit.INSTANCE. Two ids toggle a Boolean, and three ids read the state and return what it holds
 * instead.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher implements Action {

    /**
     * Ids 0 to 28 have their own branch; any other value, including a negative byte, takes the
     * default branch, which writes false.
     */
    public final byte id;
    public final MutableState2 state;

    public ActionDispatcher(MutableState2 state, byte id) {
        this.id = id;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.id) {
            // Ids 0 to 3 store the four DateRangeState constants, so a state used with these ids
            // holds an enum, while other ids write Boolean, String or null values.
            case 0:
                state.setValue(DateRangeState.StartDate);
                return Unit.INSTANCE;
            case 1:
                state.setValue(DateRangeState.StartTime);
                return Unit.INSTANCE;
            case 2:
                state.setValue(DateRangeState.EndDate);
                return Unit.INSTANCE;
            case 3:
                state.setValue(DateRangeState.EndTime);
                return Unit.INSTANCE;
            case 4:
                // Ids 4 to 11 write primitive true or false, which autoboxing turns into Boolean
                // values just like the Boolean.TRUE and Boolean.FALSE writes of later ids.
                state.setValue(true);
                return Unit.INSTANCE;
            case 5:
                state.setValue(false);
                return Unit.INSTANCE;
            case 6:
                state.setValue(true);
                return Unit.INSTANCE;
            case 7:
                state.setValue(false);
                return Unit.INSTANCE;
            case 8:
                state.setValue(true);
                return Unit.INSTANCE;
            case 9:
                // Toggling unboxes the current value as a Boolean, so a null value throws
                // NullPointerException and a non-Boolean value throws ClassCastException.
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 10:
                state.setValue(!((Boolean) state.getValue()));
                return Unit.INSTANCE;
            case 11:
                state.setValue(true);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                // Ids 13 and 20 return the stored value itself rather than Unit.INSTANCE. A null value is
                // reported through Requirements.fail instead of being returned.
                androidx.compose.ui.layout.LayoutCoordinates coords = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                if (coords != null) {
                    return coords;
                }
                Requirements.fail("Required value was null.");
                // The return null below is reached only if neither call before it throws.
                NothingGuard.raise();
                return null;
            case 14:
                state.setValue("");
                return Unit.INSTANCE;
            case 15:
                state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates20 = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                if (layoutCoordinates20 != null) {
                    return layoutCoordinates20;
                }
                Requirements.fail("Required value was null.");
                NothingGuard.raise();
                return null;
            case 21:
                // Id 21 is the only branch that tolerates a null state, returning null rather than
                // reading from it.
                return state != null ? state.getValue() : null;
            case 22:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                state.setValue(null);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
