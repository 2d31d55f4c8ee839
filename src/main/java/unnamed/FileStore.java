package unnamed;

import androidx.datastore.core.DataStore;

/** The store DataStoreHost.create makes (a DataStore). */
public final class FileStore<T> extends DataStoreHost<T> {
    FileStore(DataStore<T> store) {
        super(store);
    }
}
