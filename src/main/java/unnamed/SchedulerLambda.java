/*
 * Routes watcher callbacks on a byte classId fixed at construction. Most kinds unpack (condition
 * id, active flag, plan id) and pass them to StepGraphController.setState. Kind 23 rewrites every
 * plan's spans with a location and time, and saves the result only when it changed. Kind 27 sets
 * the step state from a verdict and then updates the named plan. record lets the same object act
 * as a ParkingRecorder by feeding kind 23.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The step and plan state updates ConditionScheduler hands its watchers (moved here from
 * LambdaDispatcher2's cases 19 to 28): most take (condition id, active, plan id) and set the step
 * state; 23 takes (latitude, longitude, time) for the parked-spot cards, 27 (id, AgentVerdict, plan id).
 */
public final class SchedulerLambda implements TriFunction, ParkingRecorder {
    /**
     * Set once by the caller; it picks the branch in invoke and cannot change afterwards.
     */
    public final byte classId;

    public SchedulerLambda(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 19 to 22, 24 to 26 and the default branch do the same work; only 23 and 27 differ.
        // Each branch expects its own argument types, so mismatched arguments fail with
        // ClassCastException at the casts.
        switch (this.classId) {
            case 19:
                String str = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                String str2 = (String) obj3;
                // getClass() on a null reference throws NullPointerException, so a null condition
                // id or plan id stops the call before any state is set.
                str.getClass();
                str2.getClass();
                StepGraphController.setState(str, str2, booleanValue);
                return UnitResult.INSTANCE;
            case 20:
                String str3 = (String) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                String str4 = (String) obj3;
                str3.getClass();
                str4.getClass();
                StepGraphController.setState(str3, str4, booleanValue2);
                return UnitResult.INSTANCE;
            case 21:
                String str5 = (String) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                String str6 = (String) obj3;
                str5.getClass();
                str6.getClass();
                StepGraphController.setState(str5, str6, booleanValue3);
                return UnitResult.INSTANCE;
            case 22:
                String str7 = (String) obj;
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                String str8 = (String) obj3;
                str7.getClass();
                str8.getClass();
                StepGraphController.setState(str7, str8, booleanValue4);
                return UnitResult.INSTANCE;
            case 23:
                // The arguments arrive boxed: latitude and longitude as Double and time as Long,
                // which is how record supplies them.
                double doubleValue = ((Double) obj).doubleValue();
                double doubleValue2 = ((Double) obj2).doubleValue();
                long longValue = ((Long) obj3).longValue();
                PlanRepository planRepository = PlanRepository.INSTANCE;
                MutableStateFlow plansState = PlanRepository.plansState;
                Iterable iterable = (Iterable) plansState.getValue();
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                // Builds new Plan, Line and span lists instead of changing the current ones, so
                // the value in plansState stays untouched until savePlans.
                for (Object item : iterable) {
                    Plan p = (Plan) item;
                    Iterable<Line> iterableSteps = p.steps;
                    ArrayList stepList = new ArrayList(CollectionUtils2.sizeOrDefault(iterableSteps, 10));
                    for (Line iterableSteps2 : iterableSteps) {
                        Iterable<Span> items = iterableSteps2.spans;
                        ArrayList l = new ArrayList(CollectionUtils2.sizeOrDefault(items, 10));
                        Iterator i = items.iterator();
                        while (i.hasNext()) {
                            Span spanOpt = (Span) i.next();
                            // Each span goes to ParkingIconCache.mapSpan together with a
                            // SpanUpdateLambda holding the coordinates and time, and whatever it
                            // returns takes the span's place in the new list.
                            l.add(ParkingIconCache.mapSpan(spanOpt, new SpanUpdateLambda(doubleValue, doubleValue2, longValue, (byte) 0)));
                        }
                        stepList.add(Line.copy(iterableSteps2, null, null, null, l, 7));
                    }
                    arrayList.add(Plan.copy(p, null, null, stepList, 0L, 27));
                }
                // only persist when the mapped plans actually differ
                if (!arrayList.equals(plansState.getValue())) {
                    // The check uses List.equals, which compares the lists element by element
                    // through each Plan's equals, so an update that leaves every span as it was
                    // causes no write.
                    PlanRepository.savePlans(arrayList, true);
                }
                return UnitResult.INSTANCE;
            case 24:
                String str9 = (String) obj;
                boolean booleanValue5 = ((Boolean) obj2).booleanValue();
                String str10 = (String) obj3;
                str9.getClass();
                str10.getClass();
                StepGraphController.setState(str9, str10, booleanValue5);
                return UnitResult.INSTANCE;
            case 25:
                String str11 = (String) obj;
                boolean booleanValue6 = ((Boolean) obj2).booleanValue();
                String str12 = (String) obj3;
                str11.getClass();
                str12.getClass();
                StepGraphController.setState(str11, str12, booleanValue6);
                return UnitResult.INSTANCE;
            case 26:
                String str13 = (String) obj;
                boolean booleanValue7 = ((Boolean) obj2).booleanValue();
                String str14 = (String) obj3;
                str13.getClass();
                str14.getClass();
                StepGraphController.setState(str13, str14, booleanValue7);
                return UnitResult.INSTANCE;
            case 27:
                String str15 = (String) obj;
                // The verdict's satisfied flag sets the step override before the plan for the
                // third argument is mapped. The verdict is then passed along to VerdictPlanUpdate.
                AgentVerdict agentVerdict = (AgentVerdict) obj2;
                String str16 = (String) obj3;
                str15.getClass();
                agentVerdict.getClass();
                str16.getClass();
                // The verdict's satisfied field stands in for the boolean flag that the other
                // kinds receive.
                StepGraphController.setState(str15, str16, agentVerdict.satisfied);
                PlanRepository.INSTANCE.updateAll(str16, new VerdictPlanUpdate(str15, agentVerdict));
                return UnitResult.INSTANCE;
            // Handles 28 and any other value outside 19 to 27 in the same way as 19.
            default:
                String str17 = (String) obj;
                boolean booleanValue8 = ((Boolean) obj2).booleanValue();
                String str18 = (String) obj3;
                str17.getClass();
                str18.getClass();
                StepGraphController.setState(str17, str18, booleanValue8);
                return UnitResult.INSTANCE;
        }
    }

    /** Kind 23 as ParkingWatcher calls it: the parked-spot cards move to (latitude, longitude) at time. */
    @Override
    public final void record(double latitude, double longitude, long time) {
        // Autoboxing turns the primitives into Double, Double and Long, which are the types case
        // 23 casts to; on an instance with any other classId, the first cast to String fails.
        invoke(latitude, longitude, time);
    }
}
