package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The answers PlanComposables.sendBody keeps, by the request sent. */
public final class Cache {
    public final Map<RequestSpec, RequestOutcome> answers = new ConcurrentHashMap<>();
}
