package com.example.plando;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Runs the app's stand-in server (stubs/app_server.py) for this JVM and points ApiConfig's setting
 * at it: the system properties plando.server (its address) and plando.server.key. Call it before
 * the application starts (a test's @BeforeClass), since ApiConfig reads the setting once. Where
 * plando.server is already set, that address stands and nothing is started. The server ends with
 * the JVM (it stops when its standard input, held here, closes).
 */
public final class StandInServer {
    private StandInServer() {
    }

    public static synchronized String start() {
        String running = System.getProperty("plando.server");
        if (running != null) {
            return running;
        }
        try {
            String key = UUID.randomUUID().toString();
            File program = new File(System.getProperty("basedir", "."), "stubs/app_server.py");
            Process process = new ProcessBuilder("python3", program.getPath(), "--key", key, "--exit-with-stdin")
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            String address = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
            if (address == null || !address.startsWith("http://")) {
                throw new IllegalStateException("the stand-in server did not start: " + address);
            }
            System.setProperty("plando.server.key", key);
            System.setProperty("plando.server", address);
            return address;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("the stand-in server did not start", e);
        }
    }
}
