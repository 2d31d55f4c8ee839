package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;
import kotlin.Unit;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.content.Intent;

import java.util.List;

/**
 * The permission dialog's confirm click: asks for the capability (a network service's consent, the
 * runtime permissions, or its settings screen). Moved out of StateTask (kind 3 there), an R8 merge
 * whose other kinds stay there.
 */
public final class CapabilityRequestAction implements Action {
    public final byte kind;

    public final Object owner;
    public final MutableState2 state;
    public final Object flag;
    public final Object input;
    public final Object value;
    public final Object extra;
    public final Object option;

    public CapabilityRequestAction(CapabilityCheck owner, ResultCallback value, ResultCallback extra, MutableState2 state, ClockSource flag, PermissionList input, Context option) {
        this.kind = 3;
        this.owner = owner;
        this.value = value;
        this.input = input;
        this.flag = flag;
        this.extra = extra;
        this.option = option;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit1 = Unit.INSTANCE;
        CapabilityCheck capability = (CapabilityCheck) this.owner;
        ResultCallback backgroundLocationLauncher = (ResultCallback) this.value;
        ResultCallback permissionsLauncher = (ResultCallback) this.extra;
        PermissionList pendingPermissions = (PermissionList) this.input;
        Context context = (Context) this.option;
        ClockSource requestCount = (ClockSource) this.flag;
        MutableState2 pendingPermissionRequest = (MutableState2) this.state;

        // The head of the pending list is dropped only when there is one, so an empty list
        // passes through unchanged.
        if (!pendingPermissions.isEmpty()) {
            pendingPermissions.remove(0);
        }

        // Branch order matters. A pre-consent permission is handled before any system
        // request. BackgroundLocation is tested twice: first where InsetsDefaults.R
        // returns nonzero for both fine and coarse location, which requests plain Location
        // instead, then on its own. Swapping those two would send the background request
        // even when that check fails.
        NetworkService preConsentPermission = capability.j;
        if (preConsentPermission != null) {
            MutableStateFlow networkPreferencesState = NetworkPreferences.settingsState;
            NetworkSettings networkSettings = (NetworkSettings) networkPreferencesState.getValue();

            networkSettings.getClass();

            NetworkSettings unNetworkSettings;

            // When b is set or a is clear, the settings are replaced by a new object
            // holding only this permission; otherwise the permission is added to the
            // existing set c.
            if (networkSettings.localOnly || !networkSettings.chosen) {
                unNetworkSettings = new NetworkSettings(true, false, kotlin.collections.SetsKt.setOf(preConsentPermission));
            } else {
                unNetworkSettings = NetworkSettings.copy(networkSettings, false, SetOperations.plusElement(networkSettings.enabled, preConsentPermission), 3);
            }

            // The in-memory state is updated before the settings are saved, and the
            // request count rises by one on each pre-consent click.
            networkPreferencesState.setValue(unNetworkSettings);

            NetworkPreferences.saveSettings(unNetworkSettings);

            requestCount.i(requestCount.h() + 1);
        } else if (capability == CapabilityCheck.BackgroundLocation && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            // Background location needs foreground location first
            CapabilityCheck clickedPermission = CapabilityCheck.Location;
            List<String> toRequest = clickedPermission.d();
            // The pending request is stored before the launcher is called.
            pendingPermissionRequest.setValue(new PermissionRequest(clickedPermission, toRequest));
            permissionsLauncher.a(toRequest.toArray(new String[0]));
        } else if (capability == CapabilityCheck.BackgroundLocation) {
            String permission = "android.permission.ACCESS_BACKGROUND_LOCATION";
            List<String> toRequest = GeofenceTransitions.listOf(permission);
            pendingPermissionRequest.setValue(new PermissionRequest(capability, toRequest));
            backgroundLocationLauncher.a(permission);
        } else if (!capability.d().isEmpty()) {
            List<String> toRequest = capability.d();
            pendingPermissionRequest.setValue(new PermissionRequest(capability, toRequest));
            permissionsLauncher.a(toRequest.toArray(new String[0]));
        } else {
            // Capabilities with no runtime permissions open an intent instead; a null
            // intent does nothing.
            Intent intent = capability.a(context);
            if (intent != null) {
                Object launchResult;
                // Any throwable from startActivity, such as a missing target activity, is
                // caught and wrapped in a Failure rather than escaping; an error then
                // opens the app settings screen.
                try {
                    context.startActivity(intent);
                    launchResult = unit1;
                } catch (Throwable t) {
                    launchResult = new Failure(t);
                }
                Throwable launchError = ResultUtils.a(launchResult);
                if (launchError != null) {
                    PermissionScreen.openAppSettings(context);
                }
            }
        }
        return unit1;
    }
}
