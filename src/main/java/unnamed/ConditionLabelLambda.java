package unnamed;

import android.content.Context;

/**
 * Labels for joinToString: kinds 2 and 3 summarise a child condition (ConditionCards.conditionSummary),
 * 11 and 12 give its one-line label (UiHelpers.describeCondition, the in-build face of
 * ComposeUiUtils.describeCondition), 4 and 10 name a WeatherCategory (ShieldIconCache.weatherCategoryLabel's
 * strings; ShieldIconCache is out of the build).
 */
public class ConditionLabelLambda implements ValueMapper {
    private final Context context;
    private final byte kind;

    public ConditionLabelLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        switch (kind) {
            case 2:
            case 3:
                return ConditionCards.conditionSummary((StyleNode) value, context);
            case 4:
            case 10:
                return context.getString(WeatherLabels.categoryLabel((WeatherCategory) value));
            default:
                return UiHelpers.describeCondition((StyleNode) value, context);
        }
    }
}
