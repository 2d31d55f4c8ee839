package unnamed;

/** Options of a labelled text (TextFieldViews.labeledText); no file reads or sets any of them. */
public final class FieldOptions {
}
