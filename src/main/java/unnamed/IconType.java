package unnamed;

/** Which AI text a report (ResponseUtils.feedbackDialog) is about: an agent's answer or a proposal (MathUtilUi.ProposalCard). */
public enum IconType {
    AgentResult, Proposal
}
