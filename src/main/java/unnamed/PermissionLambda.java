package unnamed;

/**
 * Kind 0: the Wi-Fi field's "use the current network" button: hands the current Wi-Fi name to the field. Kind 21:
 * an option row's upgrade request (ComposeUiUtils.ConditionChip's gate at the free tier, which never asks for one),
 * logged.
 */
public final class PermissionLambda implements ap1, kotlin.jvm.functions.Function1 {
    public final cp1 onLabelChange;
    public final v03 wifiName;
    public final byte kind;

    public PermissionLambda(cp1 onLabelChange, v03 wifiName, byte kind) {
        this.onLabelChange = onLabelChange;
        this.wifiName = wifiName;
        this.kind = kind;
    }

    public PermissionLambda(byte kind) {
        this(null, null, kind);
    }

    @Override
    public Object invoke(Object tier) {
        android.util.Log.w("PermissionGate", "an option asks for the " + tier + " tier");
        return kotlin.Unit.INSTANCE;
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
