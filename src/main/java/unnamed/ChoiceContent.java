package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A FlowRow of filter chips over one state, the usage-dashboard content form's choices (MultiContentLambda
 * kind 4): kind 2 the view (UsageView), 3 the app category (Category), 4 the time window (UsageRange). A tap
 * puts the chip's value into the state.
 */
public final class ChoiceContent implements Function3 {
    public final byte kind;
    public final MutableState2 state;
    public final Context context;

    public ChoiceContent(byte kind, MutableState2 state, Context context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.R(changed & 1, (changed & 0x11) != 16)) {
            composer.U();
            return Unit.INSTANCE;
        }
        // The chips' labels are ContentLambda6's: kind 5 a view, 7 a category, 4 a window.
        if (kind == 2) {
            for (UsageView view : UsageView.values()) {
                chip(view, new ContentLambda6(context, view, (byte) 5), composer);
            }
        } else if (kind == 3) {
            for (Category category : Category.values()) {
                chip(category, new ContentLambda6(context, category, (byte) 7), composer);
            }
        } else {
            for (UsageRange range : UsageRange.values()) {
                chip(range, new ContentLambda6(context, range, (byte) 4), composer);
            }
        }
        return Unit.INSTANCE;
    }

    private void chip(Object value, ContentLambda6 label, Composer composer) {
        MutableState2 state = this.state;
        Action select = () -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        Chips.filterChip(state.getValue() == value, select, label, null, false, null, null, null, null,
                composer, 0, 4088);
    }
}
