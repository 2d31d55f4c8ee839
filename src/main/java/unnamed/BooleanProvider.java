/*
 * Action holding one boolean that, on invoke, returns it in the shape chosen by kind. Kind 1 gives
 * a float 1.0 or 0.0, kind 2 gives the boxed Boolean, and every other kind gives a new mutable
 * state holding the Boolean.
 */
package unnamed;

public final class BooleanProvider implements Action {
    public final byte kind;
    public final boolean value;

    public BooleanProvider(byte kind, boolean z) {
        this.kind = kind;
        this.value = z;
    }

    public final Object invoke() {
        byte b = this.kind;
        boolean z = this.value;
        switch (b) {
            case 0:
                return UiUtilKt.newMutableState(Boolean.valueOf(z));
            case 1:
                return Float.valueOf(z ? 1.0f : 0.0f);
            case 2:
                return Boolean.valueOf(z);
            case 3:
                return UiUtilKt.newMutableState(Boolean.valueOf(z));
            case 4:
                return UiUtilKt.newMutableState(Boolean.valueOf(z));
            case 5:
                return UiUtilKt.newMutableState(Boolean.valueOf(z));
            default:
                return UiUtilKt.newMutableState(Boolean.valueOf(z));
        }
    }
}
