package unnamed;

/**
 * What a widget points at.
 */
public interface WidgetTarget {
}
