package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

/** The capabilities each kind of step needs before it can run. */
public final class KindSets {
    private KindSets() {
    }

    /** A device step: only Do Not Disturb needs an access (policy access). */
    public static Set a(DeviceActionKind kind) {
        return kind == DeviceActionKind.DND_ON || kind == DeviceActionKind.DND_OFF
                ? SetsKt.setOf(CapabilityCheck.DndAccess) : EmptySet.INSTANCE;
    }

    /** A step action by its type: what posts a notification needs notifications (a home-screen card posts none), an overlay draws over apps. */
    public static Set c(SpanKind kind) {
        switch (kind) {
            case Notification:
            case Alert:
                return SetsKt.setOf(CapabilityCheck.PostNotifications);
            case Overlay:
                return SetsKt.setOf(CapabilityCheck.Overlay);
            default:
                return EmptySet.INSTANCE;
        }
    }
    /** A device-state condition: the Wi-Fi name needs location access, a Bluetooth device needs Bluetooth. */
    public static Set b(DeviceSignal signal) {
        if (signal == DeviceSignal.ON_WIFI) return SetsKt.setOf(CapabilityCheck.Location);
        if (signal == DeviceSignal.BLUETOOTH_CONNECTED) return SetsKt.setOf(CapabilityCheck.Bluetooth);
        return EmptySet.INSTANCE;
    }

    /** A condition by its type. */
    public static Set d(ConditionType type) {
        switch (type) {
            case Place:
            case PlaceUnused:
                return SetsKt.setOf(CapabilityCheck.Location, CapabilityCheck.BackgroundLocation);
            case NearCategory:
                return SetsKt.setOf(CapabilityCheck.Location, CapabilityCheck.BackgroundLocation, CapabilityCheck.OnlinePlaces);
            case AppInForeground:
            case AppUsage:
            case AppUnused:
                return SetsKt.setOf(CapabilityCheck.AppUsage);
            case NotificationArriving:
                return SetsKt.setOf(CapabilityCheck.NotificationListener);
            case Weather:
                return SetsKt.setOf(CapabilityCheck.OnlineWeather);
            case Agentic:
                return SetsKt.setOf(CapabilityCheck.OnlineAi);
            case Calendar:
                return SetsKt.setOf(CapabilityCheck.Calendar);
            case ActivityRecognition:
                return SetsKt.setOf(CapabilityCheck.ActivityRecognition);
            case ContactEvent:
                return SetsKt.setOf(CapabilityCheck.Contacts);
            default:
                return EmptySet.INSTANCE;
        }
    }

    /** A card by its kind. */
    public static Set e(ActionKind kind) {
        switch (kind) {
            case ShowWeather:
                return SetsKt.setOf(CapabilityCheck.OnlineWeather);
            case ShowNavigationTime:
                return SetsKt.setOf(CapabilityCheck.OnlineMaps);
            case WebsitePreview:
                return SetsKt.setOf(CapabilityCheck.OnlineWebPreviews);
            case AgentResult:
            case Agentic:
                return SetsKt.setOf(CapabilityCheck.OnlineAi);
            case ShowCalendar:
                return SetsKt.setOf(CapabilityCheck.Calendar);
            case Contact:
            case ContactEvent:
                return SetsKt.setOf(CapabilityCheck.Contacts);
            case UsageDashboard:
                return SetsKt.setOf(CapabilityCheck.AppUsage);
            case NowPlaying:
                return SetsKt.setOf(CapabilityCheck.NotificationListener);
            case SavedSpot:
                return SetsKt.setOf(CapabilityCheck.Location);
            default:
                return EmptySet.INSTANCE;
        }
    }

    /** An activity condition needs nothing beyond the ActivityRecognition its type brings. */
    public static Set f(ActivityType activity) {
        return EmptySet.INSTANCE;
    }
}
