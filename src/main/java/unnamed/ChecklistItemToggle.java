package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A checklist card's item tick (ComposeLambda4's kind 13, moved here): (index, checked) sets that item's tick in the
 * card, written to the card's plan and step (the home item: its plan is parentId, the card's entry id).
 */
public final class ChecklistItemToggle implements Function2 {
    public final Object first;
    public final Object second;

    public ChecklistItemToggle(ContentBase content, Payload item) {
        this.first = content;
        this.second = item;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        int index = 0;
        ContentBase payload = (ContentBase) first;
        Payload detail = (Payload) second;
        int itemIndex = (Integer) o;
        boolean checked = (Boolean) o1;
        ChecklistContent checklist;
        if (payload instanceof ChecklistContent) {
            checklist = (ChecklistContent) payload;
        } else {
            checklist = null;
        }
        // Payloads that are not checklists are ignored.
        if (checklist != null) {
            PlanRepository repository = PlanRepository.INSTANCE;
            String planId = detail.parentId;
            String stepId = detail.id;
            List items = checklist.items;
            ChecklistContent updated;
            // An index outside the list leaves the checklist as it is. The change
            // is still called, with the same object as old and new content.
            if (itemIndex >= 0 && itemIndex < items.size()) {
                int capacity = CollectionUtils2.collectionSizeOrDefault(items, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (Object item : items) {
                    int next = index + 1;
                    // index counts up from 0 and can only turn negative through int
                    // overflow, which is reported through Lists.throwIndexOverflow.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    Wrapper entry = (Wrapper) item;
                    if (index == itemIndex) {
                        // Only the item at itemIndex gets the new checked value. Every
                        // other wrapper goes into the new list unchanged.
                        entry = Wrapper.copy(entry, null, checked, 1);
                    }
                    list.add(entry);
                    index = next;
                }
                updated = ChecklistContent.copy(checklist, list, null, 5);
            } else {
                updated = checklist;
            }
            repository.recordSettingChange(planId, stepId, checklist, updated);
        }
        return unit;
    }
}
