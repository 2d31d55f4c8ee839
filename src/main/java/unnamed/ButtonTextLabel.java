package unnamed;

import kotlin.Unit;

/** Kind 0: a button's label (the AI disclosure's "Build it myself", Util.composeAlertDetails): the string res. */
public final class ButtonTextLabel implements rp1 {
    private final int res;

    public ButtonTextLabel(int res, byte kind) {
        this.res = res;
    }

    @Override
    public Object d(Object scope, Object obj, Object obj2) {
        mq1 composer = (mq1) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            gt4.b(q14.G(res, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
