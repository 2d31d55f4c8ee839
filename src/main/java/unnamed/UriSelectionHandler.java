/*
 * Handles a picked Uri by marking the load as in progress and launching a background task. The
 * variant, fixed by which constructor is used, picks an import task or a load task. A null Uri
 * does nothing.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

public final class UriSelectionHandler implements ValueMapper {

    public final byte variant;
    public final CoroutineScope scope;
    public final MutableState2 loadingState;
    public final Context context;
    public final MutableState2 resultState;

    public UriSelectionHandler(CoroutineScope scope, MutableState2 loadingState, Context context, MutableState2 resultState) {
        this.variant = 0;
        this.scope = scope;
        this.loadingState = loadingState;
        this.context = context;
        this.resultState = resultState;
    }

    /**
     * Takes the same fields with resultState and context swapped in the parameter list; this order
     * selects variant 1.
     */
    public UriSelectionHandler(CoroutineScope scope, MutableState2 loadingState, MutableState2 resultState, Context context) {
        this.variant = 1;
        this.scope = scope;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.context = context;
    }

    @Override
    public Object map(Object value) {
        Uri uri = (Uri) value;
        if (uri == null) return Unit.INSTANCE;

        switch (variant) {
            case 0:
                loadingState.setValue(true);
                BuildersKt.launch(scope, null, null, new UriImportTask(context, uri, resultState, loadingState, null, (byte) 0), 3);
                break;
            default:
                loadingState.setValue(true);
                // The load variant also clears the previous result before launching, while the
                // import variant keeps its old result as it runs.
                resultState.setValue(null);
                BuildersKt.launch(scope, null, null, new UriLoadTask(context, uri, resultState, loadingState, null, (byte) 6), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
