package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Helpers over a step's actions (spans) and conditions: the card an action holds, tracked cards, and the gates of a condition tree. */
public final class ParkingIconCache {
    /** Cache of an icon the files build on first use (null until then). */
    public static ImageVector localParkingIcon;
    /** The expand arrow (ContentLambda6 kind 22), built on first use. */
    public static IconResource keyboardArrowDown;
    private ParkingIconCache() {
    }

    /** How a turn's pictures are numbered to the model: "photo #3", or "photos #3 to #5" for three from the third. */
    public static String describeRange(int first, int count) {
        return count == 1 ? "photo #" + first : "photos #" + first + " to #" + (first + count - 1);
    }

    /** The card an action shows, or null for actions without one. */
    public static ContentBase contentOf(Span span) {
        if (span instanceof HomeScreenNotificationAction) return ((HomeScreenNotificationAction) span).content;
        if (span instanceof ContentSpan) return ((ContentSpan) span).content;
        if (span instanceof NotificationSpan) return ((NotificationSpan) span).content;
        return null;
    }

    public static ContentBase toNode(Entry entry) {
        return contentOf((Span) entry);
    }

    /** The action with its card replaced by mapper(card); actions without a card are returned as they are. */
    public static Span mapSpan(Span span, Function1 mapper) {
        if (span instanceof HomeScreenNotificationAction) {
            HomeScreenNotificationAction action = (HomeScreenNotificationAction) span;
            return HomeScreenNotificationAction.copy$default(action, null, (ContentBase) mapper.invoke(action.content), 1);
        }
        if (span instanceof NotificationAction) {
            NotificationAction action = (NotificationAction) span;
            return action.content == null ? span : NotificationAction.copy(action, null, (ContentBase) mapper.invoke(action.content), 7);
        }
        if (span instanceof OverlayAction) {
            OverlayAction action = (OverlayAction) span;
            return OverlayAction.copy(action, null, (ContentBase) mapper.invoke(action.content), 13);
        }
        return span;
    }

    /** Cards whose state the user builds up (tasks, checklists, task lists, logs, timers): dropping one loses that state. */
    public static boolean isTracked(ContentBase content) {
        return content instanceof TaskContent || content instanceof ChecklistContent || content instanceof TaskListContent
                || content instanceof Log || content instanceof SessionContent;
    }

    /** Whether any action of the step holds a tracked card. */
    public static boolean hasTrackedContent(Line line) {
        for (Object span : line.spans) {
            ContentBase content = contentOf((Span) span);
            if (content != null && isTracked(content)) return true;
        }
        return false;
    }

    /** The gates (WrapperNode) of a condition tree, in tree order. */
    public static ArrayList wrappersOf(StyleNode condition) {
        ArrayList gates = new ArrayList();
        if (condition != null) {
            for (Object node : condition.flatten()) {
                if (node instanceof WrapperNode) gates.add(node);
            }
        }
        return gates;
    }

    /** The node as a gate, or null when it is not one. */
    public static WrapperNode asWrapper(StyleNode node) {
        return node instanceof WrapperNode ? (WrapperNode) node : null;
    }

    /**
     * Matches re-planned actions to old ones: by id (byId), else by a card of the same type that
     * is the only unmatched one of its type on each side. A matched old action's id goes into
     * usedOldIds and the new action's id maps to the old action.
     */
    public static void matchSpans(java.util.List oldSpans, java.util.List newSpans, java.util.Set usedOldIds, java.util.Map matchedOldById, boolean byId) {
        for (Object newObj : newSpans) {
            Span newSpan = (Span) newObj;
            if (matchedOldById.containsKey(newSpan.id())) continue;
            Span match = null;
            int candidates = 0;
            for (Object oldObj : oldSpans) {
                Span oldSpan = (Span) oldObj;
                if (usedOldIds.contains(oldSpan.id())) continue;
                if (byId) {
                    if (oldSpan.id().equals(newSpan.id())) { match = oldSpan; candidates = 1; break; }
                } else if (sameKind(oldSpan, newSpan)) {
                    match = oldSpan;
                    candidates++;
                }
            }
            if (match != null && candidates == 1) {
                usedOldIds.add(match.id());
                matchedOldById.put(newSpan.id(), match);
            }
        }
    }

    private static boolean sameKind(Span a, Span b) {
        if (a.getClass() != b.getClass()) return false;
        ContentBase ca = contentOf(a), cb = contentOf(b);
        return ca == null ? cb == null : cb != null && ca.getClass() == cb.getClass();
    }

    /** Records a (new gate, old gate) pair and marks both as used. */
    public static void pairNodes(java.util.List matches, java.util.Set usedOldIds, java.util.Set usedNewIds, WrapperNode newNode, WrapperNode oldNode) {
        matches.add(new kotlin.Pair(newNode, oldNode));
        usedOldIds.add(oldNode.id);
        usedNewIds.add(newNode.id);
    }

    /** rememberInfiniteTransition(label). */
    public static androidx.compose.animation.core.InfiniteTransition rememberInfiniteTransition(String label, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(label, composer, 0, 0);
    }

    /** InfiniteTransition.animateFloat(from, to, spec, label); see HomeUiKt.animateFloat. */
    public static androidx.compose.runtime.State animateFloat(androidx.compose.animation.core.InfiniteTransition transition, float from, float to, Object spec, String label,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return HomeUiKt.animateFloat(transition, from, to, spec, label, composer, 0);
    }

    /** Material Filled icons for the condition rows (StepConditionRow.iconFor). */
    public static IconResource notificationIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource latchIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource allOfIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.MergeKt.getMerge(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource webIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LanguageKt.getLanguage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ShortcutCatalog's travel template icon (Material Filled Luggage). */
    public static IconResource getTravelIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LuggageKt.getLuggage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ShortcutCatalog's curiosity template icon (Material Filled Lightbulb). */
    public static IconResource getCuriosityIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LightbulbKt.getLightbulb(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
