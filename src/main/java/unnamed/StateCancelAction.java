package unnamed;
import kotlin.Unit;

/**
 * Callback that calls complete on its target when kind is 0, and onCancel for any other kind.
 */
public final class StateCancelAction implements ActionCallback {

    public final CancelTarget target;
	public final byte kind;
	
	public StateCancelAction(CancelTarget t,byte kind){
		this.target = t;
		this.kind = kind;
	}
    @Override
	 public final Object invoke() {
		 byte k = kind;
		 Unit res = Unit.INSTANCE;
		 var v = target;
        if (k == 0){
            v.complete();
		}else{
			v.onCancel();
		}
        return res;
	}
	
}
