package unnamed;

/** The current selection of an ItemsSource. */
public interface SelectionInfo {
}
