package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The latest agentic verdict per check (CheckTarget id): the scheduler seeds it from the plan's
 * stored verdict, AgenticWatcher stores each new one and reuses one still fresh.
 */
public final class VerdictCache {
    private static final ConcurrentHashMap<String, AgentVerdict> verdicts = new ConcurrentHashMap<>();

    private VerdictCache() {
    }

    public static void store(String key, AgentVerdict verdict) {
        verdicts.merge(key, verdict, (old, fresh) -> fresh.checkedAtMillis >= old.checkedAtMillis ? fresh : old);
    }

    /** The stored verdict when it was checked at most maxAgeMillis ago, else null. */
    public static AgentVerdict findFresh(long maxAgeMillis, String key) {
        AgentVerdict verdict = verdicts.get(key);
        if (verdict == null || System.currentTimeMillis() - verdict.checkedAtMillis > maxAgeMillis) return null;
        return verdict;
    }
}
