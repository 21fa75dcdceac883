// Part of the stand-in for the app's backend (stubs/): the HTTP server. The app reaches it as an HTTP proxy,
// so only the path of each request counts. Routes are registered by the modules; answers are Gson-serialized.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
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
        accounts = new Accounts(this);
        budgets = new Budgets(this);
        social = new Social(this);
        goods = new Goods(this);
        providers = new Providers(this);
    }

    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.http.start();
        System.out.println("[stand-in] listening on 127.0.0.1:" + s.port());
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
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
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".jpg") ? "image/jpeg" : "image/png");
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
