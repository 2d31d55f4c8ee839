/*
 * Maps each ActionKind ordinal to the 1-based position of its kind in a fixed case order, so a
 * switch can branch on a small int; kinds left out of the order keep 0.
 */
package unnamed;

/** ContentCards.showContentCard's branch for each content type (by ActionKind ordinal), in the order its cases stand. */
public final class ContentCardsSwitchMap {
    /**
     * Sized to every ActionKind, so any ordinal is a valid index.
     */
    public static final int[] CONTENT_TYPE = new int[ActionKind.values().length];

    static {
        ActionKind[] order = {ActionKind.App, ActionKind.Website, ActionKind.Widget, ActionKind.Text, ActionKind.Task, ActionKind.Checklist,
                ActionKind.TaskList, ActionKind.Note, ActionKind.Image, ActionKind.Log, ActionKind.Session, ActionKind.Add,
                ActionKind.ShowNavigationTime, ActionKind.ShowWeather, ActionKind.WebsitePreview, ActionKind.SM2, ActionKind.AgentResult,
                ActionKind.Agentic, ActionKind.ContactEvent, ActionKind.ShowCalendar, ActionKind.Contact, ActionKind.Countdown,
                ActionKind.SavedSpot, ActionKind.SunTimes, ActionKind.NowPlaying, ActionKind.UsageDashboard, ActionKind.Mode,
                ActionKind.OcrDocument};
        for (int i = 0; i < order.length; i++) {
            // Adding 1 keeps 0 free for unlisted kinds: App becomes 1 and OcrDocument, the 28th,
            // becomes 28.
            CONTENT_TYPE[order[i].ordinal()] = i + 1;
        }
    }

    private ContentCardsSwitchMap() {
    }
}
