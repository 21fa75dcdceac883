// Part of the stand-in for the app's backend (stubs/): the HTTP server. The app reaches it as an HTTP proxy,
// so only the path of each request counts. Routes are registered by the modules; answers are Gson-serialized.
// The app's https:// hosts reach the same routes through a small HTTPS proxy port: it answers CONNECT and tunnels
// the TLS bytes to an HttpsServer whose self-signed certificate (made once with the JDK's keytool) names those hosts.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Password of {@link #keyStore()}. */
    public static final String KEY_PASSWORD = "standin";
    /** The https hosts the app calls. */
    private static final String[] TLS_HOSTS = {"www.quote-service.example", "api.example", "www.designer-platform.example",
            "www.app-server.example", "www.api-server.example"};

    private final HttpServer http;
    private final HttpsServer https;
    private final ServerSocket tunnel;
    private final Map<String, Handler> gets = new HashMap<>();
    private final Map<String, Handler> posts = new HashMap<>();

    public final Accounts accounts;
    public final Budgets budgets;
    public final Social social;
    public final Goods goods;
    public final Providers providers;

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::serve);
        tunnel = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        accounts = new Accounts(this);
        budgets = new Budgets(this);
        social = new Social(this);
        goods = new Goods(this);
        providers = new Providers(this);
    }

    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.http.start();
        s.https.start();
        new Thread(s::acceptTunnels).start();
        System.out.println("[stand-in] listening on 127.0.0.1:" + s.port());
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Port of the HTTPS proxy (https.proxyPort). */
    public int tunnelPort() {
        return tunnel.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        try {
            tunnel.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * A PKCS12 key store with the stand-in's self-signed key; clients use it as their trust store. Made once a JVM
     * (kept in a system property, as TLS clients keep the trust they first read).
     */
    public static synchronized String keyStore() throws IOException {
        String keyStore = System.getProperty("standin.keyStore");
        if (keyStore == null) {
            File f = File.createTempFile("standin", ".p12");
            f.delete();
            f.deleteOnExit();
            try {
                Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-keystore", f.getPath(), "-storepass", KEY_PASSWORD, "-alias", "standin", "-keyalg", "EC",
                        "-dname", "CN=stand-in", "-validity", "3650",
                        "-ext", "SAN=dns:" + String.join(",dns:", TLS_HOSTS))
                        .redirectErrorStream(true).start();
                String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (p.waitFor() != 0) {
                    throw new IOException("keytool failed: " + out);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            keyStore = f.getPath();
            System.setProperty("standin.keyStore", keyStore);
        }
        return keyStore;
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = new FileInputStream(keyStore())) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, KEY_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, KEY_PASSWORD.toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks); // left null, a TLS provider (Conscrypt) would read the default trust store now and keep it
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            // Builds the JDK's TLS tables now: once Robolectric puts Conscrypt first among the security providers,
            // they fail to build (Conscrypt's EC parameters lack the binary curves).
            ctx.createSSLEngine();
            return ctx;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private void acceptTunnels() {
        while (!tunnel.isClosed()) {
            try {
                Socket client = tunnel.accept();
                new Thread(() -> tunnel(client)).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Answers a CONNECT (its target host does not matter) and pipes the bytes both ways to the HTTPS server. */
    private void tunnel(Socket client) {
        try (Socket c = client; Socket server = new Socket("127.0.0.1", https.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            String head = "";
            while (!head.endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head += (char) b;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.UTF_8));
            new Thread(() -> pipe(c, server)).start();
            pipe(server, c);
        } catch (IOException ignored) {
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    public void get(String path, Handler h) {
        gets.put(path, h);
    }

    public void post(String path, Handler h) {
        posts.put(path, h);
    }

    public static Object ok(Object data) {
        return envelope(0, "成功", data);
    }

    public static Object fail(int code, String msg) {
        return envelope(code, msg, new JsonObject());
    }

    /** An envelope with any code and data (e.g. code 1 with data, or a success message other than "成功"). */
    public static Object envelope(int code, String msg, Object data) {
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("code", code);
        status.put("msg", msg);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("data", data);
        return body;
    }

    public static JsonElement seed(String name) {
        InputStream in = StandInServer.class.getResourceAsStream("/stubdata/" + name + ".json");
        if (in == null) {
            throw new IllegalStateException("no seed /stubdata/" + name + ".json");
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, Handler> routes = "POST".equals(ex.getRequestMethod()) ? posts : gets;
        String key = routes.containsKey(path) ? path : null;
        if (key == null) {
            for (String k : routes.keySet()) {
                if (k.endsWith("/") && path.startsWith(k) && (key == null || k.length() > key.length())) {
                    key = k;
                }
            }
        }
        int code = 200;
        Object result;
        try {
            Req r = new Req(this, ex, key == null || !key.endsWith("/") ? new String[0] : path.substring(key.length()).split("/"));
            if (key == null) {
                code = 404;
                result = fail(404, "no such path: " + path);
            } else {
                result = routes.get(key).handle(r);
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
            code = 500;
            result = fail(500, String.valueOf(e));
        }
        byte[] body;
        if (result instanceof byte[]) {
            body = (byte[]) result;
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".jpg") ? "image/jpeg" : "image/png");
        } else {
            body = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        System.out.println("[stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
