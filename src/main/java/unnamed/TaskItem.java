/*
 * Immutable value holding an id and text, whose equality, hash and string form use both fields,
 * plus a copy helper whose mask picks which fields come from the original.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * A to-do item with an id and its text.
 */
public final class TaskItem {
    public final String id;
    public final String text;

    public TaskItem(String id, String text) {
        // text must be non-null and throws otherwise; id is not checked.
        text.getClass();
        this.id = id;
        this.text = text;
    }

    /**
     * Bit 1 of mask keeps the original id and bit 2 keeps the original text. Example: copy(t,
     * null, "Buy milk", 1) keeps t's id and takes the new text.
     */
    public static TaskItem copy(TaskItem taskItem, String id, String text, int mask) {
        if ((mask & 1) != 0) {
            id = taskItem.id;
        }
        if ((mask & 2) != 0) {
            text = taskItem.text;
        }
        taskItem.getClass();
        text.getClass();
        return new TaskItem(id, text);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TaskItem) {
                TaskItem taskItem = (TaskItem) o;
                if (this.id.equals(taskItem.id) && Intrinsics.areEqual(this.text, taskItem.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the id hash plus the text hash, matching equals, which compares both
        // fields.
        return this.text.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringHelpers.concat("TaskItem(id=", this.id, ", text=", this.text, ")");
    }
}
