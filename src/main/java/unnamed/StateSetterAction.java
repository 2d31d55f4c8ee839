/*
 * One-argument setter that writes a converted form of its input into a single MutableState2, with
 * the id choosing the input type and the conversion. Most cases cast the input to String, Boolean,
 * Integer, Float, PlaceInfo, Bounds, CalendarInfo or TravelMode and store it unchanged. Some
 * String cases first pass it through StringUtils.truncate with 12, 60, 80 or 200. Others keep only
 * the digit characters and hand them to CanvasUtils.setDigitsState with 2, 3 or 5. An input of the
 * wrong type throws ClassCastException at the cast.
 */
package unnamed;

import kotlin.Unit;

public final class StateSetterAction implements ValueMapper, Fn1 { // Fn1: LambdaDispatcher's name for the same Function1
    /**
     * Cases 0 to 28 are explicit, and any other id behaves like cases 27 and 28: a String
     * truncated with 60. Several cases are identical: 0, 3, 5, 8, 12, 13 and 24; 1 and 17; 2 and
     * 9; 10 and 11; 18 and 21.
     */
    public final byte id;
    /**
     * Every case writes to this one state, whatever the id.
     */
    public final MutableState2 value;

    public StateSetterAction(MutableState2 value, byte id) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object map(Object input) {
        // Every case returns Unit.INSTANCE, so the write to value is the only effect.
        switch (this.id) {
            case 0: {
                String v = (String) input;
                // getClass() makes a null input throw NullPointerException before the state is
                // written. The Integer and Float cases get the same effect from intValue() and
                // floatValue().
                v.getClass();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean v = (Boolean) input;
                v.getClass();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 2: {
                Integer v = (Integer) input;
                v.intValue();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 3: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 4: {
                String s = (String) input;
                // Appends each character of s that passes Character.isDigit, keeping their order:
                // for "12a-3" the appended characters are 1, 2 and 3. Character.isDigit also
                // accepts non-ASCII Unicode digits. A null s fails no later than s.length().
                StringBuilder sb = CanvasUtils.newBuilder(s);
                for (int i = 0, len = s.length(); i < len; ++i) {
                    char c = s.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                // The filtered builder goes to setDigitsState together with 3 and the state. Cases
                // 7 and 26 also use 3, case 6 uses 5 and case 25 uses 2.
                CanvasUtils.setDigitsState(sb, 3, this.value);
                return Unit.INSTANCE;
            }
            case 5: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 6: {
                String s = (String) input;
                StringBuilder sb = CanvasUtils.newBuilder(s);
                for (int i = 0, len = s.length(); i < len; ++i) {
                    char c = s.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                CanvasUtils.setDigitsState(sb, 5, this.value);
                return Unit.INSTANCE;
            }
            case 7: {
                String s = (String) input;
                StringBuilder sb = CanvasUtils.newBuilder(s);
                for (int i = 0, len = s.length(); i < len; ++i) {
                    char c = s.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                CanvasUtils.setDigitsState(sb, 3, this.value);
                return Unit.INSTANCE;
            }
            case 8: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 9: {
                Integer v = (Integer) input;
                v.intValue();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 10: {
                Float v = (Float) input;
                v.floatValue();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 11: {
                Float v = (Float) input;
                v.floatValue();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 12: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 13: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 14: {
                String v = (String) input;
                v.getClass();
                // The string passes through StringUtils.truncate with 60 before it is stored.
                // Cases 27, 28 and the default also use 60, while cases 15, 16 and 23 use 200, 12
                // and 80.
                this.value.setValue(StringUtils.truncate(60, v));
                return Unit.INSTANCE;
            }
            case 15: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(StringUtils.truncate(200, v));
                return Unit.INSTANCE;
            }
            case 16: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(StringUtils.truncate(12, v));
                return Unit.INSTANCE;
            }
            case 17: {
                Boolean b = (Boolean) input;
                b.getClass();
                this.value.setValue(b);
                return Unit.INSTANCE;
            }
            case 18: {
                PlaceInfo p = (PlaceInfo) input;
                p.getClass();
                this.value.setValue(p);
                return Unit.INSTANCE;
            }
            case 19: {
                Bounds m = (Bounds) input;
                m.getClass();
                this.value.setValue(m);
                return Unit.INSTANCE;
            }
            case 20: {
                // Case 20 has no null check, so a null CalendarInfo is stored unchanged.
                CalendarInfo o = (CalendarInfo) input;
                this.value.setValue(o);
                return Unit.INSTANCE;
            }
            case 21: {
                PlaceInfo p = (PlaceInfo) input;
                p.getClass();
                this.value.setValue(p);
                return Unit.INSTANCE;
            }
            case 22: {
                TravelMode m = (TravelMode) input; // R8's TravelModes is the build's TravelMode (the build's TravelModes holds its entries)
                m.getClass();
                this.value.setValue(m);
                return Unit.INSTANCE;
            }
            case 23: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(StringUtils.truncate(80, v));
                return Unit.INSTANCE;
            }
            case 24: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(v);
                return Unit.INSTANCE;
            }
            case 25: {
                String s = (String) input;
                StringBuilder sb = CanvasUtils.newBuilder(s);
                for (int i = 0, len = s.length(); i < len; ++i) {
                    char c = s.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                CanvasUtils.setDigitsState(sb, 2, this.value);
                return Unit.INSTANCE;
            }
            case 26: {
                String s = (String) input;
                StringBuilder sb = CanvasUtils.newBuilder(s);
                for (int i = 0, len = s.length(); i < len; ++i) {
                    char c = s.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                CanvasUtils.setDigitsState(sb, 3, this.value);
                return Unit.INSTANCE;
            }
            case 27: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(StringUtils.truncate(60, v));
                return Unit.INSTANCE;
            }
            case 28: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(StringUtils.truncate(60, v));
                return Unit.INSTANCE;
            }
            default: {
                String v = (String) input;
                v.getClass();
                this.value.setValue(StringUtils.truncate(60, v));
                return Unit.INSTANCE;
            }
        }
    }
}
