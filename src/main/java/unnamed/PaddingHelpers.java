package unnamed;

import androidx.compose.ui.Modifier;

/** foundation padding(start, top, end, bottom) under ComposableBlock's holder name (see ModifierExtensions.padding). */
public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    public static <T extends Modifier> T padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.padding(m, start, top, end, bottom, mask);
    }

    /** The website card's address placeholder and the add card's target button and field (ComposableBlock kinds 8 and 9). */
    public static final ComposableHost URL_PLACEHOLDER = ResourceLabel.text(-1250022, com.sepamo.app.R.string.acontent_website_url_ph);
    public static final ComposableHost ADD_TARGET_LABEL = ResourceLabel.content(-1250023, com.sepamo.app.R.string.acontent_add_pick_card);
    public static final ComposableHost TARGET_FIELD_LABEL = ResourceLabel.text(-1250024, com.sepamo.app.R.string.acontent_add_label);
    public static final ComposableHost TARGET_FIELD_PLACEHOLDER = ResourceLabel.text(-1250025, com.sepamo.app.R.string.acontent_add_label_ph);

    /** PaddingValues(horizontal, vertical) with Kotlin's default mask (bit 1: no horizontal padding). */
    public static androidx.compose.foundation.layout.PaddingValues paddingValues(float value, int mask) {
        return WeatherParts.paddingOf((mask & 1) != 0 ? 0f : value, value);
    }
}
