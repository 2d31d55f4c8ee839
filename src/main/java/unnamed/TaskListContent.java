/*
 * Task-list content holding a title, open items, done entries and tick results. Alias fields
 * expose the same lists under other names. copy builds a variant that keeps chosen fields from the
 * source according to flag bits, withNewItem appends an item with a random id unless the list is
 * full, and isWithinLimits enforces size and text limits. Equality and hashing cover the title and
 * the three main lists.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskListContent extends ContentBase {
    public final String title;
    public final List items;
    public final List done;
    public final List ticks;
    /** items under the names RuleHelpers reads. */
    public final List tasks;

    /** ticks under the name the content cards read. */
    public final List conditions;
    /** done under the name the content cards read. */
    public final List tags;

    public TaskListContent(String readText, List items, List done, List ticks) {
        super();
        // Each argument is null-checked, so no field can end up null.
        readText.getClass();
        items.getClass();
        done.getClass();
        ticks.getClass();
        this.title = readText;
        this.items = items;
        this.done = done;
        this.ticks = ticks;
        // Each alias holds the very same list object as its source field, so they always show the
        // same contents.
        this.tasks = items;
        this.conditions = ticks;
        this.tags = done;
    }

    /**
     * Flag bits choose which fields to keep from source: 2 keeps items, 4 keeps done and 8 keeps
     * ticks. The title always comes from source. For example, flags 13 (8+4+1) keeps done and
     * ticks but uses the passed items.
     */
    public static TaskListContent copy(TaskListContent source, ArrayList items, List done, List ticks, int flags) {
        List resolvedItems = items;
        String resolvedTitle = source.title;
        if ((flags & 2) != 0) {
            resolvedItems = source.items;
        }
        if ((flags & 4) != 0) {
            done = source.done;
        }
        if ((flags & 8) != 0) {
            ticks = source.ticks;
        }
        // Passing null for a field whose flag bit is clear throws NullPointerException here.
        resolvedTitle.getClass();
        resolvedItems.getClass();
        done.getClass();
        ticks.getClass();
        return new TaskListContent(resolvedTitle, resolvedItems, done, ticks);
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    // Checks the length and count limits of the title, items, done entries and ticks.
    @Override
    public final boolean isWithinLimits() {
        // The limits are: a title of at most 60 chars; at most 100 items, each with a non-blank id
        // and a non-blank text of at most 100 chars; at most 200 done entries, each with a
        // non-blank text of at most 100 chars; and every tick valid.
        if (this.title.length() <= 60) {
            List items = this.items;
            if (items.size() <= 100) {
                if (!items.isEmpty()) {
                    for (TaskItem item : (List<TaskItem>) items) {
                        String id = item.id;
                        String text = item.text;
                        if (!StringChecks.isBlank(id) && !StringChecks.isBlank(text) && text.length() <= 100) {
                            continue;
                        }
                        return false;
                    }
                }
                List done = this.done;
                if (done.size() <= 200) {
                    if (!done.isEmpty()) {
                        for (DoneTask task : (List<DoneTask>) done) {
                            if (!StringChecks.isBlank(task.text) && task.text.length() <= 100) {
                                continue;
                            }
                            return false;
                        }
                    }
                    List ticks = this.ticks;
                    // An empty tick list passes. Otherwise, the first tick whose isValid returns
                    // false fails the whole check.
                    if (ticks == null || !ticks.isEmpty()) {
                        Iterator iterator = ticks.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return true;
                            }
                        } while (((TaskResult) iterator.next()).isValid());
                        return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final TaskListContent withNewItem(String s) {
        List items = this.items;
        // At 100 items this instance is returned unchanged, so adding never passes the
        // isWithinLimits item bound.
        if (items.size() >= 100) {
            return this;
        }
        // The new item gets a random UUID as its id, and flags 13 keeps done and ticks from this
        // list.
        return copy(this, CollectionUtils.plus(items, new TaskItem(FragmentStateUtil.randomUuid(), s)), null, null, 13);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskListContent)) {
            return false;
        }
        TaskListContent other = (TaskListContent) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(done, other.done)) {
            return false;
        }
        return Intrinsics.areEqual(ticks, other.ticks);
    }

    @Override
    public final int hashCode() {
        int hash = this.title.hashCode() * 31;
        int h1 = HashUtils.combine(items, hash, 31);
        int h2 = HashUtils.combine(done, h1, 31);
        return ticks.hashCode() + h2;
    }

    @Override
    public final String toString() {
        return "TaskListContent(title=" + title + ", items=" + items + ", done=" + done + ", ticks=" + ticks + ")";
    }
}
