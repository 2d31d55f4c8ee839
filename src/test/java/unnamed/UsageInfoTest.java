package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

/** The planner's usage tier: the AI allowance and, below BASIC, the free trial limit it. */
public class UsageInfoTest {
    @After
    public void resetTier() {
        EntitlementStore.state = EntitlementState.FREE;
    }

    @Test
    public void allowanceOrTrialUsedUpLimitsThePlanner() {
        UsageState noTrial = new UsageState(0L, 0L, false);
        UsageState trialUsedUp = new UsageState(5L, 5L, true);
        assertEquals(Severity.NORMAL, UsageInfo.of(new AgenticSettings(9L, 10L, 0L, 0L, 60L), noTrial).tier);
        assertEquals(Severity.LIMITED, UsageInfo.of(new AgenticSettings(10L, 10L, 0L, 0L, 60L), noTrial).tier);
        // No limit reported yet: the allowance does not limit.
        assertEquals(Severity.NORMAL, UsageInfo.of(new AgenticSettings(), new UsageState(4L, 5L, true)).tier);
        assertEquals(Severity.LIMITED, UsageInfo.of(new AgenticSettings(), trialUsedUp).tier);
        EntitlementStore.state = new EntitlementState("basic", false);
        assertEquals(Severity.NORMAL, UsageInfo.of(new AgenticSettings(), trialUsedUp).tier);
    }
}
