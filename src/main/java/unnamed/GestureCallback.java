package unnamed;

/** What a pressable area does when it is tapped: it is handed the area's key. */
public interface GestureCallback {
    void onTap(GestureKey key);
}
