package unnamed;

/** Icon contents the cards' buttons draw under this name. */
public final class WeatherIconSource {
    /** A remove button's content: material's Close icon. */
    public static final ComposableHost removeIcon = IconResource.content(-1582961170,
            androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
}
