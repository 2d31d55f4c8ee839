/*
 * Callback that moves a ToolUseSession between editor states according to kind. Kind 0 opens PICK
 * and kinds 2 and 3 clear the state. Kind 1 commits the last result into the current task list and
 * then clears the state. Any other kind opens NEW.
 */
package unnamed;
import kotlin.Unit;

public final class StateSwitchAction implements ActionCallback {

	public final ToolUseSession target;
	public final byte kind;
	
	public StateSwitchAction(ToolUseSession t,byte kind){
		this.kind = kind;
		this.target = t;
	}
	@Override
	public final Object invoke() {
		byte k = kind;
		Unit res = Unit.INSTANCE;
		var v = target;
		switch(k){
			case 0:
				v.setState(GateEditorPage.PICK);
				break;
			case 1:
				var d =  v.getCurrent();
				java.util.List lr = v.lastResult;
				// The current list is replaced only when both a last result and a current entry
				// exist; lastResult and the state are cleared either way.
				if(lr != null && d != null){
					var taskList = d.taskList;
					taskList.clear();
					taskList.addAll(lr);
				}
				v.lastResult = null;
				v.setState(null);
				break;
			case 2:
				v.setState(null);
				break;
			case 3:
				v.setState(null);
				break;
			default:
				v.setState(GateEditorPage.NEW);
				break;
			
		}
        return res;
	}
    
}
