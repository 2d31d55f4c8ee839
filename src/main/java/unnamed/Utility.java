package unnamed;

/** Another name of the spaced-arrangement alignment lambda (see ArrangementAlignment). */
public class Utility extends ArrangementAlignment {
    public Utility(byte kind) {
        super(kind);
    }
}
