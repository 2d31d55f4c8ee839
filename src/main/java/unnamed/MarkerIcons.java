package unnamed;

/** The saved spot's Go icon for a bicycle or two-wheeler (SpotFormSectionsLambda), the route card's for a bicycle. */
public final class MarkerIcons {
    public static IconResource pinIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DirectionsBikeKt.getDirectionsBike(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
