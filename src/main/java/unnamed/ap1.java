package unnamed;

/** Kotlin's Function0 (see Action) with invoke() named b(). */
public interface ap1 extends Action {
    Object b();

    default Object invoke() {
        return b();
    }
}
