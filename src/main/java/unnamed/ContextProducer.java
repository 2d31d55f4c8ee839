package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import kotlin.jvm.functions.Function0;

/**
 * Produces the file of one of the application's data stores; kind picks the store:
 * 0 the app launch history, 3 the auth session, 4 the proposal state.
 */
public final class ContextProducer implements Function0 {
    public final Context context;
    public final byte kind;

    public ContextProducer(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DataStoreFile.dataStoreFile(context, "app_launches.json");
            case 3:
                return DataStoreFile.dataStoreFile(context, "auth_session.json");
            case 4:
                return DataStoreFile.dataStoreFile(context, "proposals.json");
            default:
                throw new IllegalStateException("no store for kind " + kind);
        }
    }
}
