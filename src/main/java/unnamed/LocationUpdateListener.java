package unnamed;

/** Receives location fixes (androidx LocationListenerCompat, an android.location.LocationListener). */
public interface LocationUpdateListener extends androidx.core.location.LocationListenerCompat {
}
