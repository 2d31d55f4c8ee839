package unnamed;

/**
 * A vector icon as the files hold it: the real androidx ImageVector (field real) under the icon names
 * the files declare (ImageVector, IconImage, VectorIcon, e32, IconResource: a chain, the value is an
 * IconResource). Icons are drawn by material3's Icon through UiIconsKt.uiIcon.
 */
public class ImageVector {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageVector && ((ImageVector) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.getName();
    }
}
