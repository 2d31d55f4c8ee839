package unnamed;

/** Caches of icons the files build on first use with the vector builders (null until then). */
public final class TranslateIconCache {
    public static ImageVector translateIcon;

    /** The widget picker's row of one provider (WidgetPreviewRow.kt); onAdd is its AddWidgetTask. */
    public static void renderWidget(ProviderItem widget, Action onAdd, androidx.compose.runtime.Composer composer, int changed) {
        WidgetPreviewRowKt.WidgetPreviewRow(widget, onAdd, composer, 0);
    }

    /** A Log card's icon (Material Filled EditNote). */
    public static IconResource logIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.EditNoteKt.getEditNote(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
