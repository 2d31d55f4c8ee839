package unnamed;

import kotlin.Unit;

/** A content card's form with four values, by kind: 8 the calendar, 9 the image (ContentForms). */
public final class FormContent implements ComposableContent {
    public final Object first;
    public final Object second;
    public final Object third;
    public final androidx.compose.runtime.MutableState fourth;
    public final byte kind;

    public FormContent(Object first, Object second, Object third, androidx.compose.runtime.MutableState fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            if (kind == 8) {
                ContentForms.CalendarForm((CalendarState) first, (androidx.compose.runtime.MutableState) second, (androidx.compose.runtime.MutableState) third,
                        fourth, composer, 0);
            } else {
                ContentForms.ImageForm(((ResultCallback) first).real, (androidx.compose.runtime.MutableState) second,
                        (androidx.compose.runtime.MutableState) third, fourth, composer, 0);
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
