package unnamed;

import kotlin.Unit;

/** The task card's form (its tick rules, text and what follows; ContentForms.TaskForm). */
public final class ScheduleFormContent implements ComposableContent {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    public ScheduleFormContent(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    /** The task card's form: tick rules, step, task, text state and follow state. */
    public ScheduleFormContent(Object rules, Object request, Object initial, Object title, Object follow) {
        this(rules, request, initial, title, follow, (byte) 0);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of((androidx.compose.runtime.Composer) composerArg);
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ContentForms.TaskForm((androidx.compose.runtime.MutableState) fourth, (androidx.compose.runtime.MutableState) fifth, composer, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
