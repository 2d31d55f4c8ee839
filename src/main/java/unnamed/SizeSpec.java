/*
 * Action that, when invoked, builds a new Dimension from the stored width and height, passing true
 * between them.
 */
package unnamed;

public final class SizeSpec implements Action {
    public final int width;
    public final int height;

    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // R8's createSpec is Action's (Function0's) invoke.
    @Override
    public Object invoke() {
        return new Dimension(this.width, true, this.height);
    }
}
