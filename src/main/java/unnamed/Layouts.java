package unnamed;


/** Arrangement's Top and Start under another holder name (see InsetsDefaults). */
public final class Layouts {
    public static final UiVerticalArrangement TOP = InsetsDefaults.top;
    public static final UiHorizontalArrangement START = InsetsDefaults.start;
}
