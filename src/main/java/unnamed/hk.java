package unnamed;

/** Another name of the spaced-arrangement alignment lambda (see ArrangementAlignment). */
public class hk extends ArrangementAlignment {
    public hk(byte kind) {
        super(kind);
    }
}
