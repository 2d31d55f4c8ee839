package unnamed;

/** What a code screen holds beside its scope (CodeInputHandler's navigator); no member of it is called. */
public interface CoroutineScopeHolder {
}
