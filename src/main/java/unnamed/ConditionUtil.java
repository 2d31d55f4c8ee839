package unnamed;

import android.content.Context;
import com.sepamo.app.R;

/**
 * The condition helpers the Java files call as ConditionUtil (some moved from ConditionUtil.kt, the others hand on to it;
 * its own class is ConditionUtilKt).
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

    /** The text-match label of a notification condition: ConditionUtil.kt's notificationMatchLabel. */
    public static int getNotificationLabelRes(NotificationCondition condition) {
        return ConditionUtilKt.notificationMatchLabel(condition);
    }

    /** An activity's label: ConditionUtil.kt's activityLabel. */
    public static String getActivityLabel(Context context, ActivityType activity) {
        return ConditionUtilKt.activityLabel(context, activity);
    }

    /**
     * The checklist card (ConditionUtil.kt's ChecklistCard): its items toggle through onToggle(index, checked), "Clear done"
     * runs onClearDone, a new item goes to onAddItem, a tap on the header runs onHeaderClick.
     */
    public static void checklistContent(ChecklistContent checklist, kotlin.jvm.functions.Function2 onToggle, Action onClearDone,
            androidx.compose.ui.Modifier modifier, ValueMapper onAddItem, Action onHeaderClick, boolean initiallyAdding,
            androidx.compose.runtime.Composer composer, int changed) {
        ConditionUtilKt.ChecklistCard(checklist, onToggle, onClearDone, modifier == null ? null : UiModifiers.<qx2>wrap(modifier), onAddItem, onHeaderClick, initiallyAdding,
                Composer.of(composer), changed);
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

    /** A section's header row around its content (ContentLambda6 kind 13 restarts it). */
    public static void renderSectionHeader(ComposeModifier modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(1262467351);
        ContentKindPiecesKt.SectionHeader(modifier, content, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda6(modifier, content, (byte) 13);
        }
    }
}
