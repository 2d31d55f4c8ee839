/*
 * Contract for reading and writing a selected index and a previous index, each a nullable Integer.
 */
package unnamed;

public interface SelectionIndexes {
    Integer getPreviousIndex();

    Integer getSelectedIndex();

    void setPreviousIndex(Integer num);

    void setSelectedIndex(Integer num);
}
