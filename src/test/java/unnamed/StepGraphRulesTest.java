/*
 * Tests StepGraphController through its static state. register attaches a condition tree to a
 * line, report sets one leaf's value through setState, and on reads whether the line's id is in
 * stepStateFlow. Timed nodes run on the main looper, so wait moves Robolectric's clock forward.
 * Each test starts with a new timeStore and ends by resetting every step in stepRecords, so no
 * step or timestamp carries over to the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** How StepGraphController turns a step on from its condition tree as watchers report their leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StepGraphRulesTest {
    /**
     * A plan with no lines, used only as the owner of the registered steps. Its id "plan" is the
     * one report passes.
     */
    private static final Plan PLAN = new Plan("plan", "Day", Collections.emptyList(), 1L, false);

    @Before
    public void clockInMemory() {
        // A new map for each test, so timestamps kept by timed nodes don't leak from one test into
        // the next.
        StepGraphController.timeStore = new ConcurrentStringLongMap((byte) 1);
    }
    @After
    public void dropSteps() {
        // Copies the keys to an array first, so the loop doesn't depend on resetStep changing
        // stepRecords while it runs.
        for (Object lineId : StepGraphController.stepRecords.keySet().toArray()) StepGraphController.resetStep((String) lineId, Collections.emptySet());
    }
    /**
     * The line id also serves as the line's title.
     */
    private static void register(String lineId, StyleNode condition) {
        StepGraphController.INSTANCE.registerStep(PLAN, new Line(lineId, lineId, condition, Collections.emptyList()),
                RuntimeEnvironment.getApplication(), Collections.emptyMap());
    }
    private static boolean on(String lineId) {
        // stepStateFlow holds the set of line ids that are currently on.
        return ((Set) StepGraphController.stepStateFlow.getValue()).contains(lineId);
    }
    private static void report(String leafId, boolean value) {
        StepGraphController.setState(leafId, "plan", value);
    }
    private static void wait(int millis) {
        // Moves the main looper's clock forward and runs every task that falls due within that
        // time, including the nodes' delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void groupsFollowTheirChildren() {
        // The tree reads a AND (b OR NOT c). No leaf has been reported yet.
        register("groups", new AllOfNode("all", List.of(new ScreenOpenCondition("a", true),
                new AnyOfNode("any", List.of(new ScreenOpenCondition("b", true), new NotNode(new ScreenOpenCondition("c", true), "not"))))));
        register("emptyAll", new AllOfNode("all0", List.of()));
        register("emptyAny", new AnyOfNode("any0", List.of()));
        // Before any report "groups" is off. An empty all-of node is on, and an empty any-of node
        // is off.
        assertEquals(List.of(false, true, false), List.of(on("groups"), on("emptyAll"), on("emptyAny")));

        report("a", true);   // a and not-c
        assertEquals(true, on("groups"));
        report("c", true);   // neither b nor not-c
        assertEquals(false, on("groups"));
        // With a still true, b makes the any-of branch true again.
        report("b", true);
        assertEquals(true, on("groups"));
        // a is required by the all-of node, so dropping it turns the line off whatever b and c
        // are.
        report("a", false);
        assertEquals(false, on("groups"));
    }

    @Test
    public void sustainedAndLatchedNodesKeepTime() {
        // ContainsNode turns on only after its child has stayed true for 1000 ms. MatchNode with
        // FALLING turns on for 1000 ms once its child goes from true to false.
        register("hold", new ContainsNode("held", new ScreenOpenCondition("h", true), 1000L));
        register("latch", new MatchNode("latched", new ScreenOpenCondition("l", true), 1000L, Trigger.FALLING));
        report("h", true);
        report("l", true);
        wait(600);
        // At 600 ms the hold has not lasted 1000 ms yet, and l has not fallen, so both lines are
        // still off.
        assertEquals(List.of(false, false), List.of(on("hold"), on("latch")));

        // A child that drops before the delay is over cancels it; held for the whole delay, it turns the node on.
        report("h", false);
        // Timeline: h drops at 600 ms, which cancels its timer, and comes back at 1200 ms, which
        // starts a new 1000 ms wait. l falls at 1200 ms.
        wait(600);
        report("h", true);
        report("l", false);   // the falling edge latches at once, for the delay
        assertEquals(List.of(false, true), List.of(on("hold"), on("latch")));
        wait(1100);
        // At 2300 ms h has been true for 1100 ms, so "hold" is on. The latch ran out at 2200 ms,
        // so "latch" is off.
        assertEquals(List.of(true, false), List.of(on("hold"), on("latch")));
    }
}
