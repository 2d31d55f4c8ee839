/*
 * Applies one edit value to a payload's content and records the old and new content in
 * PlanRepository. kind fixes both the expected content type and the input type: String for 0 and
 * 2, Integer for 1, NoteItem for 3, LogEntry for 4, Long otherwise. A wrong input type fails the
 * cast. Each branch first narrows the content to its type. When the content does not match,
 * nothing is recorded.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ContentEditHandler implements ValueMapper {
    /**
     * Selects the branch in map. It must match the type of both the content and the input the
     * caller supplies.
     */
    public final byte kind;
    public final ContentBase content;
    public final Payload payload;

    public ContentEditHandler(ContentBase contentBase, Payload payload, byte b) {
        this.kind = b;
        this.content = contentBase;
        this.payload = payload;
    }

    @Override
    public final Object map(Object input) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ContentBase contentBase = this.content;
        Payload payload = this.payload;
        switch (b) {
            case 0:
                String itemText = (String) input;
                // A null input throws NullPointerException here, before anything is recorded.
                itemText.getClass();
                ChecklistContent checklistContent = contentBase instanceof ChecklistContent ? (ChecklistContent) contentBase : null;
                if (checklistContent != null) {
                    // Appends the text to a copy of the checklist as a new Wrapper with false.
                    PlanRepository.INSTANCE.recordSettingChange(payload.parentId, payload.id, checklistContent, ChecklistContent.copy$default(checklistContent, CollectionUtils.plus(checklistContent.items, new Wrapper(itemText, false)), null, 5));
                }
                break;
            case 1:
                int iIntValue = (Integer) input;
                TaskListContent taskListContent = contentBase instanceof TaskListContent ? (TaskListContent) contentBase : null;
                if (taskListContent != null) {
                    PlanRepository planRepository = PlanRepository.INSTANCE;
                    String str = payload.parentId;
                    String str2 = payload.id;
                    List items = taskListContent.items;
                    List done = taskListContent.done;
                    TaskListContent updated;
                    // A done task is moved back to the open items only for an index inside the
                    // done list, and only while fewer than 100 items are open. Otherwise the
                    // unchanged content is still passed on. Example: index 2 with 3 done tasks and
                    // 10 open items appends done[2] with a fresh id and leaves 2 done.
                    if (iIntValue >= 0 && iIntValue < done.size() && items.size() < 100) {
                        DoneTask doneTask = (DoneTask) done.get(iIntValue);
                        ArrayList arrayListK0 = CollectionUtils.plus(items, new TaskItem(FragmentStateUtil.randomUuid(), doneTask.text));
                        ArrayList arrayList = new ArrayList();
                        int i = 0;
                        // Rebuilds the done list without the restored index. The negative check
                        // fires only if the counter overflows.
                        for (Object obj : done) {
                            int i2 = i + 1;
                            if (i < 0) {
                                GeofenceTransitions.throwIndexOverflow();
                                throw null;
                            }
                            DoneTask doneTask2 = (DoneTask) obj;
                            if (i != iIntValue) {
                                arrayList.add(obj);
                            }
                            i = i2;
                        }
                        updated = TaskListContent.copy(taskListContent, arrayListK0, arrayList, null, 9);
                    } else {
                        updated = taskListContent;
                    }
                    planRepository.recordListChange(str, str2, taskListContent, updated);
                }
                break;
            case 2:
                String newItem = (String) input;
                newItem.getClass();
                TaskListContent taskListContent2 = contentBase instanceof TaskListContent ? (TaskListContent) contentBase : null;
                if (taskListContent2 != null) {
                    // Whatever withNewItem returns is passed on as the new content, alongside the
                    // old one.
                    PlanRepository.INSTANCE.recordListChange(payload.parentId, payload.id, taskListContent2, taskListContent2.withNewItem(newItem));
                }
                break;
            case 3:
                NoteItem newValue = (NoteItem) input;
                newValue.getClass();
                NoteItem current = contentBase instanceof NoteItem ? (NoteItem) contentBase : null;
                if (current != null) {
                    PlanRepository planRepository2 = PlanRepository.INSTANCE;
                    String str3 = payload.parentId;
                    String str4 = payload.id;
                    str3.getClass();
                    str4.getClass();
                    // A note is recorded only when the parent id is not blank and the value really
                    // differs. Sending the same note again writes nothing.
                    if (!StringChecks.isBlank(str3) && !current.equals(newValue)) {
                        planRepository2.recordChange(str3, str4, current, newValue);
                    }
                }
                break;
            case 4:
                LogEntry holder2 = (LogEntry) input;
                holder2.getClass();
                Log adjustable = contentBase instanceof Log ? (Log) contentBase : null;
                if (adjustable != null) {
                    // The LogEntry is handed over as a delta against the current log, not as a
                    // replacement.
                    PlanRepository.INSTANCE.applyDelta(payload.parentId, payload.id, adjustable, holder2);
                }
                break;
            default:
                // The Long is a millisecond amount, measured in the same unit as
                // currentTimeMillis.
                long jLongValue = (Long) input;
                SessionContent sessionContent = contentBase instanceof SessionContent ? (SessionContent) contentBase : null;
                if (sessionContent != null) {
                    String str5 = payload.parentId;
                    String str6 = payload.id;
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    str5.getClass();
                    str6.getClass();
                    // Content with no duration stays unchanged. Otherwise the new value is the
                    // elapsed time (only while running, else 0) plus the input, clamped to 1
                    // second through 24 hours. Example: running with 90000 elapsed and input 60000
                    // gives 150000. Not running with input 500 gives 1000.
                    SessionContent updatedSession = sessionContent.hasNoDuration() ? sessionContent : SessionContent.copy$default(sessionContent, Long.valueOf(MathUtil.coerceIn((sessionContent.getState(jCurrentTimeMillis) == RunState.RUNNING ? sessionContent.getElapsedMillis(jCurrentTimeMillis) : 0L) + jLongValue, 1000L, 86400000L)), null, null, null, null, 61);
                    PlanRepository.INSTANCE.recordNoteChange(str5, str6, sessionContent, updatedSession);
                }
                break;
        }
        return unit;
    }
}
