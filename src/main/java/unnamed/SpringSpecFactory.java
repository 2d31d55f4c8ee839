/*
 * A shared provider that builds a new TextFieldConfig from 1.0f and the given flag on each call.
 */
package unnamed;

public final class SpringSpecFactory implements SpringSpecProvider {
    public static final SpringSpecFactory INSTANCE = new SpringSpecFactory();

    @Override // unnamed.SpringSpecProvider
    public final ComposeModifier createSpec(boolean z) {
        return new TextFieldConfig(1.0f, z);
    }
}
