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
 * ActionTask's kinds whose app pieces no file holds, moved out verbatim: 9 (a result batch:
 * RenderResult, RenderResultBatch, MovementSource.buildResults) and 12 (opening the planner over the home: SessionViewModel, ScreenStack, AppLifecycleListener).
 * Nothing in the build builds them; left out of the build.
 */
public final class AppActionTaskKinds implements ActionCallback
{
    public final byte $$kind;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object first;

    public AppActionTaskKinds(byte kind, MutableState2 first, Object fourth, Object third, Object second, Object fifth) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
    }

    public AppActionTaskKinds(Object fourth, Object second, Object fifth, MutableState2 first, MutableState2 third, byte kind) {
        this.$$kind = kind;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.first = first;
        this.third = third;
    }

    public AppActionTaskKinds(Object fourth, Object first, Object third, Object second, Object fifth, byte kind) {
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
            case 9: {
                MovementSource source = (MovementSource) fourth;
                List selected = (List) third;
                Transformer onSubmit = (Transformer) second;
                Function2 onRequestCapabilities = (Function2) fifth;
                String header = StringChecks.trim((String) ((MutableState2) first).getValue()).toString();
                ArrayList results = source.buildResults();
                List removed;
                // An empty selection adds no REMOVED result; listOfNullable then contributes
                // nothing to the batch.
                if (!selected.isEmpty()) {
                    removed = selected;
                } else {
                    removed = null;
                }
                if (removed != null) {
                    TaskStatus status = TaskStatus.REMOVED;
                    found = new RenderResult(removed, status, 0.0, 12);
                }
                ArrayList resultsWithRemoved = CollectionUtils.plus(results, ArrayUtil.listOfNullable(found));
                RenderResultBatch batch = new RenderResultBatch(header, resultsWithRemoved);
                ArrayList requests = source.resolveRequests(selected);
                // The batch is submitted directly only when the selection needs no capability
                // requests; otherwise it goes out together with the requests.
                if (requests.isEmpty()) {
                    onSubmit.map(batch);
                } else {
                    onRequestCapabilities.invoke(batch, requests);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Context context = (Context) fourth;
                SessionViewModel viewModel = (SessionViewModel) second;
                ScreenStack stack = (ScreenStack) fifth;
                MutableState2 menuState = (MutableState2) first;
                MutableState2 dialogState = (MutableState2) third;
                Boolean no = Boolean.FALSE;
                // Both menu and dialog are closed before navigating.
                menuState.setValue(no);
                dialogState.setValue(no);
                AppLifecycleListener.clear(context);
                viewModel.pendingRequest.setValue(null);
                // The top entry is replaced by HOME before PLAN is pushed, so the stack ends with
                // HOME then PLAN.
                stack.set(ArrayUtil.lastIndex(stack), Screen.HOME);
                ScreenStacks.push(stack, Screen.PLAN);
                return Unit.INSTANCE;
            }
        }
    }
}
