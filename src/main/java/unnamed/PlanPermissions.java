/*
 * Works out which capabilities a plan needs and which of them the device lacks. permissionsOfPlan
 * walks each step's conditions (allTriggers) and actions (spans) and merges their sets into one
 * LinkedHashSet, so duplicates collapse and first-seen order is kept. permissionsOfTrigger hands
 * action content to permissionsOfRule, which recurses into ModeContent children.
 * missingPermissionsFor feeds the merged set to filterUnavailable, which keeps only the
 * capabilities whose c(context) returns false.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;

/** The capabilities that plans, their conditions and their actions need (moved here from PlanUiHelpers). */
public final class PlanPermissions {
    public static Set permissionsOfTrigger(Span trigger) {
        // The getClass call throws NullPointerException on a null trigger before any set is built;
        // the other methods guard their arguments the same way.
        trigger.getClass();
        LinkedHashSet permissions = new LinkedHashSet();
        permissions.addAll((Collection) KindSets.c(RuleSerializer.stepKindOf(trigger)));
        if (trigger instanceof DeviceAction) {
            permissions.addAll((Collection) KindSets.a(((DeviceAction) trigger).kind));
        } else if (trigger instanceof NotificationItem) {
            // A notification action may carry no content; it then needs only what its step kind
            // adds.
            ContentBase content = ((NotificationItem) trigger).content;
            if (content != null) {
                permissions.addAll(permissionsOfRule(content));
            }
        } else if (trigger instanceof HomeScreenNotificationAction) {
            permissions.addAll(permissionsOfRule(((HomeScreenNotificationAction) trigger).content));
        } else if (trigger instanceof OverlayItem) {
            permissions.addAll(permissionsOfRule(((OverlayItem) trigger).content));
        } else if (!(trigger instanceof SetAlarmAction)) {
            if (!(trigger instanceof AlertAction)) {
                Preconditions.throwMissingBranch();
                return null;
            }
            // An AlertAction needs Overlay only when it takes over the screen.
            if (((AlertAction) trigger).takeover)
                permissions.add(CapabilityCheck.Overlay);
        }
        return SetBuilders.u(permissions);
    }

    public static Set permissionsOfCondition(StyleNode condition) {
        condition.getClass();
        LinkedHashSet permissions = new LinkedHashSet();
        permissions.addAll((Collection) KindSets.d(RuleSerializer.conditionTypeOf(condition)));
        Set empty = EmptySet.INSTANCE;
        if (condition instanceof DeviceStateCondition) {
            DeviceStateCondition deviceState = (DeviceStateCondition) condition;
            DeviceSignal source = deviceState.signal;
            permissions.addAll((Collection) KindSets.b(source));
            String value = deviceState.match;
            // Only an ON_WIFI signal adds PreciseLocation, and only when its match is non-null and
            // StringChecks.q0 rejects it; every other signal adds nothing here.
            permissions.addAll((Collection) (source == DeviceSignal.ON_WIFI && value != null && !StringChecks.q0(value) ? SetBuilders.U(CapabilityCheck.PreciseLocation) : empty));
        }
        if (condition instanceof TextNode) {
            permissions.addAll(KindSets.f(((TextNode) condition).activity));
        }
        if (condition instanceof ResolvedNode) {
            // A ResolvedNode with no stored location needs Location; one that already holds a
            // location adds nothing extra.
            permissions.addAll((Collection) (((ResolvedNode) condition).location == null ? SetBuilders.U(CapabilityCheck.Location) : empty));
        }
        return SetBuilders.u(permissions);
    }

    public static Set permissionsOfRule(ContentBase rule) {
        rule.getClass();
        LinkedHashSet permissions = new LinkedHashSet();
        permissions.addAll((Collection) KindSets.e(RuleSerializer.actionKindOf(rule)));
        if (rule instanceof ModeContent) {
            Iterator iterator = ((ModeContent) rule).contents.iterator();
            while (iterator.hasNext()) {
                // Each child rule is walked by the same method, so modes nested inside modes are
                // covered to any depth.
                ContentBase element = (ContentBase) iterator.next();
                permissions.addAll(permissionsOfRule(element));
            }
        }
        if (rule instanceof ResultState) {
            permissions.addAll((Collection) (((ResultState) rule).location == null ? SetBuilders.U(CapabilityCheck.Location) : EmptySet.INSTANCE));
        }
        // A drive-end rule also needs whatever the current global movement source lists in c. The
        // result therefore depends on LocationSourceDetector.policy at call time.
        if (rule instanceof Snapshot && ((Snapshot) rule).autoSave == AutoSaveMode.DRIVE_ENDS) {
            permissions.add(CapabilityCheck.ActivityRecognition);
            MovementSource source = LocationSourceDetector.policy;
            permissions.addAll((Collection) source.c);
        }
        return SetBuilders.u(permissions);
    }

    public static Set permissionsOfPlan(Plan plan) {
        plan.getClass();
        LinkedHashSet permissions = new LinkedHashSet();
        Iterator iterator = plan.steps.iterator();
        while (iterator.hasNext()) {
            Line line = (Line) iterator.next();
            // A step's conditions are checked before its actions. Both loops feed the same set, so
            // a capability needed by several steps appears once, at its first position.
            Iterator conditionIterator = line.allTriggers().iterator();
            while (conditionIterator.hasNext()) {
                StyleNode condition = (StyleNode) conditionIterator.next();
                permissions.addAll(permissionsOfCondition(condition));
            }
            Iterator triggerIterator = line.spans.iterator();
            while (triggerIterator.hasNext()) {
                Span trigger = (Span) triggerIterator.next();
                permissions.addAll(permissionsOfTrigger(trigger));
            }
        }
        return SetBuilders.u(permissions);
    }

    public static Set filterUnavailable(Set capabilities, Context context) {
        // The missing capabilities are gathered in iteration order, so for an ordered input set
        // the result keeps that order.
        ArrayList missing = new ArrayList<>();
        Iterator iterator = capabilities.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            CapabilityCheck capability = (CapabilityCheck) next;
            context.getClass();
            capability.getClass();
            if (!capability.c(context))
                missing.add(next);
        }
        return CollectionUtils.Z0(missing);
    }

    public static Set missingPermissionsFor(Context context, Plan plan) {
        context.getClass();
        plan.getClass();
        // For example, a plan whose only step has an AlertAction with takeover set gives Overlay
        // plus its kind-level capabilities; Overlay is returned only when its check fails for this
        // context.
        return filterUnavailable(permissionsOfPlan(plan), context);
    }
}
