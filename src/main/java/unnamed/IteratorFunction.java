package unnamed;

public final class IteratorFunction extends FunctionReferenceAdapter implements Transformer {
	/**
	 * Shared instance that calls iterator() on its argument. Any argument that is not an
	 * IterableSource fails the cast.
	 */
	public static final IteratorFunction INSTANCE = new IteratorFunction(1, IterableSource.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

	public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object transform(Object env) {
		IterableSource source = (IterableSource)env;
		return source.iterator();
	}
}
