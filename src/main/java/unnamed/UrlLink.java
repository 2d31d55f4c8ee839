package unnamed;

/** A link to a URL in annotated text (ui's LinkAnnotation.Url; see ClickableLinkAnnotation): url, its styles and an optional listener. */
public final class UrlLink extends ValueSource3 {
    public final String url;
    public final QuadKey styles;
    public final PrimaryValue listener;

    public UrlLink(String url, QuadKey styles, PrimaryValue listener) {
        this.url = url;
        this.styles = styles;
        this.listener = listener;
    }

    @Override
    public final PrimaryValue getFirstValue() {
        return this.listener;
    }

    @Override
    public final QuadKey getSecondValue() {
        return this.styles;
    }
}
