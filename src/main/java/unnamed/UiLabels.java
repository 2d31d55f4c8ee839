package unnamed;

import android.content.Context;

/** Labels and icons under ComposableBlock's holder name: a content type's name, an app category's name, the copy icon. */
public final class UiLabels {
    public static IconResource copyIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The content type's name as the content picker gives it (ContentCards.getContentTypeName). */
    public static String contentTypeLabel(Context context, ActionKind type) {
        return ContentCards.getContentTypeName(context, type);
    }

    /** An app category's name (the usage dashboard's category view). */
    public static String appLabel(Context context, Category category) {
        return CategoryLabels.label(context, category);
    }
}
