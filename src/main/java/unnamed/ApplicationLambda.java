package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Produces a store's file in the application's context, by kind. Kind 1: conversations.json. */
public final class ApplicationLambda implements Function0<File> {
    private final Context application;
    private final byte kind;

    public ApplicationLambda(Context application, byte kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        return DataStoreFile.dataStoreFile(application, "conversations.json");
    }
}
