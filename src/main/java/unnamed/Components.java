package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/** Modifier padding under the names LambdaDispatcher's bodies use (see ModifierExtensions). */
public final class Components {
    private Components() {
    }

    /** The website card's form fields (ContentCardSections variant 7): the address, its placeholder, and the card's label. */
    public static final ComposableHost primaryLabel = new ComposableHost(-1704990011, false, new ResourceText(com.sepamo.app.R.string.acontent_website_url_label));
    public static final ComposableHost primaryPlaceholder = new ComposableHost(-1704990012, false, new ResourceText(com.sepamo.app.R.string.acontent_website_url_ph));
    public static final ComposableHost secondaryLabel = ModifierExtensions.NAME_LABEL;
    /** The image card's caption field (ContentCardSections variant 9). */
    public static final ComposableHost imageLabel = new ComposableHost(-1704990014, false, new ResourceText(com.sepamo.app.R.string.acontent_image_caption));
    public static final ComposableHost imagePlaceholder = new ComposableHost(-1704990015, false, new ResourceText(com.sepamo.app.R.string.acontent_image_caption_ph));

    public static <T extends Modifier> T padding(Modifier m, PaddingValues padding) {
        return ModifierExtensions.padding(m, padding);
    }

    public static <T extends Modifier> T paddingEach(Modifier m, float start, float top, float end, float bottom) {
        return ModifierExtensions.padding(m, start, top, end, bottom, 0);
    }

    public static <T extends Modifier> T paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierExtensions.padding(m, horizontal, vertical, mask);
    }

    /** A labelled value with its icon (ContentDisplays' IconLine); mask 4 leaves the modifier at its default. */
    public static void labeledValue(String label, String value, Modifier modifier, IconImage icon, androidx.compose.runtime.Composer composer, int changed, int mask) {
        ContentDisplaysKt.IconLine(icon.real, label, value, composer, 0);
    }

    /** A tappable row of an icon, a title and a subtitle (the pickers' row); mask 48 leaves its two flags at their defaults. */
    public static void optionRow(IconImage icon, String title, String subtitle, kotlin.jvm.functions.Function0 onClick, boolean first, boolean second, androidx.compose.runtime.Composer composer, int changed, int mask) {
        WidgetPickerKt.entry(new PickerItem(icon, title, subtitle, onClick::invoke, true, null), false, onClick::invoke, composer, 0);
    }
}
