package com.example.plando;

import androidx.datastore.DataStoreFile;

import com.example.plando.application.PlandoApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MinimizedStore;

/** A home item minimized after the app's own start is written to minimized_ids.json (LambdaCollector kind 7). */
@RunWith(RobolectricTestRunner.class)
public class MinimizedPersistenceTest {
    @Test
    public void aMinimizedItemIsWrittenToItsFile() throws Exception {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        MinimizedStore.state.setValue(Set.of("card-7"));

        File file = DataStoreFile.dataStoreFile(app, "minimized_ids.json");
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!(file.exists() && Files.readString(file.toPath()).equals("[\"card-7\"]"))) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("minimized_ids.json never held card-7");
            Thread.sleep(20L);
        }
    }
}
