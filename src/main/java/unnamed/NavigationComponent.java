package unnamed;

/** A component that takes part in navigation. */
public interface NavigationComponent {
}
