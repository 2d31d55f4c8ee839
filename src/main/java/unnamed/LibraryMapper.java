package unnamed;

import kotlin.Unit;

/**
 * Kinds of DispatchFunction moved here from it (0, 1, 6, 16 to 19 and 28 are back in
 * DispatchFunction). 2 negates a Predicate's test(), an R8 method whose work no file shows. 27 is an
 * OkHttp engine block (FunctionChain is OkHttpConfig, add its config) whose two steps are StepSpec
 * kind 4 (the build's StepSpec has no kind 4) and the default, Util.dispatch on the builder, which
 * no file holds. It stays out of the build.
 */
public final class LibraryMapper implements ValueMapper {
	public final byte kind;

	public LibraryMapper(byte b) {
		this.kind = b;
	}
	private final Object chainSteps(Object obj) {
		final FunctionChain functionChain = (FunctionChain) obj;
		functionChain.getClass();
		functionChain.add(new StepSpec((byte) 4));
		// Kind 29 has no case of its own and falls to the default branch of map. The function
		// added here therefore casts its argument to Handler2 and passes it to Util.dispatch. The
		// two adds run in this order, so the step spec sits ahead of it in the chain.
		functionChain.add(new DispatchFunction((byte) 29));
		return Unit.INSTANCE;
	}

	@Override
	public final Object map(Object obj) {
		byte b = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (b) {
			case 2: {
				final Predicate predicate = (Predicate) obj;
				predicate.getClass();
				// The negated result is autoboxed to a Boolean.
				return !predicate.test();
			}
			case 27:
				return chainSteps(obj);
			default: {
				// Any kind without its own case ends up here, including 29 as created by
				// chainSteps. The argument must be a Handler2, and a null argument throws before
				// Util.dispatch runs.
				final Handler2 capabilities = (Handler2) obj;
				capabilities.getClass();
				Util.dispatch(capabilities);
				return unit;
			}
		}
	}
}
