package unnamed;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Result.Failure;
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

/**
 * SwitchTask2's app opcodes whose pieces no file holds, moved here verbatim (out of the build): 23 (a StateStore's
 * key dropped with its job, values, states and flows), 24 (a settings screen started through
 * SearchActionsController.tryStart) and 25 (a search result copied to the clipboard). No file creates them.
 */
final class AppSwitchTask2 {
    public final Object invoke() {
                case 23:
                    {
                        StateStore stateStore = (StateStore) this.first;
                        String key = (String) this.second;
                        stateStore.getClass();
                        key.getClass();
                        // A running job for the key is cancelled before the key's values, states
                        // and flows entries are dropped.
                        RunnableJob runnableJob = (RunnableJob) stateStore.jobs.remove(key);
                        if (runnableJob != null) {
                            runnableJob.cancel(null);
                        }
                        stateStore.values.remove(key);
                        stateStore.states.remove(key);
                        stateStore.flows.remove(key);
                        return l25.a;
                    }
                case 24:
                    {
                        SearchActionsController searchActionsController = (SearchActionsController) this.first;
                        String action = (String) this.second;
                        // If the specific action cannot be started, the general settings screen is
                        // tried instead.
                        if (!searchActionsController.tryStart(new Intent(action))) {
                            searchActionsController.tryStart(new Intent("android.settings.SETTINGS"));
                        }
                        return l25.a;
                    }
                case 25:
                    {
                        SearchActionsController searchActionsController = (SearchActionsController) this.first;
                        SearchResult searchResult = (SearchResult) this.second;
                        Object unit = l25.a;
                        String text = searchResult.text;
                        Context context = (Context) searchActionsController.context;
                        // A clipboard failure is only logged, and the unit is returned either way.
                        // When no ClipboardManager is available, result stays null and nothing is
                        // logged.
                        try {
                            ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(ClipData.newPlainText(
                                        context.getString(R.string.search_action_result_clip_label), text));
                                result = unit;
                            }
                        } catch (Throwable e) {
                            result = new Failure(e);
                        }
                        Throwable failure = oz3.a(result);
                        if (failure != null) {
                            Log.w("LocalActions", "Could not copy result to the clipboard", failure);
                        }
                        return unit;
                    }
    }
}
