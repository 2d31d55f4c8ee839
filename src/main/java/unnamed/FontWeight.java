/*
 * Validated, comparable font weight whose identity is its integer value: ordering, equality and
 * hashing all use the weight alone. A static initializer builds the nine weights from 100 to 900
 * and publishes several of them under more than one name, so those names share one instance.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight extends cm1 implements Comparable {
    public static final FontWeight W400;
    public static final FontWeight W500;
    public static final FontWeight W600;
    public static final FontWeight Light;
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Bold;
    public final int weight;

    public FontWeight(int weight) {
        // The superclass receives the weight before the range check runs.
        super(weight);
        this.weight = weight;
        // The valid range is 1 to 1000 inclusive. 1000 passes because 1000 < 1001, while 0 or 1001
        // reaches ArgumentChecks.fail.
        if (!(1 <= weight && weight < 1001)) {
            ArgumentChecks.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public final int compareWeight(FontWeight other) {
        return Intrinsics.compare(this.weight, other.weight);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The cast means that comparing against anything other than a FontWeight throws
        // ClassCastException.
        return compareWeight((FontWeight) obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        FontWeight fontWeight = (FontWeight) other;
        return this.weight == fontWeight.weight;
    }

    @Override
    public final int hashCode() {
        // Hashing by the raw weight keeps hashCode consistent with equals: two instances of weight
        // 500 are equal and both hash to 500.
        return this.weight;
    }

    @Override
    public final String toString() {
        return ComposeErrors.concatIntWith(this.weight, "FontWeight(weight=", ")");
    }

    static {
        // Each weight is constructed exactly once. The named constants reuse these objects, so
        // Normal and W400 are the same instance.
        FontWeight weight100 = new FontWeight(100);
        FontWeight weight200 = new FontWeight(200);
        FontWeight weight300 = new FontWeight(300);
        FontWeight weight400 = new FontWeight(400);
        FontWeight weight500 = new FontWeight(500);
        FontWeight weight600 = new FontWeight(600);
        FontWeight weight700 = new FontWeight(700);
        FontWeight weight800 = new FontWeight(800);
        FontWeight weight900 = new FontWeight(900);
        W400 = weight400;
        W500 = weight500;
        W600 = weight600;
        Light = weight300;
        Normal = weight400;
        Medium = weight500;
        SemiBold = weight600;
        Bold = weight700;
        Lists.listOf(new FontWeight[]{weight100, weight200, weight300, weight400, weight500, weight600, weight700, weight800, weight900});
    }

    /** More names of the same instances. */
    public static final FontWeight bold = Bold, m = Bold, mediumAlias = Medium, regular = Normal;

    /**
     * Static initializers run in textual order, so Bold, Medium and Normal are already assigned by
     * the block above when these alias fields copy them. Declaring the aliases above that block
     * would copy null.
     */
    public static final FontWeight normal = Normal;
}
