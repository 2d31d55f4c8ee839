package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.appwidget.AppWidgetHost;
import android.content.Context;
import android.content.Intent;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One callback type serves many unrelated actions: $$kind picks the branch in run(), and the five
 * Object slots hold whatever that branch casts them to. A constructor must fill each slot with the
 * type its branch reads, or run() throws ClassCastException.
 */
public final class ActionTask implements ActionCallback
{
    public final byte $$kind;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object first;

    public ActionTask(byte kind, MutableState2 first, Object fourth, Object third, Object second, Object fifth) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
    }

    public ActionTask(Object fourth, Object second, Object fifth, MutableState2 first, MutableState2 third, byte kind) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
        this.third = third;
    }

    public ActionTask(Object fourth, Object first, Object third, Object second, Object fifth, byte kind) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        byte kind = this.$$kind;
        // These locals are shared by every branch: index is used only by the capability scan in
        // case 8, and found holds whichever value that branch later reads.
        int index = 0;
        String empty = "";
        ReminderTime endTime = null;
        String optionalText = null;
        Object found = null;
        switch (kind) {
            case 16: {
                Context context = (Context) fourth;
                MutableState2 codeState = (MutableState2) first;
                MutableState2 loadingState = (MutableState2) third;
                MutableState2 errorState = (MutableState2) second;
                MutableState2 messageState = (MutableState2) fifth;
                // Clears the code, loading flag and error, then shows the confirmation message.
                codeState.setValue(null);
                loadingState.setValue(Boolean.FALSE);
                errorState.setValue(null);
                messageState.setValue(context.getString(R.string.login_confirm_done));
                return Unit.INSTANCE;
            }
            default:
                // Kinds 0 to 4 are in ConditionSaveTask, 13 and 14 in LibraryDateInput, the others in
                // AppActionTaskKinds.
                throw new IllegalArgumentException("ActionTask kind " + kind);
        }
    }
}
