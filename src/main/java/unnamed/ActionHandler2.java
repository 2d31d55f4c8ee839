/*
 * Maps an input according to a kind byte fixed in each of eleven preset instances. Most kinds
 * ignore the input and yield Unit, two yield null, and the last turns a number or false into a
 * ColorValues.
 */
package unnamed;
import kotlin.Unit;

public final class ActionHandler2 implements ValueMapper {
    public static final ActionHandler2 NOOP = new ActionHandler2((byte) 0);
    public static final ActionHandler2 DISMISS = new ActionHandler2((byte) 1);
    public static final ActionHandler2 CLEAR = new ActionHandler2((byte) 2);
    public static final ActionHandler2 OPEN_URI = new ActionHandler2((byte) 3);
    public static final ActionHandler2 COPY_TEXT = new ActionHandler2((byte) 4);
    public static final ActionHandler2 SELECT = new ActionHandler2((byte) 5);
    public static final ActionHandler2 SCROLL_TO_TOP = new ActionHandler2((byte) 6);
    public static final ActionHandler2 PRESS = new ActionHandler2((byte) 7);
    public static final ActionHandler2 SET_INDEX = new ActionHandler2((byte) 8);
    public static final ActionHandler2 SET_POSITION = new ActionHandler2((byte) 9);
    public static final ActionHandler2 TOGGLE = new ActionHandler2((byte) 10);
    /**
     * Set at construction and never changed; map switches on it. Any value outside 0 to 9, like
     * TOGGLE's 10, falls to the colour branch.
     */
    public final byte kind;

    public ActionHandler2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object map(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                // SET_INDEX and SET_POSITION return null rather than Unit, so callers must accept
                // a null result.
                return null;
            case 9:
                return null;
            default:
                Boolean bool = Boolean.FALSE;
                // false stands for no color
                if (SharedUtils.areEqual(obj, bool)) {
                    return new ColorValues(ColorValues.UNSPECIFIED);
                }
                // Any input other than Boolean.FALSE must be an Integer for this cast. map(false)
                // gives UNSPECIFIED, while map(n) builds the colour from toColor(n).
                long color = BinsIconSource.toColor((Integer) obj);
                return new ColorValues(color);
        }
    }
}
