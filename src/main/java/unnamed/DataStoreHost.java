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

    /** Records ids deleted locally under source, for the sync to delete remotely (ComposeSetters.kt's pending deletes, which can't be built yet). */
    public static void recordPendingDelete(String source, java.util.Collection ids) {
        updatePendingDeletes(source, ids, java.util.Collections.emptyList());
    }

    /** Adds then removes ids in source's pending-delete set (pending_delete_<source>); without the preferences nothing is kept. */
    public static synchronized void updatePendingDeletes(String source, java.util.Collection added, java.util.Collection removed) {
        SharedPreferences prefs = pendingDeletesPrefs;
        if (prefs == null || (added.isEmpty() && removed.isEmpty())) return;
        java.util.Set current = prefs.getStringSet("pending_delete_" + source, java.util.Collections.emptySet());
        java.util.LinkedHashSet updated = new java.util.LinkedHashSet(current);
        updated.addAll(added);
        updated.removeAll(removed);
        if (!updated.equals(current)) prefs.edit().putStringSet("pending_delete_" + source, updated).apply();
    }
}
