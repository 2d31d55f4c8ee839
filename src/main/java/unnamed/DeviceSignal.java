package unnamed;

/** The device states a DeviceState condition watches. */
public enum DeviceSignal {
    CHARGING, BATTERY_LOW, ON_WIFI, BLUETOOTH_CONNECTED, HEADPHONES_CONNECTED, SPEAKER_CONNECTED, DND_ON, MEDIA_PLAYING, IN_CALL
}
