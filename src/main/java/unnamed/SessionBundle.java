package unnamed;

import androidx.datastore.core.Serializer;

/** Holds the auth session's store serializer (AuthResult's). */
public final class SessionBundle {
    public static final Serializer SERIALIZER = AuthResult.SERIALIZER;

    private SessionBundle() {
    }
}
