package unnamed;

/** A request a card offers to carry out; its button runs it. */
public interface RequestHandler {
    void handle();
}
