package unnamed;

import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function1;

/** compose-ui's Modifier.inspectable (a modifier built by a factory, with inspector info), as ComposeUiUtils.applyIf calls it. */
public final class ModifierInspection {
    private ModifierInspection() {
    }

    public static ComposeModifier inspectable(ComposeModifier modifier, Object inspectorInfo, Function1 factory) {
        return UiModifiers.wrap(InspectableValueKt.inspectable(modifier, InspectableValueKt.getNoInspectorInfo(), factory));
    }
}
