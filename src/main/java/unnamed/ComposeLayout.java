package unnamed;

/** Compose's materializeModifier (composer, modifier) under the names the files call. */
public final class ComposeLayout {
    public static <T extends androidx.compose.ui.Modifier> T materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T materializeModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T layoutModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T modifierWithLayout(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T C(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T resolveModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T applyModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T applyLayout(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T withModifier(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T layoutWith(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    public static <T extends androidx.compose.ui.Modifier> T attachLayout(Object composer, androidx.compose.ui.Modifier modifier) {
        return ComposeDefaults.materializeModifier(composer, modifier);
    }

    /** A DpSize/Size packed as Compose packs it: width's float bits high, height's low. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    /** Cache of the AutoAwesome icon ScreenRenderer builds. */
    public static IconResource autoAwesomeIcon;

    public static IconResource doneIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DoneKt.getDone(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource editIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource checkIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource saveIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.SaveKt.getSave(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource workIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.WorkKt.getWork(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource removeIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.RemoveKt.getRemove(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource getExpandMoreIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.ExpandMoreKt.getExpandMore(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static IconResource expandIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.ExpandMoreKt.getExpandMore(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material3 TextButton(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content); see UiControlsKt.uiButton. */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        UiControlsKt.uiButton(2, onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, defaults, composer, 0);
    }

    /** textButton in the full form of material3's buttons (with elevation and border, which keep their defaults). */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(2, onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, defaults, composer, 0);
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); elevation and border are left at their defaults. */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        UiControlsKt.uiButton(0, onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content,
                defaults, composer, 0);
    }

    /** material3 TextButton as the add form's follow-up (undo) calls it: (onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void ActionButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(2, onClick, modifier, enabled, shape, colors, contentPadding, null, content, defaults, composer, 0);
    }

    /**
     * foundation FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines,
     * content) as the add form's schedule chips call it; defaults 1 modifier, 2 horizontal, 4 vertical (the others stay at theirs).
     */
    public static void Card(androidx.compose.ui.Modifier modifier, Object horizontal, Object vertical, Object itemAlignment, int maxItemsInEachRow,
            int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ConditionFormPartsKt.uiFlowRow(modifier, horizontal, vertical, defaults, content, composer, 0);
    }

    /** The same Button as the alert form calls it: (onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, Object contentPadding, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(0, onClick, modifier, enabled, shape, colors, contentPadding, null, content, defaults, composer, 0);
    }

    public static IconResource expandMore() {
        return expandIcon();
    }

    /** The files' primary button: material3 Button (two dropped parameters, x5 and x6, keep their defaults). */
    public static void PrimaryButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object x5, Object x6, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(0, onClick, modifier, enabled, shape, colors, null, null, content, defaults | 384, composer, 0);
    }

    public static void primaryButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object x5, Object x6, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PrimaryButton(onClick, modifier, enabled, shape, colors, x5, x6, content, composer, changed, defaults);
    }

    /** The files' secondary button: material3 OutlinedButton (two dropped parameters, x5 and x6, keep their defaults). */
    public static void SecondaryButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object x5, Object x6, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(1, onClick, modifier, enabled, shape, colors, null, null, content, defaults | 384, composer, 0);
    }

    public static void secondaryButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object x5, Object x6, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SecondaryButton(onClick, modifier, enabled, shape, colors, x5, x6, content, composer, changed, defaults);
    }

    /** material3 FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void TonalButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(3, onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, defaults, composer, 0);
    }

    /** The check mark of an applied suggestion (material Icons.Filled.Check). */
    public static IconResource actionIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** PlanSuggestionCard's delete button under this name: material3 TextButton (content at index 9, like PrimaryButton). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object x5, Object x6, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiControlsKt.uiButton(2, onClick, modifier, enabled, shape, colors, null, null, content, defaults | 384, composer, 0);
    }

    /** ComposeHelpers' task buttons: material3 OutlinedButton (onClick, modifier, enabled, shape, colors; x5, x6 keep their defaults). */
    public static void layoutWith(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object x5, Object x6, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SecondaryButton(onClick, modifier, enabled, shape, colors, x5, x6, content, composer, changed, defaults);
    }

    /** ComposeHelpers' undo button: material3 TextButton (onClick, modifier, enabled, shape, colors; x5, x6 keep their defaults). */
    public static void layoutBox(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object x5, Object x6, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, shape, colors, x5, x6, content, composer, changed, defaults);
    }
    /** foundation FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content) as the files call it (real default bits: 1 modifier ... 32 maxLines). */
    public static void flowRow(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(UiModifiers.unwrap(modifier), (androidx.compose.foundation.layout.Arrangement.Horizontal) horizontalArrangement,
                (androidx.compose.foundation.layout.Arrangement.Vertical) verticalArrangement, (androidx.compose.ui.Alignment.Vertical) itemVerticalAlignment,
                maxItemsInEachRow, maxLines, (kotlin.jvm.functions.Function3) content, composer, changed, defaults);
    }

    /** The Contact card's display (ComposeUiUtils.DispatchNodeContent): ContentDisplaysKt.ContactCard. */
    public static void mapContent(ContactContent content, android.content.Context context, Action onOpen, androidx.compose.runtime.Composer composer, int changed) {
        ContentDisplaysKt.ContactCard(content, context, onOpen, composer, changed);
    }

    /** material3 TextButton under the document actions' name (MarkdownPdfKt.MarkdownBlock); see textButton. */
    public static void layout(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, Object interactionSource, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /** The saved spot's Go icon for walking (SpotFormSectionsLambda). */
    public static IconResource altSpotIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DirectionsWalkKt.getDirectionsWalk(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The saved spot's Forget icon (SpotFormSectionsLambda). */
    public static IconResource forgetIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LocationOffKt.getLocationOff(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** One of the saved spot's actions (SpotFormSectionsLambda's Go and Forget): SpotCardParts' SpotActionButton, icon and label. */
    public static void actionButton(int changed, Action onClick, androidx.compose.runtime.Composer composer, IconImage icon, String label) {
        SpotCardPartsKt.SpotActionButton(icon.real, label, onClick, composer, 0);
    }

    /** flowRow under the name the feedback form calls (its rating chips). */
    public static void arrangedRow(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /** flowRow under the name the saved spot's card body calls (SpotSaveStatus's action rows). */
    public static void row(androidx.compose.ui.Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object itemVerticalAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content, composer, changed, defaults);
    }

    /**
     * The item buttons ComposableLambda kinds 0 to 2 restart, as the build's material3 buttons (UiControlsKt.uiButton; the defaults
     * bits of modifier and enabled are the same there): a TextButton with its content padding and interaction source, an
     * OutlinedButton with its border, a Button with its elevation (border and elevation keep the build's defaults).
     */
    public static void renderActionItem(Action onClick, ComposeModifier modifier, boolean enabled, ItemColors colors, ItemShape shape, BoxScope padding,
            TextAlignSpec interactionSource, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1377526853);
        UiControlsKt.uiButton(2, onClick, modifier, enabled, shape, colors == null ? null : colors.real, padding, interactionSource, content,
                defaults & 6, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda(onClick, modifier, enabled, colors, shape, padding, interactionSource, content, changed, defaults);
        }
    }

    public static void renderConditionItem(Action onClick, ComposeModifier modifier, boolean enabled, ItemColors colors, ItemShape shape, ContentSlot border,
            BoxScope padding, ComposableHost content, Composer composer, int changed, int defaults) {
        slotItem(1, onClick, modifier, enabled, colors, shape, border, padding, content, composer, changed, defaults);
    }

    public static void renderStepItem(Action onClick, ComposeModifier modifier, boolean enabled, ItemColors colors, ItemShape shape, StyleSpec elevation,
            BoxScope padding, ComposableHost content, Composer composer, int changed, int defaults) {
        slotItem(2, onClick, modifier, enabled, colors, shape, elevation, padding, content, composer, changed, defaults);
    }

    /** ComposableLambda kind 1 (an OutlinedButton, uiButton 1) or 2 (a Button, uiButton 0), its border or elevation in slot. */
    private static void slotItem(int kind, Action onClick, ComposeModifier modifier, boolean enabled, ItemColors colors, ItemShape shape, Object slot,
            BoxScope padding, ComposableHost content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1377526853 + kind);
        UiControlsKt.uiButton(2 - kind, onClick, modifier, enabled, shape, colors == null ? null : colors.real, padding, null, content, defaults & 6, composer, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda(onClick, modifier, enabled, colors, shape, slot, padding, content, changed, defaults, (byte) kind);
        }
    }
}
