package unnamed;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.material3.SheetState;
import kotlin.text.MatchResult;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import kotlin.Result.Failure;
import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaSessionManager;
import android.util.Log;

import com.sepamo.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * DispatchFunction2's kinds whose classes no first-commit file holds and that no file builds, moved
 * here verbatim from it (same kinds): a scaled and
 * translated graphics layer (3), an outline drawn over content (4), a registry registration (5), a
 * condition's name and time (11), two listener registrations (13, 18), the active media sessions
 * (19) and a setting switch (23). first, second and input are cast per kind.
 */
public final class UnjoinedDispatchFunction implements Transformer {

    public final byte kind;
    public final Object first;
    public final Object second;

    public UnjoinedDispatchFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object map(Object input) {
        ConditionData conditionData = null;
        Unit unit = Unit.INSTANCE;
        Object listener = null;
        List list = null;
        Object first = this.first;
        Object second = this.second;
        // Kinds 0 to 28 have their own branches; every other value falls to the default branch.
        switch (this.kind) {
            case 3:
                GraphicsLayerScope marker = (GraphicsLayerScope) input;
                ScaleAnimator scaleAnimator = (ScaleAnimator) first;
                marker.getClass();
                marker.setScaleX(scaleAnimator.getScale());
                marker.setScaleY(scaleAnimator.getScale());
                // The packed long holds X as float bits in the high 32 bits and Y in the low 32
                // bits.
                marker.setTranslationX(Float.intBitsToFloat((int) (((PackedFloats) ((AnimatedState) second).getValue()).packed >> 32)));
                marker.setTranslationY(Float.intBitsToFloat((int) (((PackedFloats) ((AnimatedState) second).getValue()).packed & 0xffffffffL)));
                return unit;
            case 4:
                CanvasScope canvasScope = (CanvasScope) input;
                DeviceListViewModel deviceListViewModel = (DeviceListViewModel) second;
                // The content is drawn first, so the outline is drawn over it.
                canvasScope.drawContent();
                DrawUtils.drawOutline(canvasScope, (OutlineShape) first, new Shape(((ColorValues) deviceListViewModel.tintColor.current()).value), 0.0f, null, 60);
                return unit;
            case 5:
                RegistrationHolder registrationHolder = (RegistrationHolder) first;
                Registration registration = (Registration) second;
                registrationHolder.registry.register(registration);
                // The flag is set only after register returns; if register throws, it stays
                // unchanged.
                registrationHolder.isRegistered.setValue(Boolean.TRUE);
                return new DisposableAction(registrationHolder, registration, (byte) 6);
            case 11:
                Alignment alignment = (Alignment) input;
                Long longValue = (Long) first;
                String fallbackName = (String) second;
                alignment.getClass();
                // Only ConditionData is rewritten; any other Alignment is returned unchanged.
                if (alignment instanceof ConditionData) {
                    conditionData = (ConditionData) alignment;
                }
                if (conditionData != null) {
                    String currentName = ((ConditionData) alignment).name;
                    // A blank current name is replaced by fallbackName, and longValue is stored in
                    // the copy.
                    alignment = ConditionData.copy(conditionData, null, StringChecks.isBlank(currentName) ? fallbackName : currentName, null, longValue, 21);
                }
                return alignment;
            case 13:
                ScreenObserver screenObserver = (ScreenObserver) second;
                SessionContext sessionContext = (SessionContext) first;
                ((DisposableScope) input).getClass();
                CallbackAdapter screenCallback = new CallbackAdapter(screenObserver, (byte) 1);
                sessionContext.addListener(screenCallback);
                // The removal keeps the context, the callback and the observer, so the same
                // callback instance can be reached later.
                return new ListenerRemoval(sessionContext, screenCallback, screenObserver, (byte) 3);
            case 18:
                VisibilityObserver visibilityObserver = (VisibilityObserver) second;
                SessionContext visibilityContext = (SessionContext) first;
                ((DisposableScope) input).getClass();
                CallbackAdapter visibilityCallback = new CallbackAdapter(visibilityObserver, (byte) 2);
                // Same pattern as kind 13, but with adapter mode 2 and removal mode 4.
                visibilityContext.addListener(visibilityCallback);
                return new ListenerRemoval(visibilityContext, visibilityCallback, visibilityObserver, (byte) 4);
            case 19:
                MediaSessionReader mediaSessionReader = (MediaSessionReader) first;
                AnimatedState animatedState = (AnimatedState) second;
                ((DisposableScope) input).getClass();
                mediaSessionReader.getClass();
                ComponentName listenerComponent = mediaSessionReader.listenerComponent;
                MediaSessionManager sessionManager = mediaSessionReader.sessionManager;
                Object activeSessions;
                if (sessionManager != null) {
                    try {
                        // Any Throwable is caught here and wrapped in a Failure, so a failed read
                        // never escapes map(). It is logged, and the state falls back to an empty
                        // list.
                        activeSessions = sessionManager.getActiveSessions(listenerComponent);
                    } catch (Throwable readFailure) {
                        activeSessions = new Failure(readFailure);
                    }
                } else {
                    // Without a session manager, nothing is logged and the state gets an empty
                    // list.
                    activeSessions = null;
                }
                Throwable readError = ResultUtils.exceptionOrNull(activeSessions);
                if (readError != null) {
                    Log.w("MediaSessionReader", "failed to read active media sessions", readError);
                }
                if (!(activeSessions instanceof Failure)) {
                    list = (List) activeSessions;
                }
                // The state is set before the change listener is registered.
                animatedState.setValue(list == null ? EmptyList.INSTANCE : list);
                SessionsChangedListener changedListener = new SessionsChangedListener(animatedState, (byte) 1);
                Object registrationResult = changedListener;
                if (sessionManager != null) {
                    try {
                        sessionManager.addOnActiveSessionsChangedListener(changedListener, listenerComponent);
                    } catch (Throwable registerFailure) {
                        registrationResult = new Failure(registerFailure);
                    }
                }
                Throwable registerError = ResultUtils.exceptionOrNull(registrationResult);
                if (registerError != null) {
                    Log.w("MediaSessionReader", "failed to register media session listener", registerError);
                }
                if (!(registrationResult instanceof Failure)) {
                    // After a failed registration, listener stays null and the DisposableAction
                    // gets null.
                    listener = registrationResult;
                }
                return new DisposableAction((MediaSessionManager.OnActiveSessionsChangedListener) listener, mediaSessionReader, (byte) 10);
            case 23:
                SettingsHelper.updateSetting((Context) first, (SettingKey) second, (Boolean) input);
                return unit;
            default:
                return unit;
        }
    }
}
