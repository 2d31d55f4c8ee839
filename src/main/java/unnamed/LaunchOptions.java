package unnamed;

/** How a NavigationHost opens a destination (ActionTask kind 11); no file reads a member of it. */
public interface LaunchOptions {
}
