/*
 * A single shared factory that creates Compose layout nodes through ComposeUiNode's constructor
 * function.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor under the factory names the files hand to createNode. */
public final class UiNodeFactory implements NodeFactory, NodeConstructor, DefaultValueFactory2 {
    public static final UiNodeFactory INSTANCE = new UiNodeFactory();
    public static final UiNodeFactory instance = INSTANCE;

    /**
     * The constructor function is read once, when INSTANCE is built, and each invoke reuses it.
     */
    private final Function0 real = ComposeUiNode.Companion.getConstructor();

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
