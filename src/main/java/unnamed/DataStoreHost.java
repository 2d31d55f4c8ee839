package unnamed;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** A file-backed store of one value: an androidx DataStore made from a StoreLocation and the file it lives in. */
public class DataStoreHost<T> implements DataStore<T> {
    /** The sync part's pending-delete preferences (plando_sync), opened once at start. */
    public static SharedPreferences pendingDeletesPrefs;

    public final DataStore<T> store;

    protected DataStoreHost(DataStore<T> store) {
        this.store = store;
    }

    public static <T> FileStore<T> create(StoreLocation location, Function0<File> produceFile) {
        return new FileStore<T>(DataStoreFactory.INSTANCE.create((androidx.datastore.core.Serializer<T>) location.serializer, produceFile));
    }

    @Override
    public Flow<T> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2<? super T, ? super Continuation<? super T>, ? extends Object> transform, Continuation<? super T> continuation) {
        return store.updateData(transform, continuation);
    }
}
