package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The gate-tick rules (TaskResult) a card carries, and the statuses each kind of card can tick on
 * (PlanJsonSchemas' gate ticks): Task DONE/REMOVED, Checklist and TaskList DONE/REACHES, Log also
 * ENTRY_AT_LEAST/ENTRY_AT_MOST when it logs values, the timer DONE/RUNNING; other cards carry none.
 */
public final class ContentGates {
    private ContentGates() {
    }

    public static List allowedStatuses(ContentBase card) {
        if (card instanceof TaskContent) return Arrays.asList(TaskStatus.DONE, TaskStatus.REMOVED);
        if (card instanceof ChecklistContent || card instanceof TaskListContent) return Arrays.asList(TaskStatus.DONE, TaskStatus.REACHES);
        if (card instanceof Log && ((Log) card).kind == LogEntryKind.VALUE) {
            return Arrays.asList(TaskStatus.DONE, TaskStatus.REACHES, TaskStatus.ENTRY_AT_LEAST, TaskStatus.ENTRY_AT_MOST);
        }
        if (card instanceof Log) return Arrays.asList(TaskStatus.DONE, TaskStatus.REACHES);
        if (card instanceof SessionContent) return Arrays.asList(TaskStatus.DONE, TaskStatus.RUNNING);
        return Collections.emptyList();
    }

    public static List gates(ContentBase card) {
        if (card instanceof TaskContent) return ((TaskContent) card).ticks;
        if (card instanceof ChecklistContent) return ((ChecklistContent) card).ticks;
        if (card instanceof TaskListContent) return ((TaskListContent) card).ticks;
        if (card instanceof Log) return ((Log) card).ticks;
        if (card instanceof SessionContent) return ((SessionContent) card).ticks;
        return Collections.emptyList();
    }

    /** The card with [ticks] as its tick rules; a card without ticks is returned as it is. */
    public static ContentBase withGates(ContentBase card, List ticks) {
        if (card instanceof TaskContent) return new TaskContent(((TaskContent) card).text, ticks);
        if (card instanceof ChecklistContent) {
            ChecklistContent c = (ChecklistContent) card;
            return new ChecklistContent(c.title, c.items, ticks);
        }
        if (card instanceof TaskListContent) {
            TaskListContent c = (TaskListContent) card;
            return new TaskListContent(c.title, c.items, c.done, ticks);
        }
        if (card instanceof Log) {
            Log c = (Log) card;
            return new Log(c.name, c.kind, c.unit, c.prompt, c.entries, ticks);
        }
        if (card instanceof SessionContent) {
            SessionContent c = (SessionContent) card;
            return new SessionContent(c.name, c.durationMillis, c.startedAtMillis, c.endedAtMillis, c.logActionId, ticks);
        }
        return card;
    }
}
