package unnamed;

/**
 * FontWeight under the files' other name (cm1): e is the weight; i..m are Light, Normal, Medium, SemiBold and Bold.
 * FontWeight extends it, so a cm1 is always a FontWeight.
 */
public abstract class cm1 {
    public static final FontWeight i = new FontWeight(300);
    public static final FontWeight j = new FontWeight(400);
    public static final FontWeight k = new FontWeight(500);
    public static final FontWeight l = new FontWeight(600);
    public static final FontWeight m = new FontWeight(700);
    public final int e;

    cm1(int e) {
        this.e = e;
    }
}
