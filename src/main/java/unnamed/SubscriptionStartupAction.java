/*
 * When invoked, either forwards pending items to sink, runs primaryAction, or runs fallbackAction
 * and then sends sink whatever checks the plan calls for. isEnabled, and whether pendingItems is
 * empty, pick the branch. shownFlag limits the disabled-with-items case so the items are forwarded
 * only while the flag is still false. After fallbackAction, four checks run in order: background
 * location, exact alarms, DndAccess and BatteryUnrestricted, and each triggers at most once per
 * invocation.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

public final class SubscriptionStartupAction implements Action {
    public final boolean isEnabled;
    public final List pendingItems;
    public final ValueMapper sink;
    public final Action primaryAction;
    public final Action fallbackAction;
    public final Plan config;
    public final Context context;
    public final MutableState2 shownFlag;

    public SubscriptionStartupAction(
            boolean isEnabled,
            List pendingItems,
            ValueMapper sink,
            Action primaryAction,
            Action fallbackAction,
            Plan config,
            Context context,
            MutableState2 shownFlag) {
        this.isEnabled = isEnabled;
        this.pendingItems = pendingItems;
        this.sink = sink;
        this.primaryAction = primaryAction;
        this.fallbackAction = fallbackAction;
        this.config = config;
        this.context = context;
        this.shownFlag = shownFlag;
    }

    @Override
    public final Object invoke() {
        boolean isEnabled = this.isEnabled;
        List pending = this.pendingItems;
        ValueMapper sink = this.sink;

        // Example: enabled with items [a, b] sends a and then b to sink and skips primaryAction.
        // Enabled with an empty list runs primaryAction only.
        if (isEnabled && !pending.isEmpty()) {
            for (Object item : pending) {
                sink.map(item);
            }
        } else if (isEnabled) {
            primaryAction.invoke();
        } else {
            // Disabled case: the first invocation with items sets shownFlag before forwarding
            // them. Later invocations take the fallback path for as long as the flag stays true.
            // An empty list always goes to the fallback path.
            if (!pending.isEmpty() && !((Boolean) shownFlag.getValue()).booleanValue()) {
                shownFlag.setValue(Boolean.TRUE);
                for (Object item : pending) {
                    sink.map(item);
                }
            } else {
                // fallbackAction runs before any check, whether or not the plan needs one.
                fallbackAction.invoke();

                Plan plan = config;
                boolean restricted = BackgroundLocationPrompt.hasRestrictedActions(plan);
                List lines = plan.lines;
                Context context = this.context;

                // Background location is requested only when the plan has restricted actions.
                if (restricted) {
                    BackgroundLocationPrompt.maybeRequestBackgroundLocation(context, sink);
                }

                if (lines == null || !lines.isEmpty()) {
                    // A line needs exact alarms if any condition is supported. Failing that, it
                    // needs them if an action is an alert with an escalation or its content visit
                    // sets the flag. The first such line triggers a single request.
                    for (Line line : (List<Line>) lines) {
                        List conditions = ConditionSchedulerModelKt.allConditions(line);
                        // A line with no conditions goes straight to the action scan.
                        boolean shouldHandle = !conditions.isEmpty();
                        if (shouldHandle) {
                            shouldHandle = false;
                            for (Object o : conditions) {
                                if (PlanUiHelpers.isSupportedCondition((StyleNode) o)) {
                                    shouldHandle = true;
                                    break;
                                }
                            }
                        }
                        if (!shouldHandle) {
                            List actions = line.actions;
                            for (Object o : actions) {
                                Span span = (Span) o;
                                span.getClass();
                                if (span instanceof AlertAction && ((AlertAction) span).escalation != null) {
                                    shouldHandle = true;
                                    break;
                                }
                                // A fresh holder is made for each action, so a flag set while
                                // visiting one action cannot carry over to the next.
                                FlagHolder holder = new FlagHolder();
                                ContentBase content = ParkingIconCache.contentOf(span);
                                if (content != null) {
                                    // An action with no content is not visited, so its holder
                                    // stays false.
                                    CallHomeIconSource.visit(content, new SessionFlagVisitor(holder, (byte) 3));
                                }
                                if (holder.flag) {
                                    shouldHandle = true;
                                    break;
                                }
                            }
                        }
                        if (!shouldHandle) {
                            continue;
                        }
                        // The break stops after the first qualifying line, so exact alarms are
                        // requested once for the whole plan.
                        ConditionUtil.requestExactAlarms(context, sink);
                        break;
                    }
                }

                if (lines == null || !lines.isEmpty()) {
                    // The first alert in any line ends the search. sink receives the DND check
                    // only when it is not granted, so it is sent at most once.
                    searchDnd:
                    for (Object o : lines) {
                        List actions = ((Line) o).actions;
                        if (actions.isEmpty()) {
                            continue;
                        }
                        for (Object item : actions) {
                            Span span = (Span) item;
                            span.getClass();
                            if (span instanceof AlertAction) {
                                // These getClass calls throw NullPointerException if context or
                                // sink is null, before the capability is checked.
                                context.getClass();
                                sink.getClass();
                                CapabilityCheck check = CapabilityCheck.DndAccess;
                                boolean ok = check.isGranted(context);
                                if (!ok) {
                                    sink.map(check);
                                }
                                break searchDnd;
                            }
                        }
                    }
                }

                if (lines == null || !lines.isEmpty()) {
                    // Same search as the DND one, now for BatteryUnrestricted. The first alert
                    // action in any line decides, and lines without alerts never trigger the
                    // check.
                    searchBattery:
                    for (Object o : lines) {
                        List actions = ((Line) o).actions;
                        if (actions.isEmpty()) {
                            continue;
                        }
                        for (Object item : actions) {
                            Span span = (Span) item;
                            span.getClass();
                            if (span instanceof AlertAction) {
                                context.getClass();
                                sink.getClass();
                                CapabilityCheck check = CapabilityCheck.BatteryUnrestricted;
                                boolean ok = check.isGranted(context);
                                if (!ok) {
                                    sink.map(check);
                                }
                                break searchBattery;
                            }
                        }
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
