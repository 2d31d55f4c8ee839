/*
 * Checks PlanRepository.mergePlan on a gate. First a plan is added whose step has a gate with id
 * g-old and tick time 123. Then a replanned version is merged in whose gate has id g-new and no
 * tick time. The stored plan must keep the old id and tick time. Teardown clears the plans and
 * cancels the application's appScope.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.example.plando.application.PlandoApplication;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Accepting a re-planned plan (PlanRepository.mergePlan) keeps the old plan's state through DispatchLambda's merge kind. */
@RunWith(RobolectricTestRunner.class)
public class PlanMergeTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
        // Cancels appScope so no work left running in it carries past this test.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    @Test
    public void aReplannedGateKeepsTheOldGatesIdAndTickTime() {
        PlanRepository.INSTANCE.addPlan(new Plan("p", "Plan", List.of(new Line("s1", "Study", new WrapperNode("g-old", "Gate", null, 123L, null),
                List.of())), 1L, false));
        PlanRepository.INSTANCE.mergePlan(new Plan("p", "Plan", List.of(new Line("s1", "Study", new WrapperNode("g-new", "Gate", null, null, null),
                List.of())), 2L, false), true);
        // Read straight after mergePlan returns, with no waiting, so the merged plan must already
        // be in plansFlow at that point.
        WrapperNode gate = (WrapperNode) ((Plan) ((List) PlanRepository.plansFlow.getValue()).get(0)).steps.get(0).condition;
        assertEquals("g-old", gate.id);
        // The new gate's null tick time must not wipe the old value of 123.
        assertEquals(Long.valueOf(123L), gate.satisfiedAtMillis);
    }
}
