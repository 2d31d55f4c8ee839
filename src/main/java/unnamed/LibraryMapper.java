package unnamed;

import kotlin.Unit;

/**
 * Kinds of DispatchFunction moved here from it: lambdas over types whose R8 names collide with the
 * build's classes (0 and 1 deactivate a ComposeDefaults, 2 negates a Predicate, 6 reads a
 * Wrapper's value, 16 to 18 take a Sentinel, 19 reads a Line's value), and the HTTP client setup
 * lambdas (27 chains two OkHttp engine configs, 28 installs the session's JSON into content
 * negotiation, the default hands an engine builder to Util.dispatch) whose Kotlin forms
 * SessionManager.kt holds. It stays out of the build: none of those types is the class the build
 * holds under that name.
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

	/**
	 * SessionManager.lazyValue is read on every call, not when the function is constructed.
	 */
	private final Object applySessionConfig(Object obj) {
		final ConfigBuilder configBuilder = (ConfigBuilder) obj;
		configBuilder.getClass();
		ConfigApplier.apply(configBuilder, SessionManager.lazyValue);
		return Unit.INSTANCE;
	}


	@Override
	public final Object map(Object obj) {
		byte b = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (b) {
			case 0: {
				ComposeDefaults composeDefaults = (ComposeDefaults) obj;
				// The state is only written when it is active, so a repeat call changes nothing.
				// Kind 1 behaves identically.
				if (composeDefaults.isActive()) {
					composeDefaults.setActive(false);
				}
				return unit;
			}
			case 1: {
				ComposeDefaults composeDefaults2 = (ComposeDefaults) obj;
				if (composeDefaults2.isActive()) {
					composeDefaults2.setActive(false);
				}
				return unit;
			}
			case 2: {
				final Predicate predicate = (Predicate) obj;
				predicate.getClass();
				// The negated result is autoboxed to a Boolean.
				return !predicate.test();
			}
			case 6: {
				final Wrapper wrapper = (Wrapper) obj;
				wrapper.getClass();
				return wrapper.value;
			}
			case 16: {
				((Sentinel) obj).getClass();
				return unit;
			}
			case 17: {
				((Sentinel) obj).getClass();
				return unit;
			}
			case 18: {
				((Sentinel) obj).getClass();
				return unit;
			}
			case 19: {
				final Line line = (Line) obj;
				line.getClass();
				return line.value;
			}
			case 27:
				return chainSteps(obj);
			case 28:
				return applySessionConfig(obj);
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
