package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The settings maps the planner reads: aiSharing = AiSharingSettings.enabledStatesFlow (SharingTool -> Boolean, whether the AI may see it). */
public final class SettingsMapHolder {
    public static final StateFlow aiSharing = AiSharingSettings.enabledStatesFlow;

    private SettingsMapHolder() {
    }
}
