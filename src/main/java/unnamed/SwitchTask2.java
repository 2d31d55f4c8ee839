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

/** Runs one of several merged lambda bodies, selected by {@link #opcode}. */
public final class SwitchTask2 implements Action {
    /**
     * Selects which case body invoke runs: 18 here; the others are in LibrarySwitchTask2 and
     * AppSwitchTask2, out of the build.
     */
    public final byte opcode;
    public final Object first;
    public final Object second;

    public SwitchTask2(Object object, Object object2, byte b2) {
        this.opcode = b2;
        this.first = object;
        this.second = object2;
    }

    /**
     * This stores the same way as the other constructor: the Context goes in second and the object
     * in first. Cases that read (Context) this.second therefore work with either constructor.
     */
    public SwitchTask2(Context context, Object object, byte b2) {
        this.opcode = b2;
        this.second = context;
        this.first = object;
    }

    @Override
    public final Object invoke() {
        try {
            byte opcode = this.opcode;
            switch (opcode) {
                case 18:
                    // Any exception thrown by openInputStream propagates through sneakyThrow.
                    return ((ContentResolver) this.first).openInputStream((Uri) this.second);
                default:
                    // opcodes 0-17, 19-28 and the default moved to LibrarySwitchTask2 and AppSwitchTask2, out of the build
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
