/*
 * Abstract SourceContract whose subclasses supply a PrimaryValue and a QuadKey through two
 * getters.
 */
package unnamed;

public abstract class ValueSource3 implements SourceContract {
    public abstract PrimaryValue getFirstValue();

    public abstract QuadKey getSecondValue();
}
