package unnamed;

/** The saved spot's Go icon for a bicycle or two-wheeler (SpotFormSectionsLambda). */
public final class MarkerIcons {
    public static IconImage pinIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DirectionsBikeKt.getDirectionsBike(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
