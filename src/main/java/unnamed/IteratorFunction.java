package unnamed;
import kotlin.sequences.Sequence;

public final class IteratorFunction extends FunctionReferenceAdapter implements Transformer {
	/**
	 * Shared instance that calls iterator() on its argument. Any argument that is not an
	 * Sequence fails the cast.
	 */
	public static final IteratorFunction INSTANCE = new IteratorFunction(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

	public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object map(Object env) {
		Sequence source = (Sequence)env;
		return source.iterator();
	}
}
