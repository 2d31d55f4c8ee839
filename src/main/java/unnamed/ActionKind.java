package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The kinds of content a step shows (the "type" of a content card), in the planner schema's order. */
public enum ActionKind {
    SM2, App, Website, Widget, Text, Task, Checklist, TaskList, Note, Image, Log, Session, Add, ShowNavigationTime, ShowWeather, WebsitePreview, AgentResult, Agentic, ShowCalendar, Contact, SunTimes, NowPlaying, UsageDashboard, Mode, OcrDocument, ContactEvent, Countdown, SavedSpot;

    public static final EnumEntries<ActionKind> VALUES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<ActionKind> entries = VALUES;
    public static final EnumEntries<ActionKind> ALL = VALUES;
}
