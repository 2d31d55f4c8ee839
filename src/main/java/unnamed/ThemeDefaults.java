/*
 * Builds two shared defaults once, when the class is initialised: a ColorScheme around a
 * ColorProperty holder and a TextStyleDefaults around a MonthNumberProperty holder.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ColorScheme defaultColors;
    public static final TextStyleDefaults defaultTextStyle;

    static  {
        ColorScheme colorProvider = new ColorScheme(new FieldHolder(ColorProperty.INSTANCE), null, 14);
        defaultColors = colorProvider;
        defaultTextStyle = new TextStyleDefaults(new FieldHolder(MonthNumberProperty.INSTANCE), 12, null, 56);
    }
}
