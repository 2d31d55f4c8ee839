package unnamed;

/** The letter column a drag picks from: its measured height in pixels. */
public interface Event {
    float height();
}
