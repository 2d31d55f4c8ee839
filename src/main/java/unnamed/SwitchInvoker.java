/*
 * Deferred call to one of three composables chosen by caseId. Case 0 shows the snackbar host, case
 * 1 renders the current date, and any other id renders the window card. Cases 0 and default OR the
 * stored flags with 1 before passing them through updateChangedFlags.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchInvoker implements Function2 {
	
	
	public final byte caseId;
	public final Object arg1;
	public final Object arg2;
	public final byte flags;
	
	
	public SwitchInvoker(Object first, Object state, int flags,byte caseId) {
		this.caseId = caseId;
		this.arg1 = first;
		this.arg2 = state;
		this.flags = (byte)flags;
		
	}
	
	/**
	 * Constructor for case 1 only: the state int is not stored, and the header and equivalents
	 * strings become arg1 and arg2.
	 */
	public SwitchInvoker(int state, int flags,String header,String equivalents){
		this.caseId = 1;	
        this.arg1 = header;
        this.arg2 = equivalents;
		this.flags = (byte)flags;
	}
    @Override
    public final Object invoke(Object composer,Object changed){
		byte k = caseId;
		var v =  arg1;
		var r =  arg2;	
		Composer currentComposer = (Composer) composer;
		byte flags = this.flags;
		Unit res = Unit.INSTANCE;
		switch(k){
			case 0:
				SnackbarHost.show((InputEvent2)v, (ComposableHost)r, currentComposer, Composer.updateChangedFlags(flags | 1));
				break;
			case 1:
				// Here the changed value is always updateChangedFlags(1), and the stored flags go
				// separately as the final argument.
				CurrentDate.render((String) v, (String)r, currentComposer, Composer.updateChangedFlags(1), flags); 
				break;
			default:
				int changedFlags = 1;
                changedFlags = Composer.updateChangedFlags(flags | changedFlags);
                WeatherForecastUi.renderWindowCard((ResultState) v,(ActionCallback)r, currentComposer, changedFlags);
			
		}
		return res;
	}
}
