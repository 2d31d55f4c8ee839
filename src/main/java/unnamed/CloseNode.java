package unnamed;

/** compose-ui PathNode.Close under ComposeUiUtils' name: the members of PathClose. */
public final class CloseNode extends PathClose {
    private CloseNode() {
    }
}
