/*
 * A renderer that only calls root.e() and ignores its other arguments. empty is a shared instance
 * built with 0, 0 and 3.
 */
package unnamed;

public final class EmptyRenderer extends fc3 {
    public static final EmptyRenderer empty = new EmptyRenderer(0, 0, 3);

    @Override
    public void a(hq state, iv root, xe4 context, qx3 options, gc3 listener) {
        root.e();
    }

    public EmptyRenderer(int intArgs, int objectArgs, int defaultsMask) {
        super(intArgs, objectArgs, defaultsMask);
    }
}
