package unnamed;

/** Kind 2: the Wi-Fi field's effect: with location granted it puts the current Wi-Fi name in wifiName (null when none), else null. */
public final class WifiNameEffect implements qp1 {
    public final boolean granted;
    public final v03 wifiName;
    public final byte kind;

    public WifiNameEffect(boolean granted, v03 wifiName, kotlin.coroutines.Continuation completion, byte kind) {
        this.granted = granted;
        this.wifiName = wifiName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        wifiName.setValue(granted ? WifiRepository.currentSsid() : null);
        return kotlin.Unit.INSTANCE;
    }
}
