package unnamed;


/** Arrangement's Top and Start under another holder name (see InsetsDefaults). */
public final class Arrangements {
    public static final UiVerticalArrangement top = InsetsDefaults.top;
    public static final UiHorizontalArrangement start = InsetsDefaults.start;
}
