/*
 * Rebuilds the service's monitored rule list from a list of plans, as a coroutine lambda of two
 * arguments. create makes a fresh instance for the same service and stores the plan list as its
 * receiver. invoke calls create and then runs invokeSuspend on the new instance with Unit.
 * invokeSuspend never suspends: it turns each plan's step conditions into RuleEntry pairs and
 * assigns the finished list to the service.
 */
package unnamed;

import com.example.plando.application.services.AppOpenedForegroundService;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Collects the plan list into AppOpenedForegroundService.monitoredRules (moved here from SuspendBlock's
 * case 2): argument is the service, receiver the plan list.
 */
public final class MonitoredRulesUpdate extends ContinuationImpl2 implements Function2<Object, Object, Object> {
    /**
     * Fixed for the lifetime of the instance; the cast to AppOpenedForegroundService happens in
     * create and invokeSuspend, so a value of another type fails there.
     */
    public final Object argument;
    /**
     * Set only by create, so invokeSuspend must run on an instance that create returned.
     */
    public Object receiver;

    public MonitoredRulesUpdate(final Object argument, final Continuation continuation) {
        super(2, continuation);
        this.argument = argument;
    }

    @Override
    public final Continuation create(final Object receiver, final Continuation continuation) {
        final Object argument = this.argument;
        final MonitoredRulesUpdate suspendBlock = new MonitoredRulesUpdate((AppOpenedForegroundService) argument, continuation);
        suspendBlock.receiver = receiver;
        return suspendBlock;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        ((MonitoredRulesUpdate) this.create((List) o, (Continuation) o2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final Object argument = this.argument;
        final Iterable iterable = (List) this.receiver;
        PlannerUtils.throwIfFailure(o);
        final AppOpenedForegroundService appOpenedForegroundService = (AppOpenedForegroundService) argument;
        final ArrayList list = new ArrayList<>();
        // Null styles are skipped. Every flattened message is paired with the plan id of
        // its own parameter.
        for (final Plan parameter : (Iterable<Plan>) iterable) {
            final Iterable steps = parameter.steps;
            final ArrayList list2 = new ArrayList<>();
            for (final Line line : (Iterable<Line>) steps) {
                final StyleNode style = line.condition;
                if (style != null) {
                    list2.add(style);
                }
            }
            final ArrayList list3 = new ArrayList<>();
            // Each condition is flattened into LinkNodes, and these are appended in step order, so
            // one condition can yield several messages or none.
            final int size = list2.size();
            int j = 0;
            while (j < size) {
                final Object next = list2.get(j);
                ++j;
                CollectionUtils.addAll(list3, AppOpenedForegroundService.flatten((StyleNode) next));
            }
            final int capacity = CollectionUtils2.collectionSizeOrDefault(list3, 10);
            // The capacity comes from list3 because each flattened message maps to exactly one
            // RuleEntry.
            final ArrayList list4 = new ArrayList<>(capacity);
            final int size2 = list3.size();
            int k = 0;
            while (k < size2) {
                final Object next = list3.get(k);
                ++k;
                final LinkNode message = (LinkNode) next;
                final String planId = parameter.planId;
                // For example, a plan with id a and two conditions that flatten to 2 and 1 links
                // adds three entries, all carrying a.
                list4.add(new RuleEntry(message, planId));
            }
            // Entries are appended plan by plan, so the result keeps input plan order and then
            // step order within each plan.
            CollectionUtils.addAll(list, list4);
        }
        // The rule list is replaced as a whole, never merged, so an empty input clears it.
        appOpenedForegroundService.monitoredRules = list;
        return unit;
    }
}
