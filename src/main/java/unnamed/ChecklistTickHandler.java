package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The tick of a checklist card's item, (index, checked): the checklist with that item's checked value, recorded to the card's
 * plan (ComposeLambda4's case 13, moved; the home hands it to a checklist card's display with the home item).
 */
public final class ChecklistTickHandler implements Function2 {
    public final Object first;
    public final Payload second;

    public ChecklistTickHandler(Object first, Payload second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object first = this.first;
        int index = 0;
        Unit unit = Unit.INSTANCE;
                {
                    Object payload = first;
                    Payload detail = second;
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
                        // An index outside the list leaves the checklist as it is. recordSettingChange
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
}
