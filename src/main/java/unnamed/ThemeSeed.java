package unnamed;

/** The clock a usage query reads (kind 0: the current time in milliseconds), or the weather card's lazily built default style (kind 9): the big temperature's. */
public final class ThemeSeed implements Action {
    public final byte kind;

    public ThemeSeed(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return System.currentTimeMillis();
        }
        return WeatherTexts.defaultTextStyle;
    }
}
