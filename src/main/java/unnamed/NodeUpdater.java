/*
 * Writes values into layout nodes during composition and queues a deactivated-node check. set
 * compares a value with the composer's remembered slot and applies it through the setter only when
 * it differs or the composer is inserting. Of the other void methods, E hands on to set and every
 * other one queues the same RECONCILE block through applyPending. The two icon methods build
 * Material Filled icons.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's Updater for a layout node: set writes a value when it changed, reconcile runs the node check. */
public final class NodeUpdater {
    /**
     * Applied to the node with Unit as its value; it runs ComposeUiNode's deactivated-node
     * assertion on that node and ignores the Unit.
     */
    private static final Function2 RECONCILE = (node, unit) -> {
        ((Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion()).invoke(node);
        return kotlin.Unit.INSTANCE;
    };

    @SuppressWarnings("unchecked")
    public static void set(Function2 setter, Object composer, Object value) {
        Composer c = (Composer) composer;
        // While inserting, the value is always written; otherwise an equal value (Objects.equals,
        // null-safe) skips both the slot update and the apply. For example, passing the same
        // modifier twice makes the second call do nothing.
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            // The setter is queued on the composer's applier with the node and the value, not run
            // here.
            c.apply(value, setter);
        }
    }

    public static void E(Function2 setter, Object composer, Object value) {
        set(setter, composer, value);
    }

    @SuppressWarnings("unchecked")
    public static void applyPending(Object composer) {
        ((Composer) composer).apply(kotlin.Unit.INSTANCE, RECONCILE);
    }

    public static void applyKeyHash(Object composer) {
        applyPending(composer);
    }

    public static void reconcileKeyHash(Object composer) {
        applyPending(composer);
    }

    public static void reconcile(Object composer) {
        applyPending(composer);
    }

    public static void initHash(Object composer) {
        applyPending(composer);
    }

    public static void commitKeyHash(Object composer) {
        applyPending(composer);
    }

    public static void init(Object composer) {
        applyPending(composer);
    }

    public static void finishKeyHash(Object composer) {
        applyPending(composer);
    }

    public static void applyHashUpdate(Object composer) {
        applyPending(composer);
    }

    public static void pushDefaultValue(Object composer) {
        applyPending(composer);
    }

    public static void A(Object composer) {
        applyPending(composer);
    }

    /**
     * Wraps the Filled search vector on each call; nothing in this method caches it.
     */
    public static IconResource searchIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource updateIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.UpdateKt.getUpdate(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
