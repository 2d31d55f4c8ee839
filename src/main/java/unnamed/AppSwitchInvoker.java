package unnamed;
import kotlin.Unit;

/**
 * Kinds 0 and 1 of SwitchInvoker, moved here verbatim from it: the restart blocks of
 * SnackbarHost.show(InputEvent2, ComposableHost) (the build's SnackbarHost.show takes a message
 * string) and of CurrentDate.render(header, equivalents), composables no first-commit file holds.
 * It stays out of the build.
 */
public final class AppSwitchInvoker {
	public static Object invoke(byte k, Object v, Object r, Composer currentComposer, byte flags) {
		Unit res = Unit.INSTANCE;
		switch(k){
			case 0:
				SnackbarHost.show((InputEvent2)v, (ComposableHost)r, currentComposer, Composer.updateChangedFlags(flags | 1));
				break;
			case 1:
				// Case 1 passes interleaveBits(1) and the raw flags separately, unlike the other
				// branches.
				CurrentDate.render((String) v, (String)r, currentComposer, Composer.updateChangedFlags(1), flags); 
				break;
		}
		return res;
	}
}
