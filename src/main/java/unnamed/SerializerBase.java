/*
 * Abstract type joining px2 and InsetsProvider, with one static TypeKey created when the class
 * loads.
 */
package unnamed;

public abstract class SerializerBase extends px2 implements InsetsProvider {

    public static final TypeKey serializer = new TypeKey((byte) 28);
}
