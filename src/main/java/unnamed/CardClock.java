package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The card clock's reading of the plans (AppHelpers' collectConditionNodes, collectRuleChanges and
 * earliestFireTime under the real names): which gates the cards' tick rules start or stop naming
 * between two instants, and when the next card or gate time falls.
 */
public final class CardClock {
    private CardClock() {
    }

    /** Every card of the plans' actions, cards inside mode cards included, in plan, step and action order. */
    public static List collectConditionNodes(List plans) {
        ArrayList nodes = new ArrayList();
        for (Object plan : plans) {
            for (Object line : ((Plan) plan).steps) {
                for (Object span : ((Line) line).actions) {
                    ContentBase content = ParkingIconCache.contentOf((Span) span);
                    if (content != null) {
                        CallHomeIconSource.visit(content, card -> {
                            nodes.add(card);
                            return card;
                        });
                    }
                }
            }
        }
        return nodes;
    }

    /**
     * Evaluates every valid rule of every card at from and at to, in the same zone. A rule off at
     * from and on at to adds its gate ids to the first list; on at from and off at to adds them to
     * the second, unless the same card started them. Both lists keep first-seen order without
     * duplicates.
     */
    public static ChangeSet collectRuleChanges(List plans, long from, long to) {
        DefaultZone zone = CurrentDate.systemDefaultZone();
        LinkedHashSet started = new LinkedHashSet();
        LinkedHashSet stopped = new LinkedHashSet();
        for (Object node : collectConditionNodes(plans)) {
            ContentBase card = (ContentBase) node;
            ArrayList cardStarted = new ArrayList();
            LinkedHashSet cardStopped = new LinkedHashSet();
            for (TaskResult rule : RuleHelpers.entriesOf(card)) {
                if (!RuleHelpers.hasValidCount(card, rule)) {
                    continue;
                }
                boolean before = RuleHelpers.isTriggered(card, rule, from, zone);
                boolean after = RuleHelpers.isTriggered(card, rule, to, zone);
                if (after && !before) {
                    cardStarted.addAll(rule.gateIds);
                }
                if (before && !after) {
                    cardStopped.addAll(rule.gateIds);
                }
            }
            cardStopped.removeAll(cardStarted);
            started.addAll(cardStarted);
            stopped.addAll(cardStopped);
        }
        return new ChangeSet(new ArrayList(started), new ArrayList(stopped));
    }

    /**
     * The earliest time strictly after now at which a card rule or a gate can change: a running
     * timer's end, the next day's start for a met REACHES total over today or the week (task lists
     * and logs), and a ticked gate's return. Null when there is none.
     */
    public static Long earliestFireTime(List plans, long now) {
        DefaultZone zone = CurrentDate.systemDefaultZone();
        Long earliest = null;
        for (Object node : collectConditionNodes(plans)) {
            ContentBase card = (ContentBase) node;
            for (TaskResult rule : RuleHelpers.entriesOf(card)) {
                if (!RuleHelpers.hasValidCount(card, rule)) {
                    continue;
                }
                Long time = null;
                if (card instanceof SessionContent) {
                    SessionContent timer = (SessionContent) card;
                    Long end = timer.getEndTimeMillis();
                    // A timer counts only while it has not ended and its end is after now.
                    if (end != null && timer.endedAtMillis == null && end > now) {
                        time = end;
                    }
                } else if ((card instanceof TaskListContent || card instanceof Log) && rule.status == TaskStatus.REACHES
                        && rule.period != Ranking.ALL && RuleHelpers.isTriggered(card, rule, now, zone)) {
                    ReminderDate today = ZonedDateTimeFactory.toLocalDateTime(ZoneMath.fromEpochMillis(now), zone).date();
                    time = ZonedDateTimeFactory.startOfDay(DateArithmetic.plus(today, 1L, DateUnits.DAY), zone).toEpochMillis();
                }
                if (time != null && (earliest == null || time < earliest)) {
                    earliest = time;
                }
            }
        }
        for (Object item : ParkingIconCache.flattenGates(plans)) {
            Long time = ((GateItem) item).gate.getTimestamp();
            // A gate time at or before now never wins.
            if (time != null && time > now && (earliest == null || time < earliest)) {
                earliest = time;
            }
        }
        return earliest;
    }
}
