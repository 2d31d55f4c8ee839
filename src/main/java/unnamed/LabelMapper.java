package unnamed;

import android.content.Context;

/** ConditionCards' name of ConditionLabelLambda (same kinds). */
public final class LabelMapper extends ConditionLabelLambda {
    public LabelMapper(Context context, byte kind) {
        super(context, kind);
    }
}
