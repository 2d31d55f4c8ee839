package unnamed;

/** The gate condition's icon (the refresh icon a gate row shows). */
public final class QualifierIcon {
    private QualifierIcon() {
    }

    public static IconResource gateIcon() {
        return ComposeHelpers2.getRefreshIcon();
    }
}
