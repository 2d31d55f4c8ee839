/*
 * Reads and updates string sets in the log_history_prefs SharedPreferences file, opened in private
 * mode; updateOpenActions adds or removes one id in the open_action_ids set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

public abstract class LogHistoryPrefs {

    public static final List listPrefixes = CollectionsKt.listOf(new String[]{"tasklist:", "checklist:"});
    /**
     * Refers to the very same list object as listPrefixes.
     */
    public static final List KEYS = listPrefixes;

    public static Set loadStringSet(Context context, String key) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("log_history_prefs", 0);
        Set emptySet = EmptySet.INSTANCE;
        Set<String> stringSet = prefs.getStringSet(key, emptySet);
        // toSet makes a copy, so callers never mutate the stored instance; a null result becomes
        // the empty set.
        return CollectionsKt.toSet((Iterable) (stringSet != null ? stringSet : emptySet));
    }

    public static void updateOpenActions(Context context, String str, boolean z) {
        context.getClass();
        str.getClass();
        Set loadStringSet = loadStringSet(context, "open_action_ids");
        // E.g. {a} plus b gives {a, b}, while {a} minus c stays {a} and the method returns without
        // writing.
        Set updated = z ? SetsKt.plus(loadStringSet, str) : SetsKt.minus(loadStringSet, str);
        if (updated.equals(loadStringSet)) {
            return;
        }
        // apply() commits the edit asynchronously.
        context.getApplicationContext().getSharedPreferences("log_history_prefs", 0).edit().putStringSet("open_action_ids", updated).apply();
    }
}
