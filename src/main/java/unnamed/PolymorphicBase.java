/*
 * Abstract Duration2 subtype whose serialization PolymorphicBaseSerializer supplies, with one
 * shared companion instance.
 */
package unnamed;

@ProvidedBy(
        with = PolymorphicBaseSerializer.class
)
public abstract class PolymorphicBase extends Duration2 {
    public static final PolymorphicBaseCompanion Companion = new PolymorphicBaseCompanion();

    public PolymorphicBase() {
    }
}
