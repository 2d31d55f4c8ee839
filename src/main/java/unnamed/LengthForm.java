/*
 * Three-value enum with no behaviour: Short, Long and Indefinite.
 */
package unnamed;

public enum LengthForm {
    Short,
    Long,
    Indefinite
}
