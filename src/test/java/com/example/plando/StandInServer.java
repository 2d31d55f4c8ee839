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

    /** Starts the server once for this JVM with the server's own options (such as --min-app-version N); returns its address. */
    public static synchronized String start(String... options) {
        String running = System.getProperty("plando.server");
        if (running != null) {
            return running;
        }
        try {
            String key = UUID.randomUUID().toString();
            File program = new File(System.getProperty("basedir", "."), "stubs/app_server.py");
            java.util.List<String> command = new java.util.ArrayList<>(java.util.List.of("python3", program.getPath(), "--key", key, "--exit-with-stdin"));
            command.addAll(java.util.List.of(options));
            Process process = new ProcessBuilder(command)
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            String address = out.readLine();
            if (address == null || !address.startsWith("http://")) {
                throw new IllegalStateException("the stand-in server did not start: " + address);
            }
            Thread mail = new Thread(() -> readMail(out), "stand-in server mail");
            mail.setDaemon(true);
            mail.start();
            System.setProperty("plando.server.key", key);
            System.setProperty("plando.server", address);
            return address;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("the stand-in server did not start", e);
        }
    }

    private static final java.util.Map<String, String> MAILED = new java.util.HashMap<>();

    /** Keeps the codes the server mails (its stdout lines `mail <email> <kind> <code>`), and drains its stdout. */
    private static void readMail(BufferedReader out) {
        try {
            for (String line; (line = out.readLine()) != null; ) {
                String[] words = line.split(" ");
                if (words.length == 4 && words[0].equals("mail")) {
                    synchronized (MAILED) {
                        MAILED.put(words[1] + " " + words[2], words[3]);
                        MAILED.put("", words[3]);
                        MAILED.notifyAll();
                    }
                }
            }
        } catch (java.io.IOException ignored) {
            // the server ended
        }
    }

    /** The last code the server mailed to anyone (the start command's "{mailed code}"); null when it mailed none. */
    public static String lastMailedCode() {
        synchronized (MAILED) {
            return MAILED.get("");
        }
    }

    /** The last code of this kind (signup, recovery) the server mailed to the address; waits up to a minute for it. */
    public static String mailedCode(String email, String kind) throws InterruptedException {
        long end = System.currentTimeMillis() + Waiting.LIMIT.toMillis();
        synchronized (MAILED) {
            while (!MAILED.containsKey(email + " " + kind) && System.currentTimeMillis() < end) {
                MAILED.wait(200);
            }
            return MAILED.get(email + " " + kind);
        }
    }

    /** Makes an account at the server and signs the app in with it, as the e-mail sign-up does (with its mailed code). */
    public static void signIn(String email, String password) throws Exception {
        String auth = unnamed.ApiConfig.authBaseUrl;
        post(auth + "/signup", "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
        String body = post(auth + "/verify", "{\"type\":\"signup\",\"email\":\"" + email + "\",\"token\":\""
                + mailedCode(email, "signup") + "\"}");
        unnamed.AuthResult session = unnamed.SessionManager.INSTANCE.parseSession(body, email, "email");
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> unnamed.SessionManager.INSTANCE.saveSession(session, cont));
    }

    private static String post(String address, String json) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(address).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("apikey", unnamed.ApiConfig.apiKey);
        connection.setRequestProperty("Content-Type", "application/json");
        try (java.io.OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
