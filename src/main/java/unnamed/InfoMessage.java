package unnamed;

/** A message the home shows in an InfoBanner. */
public final class InfoMessage {
    public final String text;

    public InfoMessage(String text) {
        this.text = text;
    }
}
