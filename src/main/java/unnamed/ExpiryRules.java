package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * When a condition tree can no longer turn on: the time it expired, or null while it still can
 * (or never expires). A date-time condition expires at its end (its start without one) once that
 * has passed; all-of expires with its first expired part, any-of with its last part; a gate with
 * its child; a gate-state check with the gate it reads (found through lookup).
 */
public final class ExpiryRules {
    private ExpiryRules() {
    }

    public static Long expiryTime(StyleNode node, long now, Function1 lookup) {
        if (node instanceof RowNode) {
            RowNode at = (RowNode) node;
            ReminderDateTime end = at.endDateTime != null ? at.endDateTime : at.startDateTime;
            long endMillis = DateTimes.toTimestamp(end, CurrentDate.systemDefaultZone()).toEpochMillis();
            return endMillis <= now ? endMillis : null;
        }
        if (node instanceof AllOfNode) {
            Long first = null;
            for (Object part : ((AllOfNode) node).children) {
                Long expiry = expiryTime((StyleNode) part, now, lookup);
                if (expiry != null && (first == null || expiry < first)) first = expiry;
            }
            return first;
        }
        if (node instanceof AnyOfNode) {
            Long last = null;
            for (Object part : ((AnyOfNode) node).children) {
                Long expiry = expiryTime((StyleNode) part, now, lookup);
                if (expiry == null) return null;
                if (last == null || expiry > last) last = expiry;
            }
            return last;
        }
        if (node instanceof WrapperNode) {
            StyleNode child = ((WrapperNode) node).child;
            return child != null ? expiryTime(child, now, lookup) : null;
        }
        if (node instanceof GateStateData) {
            Object gate = lookup.invoke(((GateStateData) node).gateId);
            return gate instanceof WrapperNode ? expiryTime((StyleNode) gate, now, lookup) : null;
        }
        return null;
    }
}
