/*
 * Maps each content type to the icon the type chips show, by a switch over ActionKind that calls
 * one icon getter per named constant. SUPPORTED is a separate set of every ActionKind constant,
 * which iconFor does not read.
 */
package unnamed;

import java.util.Set;

/** A content type's icon in the type chips (ComposableBlock kind 5): the icon the content picker shows for it. */
public final class TypeIcons {
    /**
     * EnumSet.allOf fills it with every ActionKind constant in declaration order, whether the
     * switch names it or not.
     */
    public static final Set SUPPORTED = java.util.EnumSet.allOf(ActionKind.class);

    private TypeIcons() {
    }

    public static IconImage iconFor(ActionKind type) {
        // A null type throws NullPointerException here, since a Java switch on an enum reads its
        // ordinal.
        switch (type) {
            case SM2: return EditorIcons.sm2Icon();
            case App: return AppIcons.appIcon();
            case Website: return LinkIcons.websiteShortcutIcon();
            case Widget: return MutableState2.widgetIcon();
            case Text: return EditorIcons.textIcon();
            case Task: return TaskUi.taskIcon();
            case Checklist: return BuildersKt.checklistIcon();
            case TaskList: return ListIcons.taskListIcon();
            case Note: return ComposeExtras.noteIcon();
            case Image: return ImageIcons.imageIcon();
            case Log: return WidgetCards.logIcon();
            case Session: return MutableState2.timerIcon();
            case Add: return ActionIcons.addIcon();
            case ShowNavigationTime: return ScheduleIcons.navigationIcon();
            case ShowWeather: return ComposeExtras.weatherIcon();
            case AgentResult: return InfoIcons.agentResultIcon();
            case ShowCalendar: return BuildersKt.calendarIcon();
            case Contact: return WebIcons.contactIcon();
            case SunTimes: return InfoIcons.sunIcon();
            case NowPlaying: return ContentHelpers.nowPlayingIcon();
            case UsageDashboard: return ResourceViews.usageIcon();
            case Mode: return TaskUi.modeIcon();
            case OcrDocument: return ResourceHelpers.scanIcon();
            case ContactEvent: return EventIcons.contactEventIcon();
            case Countdown: return TimeIcons.countdownIcon();
            case SavedSpot: return ContentHelpers.savedSpotIcon();
            // Any constant not named above lands here and gets websiteIcon, not the
            // websiteShortcutIcon that Website itself returns.
            default: return WebIcons.websiteIcon();
        }
    }
}
