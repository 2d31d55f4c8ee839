/*
 * Packs several small actions into one Action: invoke switches on opcode and casts first and
 * second to whatever that case needs, so both fields must hold the types the chosen case expects
 * or a ClassCastException is thrown. Every case runs inside one try block whose catch rethrows the
 * throwable unchanged, which lets checked exceptions such as the FileNotFoundException from
 * opening a stream leave invoke without wrapping. The Context constructor stores the context in
 * second and the other argument in first, the reverse of its argument order.
 */
package unnamed;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.sepamo.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Runs one of several merged lambda bodies, selected by {@link #opcode}. */
public final class SwitchTask2 implements Action {
    /**
     * Selects which case body invoke runs: 6, 11, 18, 23 to 25 and 28 here; the others are in LibrarySwitchTask2,
     * out of the build.
     */
    public final byte opcode;
    public final Object first;
    public final Object second;

    public SwitchTask2(Object object, Object object2, byte b2) {
        this.opcode = b2;
        this.first = object;
        this.second = object2;
    }

    public SwitchTask2(Context context, Object object, byte b2) {
        this.opcode = b2;
        this.second = context;
        this.first = object;
    }

    @Override
    public final Object invoke() {
        try {
            byte opcode = this.opcode;
            Object result = null;
            switch (opcode) {
                case 6:
                    {
                        ((cp1) this.first).f(((FlashcardDeck) this.second).planId);
                        return Boolean.TRUE;
                    }
                case 11:
                    {
                        tu4 owner = (tu4) this.first;
                        String key = (String) this.second;
                        owner.d.remove(key);
                        return Unit.INSTANCE;
                    }
                case 18:
                    // Returns the opened stream to the caller, which owns it and must close it; a
                    // resolver exception reaches the caller through the rethrow below.
                    return ((ContentResolver) this.first).openInputStream((Uri) this.second);
                case 23:
                    {
                        StateStore stateStore = (StateStore) this.first;
                        String key = (String) this.second;
                        stateStore.getClass();
                        key.getClass();
                        // The job is taken out of jobs before cancelling, so a key with no job
                        // skips cancellation while its entries, intEntries and flags are still
                        // cleared.
                        kotlinx.coroutines.Job runnableJob = (kotlinx.coroutines.Job) stateStore.jobs.remove(key);
                        if (runnableJob != null) {
                            runnableJob.cancel((java.util.concurrent.CancellationException) null);
                        }
                        stateStore.entries.remove(key);
                        stateStore.intEntries.remove(key);
                        stateStore.flags.remove(key);
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        SearchActionsController searchActionsController = (SearchActionsController) this.first;
                        String action = (String) this.second;
                        // When the requested screen cannot be launched, falls back to the general
                        // settings screen; the fallback's own result is not checked.
                        if (!searchActionsController.launch(new Intent(action))) {
                            searchActionsController.launch(new Intent("android.settings.SETTINGS"));
                        }
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        SearchActionsController searchActionsController = (SearchActionsController) this.first;
                        CalcMatch searchResult = (CalcMatch) this.second;
                        Object unit = Unit.INSTANCE;
                        String text = searchResult.result;
                        Context context = (Context) searchActionsController.first;
                        try {
                            ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                            // Without a ClipboardManager nothing is copied and result stays null,
                            // so no warning is logged; any throwable from the copy is kept as a
                            // Failure and logged under LocalActions instead of propagating.
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(
                                        context.getString(R.string.search_action_result_clip_label), text));
                                result = unit;
                            }
                        } catch (Throwable e) {
                            result = new Failure(e);
                        }
                        Throwable failure = ResultUtils.exceptionOrNull(result);
                        if (failure != null) {
                            Log.w("LocalActions", "Could not copy result to the clipboard", failure);
                        }
                        return unit;
                    }
                case 28:
                    {
                        String key = (String) this.first;
                        Action action = (Action) this.second;
                        Set keys = lx2.a;
                        // The key is added to the shared set under that set's lock, and the action
                        // runs only after the lock is released.
                        synchronized (keys) {
                            keys.add(key);
                        }
                        action.invoke();
                        return Unit.INSTANCE;
                    }
                default:
                    // opcodes 0-5, 7-10, 12-17, 19-22, 26, 27 and the default moved to LibrarySwitchTask2, out of the build
                    throw new IllegalStateException("opcode " + opcode + " is not in the build");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
