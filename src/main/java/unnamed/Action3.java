package unnamed;

/** An action a card can offer (dial a number ...). */
public interface Action3 {
}
