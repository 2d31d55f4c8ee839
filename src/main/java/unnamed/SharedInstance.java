/*
 * Process-wide singleton holding one TimestampList, created when the class loads.
 */
package unnamed;

public final class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

    public final TimestampList values = new TimestampList();
}
