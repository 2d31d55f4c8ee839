package unnamed;

/** A step action's chip (AppUiHelpers.entryRow): the condition card's surface, ConditionUtil's ConditionSurface. */
public final class ChipLayout {
    private ChipLayout() {
    }

    public static void chip(ActionCallback onResolve, androidx.compose.ui.Modifier modifier, ActionCallback onClick, CapabilityCheck missing,
            Object alignment, ComposableHost content, UiComposer composer, int changed, int defaults) {
        ConditionUtilKt.ConditionSurface(onResolve, (qx2) modifier, onClick, missing, (c00) alignment, content, (mq1) composer, changed, defaults);
    }
}
