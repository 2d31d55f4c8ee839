package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The layout-node updates the Java composables call on ComposeUiHelpers2 (Compose's Updater.set and
 * the node check after the key hash), handed on to NodeUpdater. ComposeUiHelpers2.kt (out of the
 * build) declares a class of the same name; when it comes in, the two become one copy.
 */
public final class ComposeUiHelpers2 {
    /** A confirm icon button's content (ComposeLambda4 variant 17): a check mark read as "Done". */
    public static final Function2 CONFIRM_ICON = (composer, changed) -> {
        IconPainter.icon(IconResource.of(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE)),
                StringResources.stringResource(com.sepamo.app.R.string.action_done, composer), null, 0L, (androidx.compose.runtime.Composer) composer, 0, 8);
        return kotlin.Unit.INSTANCE;
    };

    public static void updateIfChanged(Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void set(Function2 setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void pushDefaultValue(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    public static void applyCompositeKeyHash(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    public static void commitHash(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    public static void finishKeyHash(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    public static void applyUpdates(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    public static void applyKey(Object composer) {
        NodeUpdater.applyPending(composer);
    }

    /** PartialJson's readers of a JSON text still arriving (moved from ComposeUiHelpers2.kt), under the names the files call. */
    public static Integer findCharIndex(String content, String key, char c) {
        return PartialJson.findCharIndex(content, key, c);
    }

    public static java.util.List parseIntValuesByKey(String content, String keyName) {
        return PartialJson.parseIntValuesByKey(content, keyName);
    }

    public static Reply builderToText(StringBuilder builder) {
        return PartialJson.builderToText(builder);
    }

    public static String getStringResource(int id, Object composer) {
        return StringResources.stringResource(id, composer);
    }

    /** Foundation's scroll modifier: vertical true = verticalScroll, false = horizontalScroll (the R8-merged form the files call). */
    public static <T extends androidx.compose.ui.Modifier> T verticalScroll(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state, boolean vertical) {
        androidx.compose.ui.Modifier real = UiModifiers.unwrap(m);
        return UiModifiers.wrap(vertical ? androidx.compose.foundation.ScrollKt.verticalScroll(real, state, true, null, false)
                : androidx.compose.foundation.ScrollKt.horizontalScroll(real, state, true, null, false));
    }

    /** rememberScrollState() (initial 0). */
    public static androidx.compose.foundation.ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
