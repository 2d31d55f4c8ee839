package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import java.io.File;

/** The Bluetooth repository's application context, and the files of the app's data stores. */
public final class CallHomeIconSource {
    /** Cache of an icon the files build on first use (null until then). */
    public static VectorIcon downloadIcon;
    public static volatile Context context;

    /** The file of the data store named name (androidx dataStoreFile). */
    public static File fileFor(Context context, String name) {
        return DataStoreFile.dataStoreFile(context, name);
    }

    public static File getFile(Context context, String name) {
        return fileFor(context, name);
    }

    public static File loadFile(Context context, String name) {
        return fileFor(context, name);
    }

    public static <T> java.util.Set<T> empty() {
        return kotlin.collections.SetsKt.emptySet();
    }

    /** Opens the system's app-info screen of the package. */
    public static void openTarget(Context context, String packageName) {
        IntentLauncher.launch(context, new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", packageName, null)));
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource appIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AppsKt.getApps(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Hands the content to the visitor, then each card inside a mode card, depth first. */
    public static void visit(ContentBase content, ValueMapper visitor) {
        visitor.map(content);
        if (content instanceof ModeContent) {
            for (Object member : ((ModeContent) content).contents) {
                visit((ContentBase) member, visitor);
            }
        }
    }

    public static void forEach(ContentBase content, ValueMapper visitor) {
        visit(content, visitor);
    }

    /** The content as the mapper returns it; a mode card keeps its title and gets each card inside mapped. */
    public static ContentBase remapContent(ContentBase content, ValueMapper mapper) {
        if (content instanceof ModeContent) {
            ModeContent mode = (ModeContent) content;
            java.util.ArrayList mapped = new java.util.ArrayList(mode.contents.size());
            for (Object member : mode.contents) {
                mapped.add(remapContent((ContentBase) member, mapper));
            }
            return new ModeContent(mode.title, mapped);
        }
        return (ContentBase) mapper.map(content);
    }
    /** A conversation message as JSON fields (ConversationListSerializer). */
    public static java.util.Map toJson(MessageRecord message) {
        return ConversationListSerializer.encodeMessage(message);
    }

    public static java.util.Map toFieldMap(MessageRecord message) {
        return ConversationListSerializer.encodeMessage(message);
    }

    public static MessageRecord decodeMessage(kotlinx.serialization.json.JsonObject json) {
        return ConversationListSerializer.decodeMessage(json);
    }

    public static ConversationRecord decodeConversation(kotlinx.serialization.json.JsonObject json) {
        return ConversationListSerializer.decodeConversation(json);
    }

    /** ShortcutCatalog's call home template icon (Material Filled Call). */
    public static IconResource getCallHomeIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.CallKt.getCall(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** A font variation axis setting: tag (such as "opsz") and its value. */
    public static WeightedLabel d(final String tag, final float value) {
        return new WeightedLabel() {
            @Override
            public String getLabel() {
                return tag;
            }

            @Override
            public float getWeight() {
                return value;
            }
        };
    }

    /** The Countdown card's display (ComposeUiUtils.DispatchNodeContent): ContentDisplaysKt.CountdownCard. */
    public static void durationContent(CountdownContent content, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ContentDisplaysKt.CountdownCard(content, modifier, composer, changed);
    }

    /** A short toast of the string resource formatted with arg (ActionTask2's plan removal). */
    public static void showToast(Context context, int resId, Object arg) {
        android.widget.Toast.makeText(context, context.getString(resId, arg), android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * ContentLambda7 kind 3's composable: material3's TooltipBox over the given position provider, tooltip, state and
     * anchor (modifier, onDismissRequest, focusable, enableUserInput and hasAction left to their defaults, mask 0xf8).
     */
    public static void content(androidx.compose.ui.window.PopupPositionProvider positionProvider, ComposableHost tooltip,
            androidx.compose.material3.TooltipState state, ComposableHost anchor, androidx.compose.runtime.Composer composer, int changed) {
        // The first three parameters keep their change bits (bits 0-9); the anchor's are recomputed by TooltipBox.
        androidx.compose.material3.TooltipKt.TooltipBox(positionProvider, tooltip, state, null, null, false, false, false, anchor, composer, changed & 0x3ff, 0xf8);
    }
}
