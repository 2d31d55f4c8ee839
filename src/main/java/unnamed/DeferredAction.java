/*
 * Packs one of two deferred callbacks into a single Action, chosen by kind, with four untyped
 * slots whose meaning depends on kind. Kind 0 sends a message when flag is set and then clears the
 * draft text and images. Any other kind runs a plain action when flag is false, or opens an export
 * file picker when flag is true and nothing is pending. invoke casts the slots without checks, so
 * callers must fill them with the types each kind expects.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import com.sepamo.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DeferredAction implements Action {
    public final byte kind;
    public final boolean flag;
    public final kotlin.Function target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(boolean flag, kotlin.Function target, Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;
        kotlin.Function body = this.target;
        boolean flag = this.flag;
        switch (k) {
            case 0: {
                Function2 send = (Function2) body;
                String input = (String) this.first;
                List saved = (List) this.second;
                ValueMapper clearText = (ValueMapper) this.third;
                ValueMapper clearImages = (ValueMapper) this.fourth;
                // When flag is false nothing happens. When it is true, send gets the stored input
                // and list first, then the text is set to empty and the images to an empty list.
                if (flag) {
                    send.invoke(input, saved);
                    clearText.map("");
                    clearImages.map(EmptyList.INSTANCE);
                }
                return unit;
            }
            default: {
                Action action = (Action) body;
                ResultCallback launcher = (ResultCallback) this.first;
                Context context = (Context) this.second;
                MutableState2 pending = (MutableState2) this.third;
                MutableState2 errorMessage = (MutableState2) this.fourth;
                if (!flag) {
                    action.run();
                } else if (!(Boolean) pending.getValue()) {
                    // The pattern gives a fixed-width name such as sepamo-export-<8 digits>-<6
                    // digits>.json. Locale.US keeps the digits ASCII whatever the device locale
                    // is.
                    String timestamp = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(new Date());
                    try {
                        launcher.launch("sepamo-export-" + timestamp + ".json");
                    } catch (ActivityNotFoundException e) {
                        Log.w("Settings", "no document picker for export", e);
                        errorMessage.setValue(context.getString(R.string.settings_export_failed));
                    }
                }
                return unit;
            }
        }
    }
}
