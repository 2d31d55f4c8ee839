/*
 * A no-argument function reference to DefaultItem's constructor. One shared instance serves as the
 * factory, and each invoke makes a new DefaultItem.
 */
package unnamed;

public final class NewInstanceFunction extends FunctionReferenceAdapter implements Action {
    public static final NewInstanceFunction INSTANCE_FACTORY;

    static {
        // The "<init>()V" descriptor names the no-argument constructor.
        NewInstanceFunction newInstanceFunction = new NewInstanceFunction(0, DefaultItem.class, "<init>", "<init>()V", 0);
        INSTANCE_FACTORY = newInstanceFunction;
    }

    @Override
    public final Object invoke() {
        return new DefaultItem();
    }

    public NewInstanceFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
