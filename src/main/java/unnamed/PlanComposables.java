package unnamed;

/** Icon accessors the condition rows call on this name. */
public final class PlanComposables {
    private PlanComposables() {
    }

    public static IconResource getPlaceIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource getJoinFullIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.JoinFullKt.getJoinFull(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource phoneAndroidIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PhoneAndroidKt.getPhoneAndroid(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource hourglassBottomIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.HourglassBottomKt.getHourglassBottom(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource lockOpenIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LockOpenKt.getLockOpen(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource styleIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.StyleKt.getStyle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
