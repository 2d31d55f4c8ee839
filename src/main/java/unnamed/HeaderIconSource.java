package unnamed;

/** The planner's suggestion mark (a suggested plan's card, the suggested deletions): material's filled AutoAwesome. */
public final class HeaderIconSource {
    public static IconResource suggestionIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.AutoAwesomeKt.getAutoAwesome(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
