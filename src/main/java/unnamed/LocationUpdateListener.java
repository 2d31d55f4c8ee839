package unnamed;

/** Receives location fixes (android.location.LocationListener). */
public interface LocationUpdateListener extends android.location.LocationListener {
}
