// Part of the stand-in for the app's backend (stubs/): one request as the route handlers see it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Req {
    public String method, path;
    public String[] ids;
    public Map<String, String> query = new HashMap<>();
    public String raw;

    private final StandInServer server;
    private final HttpExchange ex;

    Req(StandInServer server, HttpExchange ex, String[] ids) throws IOException {
        this.server = server;
        this.ex = ex;
        this.ids = ids;
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private JsonElement parsed() {
        try {
            return JsonParser.parseString(raw);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public JsonObject json() {
        JsonElement e = parsed();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public JsonArray jsonArray() {
        JsonElement e = parsed();
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private String session() {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String line : cookies) {
                for (String c : line.split(";")) {
                    c = c.trim();
                    if (c.startsWith("SESSION=")) {
                        return c.substring(8);
                    }
                }
            }
        }
        return null;
    }

    public Long user() {
        String s = session();
        return s == null ? null : server.accounts.sessions.get(s);
    }

    public void login(long userId) {
        String s = UUID.randomUUID().toString();
        server.accounts.sessions.put(s, userId);
        ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + s + "; Path=/");
    }

    public void logout() {
        String s = session();
        if (s != null) {
            server.accounts.sessions.remove(s);
        }
        ex.getResponseHeaders().add("Set-Cookie", "SESSION=; Path=/; Max-Age=0");
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String key, double dflt) {
        try {
            String s = str(o, key);
            return s == null || s.trim().isEmpty() ? dflt : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
