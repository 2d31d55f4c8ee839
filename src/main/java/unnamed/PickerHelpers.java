package unnamed;

import android.content.Context;

import com.sepamo.app.R;

import java.util.List;

/** The condition picker's card texts (a card that can tick a gate: its own title and its kind) and listOf. */
public final class PickerHelpers {
    private PickerHelpers() {
    }

    /** The card's own title (a task's text), or its kind when it has none. */
    public static String cardTitle(ContentBase card, Context context) {
        String title = null;
        if (card instanceof TaskContent) title = ((TaskContent) card).text;
        else if (card instanceof ChecklistContent) title = ((ChecklistContent) card).title;
        else if (card instanceof TaskListContent) title = ((TaskListContent) card).title;
        else if (card instanceof Log) title = ((Log) card).name;
        else if (card instanceof SessionContent) title = ((SessionContent) card).name;
        return title == null || title.trim().isEmpty() ? cardSubtitle(card, context) : title;
    }

    /** The card's kind, as the content picker names it. */
    public static String cardSubtitle(ContentBase card, Context context) {
        if (card instanceof TaskContent) return context.getString(R.string.content_task);
        if (card instanceof ChecklistContent) return context.getString(R.string.content_checklist);
        if (card instanceof TaskListContent) return context.getString(R.string.content_tasklist);
        if (card instanceof Log) return context.getString(R.string.content_log);
        if (card instanceof SessionContent) return context.getString(R.string.content_session);
        return context.getString(R.string.cond_group_cards);
    }

    public static List listOf(Object item) {
        return kotlin.collections.CollectionsKt.listOf(item);
    }
}
