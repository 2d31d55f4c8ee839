package unnamed;

import android.content.Context;

import com.sepamo.app.R;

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
                return context.getString(weatherLabel((WeatherCategory) value));
            default:
                return UiHelpers.describeCondition((StyleNode) value, context);
        }
    }

    private static int weatherLabel(WeatherCategory category) {
        switch (category) {
            case CLEAR: return R.string.weather_cat_clear;
            case CLOUDY: return R.string.weather_cat_cloudy;
            case FOG: return R.string.weather_cat_fog;
            case DRIZZLE: return R.string.weather_cat_drizzle;
            case RAIN: return R.string.weather_cat_rain;
            case SNOW: return R.string.weather_cat_snow;
            default: return R.string.weather_cat_thunder;
        }
    }
}
