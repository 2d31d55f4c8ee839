package unnamed;

import android.content.Context;
import com.sepamo.app.R;

/**
 * The condition helpers the Java files call as ConditionUtil (moved from ConditionUtil.kt, whose
 * own class is ConditionUtilKt).
 */
public final class ConditionUtil {
    private ConditionUtil() {
    }

    /** Asks for exact alarms through request, only when they are not granted yet. */
    public static void requestExactAlarms(Context context, ValueMapper request) {
        CapabilityCheck capability = CapabilityCheck.ExactAlarms;
        if (!capability.isGranted(context)) {
            request.map(capability);
        }
    }

    /**
     * The text-match label of a notification condition (as ConditionUtil.kt's
     * notificationMatchLabel, which stays out of the build). The match-mode ordinal picks contains, is, not contains or not is,
     * and the field ordinal picks text, title or body. Reordering either enum changes the labels.
     */
    public static int getNotificationLabelRes(NotificationCondition condition) {
        int field = condition.textField.ordinal();
        switch (condition.textMatch.ordinal()) {
            case 0:
                return field == 0 ? R.string.cond_sum_text_contains : field == 1 ? R.string.cond_sum_title_contains : R.string.cond_sum_body_contains;
            case 1:
                return field == 0 ? R.string.cond_sum_text_is : field == 1 ? R.string.cond_sum_title_is : R.string.cond_sum_body_is;
            case 2:
                return field == 0 ? R.string.cond_sum_text_not_contains : field == 1 ? R.string.cond_sum_title_not_contains : R.string.cond_sum_body_not_contains;
            default:
                return field == 0 ? R.string.cond_sum_text_not_is : field == 1 ? R.string.cond_sum_title_not_is : R.string.cond_sum_body_not_is;
        }
    }

    /** An activity's label (as ConditionUtil.kt's activityLabel); the labels follow the enum's ordinal order. */
    public static String getActivityLabel(Context context, ActivityType activity) {
        int[] labels = {R.string.act_still, R.string.act_walking, R.string.act_running, R.string.act_cycling,
                R.string.act_in_vehicle, R.string.act_on_foot, R.string.act_on_train, R.string.act_on_boat};
        return context.getString(labels[activity.ordinal()]);
    }

    /** An app category's label (ConditionUtil.kt's appCategoryLabel, by constant). */
    /** categoryLabel under the name the usage card's category chip (ContentLambda6 kind 7) calls. */
    public static String getAppCategoryLabel(Context context, Category category) {
        return categoryLabel(context, category);
    }

    public static String categoryLabel(Context context, Category category) {
        switch (category) {
            case GAME: return context.getString(R.string.appcat_game);
            case AUDIO: return context.getString(R.string.appcat_audio);
            case VIDEO: return context.getString(R.string.appcat_video);
            case IMAGE: return context.getString(R.string.appcat_image);
            case SOCIAL: return context.getString(R.string.appcat_social);
            case NEWS: return context.getString(R.string.appcat_news);
            case MAPS: return context.getString(R.string.appcat_maps);
            default: return context.getString(R.string.appcat_productivity);
        }
    }
}
