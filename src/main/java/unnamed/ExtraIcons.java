package unnamed;

/** Material Filled icons under this holder's names (see IconResource). */
public final class ExtraIcons {
    public static IconResource schoolIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.SchoolKt.getSchool(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The saved spot's Go icon for transit (SpotFormSectionsLambda). */
    public static IconResource otherSpotIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.DirectionsTransitKt.getDirectionsTransit(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
