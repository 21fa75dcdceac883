/*
 * Each public send method builds a Request and funnels it through enqueue, so every call shares
 * the same client, cookie store and error path. Network failures, non-2xx codes, unparseable
 * bodies and empty bodies all end in onError. A String mType skips Gson and hands over the raw
 * body. The tag passed to a send method is what cancelTag later matches.
 */
package com.melvirex.littlebearquaryplatformproject.controler;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.HttpCookie;
import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: okhttp 请求的统一入口。一个客户端保存登录的 cookie；响应用 Gson 解析成回调的类型，
 * 结果和错误都在主线程交给回调。
 */
public class OkHttpClientManager {

    /**
     * UTF-8 JSON content type used for every POST body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    static {
        // The backend answers under several host names, so its cookies (the login session) go to all of them,
        // unless a cookie names its domain or asks to be sent over https only.
        client.setCookieHandler(new CookieHandler() {
            // Keyed by cookie name only, so a later cookie with the same name replaces the earlier
            // one whatever its path or domain. LinkedHashMap keeps first-insert order for the
            // Cookie header.
            private final Map<String, HttpCookie> cookies = new LinkedHashMap<>();

            // Both methods are synchronized because enqueued calls run on several OkHttp threads
            // that share this map.
            @Override
            public synchronized Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) {
                StringBuilder cookie = new StringBuilder();
                for (HttpCookie c : cookies.values()) {
                    // Skips secure cookies on plain http and cookies whose Domain attribute does
                    // not match the host. A cookie without a domain goes to every host.
                    if ((c.getSecure() && !"https".equalsIgnoreCase(uri.getScheme()))
                            || (c.getDomain() != null && !HttpCookie.domainMatches(c.getDomain(), uri.getHost()))) {
                        continue;
                    }
                    // Joins the pairs in the Cookie header form, e.g. stored cookies a=1 and b=2
                    // give "a=1; b=2".
                    cookie.append(cookie.length() > 0 ? "; " : "").append(c.getName()).append('=').append(c.getValue());
                }
                // An empty map adds no Cookie header, rather than an empty one.
                return cookie.length() == 0 ? Collections.<String, List<String>>emptyMap()
                        : Collections.singletonMap("Cookie", Collections.singletonList(cookie.toString()));
            }

            @Override
            public synchronized void put(URI uri, Map<String, List<String>> headers) {
                for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                    // Only Set-Cookie headers are read; any other header is skipped.
                    if (!"Set-Cookie".equalsIgnoreCase(header.getKey())) {
                        continue;
                    }
                    for (String value : header.getValue()) {
                        // HttpCookie.parse can yield several cookies from one header value.
                        for (HttpCookie c : HttpCookie.parse(value)) {
                            // An expired cookie, such as one sent with Max-Age=0, deletes any
                            // stored cookie of that name instead of being stored.
                            if (c.hasExpired()) {
                                cookies.remove(c.getName());
                            } else {
                                cookies.put(c.getName(), c);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Without a tag, the call cannot be singled out later by cancelTag.
     */
    public static void getAsyn(String url, MyResultCallback callback) {
        getAsyn(url, callback, null);
    }

    public static void getAsyn(String url, MyResultCallback callback, Object tag) {
        enqueue(new Request.Builder().url(url).tag(tag).build(), callback);
    }

    public static void postAsyn(String url, String json, MyResultCallback callback) {
        postAsyn(url, json, callback, null);
    }

    public static void postAsyn(String url, String json, MyResultCallback callback, Object tag) {
        enqueue(new Request.Builder().url(url).tag(tag).post(RequestBody.create(JSON, json)).build(), callback);
    }

    /**
     * Cancels queued and running calls whose tag equals the given one.
     */
    public static void cancelTag(Object tag) {
        client.cancel(tag);
    }

    private static void enqueue(Request request, final MyResultCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                sendError(callback, request, e);
            }

            @Override
            public void onResponse(final Response response) {
                try {
                    // For a non-2xx code, the unread body is closed to free the connection, then
                    // the throw sends the code to the catch below as an error.
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    String body = response.body().string();
                    // mType comes from the callback's type argument; String passes the raw text
                    // through, and any other type is parsed from JSON.
                    final Object result = callback.mType == String.class ? body : gson.fromJson(body, callback.mType);
                    // Gson returns null for an empty body, which would otherwise reach onResponse
                    // as null.
                    if (result == null) {
                        throw new IOException("empty response");
                    }
                    // OkHttp runs this on its own thread, so the result is posted to the main
                    // looper and onResponse runs on the main thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    // Also catches Gson parse failures, so a malformed body ends in onError
                    // instead of escaping on OkHttp's thread.
                    sendError(callback, response.request(), e);
                }
            }
        });
    }

    /**
     * Errors are posted to the main looper too, so onError and onResponse run on the same thread.
     */
    private static void sendError(final MyResultCallback callback, final Request request, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }
}
