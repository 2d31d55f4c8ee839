package unnamed;

/** The letter column a drag picks from: a state holding its measured height in pixels. */
public interface Event extends MutableState {
}
