package unnamed;

/** What an onboarding item (ChatPayload) shows: its plan, a reply, a failure or a status. */
public interface PayloadContent {
}
