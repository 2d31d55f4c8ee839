package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class zg {
    private zg() {
    }

    /** Icons.Filled.Close (the close / remove buttons). */
    public static IconResource s() {
        return IconResource.of(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource t() {
        return IconResource.of(androidx.compose.material.icons.filled.DataUsageKt.getDataUsage(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ComposedModifierKt.materialize(composer, modifier). */
    public static <T extends androidx.compose.ui.Modifier> T C(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeLayout.materialize(composer, modifier);
    }

    /** material3 TextButton(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content) (ComposeLayout.textButton). */
    public static void n(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        ComposeLayout.textButton(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) (ComposeLayout.button). */
    public static void a(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        ComposeLayout.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** foundation FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content); only the first three and the content are used. */
    public static void j(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Object composer, int changed, int defaults) {
        ConditionFormPartsKt.uiFlowRow(modifier, horizontalArrangement, verticalArrangement, defaults, content,
                (androidx.compose.runtime.Composer) composer, 0);
    }

    /** A chip with an icon (SheetRowsKt.actionChip): the birthdays card's call and text chips. */
    public static void actionChip(int changed, Action onClick, Object composer, ImageVector icon, String label) {
        SheetRowsKt.actionChip(onClick, icon, label, (androidx.compose.runtime.Composer) composer, 0);
    }

    /** The countdown form's time switch: a Button (zg.a) with the given content; its padding and interaction source defaulted. */
    public static void toggleCard(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, defaults | 0x180);
    }

    /** The finished deck card's button (Util.deckFinishedCard): a Button (zg.a) in the same short form as toggleCard. */
    public static void h(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int defaults) {
        a(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, composer, changed, defaults | 0x180);
    }

    /** material3 OutlinedButton in TextButton's short form (ComposeLayout.SecondaryButton): the AI disclosure's "Build it myself". */
    public static void l(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        ComposeLayout.SecondaryButton(onClick, modifier, enabled, shape, colors, null, null, content,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** Icons.Filled.Check (the planner's calendar card's "Added to calendar" row). */
    public static IconResource r() {
        return ComposeLayout.actionIcon();
    }

    /** A labelled one-line text field (PlannerCalendarLambda kind 8 is its restart block). */
    public static void i(String text, cp1 onChange, String label, qx2 modifier, Object composer, int changed) {
        PlannerCalendarPieces.LabelledField(text, onChange, label, modifier, (androidx.compose.runtime.Composer) composer, 0);
    }
}
