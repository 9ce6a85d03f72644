/*
 * Stand-in for the app's config back-end, which cannot be reached: the server behind
 * app/network/ApiService (version records, ad switch configs, promotion activities and their
 * mapping configs; revenue and store-config uploads). It is a small HTTP server on
 * 127.0.0.1 that answers from its own data file (backend/backend-data.json next to this class,
 * or a file named on the command line) and keeps what is posted to it in that data, in memory.
 *
 * Replies use the envelope that BaseBean reads: {"success": true, "msg": "ok", "data": ...};
 * lists come as data = {"records": [...]} (RecordsBean).
 *
 * By hand, after mvn compile: mvn -q exec:java -Dexec.mainClass=backend.Backend -Dexec.args="[port] [data-file]"
 * or java -cp target/classes:<gson jar> backend.Backend [port] [data-file]
 * (port 3001 by default, 0 for a free one). Besides the declared paths, a GET on an upload path
 * lists what has been posted there (filtered by any field given in the query).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Backend {

    /** Classpath location of the shipped data file. */
    public static final String DATA_RESOURCE = "/backend/backend-data.json";
    /** The same file in the source tree, used when it is not on the classpath. */
    public static final String DATA_SOURCE_FILE = "stubs/backend/backend-data.json";
    /** The real back-end's port. */
    public static final int DEFAULT_PORT = 3001;

    /** A list the server serves: the table it reads and the query parameters that filter it. */
    private static final class ListRoute {
        final String table;
        final List<String> filters;
        final String sizeParam;

        ListRoute(String table, String sizeParam, String... filters) {
            this.table = table;
            this.sizeParam = sizeParam;
            this.filters = Arrays.asList(filters);
        }
    }

    /** GET paths, as declared in ApiService. */
    private static final Map<String, ListRoute> LISTS = new LinkedHashMap<>();
    /** POST paths, as declared in ApiService, and the table each one appends to. */
    private static final Map<String, String> UPLOADS = new LinkedHashMap<>();

    static {
        LISTS.put("/api/versions", new ListRoute("versions", "limit", "app_id", "channel_id", "version_code"));
        LISTS.put("/api/switch/configs/list", new ListRoute("switch_configs", "size", "product_id", "channel"));
        LISTS.put("/api/promotion/activities/list", new ListRoute("promotion_activities", "size", "product_id", "channel_id"));
        LISTS.put("/api/mapping/configs/list", new ListRoute("mapping_configs", "size", "activity_id"));
        UPLOADS.put("/api/device/revenues", "revenues");
        UPLOADS.put("/api/data/collections/save", "collections");
    }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject data;
    private final HttpServer server;

    private Backend(JsonObject data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 1}), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1 with the shipped data file; port 0 picks a free port. */
    public static Backend start(int port) throws IOException {
        return new Backend(loadDefaultData(), port);
    }

    /** Starts on 127.0.0.1 with the given data file; port 0 picks a free port. */
    public static Backend start(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new Backend(parseData(reader, dataFile.toString()), port);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** In the form the app's own base URL has: http://127.0.0.1:PORT */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of one table as it stands now (for example "revenues" after an upload). */
    public JsonArray records(String table) {
        synchronized (data) {
            return table(table).deepCopy();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Backend backend = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Back-end stand-in listening on " + backend.baseUrl()
                + " (data: " + (args.length > 1 ? args[1] : "shipped backend-data.json") + ")");
    }

    // ---- data ----

    private static JsonObject loadDefaultData() throws IOException {
        InputStream in = Backend.class.getResourceAsStream(DATA_RESOURCE);
        if (in != null) {
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return parseData(reader, DATA_RESOURCE);
            }
        }
        Path file = Paths.get(DATA_SOURCE_FILE);
        if (Files.isRegularFile(file)) {
            try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                return parseData(reader, file.toString());
            }
        }
        throw new IOException("No data file: neither " + DATA_RESOURCE + " on the classpath nor "
                + file.toAbsolutePath() + "; pass one on the command line");
    }

    private static JsonObject parseData(Reader reader, String name) throws IOException {
        try {
            JsonElement root = JsonParser.parseReader(reader);
            if (!root.isJsonObject()) {
                throw new IOException(name + ": the data file must hold one JSON object of tables");
            }
            return root.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new IOException(name + ": " + e.getMessage(), e);
        }
    }

    /** The named table; created empty when the data file has none. Call with data locked. */
    private JsonArray table(String name) {
        JsonElement table = data.get(name);
        if (table == null || !table.isJsonArray()) {
            table = new JsonArray();
            data.add(name, table);
        }
        return table.getAsJsonArray();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            ListRoute list = LISTS.get(path);
            String upload = UPLOADS.get(path);
            if (list != null) {
                if (!method.equals("GET")) {
                    reply(exchange, 405, failure("use GET for " + path));
                } else {
                    reply(exchange, 200, success(listRecords(list, query)));
                }
            } else if (upload != null) {
                if (method.equals("POST")) {
                    postRecord(exchange, upload);
                } else if (method.equals("GET")) {
                    // What has been posted so far, filtered by any field given in the query.
                    reply(exchange, 200, success(listKept(upload, query)));
                } else {
                    reply(exchange, 405, failure("use POST for " + path));
                }
            } else {
                reply(exchange, 404, failure("no such path: " + path));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, failure(e.toString()));
        } finally {
            exchange.close();
        }
    }

    private JsonObject listRecords(ListRoute route, Map<String, String> query) {
        JsonArray matched = new JsonArray();
        synchronized (data) {
            for (JsonElement record : table(route.table)) {
                boolean keep = true;
                for (String name : route.filters) {
                    String wanted = query.get(name);
                    if (wanted != null && !fieldEquals(record, name, wanted)) {
                        keep = false;
                        break;
                    }
                }
                if (keep) {
                    matched.add(record.deepCopy());
                }
            }
        }
        return records(page(matched, query.get("page"), query.get(route.sizeParam)));
    }

    private JsonObject listKept(String table, Map<String, String> query) {
        JsonArray matched = new JsonArray();
        synchronized (data) {
            for (JsonElement record : table(table)) {
                boolean keep = true;
                for (Map.Entry<String, String> filter : query.entrySet()) {
                    if (!fieldEquals(record, filter.getKey(), filter.getValue())) {
                        keep = false;
                        break;
                    }
                }
                if (keep) {
                    matched.add(record.deepCopy());
                }
            }
        }
        return records(matched);
    }

    private void postRecord(HttpExchange exchange, String table) throws IOException {
        JsonElement body;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            body = JsonParser.parseReader(reader);
        } catch (JsonParseException e) {
            reply(exchange, 400, failure("body is not JSON: " + e.getMessage()));
            return;
        }
        if (!body.isJsonObject()) {
            reply(exchange, 400, failure("body must be a JSON object"));
            return;
        }
        JsonObject record = body.getAsJsonObject();
        JsonObject kept;
        synchronized (data) {
            JsonArray rows = table(table);
            if (!record.has("id")) {
                record.addProperty("id", rows.size() + 1);
            }
            rows.add(record);
            kept = record.deepCopy();
        }
        reply(exchange, 200, success(kept));
    }

    /** Compares a record's field with a query value as text: 16 matches "16", true matches "true". */
    private static boolean fieldEquals(JsonElement record, String name, String wanted) {
        if (!record.isJsonObject()) {
            return false;
        }
        JsonElement value = record.getAsJsonObject().get(name);
        if (value == null || !value.isJsonPrimitive()) {
            return false;
        }
        return value.getAsString().equals(wanted);
    }

    /** page is 1-based; with no page size every record is one page. */
    private static JsonArray page(JsonArray all, String page, String size) {
        int perPage = parsePositive(size, Integer.MAX_VALUE);
        int pageNo = parsePositive(page, 1);
        long from = (long) (pageNo - 1) * perPage;
        JsonArray out = new JsonArray();
        for (long i = from; i < all.size() && i < from + perPage; i++) {
            out.add(all.get((int) i));
        }
        return out;
    }

    private static int parsePositive(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            int n = Integer.parseInt(text.trim());
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static JsonObject records(JsonArray records) {
        JsonObject page = new JsonObject();
        page.add("records", records);
        return page;
    }

    private static JsonObject success(JsonElement payload) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("msg", "ok");
        reply.add("data", payload == null ? JsonNull.INSTANCE : payload);
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("msg", message);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    private void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
