package unnamed;

/** A step action that raises an alert; AlertAction is its other name. text is the title, detail the body. */
public abstract class AlertSpan extends Span {
    public final String text;
    public final String detail;

    AlertSpan(String text, String detail) {
        this.text = text;
        this.detail = detail;
    }
}
