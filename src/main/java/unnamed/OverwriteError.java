/*
 * Diagnostic whose message reports an attempted overwrite and quotes the existing value's string
 * form.
 */
package unnamed;

public final class OverwriteError implements DiagnosticMessage {

    public Object value;

    @Override
    public String getMessage() {
        return "attempted to overwrite the existing value '" + this.value + '\'';
    }

    public OverwriteError(Object value) {
        super();
        this.value = value;
    }
}
