package unnamed;

/** The weather card's lazily built default style (kind 9): the big temperature's. */
public final class ThemeSeed implements kotlin.jvm.functions.Function0 {
    public final byte kind;

    public ThemeSeed(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return WeatherTexts.defaultTextStyle;
    }
}
