package unnamed;

/** The sections a content card's display sits in (PlanUiHelpers.section). */
public enum ContentSection {
    OnlineWeather
}
