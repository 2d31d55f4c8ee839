package unnamed;

/**
 * A home-screen widget as the app sees it.
 */
public interface WidgetContract {
}
