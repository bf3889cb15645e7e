// Stands in for the app's remote HTTP backend (the *.example hosts): start, stop, routing, and the JVM proxy settings that point the app at it.
package com.jalvilio.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * A small working backend on loopback. It acts as the HTTP(S) proxy of the JVM: the app keeps its URLs
 * (http://www3.service.example/forapp1/Task.ashx?action=..., https://...), the JVM's proxy settings send
 * them here, and this server answers them from an in-memory store seeded from stubs/backend-seed.json.
 * Hosts outside *.example get 502, so no run reaches a named host.
 */
public final class Backend {
    private static final Logger LOG = Logger.getLogger("backend");
    private static final String PASSWORD = "changeit";
    private static final String[] PROXY_KEYS = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort",
            "http.nonProxyHosts", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType"};

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A request handler: returns a Res, a String (sent as it is), a JsonElement or a bean (sent as JSON), or null (sent as JSON null). */
    interface Handler {
        Object handle(Req r);
    }

    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final ProxyServer server;
    private final OssApi oss;
    private final Path trustStore;
    private Map<String, String> savedProperties;
    private SSLContext savedDefault;

    private Backend(int port) throws IOException {
        Path seed = locate(System.getProperty("backend.seed", "stubs/backend-seed.json"));
        Path keys = locate(System.getProperty("backend.keystore", "stubs/backend-tls.p12"));
        this.trustStore = locate(System.getProperty("backend.truststore", "stubs/backend-trust.p12")).toAbsolutePath();
        this.store = new Store(seed);
        this.oss = new OssApi(store);
        new PassportApi(store).register(this);
        new CommonApi(store).register(this);
        TaskApi tasks = new TaskApi(store);
        tasks.register(this);
        new TaskInfoApi(store, tasks).register(this);
        new MiscApi(store, tasks).register(this);
        new ProductApi(store, tasks).register(this);
        new ExtraApi(store, tasks).register(this);
        new UpdateApi(store).register(this);
        try {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keys)) {
                ks.load(in, PASSWORD.toCharArray());
            }
            // the key manager of the JDK; the TLS provider is the JVM's first one (Robolectric puts Conscrypt there)
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            this.server = new ProxyServer(port, tls, this::dispatch);
        } catch (GeneralSecurityException e) {
            throw new IOException("TLS set-up failed", e);
        }
        LOG.info("backend stand-in listening on 127.0.0.1:" + server.port());
    }

    /** Starts on the given loopback port (0: a free one), without touching the JVM settings. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    /**
     * Starts on a free loopback port and points the JVM at it: http(s).proxyHost/Port name this server
     * (OkHttp and HttpURLConnection ask ProxySelector.getDefault(), which reads them), loopback stays
     * direct, and javax.net.ssl.trustStore names stubs/backend-trust.p12 (the stand-in's certificate), so the
     * app's https calls succeed. A client reads the trust store when it is built: clients built before this
     * call (static OkHttpClients) trust the stand-in only if the JVM was started with the same
     * javax.net.ssl.trustStore settings.
     */
    public static Backend startForApp() throws IOException {
        Backend b = new Backend(0);
        b.applySettings();
        return b;
    }

    private void applySettings() {
        savedProperties = new HashMap<>();
        for (String k : PROXY_KEYS) {
            savedProperties.put(k, System.getProperty(k));
        }
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        try {
            savedDefault = SSLContext.getDefault();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            KeyStore trust = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(trustStore)) {
                trust.load(in, PASSWORD.toCharArray());
            }
            tmf.init(trust);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(client);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        } catch (GeneralSecurityException | IOException e) {
            LOG.warning("default TLS context not replaced: " + e);
        }
    }

    public int port() {
        return server.port();
    }

    /** Stops the server and restores the JVM settings startForApp changed. */
    public void stop() {
        server.close();
        if (savedProperties != null) {
            for (Map.Entry<String, String> e : savedProperties.entrySet()) {
                if (e.getValue() == null) {
                    System.clearProperty(e.getKey());
                } else {
                    System.setProperty(e.getKey(), e.getValue());
                }
            }
            if (savedDefault != null) {
                SSLContext.setDefault(savedDefault);
                HttpsURLConnection.setDefaultSSLSocketFactory(savedDefault.getSocketFactory());
            }
            savedProperties = null;
        }
    }

    /** The requests served so far, "METHOD host/path?query", oldest first. */
    public List<String> requests() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** A stored row (tasks, users...) as JSON text, for a run to check what a request changed; null when absent. */
    public String stored(String table, int id) {
        synchronized (store) {
            com.google.gson.JsonObject o = store.byId(table, id);
            return o == null ? null : o.toString();
        }
    }

    /** The SMS code last sent to the mobile number (what the user would read on the phone), or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** Issues a login key for the user, as a login would (for a run that starts with a stored user); null if unknown. */
    public String loginKey(String userName) {
        synchronized (store) {
            JsonObject u = store.userByLogin(userName);
            return u == null ? null : store.issueLoginKey(Store.num(u, "ID"));
        }
    }

    /** A copy of a table of the store ("tasks", "feedbacks", "withdrawals", ...), to check what a run changed. */
    public JsonArray table(String name) {
        synchronized (store) {
            return Store.array(store.table(name)).deepCopy();
        }
    }

    /** A copy of a file the app uploaded (an OSS object key or a stored path such as "voucher/sign/x.png"), or null. */
    public byte[] file(String path) {
        synchronized (store) {
            byte[] b = store.files.get(path);
            return b == null ? null : b.clone();
        }
    }

    // ---------------------------------------------------------------- routing

    /** Registers a handler for "File.ashx" and one action (both compared without case; action "" for none). */
    void route(String file, String action, Handler h) {
        routes.put(key(file, action), h);
    }

    private static String key(String file, String action) {
        return file.toLowerCase(Locale.ROOT) + "?" + action.toLowerCase(Locale.ROOT);
    }

    private Res dispatch(Req r) {
        log.add(r.toString());
        if (OssApi.serves(r.host)) {
            synchronized (store) {
                return oss.handle(r);
            }
        }
        String file = r.file();
        Handler h = routes.get(key(file, r.str("action")));
        if (h == null) {
            h = routes.get(key(file, "*"));
        }
        if (h == null) {
            byte[] stored;
            synchronized (store) {
                stored = store.files.get(r.path.replaceFirst("^/+", ""));
            }
            if (stored != null) {
                return new Res(200, "application/octet-stream", stored);
            }
            LOG.info("no handler: " + r);
            if (file.endsWith(".aspx") || file.endsWith(".html") || file.isEmpty() || r.path.endsWith("/")) {
                return Res.html("<html><head><meta charset=\"utf-8\"><title>" + file + "</title></head><body><p>"
                        + r.path + "</p></body></html>");
            }
            return Res.text(404, "not served by the backend stand-in: " + r.path + "\n");
        }
        Object out;
        synchronized (store) {
            out = h.handle(r);
        }
        if (out instanceof Res) {
            return (Res) out;
        }
        if (out instanceof String) {
            String s = (String) out;
            String t = s.trim();
            return (t.startsWith("{") || t.startsWith("[")) ? Res.json(s) : Res.text(200, s);
        }
        if (out instanceof JsonElement) {
            return Res.json(GSON.toJson((JsonElement) out));
        }
        return Res.json(GSON.toJson(out));
    }

    private static Path locate(String name) throws IOException {
        Path p = Paths.get(name);
        if (p.isAbsolute() || Files.exists(p)) {
            return p;
        }
        // run from a sub-directory of the project: look upwards
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path c = dir.resolve(name);
            if (Files.exists(c)) {
                return c;
            }
            dir = dir.getParent();
        }
        throw new IOException("not found: " + name + " (from " + Paths.get("").toAbsolutePath() + ")");
    }

    /**
     * Runs the stand-in alone: {@code java -cp <gson.jar>:<classes> com.jalvilio.stub.backend.Backend [port]}.
     * Then e.g. {@code curl -x http://127.0.0.1:PORT "http://www3.service.example/forapp1/Task.ashx?action=..."}.
     */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8077;
        Backend b = start(port);
        System.out.println("backend stand-in: proxy on 127.0.0.1:" + b.port()
                + " (trust store for https: " + b.trustStore + ", password " + PASSWORD + ")");
        System.out.println("Ctrl-C stops it.");
        Thread.currentThread().join();
    }
}
