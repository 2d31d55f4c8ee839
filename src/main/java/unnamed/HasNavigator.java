/*
 * Marks a navigation component that exposes its Navigator through a getter.
 */
package unnamed;

public interface HasNavigator extends NavigationComponent {
    Navigator getNavigator();
}
