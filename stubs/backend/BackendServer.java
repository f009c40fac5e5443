// Stand-in for the app's own HTTP back-end, which can't be had here: a small in-memory server on
// 127.0.0.1 (a free port) that the start and the tests run. Each part adds its endpoints in a
// *Routes file of its own in this package; state lives in memory, seeded by BackendState.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    /** The route files of the parts. */
    private static final String[] ROUTES = {
            "backend.StartRoutes", "backend.ShellRoutes", "backend.CashierRoutes", "backend.StoreRoutes",
            "backend.WalletRoutes", "backend.OrdersRoutes", "backend.MarketingRoutes", "backend.DevicesRoutes"};

    public interface Routes {
        void register(BackendServer server);
    }

    public interface Handler {
        /** Returns the response's data; throws Failure for an error answer. */
        Object handle(Call call) throws Exception;
    }

    /** An error answer: the code and message that the app's presenters read. */
    public static class Failure extends RuntimeException {
        public final long code;

        public Failure(long code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A file that the stand-in serves as it is (an upload), not wrapped in an answer. */
    public static class Raw {
        public final String type;
        public final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final BackendState state = new BackendState();
    /** Everything the app sent, in order ("METHOD path body"), for tests and device stand-ins. */
    public final List<String> received = new ArrayList<>();
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    /** Each part's routes by class, for an endpoint that reads another part's state (an order reads the cart). */
    public final Map<Class<?>, Routes> routes = new LinkedHashMap<>();
    private HttpServer server;
    /** The push socket (AppSocket's address), started with the server. */
    public final PushSocket push = new PushSocket(state);
    private String socketUrl;

    public BackendServer() {
        try {
            // bound at once (127.0.0.1, a free port), so that the routes can seed addresses under baseUrl()
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String name : ROUTES) {
            try {
                Routes part = (Routes) Class.forName(name).getDeclaredConstructor().newInstance();
                routes.put(part.getClass(), part);
                part.register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Registers a handler for a path relative to the base URL, e.g. "user/login" or "store/{id}". */
    public void on(String path, Handler handler) {
        handlers.put(trim(path), handler);
    }

    /** Starts serving at the port bound when made and returns the base URL, ending in '/'. */
    public synchronized String start() throws IOException {
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        socketUrl = push.start();
        return baseUrl();
    }

    public String socketUrl() {
        return socketUrl;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A plain placeholder picture: a PNG of one colour, for the pictures that the stand-in serves. */
    public static byte[] placeholderPng(int width, int height, int rgb) {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D paint = picture.createGraphics();
        paint.setColor(new java.awt.Color(rgb));
        paint.fillRect(0, 0, width, height);
        paint.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            try {
                push.stop();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = trim(exchange.getRequestURI().getPath());
        byte[] raw = readAll(exchange.getRequestBody());
        Call call = new Call(exchange, path, raw);
        synchronized (received) {
            received.add(exchange.getRequestMethod() + " " + path + " " + call.text());
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        try {
            Handler handler = find(path, call);
            if (handler == null) {
                status = 404;
                answer = null;
            } else {
                Object data;
                synchronized (state) {
                    data = handler.handle(call);
                }
                if (data instanceof Raw) {
                    exchange.getResponseHeaders().add("Content-Type", ((Raw) data).type);
                    exchange.sendResponseHeaders(200, ((Raw) data).bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(((Raw) data).bytes);
                    }
                    return;
                }
                answer.addProperty(BackendState.CODE_FIELD, BackendState.SUCCESS_CODE);
                answer.addProperty(BackendState.MESSAGE_FIELD, message(data));
                answer.add(BackendState.DATA_FIELD, data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
            }
        } catch (Failure failure) {
            answer.addProperty(BackendState.CODE_FIELD, failure.code);
            answer.addProperty(BackendState.MESSAGE_FIELD, failure.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = null;
        }
        byte[] body = answer == null ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The message of a successful answer, which the app shows as its toast: a handler's answer that is
     * a sentence in the app's language ("添加成功") is its message as well as its data; other answers
     * (data, ids, codes, addresses, none) have the general one.
     */
    private static String message(Object data) {
        return data instanceof String && ((String) data).chars().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)
                ? (String) data : BackendState.SUCCESS_MESSAGE;
    }

    private Handler find(String path, Call call) {
        Handler exact = handlers.get(path);
        if (exact != null) {
            return exact;
        }
        String[] parts = path.split("/");
        for (Map.Entry<String, Handler> entry : handlers.entrySet()) {
            String[] pattern = entry.getKey().split("/");
            if (pattern.length != parts.length) {
                continue;
            }
            Map<String, String> vars = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                    vars.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                call.pathParams.putAll(vars);
                return entry.getValue();
            }
        }
        return null;
    }

    private static String trim(String path) {
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One request: its query, form, JSON body, path variables, token header and uploaded files. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> pathParams = new HashMap<>();
        /** Uploaded parts by field name: file name and bytes. */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new LinkedHashMap<>();
        public final String token;
        private final byte[] raw;
        private final String contentType;

        Call(HttpExchange exchange, String path, byte[] raw) {
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.raw = raw;
            this.token = exchange.getRequestHeaders().getFirst("token") != null
                    ? exchange.getRequestHeaders().getFirst("token")
                    : exchange.getRequestHeaders().getFirst("Authorization");
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.contentType = type == null ? "" : type;
            parseForm(exchange.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(text());
            } else if (contentType.startsWith("multipart/form-data")) {
                Multipart.parse(contentType, raw, params, files, fileNames);
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.put(key, value);
            }
        }

        public String text() {
            return contentType.startsWith("multipart/") ? "" : new String(raw, StandardCharsets.UTF_8);
        }

        /** The JSON body (JsonNull when there is none). */
        public JsonElement json() {
            String text = contentType.startsWith("application/x-www-form-urlencoded") ? "" : text().trim();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        public <T> T body(Class<T> type) {
            return GSON.fromJson(json(), type);
        }

        /** A value from the query, the form, the path or the JSON object body. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            if (pathParams.containsKey(name)) {
                return pathParams.get(name);
            }
            JsonElement json = json();
            if (json.isJsonObject() && json.getAsJsonObject().has(name)
                    && !json.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement value = json.getAsJsonObject().get(name);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            if (json.isJsonPrimitive() && params.isEmpty()) {
                return json.getAsString();
            }
            return null;
        }

        public long longParam(String name, long fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : Long.parseLong(value);
        }

        public int intParam(String name, int fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }
    }
}
