package unnamed;

/** A step action done on the device; DeviceAction is its other name. type is kind, target is data. */
public abstract class ActionSpan extends Span {
    public final String id;
    public final DeviceActionKind kind;
    public final DeviceActionKind type;
    public final String data;
    public final String value;
    public final String target;
    public final String label;

    ActionSpan(String id, DeviceActionKind kind, String data, String label) {
        this.id = id;
        this.kind = kind;
        this.type = kind;
        this.data = data;
        this.value = data;
        this.target = data;
        this.label = label;
    }

    @Override
    public String getId() {
        return this.id;
    }
}
