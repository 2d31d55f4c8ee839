package unnamed;

/** Which AI text a report (ResponseUtils.feedbackDialog) is about. */
public enum IconType {
    AgentResult
}
