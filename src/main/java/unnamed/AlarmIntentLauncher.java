/*
 * Builds a system clock intent from a set-alarm action and starts it. Ordinal 0 of the kind makes
 * a SET_ALARM intent with hour, minute, message and repeat days; ordinal 1 makes a SET_TIMER
 * intent with a length and message; any other ordinal calls ya2.c() and returns false without
 * starting anything. A failed start is logged and, when a plan id is given, reported against that
 * plan through PlanIssueReporter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.Result.Failure;
import kotlin.Unit;

/** Starts the system alarm or timer screen for a set-alarm action (moved here from AppHelpers). */
public final class AlarmIntentLauncher {
    public static boolean launchAlarmIntent(Context context, SetAlarmAction alarmSpec, String planId) {
        // Throws NullPointerException straight away when context is null.
        context.getClass();
        Set days = alarmSpec.days;
        String message = alarmSpec.message;
        AlarmKind kind = alarmSpec.kind;
        int ordinal = kind.ordinal();
        Intent intent;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ya2.c();
                return false;
            }
            intent = new Intent("android.intent.action.SET_TIMER");
            Number length = alarmSpec.durationSeconds;
            // Null fields are left out of the intent, not sent as zero.
            if (length != null) {
                intent.putExtra("android.intent.extra.alarm.LENGTH", length.intValue());
            }
            if (message != null) {
                intent.putExtra("android.intent.extra.alarm.MESSAGE", message);
            }
        } else {
            intent = new Intent("android.intent.action.SET_ALARM");
            Number hour = alarmSpec.hour;
            if (hour != null) {
                intent.putExtra("android.intent.extra.alarm.HOUR", hour.intValue());
            }
            Number minutes = alarmSpec.minute;
            if (minutes != null) {
                intent.putExtra("android.intent.extra.alarm.MINUTES", minutes.intValue());
            }
            if (message != null) {
                intent.putExtra("android.intent.extra.alarm.MESSAGE", message);
            }
            // An empty set sends no DAYS extra at all.
            if (!((Collection) days).isEmpty()) {
                Iterable dayIterable = (Iterable) days;
                // Sizes the list to the number of days, since days is a Set.
                ArrayList calendarDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dayIterable, 10));
                for (DayOfWeek day : (Iterable<DayOfWeek>) dayIterable) {
                    // java.util.Calendar day numbers
                    int calendarDay;
                    // Maps DayOfWeek to Calendar numbering, where Sunday is 1; for example
                    // {MONDAY, SUNDAY} becomes [2, 1] in the set's iteration order.
                    switch (day) {
                        case MONDAY:
                            calendarDay = 2;
                            break;
                        case TUESDAY:
                            calendarDay = 3;
                            break;
                        case WEDNESDAY:
                            calendarDay = 4;
                            break;
                        case THURSDAY:
                            calendarDay = 5;
                            break;
                        case FRIDAY:
                            calendarDay = 6;
                            break;
                        case SATURDAY:
                            calendarDay = 7;
                            break;
                        case SUNDAY:
                            calendarDay = 1;
                            break;
                        default:
                            ya2.c();
                            return false;
                    }
                    calendarDays.add(Integer.valueOf(calendarDay));
                }
                intent.putExtra("android.intent.extra.alarm.DAYS", new ArrayList(calendarDays));
            }
        }
        // NEW_TASK lets the activity start when context is not an activity.
        Intent launch = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch.getClass();
        Object outcome;
        // Any Throwable is caught, such as ActivityNotFoundException when no app handles the
        // action, and kept as a Result Failure.
        try {
            context.startActivity(launch);
            outcome = Unit.INSTANCE;
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        Throwable error = ResultUtils.exceptionOrNull(outcome);
        if (error != null) {
            String errorMessage = error.getMessage();
            Log.w("AlarmIntentLauncher", "Could not set " + kind + ": " + errorMessage);
            // Without a plan id the failure is only logged.
            if (planId != null) {
                PlanIssueReporter.INSTANCE.report(context, planId, alarmSpec.id, com.sepamo.app.R.string.plan_issue_alarm_failed);
            }
        }
        // Returns true only when startActivity returned without throwing.
        return !(outcome instanceof Failure);
    }
}
