package unnamed;

/** Kind 0: the Wi-Fi field's "use the current network" button: hands the current Wi-Fi name to the field. */
public final class PermissionLambda implements ap1 {
    public final cp1 onLabelChange;
    public final v03 wifiName;
    public final byte kind;

    public PermissionLambda(cp1 onLabelChange, v03 wifiName, byte kind) {
        this.onLabelChange = onLabelChange;
        this.wifiName = wifiName;
        this.kind = kind;
    }

    @Override
    public Object b() {
        String name = (String) wifiName.getValue();
        if (name != null) {
            onLabelChange.invoke(name);
        }
        return kotlin.Unit.INSTANCE;
    }
}
