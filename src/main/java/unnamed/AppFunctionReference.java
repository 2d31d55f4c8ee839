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
 * Function references moved here from ActionLambda whose classes or members no file holds yet: 4 a planner
 * coroutine, 6 continues the deck, 16 retries the onboarding's failed items, 17 counts a refresh, 24 clears
 * the API key.
 */
public final class AppFunctionReference extends bq1 implements ap1 {
    public final byte kind;

    public AppFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    public AppFunctionReference(DeckViewModel deckViewModel) {
        super(0, deckViewModel, DeckViewModel.class, "continueDeck", "continueDeck()V", 0);
        // This constructor fixes the kind at 6 and binds continueDeck on the given model.
        this.kind = (byte) 6;
    }

    @Override
    public final Object b() {
        int i;
        switch (this.kind) {
            case 4:
                PlannerViewModel plannerVM2 = (PlannerViewModel) this.f;
                plannerVM2.getClass();
                kj.C(mt2.K(plannerVM2), null, null, new PlannerCoroutine(plannerVM2, null, (byte) 1), 3);
                return Unit.INSTANCE;
            case 6:
                ((DeckViewModel) this.f).progress.setValue(null);
                return Unit.INSTANCE;
            case 16:
                Session session = (Session) this.f;
                Iterable iterable = (Iterable) session.items.getValue();
                // Matches are collected first and retried afterwards, so retry never runs while
                // items is being iterated.
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        ChatPayload p = (ChatPayload) next;
                        PayloadState state = p.state;
                        if (!(state instanceof FailedPayloadState)) {
                            state = null;
                        }
                        FailedPayloadState s = (FailedPayloadState) state;
                        // Only non-fatal FailedPayloadState items are retried. Fatal failures and
                        // other states are skipped.
                        if (s != null && !s.fatal) {
                            i = 1;
                        } else {
                            i = 0;
                        }
                        if (i != 0) {
                            arrayList.add(next);
                        }
                    } else {
                        Iterator it2 = arrayList.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                Object next2 = it2.next();
                                session.retry(((ChatPayload) next2).id);
                            } else {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
            case 17:
                MutableStateFlow mutableState3 = ((Session) this.f).refreshCount;
                Object object;
                // retries until the compare-and-set succeeds
                while (!mutableState3.compareAndSet(object = mutableState3.getValue(), ((Number) object).intValue() + 1)) {
                }
                return Unit.INSTANCE;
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
