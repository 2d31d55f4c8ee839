/*
 * A three-argument coroutine lambda that turns plans into a flat list of planned actions. Each
 * call builds a fresh instance that captures the plan list and a set of step ids, then runs the
 * body straight away. The body keeps only steps whose id is in the set, picks out their
 * HomeScreenNotificationAction spans, and pairs each one with its plan's id. The output keeps plan
 * order, then step order, then span order.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ItemFlattener extends ContinuationImpl2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Plans captured for one run. Each element must be a Plan, or the loop cast fails.
     */
    public List items;
    /**
     * Step ids to keep. An empty set gives an empty result.
     */
    public Set keys;

    public ItemFlattener(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Set set = (Set) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps the captured arguments of one call separate from
        // another's.
        ItemFlattener itemFlattener = new ItemFlattener(3, continuation);
        itemFlattener.items = list;
        itemFlattener.keys = (Set) set;
        // The body never suspends, so the list is returned straight from this call.
        return itemFlattener.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable list = this.items;
        Set set = (Set) this.keys;
        // Rethrows if the resume value is a failure, before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        for (Plan parameter : (Iterable<Plan>) list) {
            Iterable iterableSteps = parameter.steps;
            ArrayList arrayList2 = new ArrayList();
            for (Object next : iterableSteps) {
                // Steps must be Line objects; a step whose id is not in the set adds nothing.
                if (set.contains(((Line) next).id)) {
                    arrayList2.add(next);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            for (Object line : arrayList2) {
                Iterable iterableD = ((Line) line).spans;
                ArrayList arrayList4 = new ArrayList();
                for (Object next3 : iterableD) {
                    // Spans of any other type are dropped.
                    if (next3 instanceof HomeScreenNotificationAction) {
                        arrayList4.add(next3);
                    }
                }
                ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(arrayList4, 10));
                for (Object next4 : arrayList4) {
                    HomeScreenNotificationAction notificationAction = (HomeScreenNotificationAction) next4;
                    // For example, plan A with a kept step whose spans are [action1, other,
                    // action2] gives PlannedAction(action1, A) and PlannedAction(action2, A).
                    mapped.add(new PlannedAction(notificationAction, parameter.planId));
                }
                CollectionOps.addAll(arrayList3, mapped);
            }
            CollectionOps.addAll(arrayList, arrayList3);
        }
        // A new list is built each time; the input plans are left untouched.
        return arrayList;
    }
}
