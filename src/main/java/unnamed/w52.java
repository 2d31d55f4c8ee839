package unnamed;

import androidx.core.graphics.Insets;

/** androidx.core Insets under its R8 name: a, b, c, d = left, top, right, bottom; e = NONE; a(l, t, r, b) = of. */
public final class w52 {
    public static final w52 e = new w52(Insets.NONE);

    public final Insets real;
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public w52(Insets real) {
        this.real = real;
        this.a = real.left;
        this.b = real.top;
        this.c = real.right;
        this.d = real.bottom;
    }

    public static w52 a(int left, int top, int right, int bottom) {
        return new w52(Insets.of(left, top, right, bottom));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w52 && real.equals(((w52) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
