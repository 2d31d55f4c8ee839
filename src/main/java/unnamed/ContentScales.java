package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Companion's scales under the files' names (DEFAULT = Fit, an Image's default). */
public final class ContentScales {
    public static final ContentScale crop = ContentScale.Companion.getCrop(), CROP = crop;
    public static final ContentScale DEFAULT = ContentScale.Companion.getFit();
}
