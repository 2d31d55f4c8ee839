/*
 * Gives one layout-node factory several names, and offers a materializeModifier that crosses
 * between the app's Modifier wrapper and Compose's.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

/** The layout node factory and Compose's materializeModifier. */
public final class ComposeDefaults {
    /**
     * All seven fields hold the same UiNodeFactory.INSTANCE.
     */
    public static final UiNodeFactory nodeFactory = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory NODE_FACTORY = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory FACTORY = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory W = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory CONSTRUCTOR = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory nodeConstructor = UiNodeFactory.INSTANCE;
    public static final UiNodeFactory ROOT_NODE = UiNodeFactory.INSTANCE;

    /**
     * The modifier is unwrapped for Compose, resolved in this composer and wrapped back. The
     * composer must be a runtime Composer, or the cast fails.
     */
    public static <T extends androidx.compose.ui.Modifier> T materializeModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return UiModifiers.wrap(ComposedModifierKt.materializeModifier((Composer) composer, UiModifiers.unwrap(modifier)));
    }
}
