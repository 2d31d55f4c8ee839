package unnamed;

/**
 * One item of the onboarding flow: a pick (catalog shortcut or the user's own text) that the planner
 * turns into a plan. text is what is sent to the planner; content is what the item shows (null until
 * its turn starts); sessionKey is the planning session its turns run in, null until one is opened.
 */
public final class ChatPayload {
    public final String id;
    public final String title;
    public final String text;
    public final PayloadContent content;
    public final String sessionKey;

    public ChatPayload(String id, String title, String text, PayloadContent content, String sessionKey) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.content = content;
        this.sessionKey = sessionKey;
    }

    /** Bit 8 of defaults leaves content unset (null), bit 16 the session key. */
    public ChatPayload(String id, String title, String text, PayloadContent content, int defaults) {
        this(id, title, text, (defaults & 8) != 0 ? null : content, null);
    }

    /** This item with other content and session key. */
    public final ChatPayload copy(PayloadContent content, String sessionKey) {
        return new ChatPayload(id, title, text, content, sessionKey);
    }
}
