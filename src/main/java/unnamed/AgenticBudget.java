package unnamed;

/** The daily allowance of agentic checks (agentic_budget.json): the day it counts and the checks made on it. */
public final class AgenticBudget {
    public static final AgenticBudget EMPTY = new AgenticBudget(0L, 0);

    public final long dayStartMillis;
    public final int checksToday;

    public AgenticBudget(long dayStartMillis, int checksToday) {
        this.dayStartMillis = dayStartMillis;
        this.checksToday = checksToday;
    }
}
