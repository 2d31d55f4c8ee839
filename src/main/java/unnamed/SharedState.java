package unnamed;

/** The shared instance SingletonBase creates once its platform defaults are applied. */
public class SharedState {
}
