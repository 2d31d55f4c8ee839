package unnamed;

/** The on-commit-content listener's holder (androidx.core's InputConnectionCompat lambda over a View): the view that receives the committed content. */
public final class ContentCallbackHolder {
    public Object receiver;
}
