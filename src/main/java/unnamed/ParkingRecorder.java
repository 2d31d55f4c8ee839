package unnamed;

/** Where ParkingWatcher reports a parked car: the spot (latitude, longitude) and when the drive ended. */
public interface ParkingRecorder {
    void record(double latitude, double longitude, long time);
}
