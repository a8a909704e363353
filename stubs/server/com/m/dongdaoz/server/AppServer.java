// Replacement of the app's server (its real server can't be had here): the HTTP server and its routing.
package com.m.dongdaoz.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The replacement of the app's server: one JDK HttpServer on 127.0.0.1:80 for every host the app names
 * (stubs/hosts). It routes by path to its API families and answers API calls with HTTP 200
 * and JSON in the family's envelope.
 *
 * <pre>
 *   AppServer.start();                       // once per JVM; later calls do nothing
 *   Store s = AppServer.store();             // e.g. s.lastSmsCode("13800000001"), s.resume("13800000001")
 *   AppServer.reset();                       // back to the seed
 * </pre>
 * Requests are served under the store's lock; a test that changes the store directly takes the same lock.
 */
public final class AppServer {

    private static HttpServer server;
    private static volatile Store store;

    private AppServer() {
    }

    public static synchronized Store start() {
        if (server == null) {
            store = Store.load();
            try {
                // the address stubs/hosts gives the app's hosts (127.0.0.1 unless a test JVM is handed another hosts file)
                server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.recruit.example"), 80), 50);
            } catch (IOException e) {
                // e.g. a second copy of this class in another Robolectric sandbox (class loader)
                throw new IllegalStateException("cannot bind port 80", e);
            }
            server.createContext("/", AppServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "app-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        return store;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static Store store() {
        return store;
    }

    /** Drops every change and loads the seed again. */
    public static synchronized Store reset() {
        store = Store.load();
        return store;
    }

    // ---------------------------------------------------------------- one request

    /** A request as the handlers see it. */
    static final class Req {
        String method;
        String host;
        String path;
        String action;
        /** the decoded act pairs, or the plain query and form pairs. */
        Map<String, String> p = new LinkedHashMap<>();
        String auth = "";
        byte[] body = new byte[0];
        String contentType = "";

        String get(String k) {
            String v = p.get(k);
            if (v == null) {
                for (Map.Entry<String, String> e : p.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(k)) {
                        return e.getValue();
                    }
                }
                return "";
            }
            return v;
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(get(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** A non-JSON answer (page, image, file). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object answer;
        try {
            Req r = read(ex);
            Store s = store;
            synchronized (s) {
                answer = route(s, r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = new Raw(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(200, "application/json; charset=utf-8", Store.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
        r.path = ex.getRequestURI().getRawPath();
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        r.auth = auth == null ? "" : auth.trim();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        r.contentType = ct == null ? "" : ct;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            r.body = buf.toByteArray();
        }
        String query = ex.getRequestURI().getRawQuery();
        String act = null;
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("act=")) {
                    act = part.substring(4);
                }
            }
        }
        if (act != null && !act.trim().isEmpty()) {
            try {
                r.p.putAll(Act.parse(Act.decode(act)));
            } catch (IllegalArgumentException e) {
                r.p.put("parm", "");
            }
        } else {
            r.p.putAll(Act.form(query));
        }
        if (r.contentType.startsWith("application/x-www-form-urlencoded")) {
            r.p.putAll(Act.form(new String(r.body, StandardCharsets.UTF_8)));
        }
        return r;
    }

    private static Object route(Store s, Req r) {
        String path = r.path.toLowerCase();
        if (path.equals("/") || path.isEmpty() || path.equals("/default.aspx")) {
            r.action = r.get("parm");
            return OldApi.handle(s, r);
        }
        if (path.equals("/user/index") || path.equals("/company/index")) {
            r.action = r.get("parm");
            return UserApi.handle(s, r);
        }
        if (path.startsWith("/api/login/")) {
            r.action = r.path.substring("/api/login/".length());
            return PartApi.login(s, r);
        }
        if (path.startsWith("/api/")) {
            r.action = r.path.substring("/api/".length());
            return PartApi.handle(s, r);
        }
        return Pages.handle(s, r);
    }

    // ---------------------------------------------------------------- envelopes

    /** Builds a JSON object from key/value pairs; a null value is sent as "". */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        }
        return m;
    }

    /** OLD family: {"state", "info", extra keys...}. */
    static Map<String, Object> old(int state, String info, Object... extra) {
        Map<String, Object> m = o("state", state, "info", info);
        m.putAll(o(extra));
        return m;
    }

    /** USER / COMP family: {"code", "msg", "data"}. */
    static Map<String, Object> user(String code, String msg, Object data) {
        Map<String, Object> m = o("code", code, "msg", msg);
        if (data != null) {
            m.put("data", data); // absent rather than "" when there is none: its type differs per bean
        }
        return m;
    }

    /** LOGIN / PART family (ASP.NET Web API style). */
    static Map<String, Object> part(boolean status, int errorType, String message, Object data, Object restData) {
        Map<String, Object> m = o("Status", status, "ErrorType", errorType, "Message", message, "RestData", restData == null ? o() : restData);
        if (data != null) {
            m.put("Data", data); // absent rather than "" when there is none: its type differs per bean
        }
        return m;
    }
}
