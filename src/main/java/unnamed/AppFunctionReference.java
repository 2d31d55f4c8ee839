package unnamed;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.example.plando.MainActivity;
import com.example.plando.application.CrashActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A function reference moved here from ActionLambda whose classes no file holds and that no file builds:
 * 24 clears the API key (ApiKeyModel, ApiKeyHolder).
 */
public final class AppFunctionReference extends bq1 implements ap1 {
    public final byte kind;

    public AppFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        int i;
        switch (this.kind) {
            case 24:
                ApiKeyModel apiKeyModel = (ApiKeyModel) this.f;
                MutableStateFlow apiKeyState = apiKeyModel.apiKeyState;
                // Both the model's key state and the shared ApiKeyHolder state are cleared.
                apiKeyState.setValue("");
                MutableStateFlow keyState = ApiKeyHolder.keyState;
                keyState.setValue("");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AppFunctionReference kind " + this.kind);
        }
    }
}
