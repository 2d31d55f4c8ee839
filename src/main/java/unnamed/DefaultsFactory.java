package unnamed;

import androidx.datastore.DataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Produces a store's file, by kind. Kind 3: plans_main.json in PlanRepository's context. */
public final class DefaultsFactory implements Function0<File> {
    private final byte kind;

    public DefaultsFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public File invoke() {
        return DataStoreFile.dataStoreFile(PlanRepository.appContext, "plans_main.json");
    }
}
