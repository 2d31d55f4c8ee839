package unnamed;

/** The key a pressable area is known by: its press state and pointer handling restart when it changes. */
public interface GestureKey {
}
