package unnamed;

/** Compose's Composer.Empty slot marker under WeatherForecastUi's name (see ComposerEmpty). */
public final class SlotSentinel {
    public static final Object EMPTY = ComposerEmpty.EMPTY;

    private SlotSentinel() {
    }
}
