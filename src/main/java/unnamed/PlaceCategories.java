package unnamed;

import android.content.Context;
import java.util.Locale;

/** Names the kind of place a NearCategory condition looks for ("pharmacy"), as the condition summary shows it. */
public final class PlaceCategories {
    private PlaceCategories() {
    }

    public static String label(Context context, PlaceId category) {
        return category.name().toLowerCase(Locale.ROOT).replace('_', ' ');
    }
}
