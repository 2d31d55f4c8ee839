package unnamed;

/**
 * Where a navigation action leads.
 */
public interface NavigationTarget {
}
