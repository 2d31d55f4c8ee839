package unnamed;

public interface Constants {
    /**
     * Both names refer to the same ComposeSetters instance.
     */
    public static final ComposeSetters DEFAULT_VALUE = ComposeSetters.DEFAULT_STYLE;
}
