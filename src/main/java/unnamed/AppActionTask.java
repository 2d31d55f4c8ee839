package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * ActionTask2's opcode whose app pieces no file holds, moved out verbatim (5 is back in ActionTask2): 9 (the planner's auto run: ChatRequest.autoRunStarted, UndispatchedLauncher.startRun).
 * Nothing in the build builds them; left out of the build.
 */
public final class AppActionTask implements ActionCallback {
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * All three constructors fill the same fields and differ only in parameter order and static
     * types. Each call site must pass values in the order its opcode's case reads them.
     */
    public AppActionTask(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public AppActionTask(Context second, Object first, ActionCallback third, byte opcode) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    public AppActionTask(Object first, Object third, Context second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Most opcodes return the value read into unit. Opcodes 1, 3, 10 and 26 return a computed
     * object instead. Any opcode not listed, including negative ones, falls to the default WebView
     * branch.
     */
    @Override
    public final Object invoke() {
        Object unit = l25.a;
        byte opcode = this.opcode;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (opcode) {
            case 9:
                ChatRequest startRunning = (ChatRequest) firstArg;
                Transformer setResult = (Transformer) secondArg;
                AnimatedState state3 = (AnimatedState) thirdArg;
                MutableStateFlow autoRunStarted = startRunning.autoRunStarted;
                Boolean bool = Boolean.TRUE;
                autoRunStarted.getClass();
                autoRunStarted.setValue(bool);
                UndispatchedLauncher.startRun(startRunning, setResult, state3);
                return unit;
            default:
                return unit;
        }
    }
}
