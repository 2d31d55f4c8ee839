package unnamed;

/** How far the planner's AI usage has gone (UsageInfo.tier), lowest first: LIMITED once the AI can't be used any more. */
public enum Severity {
    NORMAL, LIMITED
}
