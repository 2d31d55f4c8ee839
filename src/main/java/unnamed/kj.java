package unnamed;

/** R8 holder of material icon getters (Filled icons as IconResource; parts add their members). */
public final class kj {
    private kj() {
    }

    public static IconResource x() {
        return IconResource.of(androidx.compose.material.icons.filled.CalendarMonthKt.getCalendarMonth(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
