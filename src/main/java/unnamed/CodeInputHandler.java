/*
 * Reacts to a value passed to map in one of two ways, fixed by which constructor ran. In mode 0
 * the value is ignored and the shared code, error, focus and clear states go to
 * ComposeUiHelpers.submitCodeIfComplete. In mode 1 the value is a typed string. Its digits are
 * kept, cut by takeLast to six and written to codeState, and any error is cleared. Submission then
 * runs once the code first reaches six characters. Both paths return UnitValue.INSTANCE.
 */
package unnamed;

public final class CodeInputHandler implements ValueMapper {

	/**
	 * Set to 0 by the first constructor and 1 by the second, which take the same parameters in a
	 * different order. Any value other than 0 takes the digit path.
	 */
	public final byte mode;
	public final MutableState2 codeState;
	public final MutableState2 errorState;
	public final UiScope scope;
	public final CoroutineScopeHolder navigator;
	public final MutableState2 focusState;
	public final MutableState2 clearState;
	public final String resultPrefix;
	public final CompletionCallback onComplete;
	public final Action validator;
	public CodeInputHandler(UiScope scope,
			CoroutineScopeHolder navigator,
			MutableState2 codeState,
			MutableState2 errorState,
			MutableState2 focusState,
			MutableState2 clearState,
			String resultPrefix,
			CompletionCallback onComplete,
			Action validator) {
		this.mode = 0;
		this.scope = scope;
		this.navigator = navigator;
		this.codeState = codeState;
		this.errorState = errorState;
		this.focusState = focusState;
		this.clearState = clearState;
		this.resultPrefix = resultPrefix;
		this.onComplete = onComplete;
		this.validator = validator;
	}

	public CodeInputHandler(MutableState2 codeState,
			MutableState2 errorState,
			UiScope scope,
			CoroutineScopeHolder navigator,
			MutableState2 focusState,
			MutableState2 clearState,
			String resultPrefix,
			CompletionCallback onComplete,
			Action validator) {
		this.mode = 1;
		this.codeState = codeState;
		this.errorState = errorState;
		this.scope = scope;
		this.navigator = navigator;
		this.focusState = focusState;
		this.clearState = clearState;
		this.resultPrefix = resultPrefix;
		this.onComplete = onComplete;
		this.validator = validator;
	}

	@Override
	public final Object map(Object value) {
		try {
			switch (mode) {
				case 0: {
					ComposeUiHelpers.submitCodeIfComplete(this.codeState, this.errorState, this.scope, this.navigator, this.focusState, this.clearState, this.resultPrefix, this.onComplete, this.validator);
					Object result = UnitValue.INSTANCE;
					return result;
				}
				default: {
					String input = (String)value;
					StringBuilder digits = TraversalHelpers.newBuilder(input);
					int length = input.length();

					// Non-digits are dropped, so "12-34 56" yields "123456". Character.isDigit
					// also accepts non-ASCII digits, which are kept.
					for(int position = 0; position < length; ++position) {
						char ch = input.charAt(position);
						if (Character.isDigit(ch)) {
							digits.append(ch);
						}
					}

					String code = PageRequestHelper.takeLast(6, digits.toString());
					boolean completed;
					// codeState is read before the setValue below overwrites it. So completed is
					// true only on the edit that takes the code from fewer than six characters to
					// six. Stored "12345" with new "123456" submits; stored "123456" with new
					// "123457" does not.
					if (code.length() == 6 && ((String)this.codeState.getValue()).length() < 6) {
						completed = true;
					} else {
						completed = false;
					}

					this.codeState.setValue(code);
					// The error is written only when it is set, so an edit with no error leaves
					// errorState untouched.
					if (this.errorState.getValue() != null) {
						this.errorState.setValue(null);
					}

					if (completed) {
						ComposeUiHelpers.submitCodeIfComplete(this.codeState, this.focusState, this.scope, this.navigator, this.errorState, this.clearState, this.resultPrefix, this.onComplete, this.validator);
					}

					Object result = UnitValue.INSTANCE;
					return result;
				}
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * T is erased, so the cast is unchecked and the caught throwable, checked or not, is thrown
	 * unchanged and unwrapped. The method never returns; its RuntimeException return type only
	 * lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
