package unnamed;

/** The R8 holder of the SDK level l62 reads at class load (null when unknown); no file sets it. */
public final class o82 {
    public static Integer a;
}
