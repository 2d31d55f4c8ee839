package unnamed;
import kotlin.Unit;

/**
 * Kind 1 of SwitchInvoker, moved here verbatim from it (kind 0, ProvideTextStyle's restart, is back
 * in SwitchInvoker): the restart block of CurrentDate.render(header, equivalents), a composable no
 * first-commit file holds or calls. It stays out of the build.
 */
public final class AppSwitchInvoker {
	public static Object invoke(byte k, Object v, Object r, Composer currentComposer, byte flags) {
		Unit res = Unit.INSTANCE;
		switch(k){
			case 1:
				// Case 1 passes interleaveBits(1) and the raw flags separately, unlike the other
				// branches.
				CurrentDate.render((String) v, (String)r, currentComposer, Composer.updateChangedFlags(1), flags); 
				break;
		}
		return res;
	}
}
