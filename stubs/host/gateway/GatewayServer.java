/* Stand-in for the app's server: the gateway's api/web/execute and api/hdx-finance/execute on 127.0.0.1. */
package gateway;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * One HTTP server: every request posts form fields (or a multipart upload with the service in the
 * query) and names its operation in the field "service". Replies are {code, msg, data}: 200 on
 * success, 100 when the bearer token is missing or unknown, another code with a message when the
 * operation is refused. The state lives in {@link Store}; each group of operations registers its
 * handlers from its own class.
 */
public class GatewayServer {
    /** One operation. The returned object becomes "data". */
    public interface Service {
        Object run(Call call) throws Refusal;
    }

    /** Thrown by a service to answer with another code than 200. */
    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refusal(String msg) {
            this(500, msg);
        }
    }

    /** The request as a service sees it. */
    public static class Call {
        public final Map<String, String> params;
        public final Store.User user;
        /** The uploaded file, if any. */
        public byte[] file;
        public String fileName;

        Call(Map<String, String> params, Store.User user) {
            this.params = params;
            this.user = user;
        }

        public String get(String key) {
            return params.get(key);
        }

        public String require(String key, String msg) throws Refusal {
            String value = params.get(key);
            if (value == null || value.trim().isEmpty()) throw new Refusal(msg);
            return value;
        }

        /** A positive amount of money, to the cent: refused with missing when absent, with wrong when not a positive number. */
        public BigDecimal money(String key, String missing, String wrong) throws Refusal {
            try {
                BigDecimal amount = new BigDecimal(require(key, missing).trim());
                if (amount.signum() <= 0) throw new Refusal(wrong);
                return amount.setScale(2, RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                throw new Refusal(wrong);
            }
        }

        /** One page of a list: page (first 1) and rows in, {pages, list} out. */
        public Map<String, Object> page(List<?> all) {
            int rows = Math.max(1, getInt("rows", 10));
            int page = Math.max(1, getInt("page", 1));
            int from = Math.min(all.size(), (page - 1) * rows);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("pages", (all.size() + rows - 1) / rows);
            data.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + rows))));
            return data;
        }

        public int getInt(String key, int fallback) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (Exception e) {
                return fallback;
            }
        }
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    public final Store store;
    private final Map<String, Service> services = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final HttpServer http;

    public GatewayServer() throws IOException {
        store = new Store(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/", this::execute);
        http.createContext("/files/", this::file);
        http.createContext("/article/", this::article);
        http.createContext("/agreement/", this::article);
        http.setExecutor(Executors.newCachedThreadPool());
        Services.registerAll(this);
    }

    public static GatewayServer start() throws IOException {
        GatewayServer server = new GatewayServer();
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address that the app's gateway hosts are pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** An operation that anyone may call. */
    public void open(String name, Service service) {
        services.put(name, service);
        open.put(name, true);
    }

    /** An operation for a signed-in user only. */
    public void signed(String name, Service service) {
        services.put(name, service);
        open.put(name, false);
    }

    private void execute(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Map<String, String> params = new HashMap<>(query(ex.getRequestURI().getRawQuery()));
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[][] file = new byte[1][];
            String[] fileName = new String[1];
            if (type != null && type.startsWith("multipart/")) {
                Multipart.parse(body, type, params, file, fileName);
            } else {
                params.putAll(query(new String(body, StandardCharsets.UTF_8)));
            }
            String name = params.get("service");
            Service service = services.get(name);
            if (service == null) throw new Refusal(404, "未知的服务：" + name);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Store.User user = auth != null && auth.startsWith("Bearer ")
                    ? store.userByToken(auth.substring(7)) : null;
            if (user == null && !open.get(name)) throw new Refusal(100, "登录已失效，请重新登录");
            Call call = new Call(params, user);
            call.file = file[0];
            call.fileName = fileName[0];
            Object data;
            synchronized (store) {
                data = service.run(call);
            }
            reply.put("code", 200);
            reply.put("msg", "成功");
            reply.put("data", data);
        } catch (Refusal refusal) {
            reply.put("code", refusal.code);
            reply.put("msg", refusal.getMessage());
            reply.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", 500);
            reply.put("msg", "服务器错误");
            reply.put("data", null);
        }
        send(ex, 200, "application/json;charset=UTF-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        byte[] bytes = store.files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        if (bytes == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "image/png", bytes);
    }

    /** The article and agreement pages that WebViewActivity opens. */
    private void article(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject article = store.article(path.substring(path.lastIndexOf('/') + 1).replace(".html", ""));
        if (article == null) {
            send(ex, 404, "text/html;charset=UTF-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + article.get("articleTitle").getAsString()
                + "</title></head><body><h1>" + article.get("articleTitle").getAsString() + "</h1><p>"
                + article.get("content").getAsString() + "</p></body></html>";
        send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The server's own content: articles, banners, regions, delivery times and the rest. */
    static JsonObject loadContent() {
        try (InputStream in = GatewayServer.class.getResourceAsStream("content.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
