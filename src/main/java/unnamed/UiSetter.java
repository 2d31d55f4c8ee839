/*
 * Holds the four ComposeUiNode setter functions as shared constants, and each one passes the node
 * and the value on to its real setter.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The ComposeUiNode.Companion setters (SetModifier, SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash) under every setter name the files use.
 */
public final class UiSetter implements ComposeSetter, NodeSetter, ai0 {
    public static final UiSetter MODIFIER = new UiSetter(ComposeUiNode.Companion.getSetModifier());
    public static final UiSetter MEASURE_POLICY = new UiSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final UiSetter LOCALS = new UiSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final UiSetter KEY_HASH = new UiSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private final Function2 real;

    private UiSetter(Function2 real) {
        this.real = real;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object node, Object value) {
        // A UiModifiers value is replaced by its real modifier before the call, so the node gets a
        // plain Compose Modifier; any other value passes through unchanged.
        return real.invoke(node, value instanceof UiModifiers ? ((UiModifiers) value).real : value);
    }
}
