/*
 * Function object with two uses chosen by constructor argument order. With the name first, it
 * visits content nodes, adds the id of each node whose entry items contain the name to the shared
 * items list, and returns the node unchanged. With the list first, it returns a copy of a Plan
 * whose steps gain one new Line per style node in items. These are inserted right after the step
 * whose id equals the name.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StepListTransform implements ValueMapper {
    public final byte mode;
    public final String name;
    public final ArrayList items;

    /**
     * Argument order alone picks the mode: list first gives mode 1, name first gives mode 0.
     */
    public StepListTransform(ArrayList items, String name) {
        this.mode = 1;
        this.items = items;
        this.name = name;
    }

    public StepListTransform(String name, ArrayList items) {
        this.mode = 0;
        this.name = name;
        this.items = items;
    }

    @Override
    public final Object map(Object value) {
        byte mode = this.mode;
        String name = this.name;
        ArrayList items = this.items;
        switch (mode) {
            case 0: {
                ContentBase node = (ContentBase) value;
                node.getClass();
                if (RuleHelpers.collectEntryItems(node).contains(name)) {
                    String idValue = GeofenceTransitions.idOf(node);
                    if (idValue != null) {
                        // This mode writes into the list passed at construction, so the caller
                        // reads the matches from it after the walk.
                        items.add(idValue);
                    }
                }
                return node;
            }
            default: {
                Plan plan = (Plan) value;
                plan.getClass();
                List stepList = plan.steps;
                
                Iterator it = stepList.iterator();
                int foundIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        foundIndex = -1;
                        break;
                    }
                    Line step = (Line) it.next();
                    if (Intrinsics.areEqual(step.id, name)) {
                        break;
                    }
                    foundIndex++;
                }
                // For steps a, b and c with name b, the match is at 1 and the new steps go at 2,
                // before c; with no match they are appended after the last step.
                int insertPos = foundIndex < 0 ? stepList.size() : foundIndex + 1;
                
                ArrayList mappedItems = new ArrayList<>(CollectionUtils2.defaultCapacity(items, 10));
                for (Object item : items) {
                    StyleNode node = (StyleNode) item;
                    WrapperNode details = ParkingIconCache.asWrapper(node);
                    String label;
                    if (details != null) {
                        label = details.label;
                    } else {
                        label = null;
                    }
                    if (label == null) {
                        label = "";
                    }
                    // A missing wrapper, a null label and a blank label all end up as the default
                    // label "Step".
                    if (StringChecks.isBlank(label)) {
                        label = "Step";
                    }
                    
                    String uuid = FragmentStateUtil.randomUuid();
                    mappedItems.add(new Line(uuid, label, node, EmptyList.INSTANCE));
                }
                
                ArrayList newSteps = new ArrayList(stepList);
                newSteps.addAll(insertPos, mappedItems);
                return Plan.copy(plan, null, null, newSteps, 0L, 27);
            }
        }
    }
}
