/*
 * Runs one of several Context-based actions, picked by the mode byte given at construction. Modes
 * 0 to 2 read a stored encrypted flag and wrap it in a new mutable state. Modes 3, 4, 7, 8 and the
 * default start activities with FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs to
 * launch one. Mode 5 returns a usage-minutes map, and mode 6 maps supported capability checks to
 * their current values. Launch failures are caught only in mode 3, which ignores them, and in the
 * default mode, which retries with a web store link.
 */
package unnamed;
import kotlin.enums.EnumEntries;
import kotlin.Result.Failure;
import kotlin.Unit;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IntentActions implements Action {

    public final byte mode;
    public final Context bucketHashSize;

    public IntentActions(Context branch, byte signatureWrapper) {
        this.mode = signatureWrapper;
        this.bucketHashSize = branch;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                AiDisclosureStore store = AiDisclosureStore.INSTANCE;
                // Reads the "permission_onboarding_seen_enc" entry, giving false when it is absent
                // or cannot be decrypted.
                return UiUtilKt.newMutableState(AiDisclosureStore.readEncryptedBoolean(this.bucketHashSize, "permission_onboarding_seen"));
            }
            case 1: {
                AiDisclosureStore store = AiDisclosureStore.INSTANCE;
                // Modes 1 and 2 behave the same: both delete legacy disclosure keys, update the
                // cached static flag and wrap the result.
                return UiUtilKt.newMutableState(AiDisclosureStore.refreshAcknowledged(this.bucketHashSize));
            }
            case 2: {
                AiDisclosureStore store = AiDisclosureStore.INSTANCE;
                return UiUtilKt.newMutableState(AiDisclosureStore.refreshAcknowledged(this.bucketHashSize));
            }
            case 3: {
                AppUpdateChecker checker = AppUpdateChecker.INSTANCE;
                try {
                    // Any failure to start the activity is swallowed, and Unit is still returned.
                    this.bucketHashSize.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/download#apk")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            case 4:
                // No exception is caught here, so a missing settings activity propagates to the
                // caller.
                this.bucketHashSize.startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            case 5: {
                Object promoPayload;
                try {
                    promoPayload = UsageStatsReader.getWeeklyUsageMinutes(new UsageStatsReader(this.bucketHashSize, CurrentTimeMillisFunction.CURRENT_TIME_MILLIS));
                } catch (Throwable th) {
                    promoPayload = new Failure(th);
                }
                // A failure while reading usage stats yields the shared empty map.
                return (Map) (promoPayload instanceof Failure ? EmptyMapObject.INSTANCE : promoPayload);
            }
            case 6: {
                List all = CapabilityLists.ALL;
                EnumEntries entries = CapabilityCheck.ENTRIES;
                ArrayList states = new ArrayList<>(CollectionUtils2.sizeOrDefault(entries, 10));
                for (CapabilityCheck check : (Iterable<CapabilityCheck>) entries) {
                    // The current value is read for every check, including ones filtered out below
                    // as unsupported.
                    states.add(new CapabilityState(check, check.currentValue(this.bucketHashSize)));
                }
                ArrayList supported = new ArrayList<>();
                int size = states.size();
                int i = 0;
                while (i < size) {
                    Object state = states.get(i);
                    i++;
                    if (((CapabilityState) state).check.isSupported(this.bucketHashSize)) {
                        supported.add(state);
                    }
                }
                int capacity = MathUtils.mapCapacity(CollectionUtils2.sizeOrDefault(supported, 10));
                // Capacity is never below 16, and LinkedHashMap keeps the order of the ENTRIES
                // list.
                Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                int size2 = supported.size();
                int i2 = 0;
                while (i2 < size2) {
                    CapabilityState state = (CapabilityState) supported.get(i2);
                    i2++;
                    map.put(state.check, state.value);
                }
                return map;
            }
            case 7:
                this.bucketHashSize.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            case 8:
                this.bucketHashSize.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/terms")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return Unit.INSTANCE;
            default: {
                String str = this.bucketHashSize.getPackageName();
                Intent newMutableState = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    this.bucketHashSize.startActivity(newMutableState);
                } catch (ActivityNotFoundException unused) {
                    // Reached when no app handles the market scheme; an exception from this second
                    // launch is not caught.
                    Intent newIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + str)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.bucketHashSize.startActivity(newIntent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
