/*
 * Routes one value into MainActivity based on the kind byte. Most kinds store the value as one of
 * the activity's callback fields. Kind 2 instead treats the value as a boolean: it updates the
 * shared network settings state and saves the new settings. Every branch returns the unit value,
 * so the instance can serve as a mapper whose result is ignored.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.example.plando.MainActivity;

public final class ActivityStateSetter implements ValueMapper {
    public final byte kind;
    public final MainActivity activity;

    public ActivityStateSetter(MainActivity mainActivity, byte kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object map(Object value) {
        byte kind = this.kind;
        Object unit = UnitValue.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (kind) {
            case 0: {
                // The cast and the getClass call make a wrongly typed or null argument throw here,
                // before the activity's field is overwritten; the other callback branches follow
                // the same pattern.
                ValueMapper saveText = (ValueMapper) value;
                int flags = MainActivity.INITIAL_FLAGS;
                saveText.getClass();
                mainActivity.saveTextCallback = saveText;
                return unit;
            }
            case 1: {
                ValueMapper capability = (ValueMapper) value;
                int flags = MainActivity.INITIAL_FLAGS;
                capability.getClass();
                mainActivity.capabilityCallback = capability;
                return unit;
            }
            case 2: {
                // Unboxing means a null argument throws NullPointerException here.
                boolean booleanValue = (Boolean) value;
                int flags = MainActivity.INITIAL_FLAGS;
                // Only turning the flag on triggers a refresh; turning it off goes straight to the
                // settings update.
                if (booleanValue) {
                    JsonFields.refresh(mainActivity);
                }
                MutableStateFlow settingsCell = NetworkPreferences.settingsState;
                NetworkSettings networkSettings = (NetworkSettings) settingsCell.getValue();
                networkSettings.getClass();
                // The first argument is always true and the third carries over the current enabled
                // value, so only the second follows the incoming boolean; for example,
                // enabled=false with value true gives (true, true, false).
                NetworkSettings updated = new NetworkSettings(true, booleanValue, networkSettings.enabled);
                settingsCell.setValue(updated);
                // The same object is first published to the state flow and then passed to
                // saveSettings, so the in-memory and saved settings match.
                NetworkPreferences.saveSettings(updated);
                return unit;
            }
            case 3: {
                ActionCallback action = (ActionCallback) value;
                int flags = MainActivity.INITIAL_FLAGS;
                action.getClass();
                mainActivity.homeCallback = action;
                return unit;
            }
            case 4: {
                ValueMapper editPlan = (ValueMapper) value;
                int flags = MainActivity.INITIAL_FLAGS;
                editPlan.getClass();
                mainActivity.editPlanCallback = editPlan;
                return unit;
            }
            case 5: {
                ValueMapper planPrefill = (ValueMapper) value;
                int flags = MainActivity.INITIAL_FLAGS;
                planPrefill.getClass();
                mainActivity.planPrefillCallback = planPrefill;
                return unit;
            }
            // Any kind outside 0 to 5 stores the value as the prefill-image callback.
            default: {
                ValueMapper prefillImage = (ValueMapper) value;
                int flags = MainActivity.INITIAL_FLAGS;
                prefillImage.getClass();
                mainActivity.prefillImageCallback = prefillImage;
                return unit;
            }
        }
    }
}
