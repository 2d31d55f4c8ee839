package unnamed;

import android.content.Context;
import com.sepamo.app.R;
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
        if (kind == 2) {
            for (UsageView view : UsageView.values()) {
                chip(view, context.getString(viewLabel(view)), composer);
            }
        } else if (kind == 3) {
            for (Category category : Category.values()) {
                chip(category, ConditionUtil.categoryLabel(context, category), composer);
            }
        } else {
            for (UsageRange range : UsageRange.values()) {
                chip(range, context.getString(range == UsageRange.TODAY ? R.string.usage_window_today
                        : range == UsageRange.LAST_HOURS ? R.string.ausage_window_lasthours : R.string.usage_window_week), composer);
            }
        }
        return Unit.INSTANCE;
    }

    private static int viewLabel(UsageView view) {
        switch (view) {
            case TOTAL: return R.string.udash_view_total;
            case TOP_APPS: return R.string.udash_view_top_apps;
            case CATEGORY: return R.string.udash_view_category;
            case SINGLE_APP: return R.string.udash_view_single_app;
            default: return R.string.udash_view_pickups;
        }
    }

    private void chip(Object value, String label, Composer composer) {
        MutableState2 state = this.state;
        Action select = () -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        Chips.filterChip(state.getValue() == value, select, new ComposeLambda3(label, (byte) 2), null, false, null, null, null, null,
                composer, 0, 4088);
    }
}
