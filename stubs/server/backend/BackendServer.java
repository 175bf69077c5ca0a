/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on the JDK's
 * own com.sun.net.httpserver, under the base path /suraksha/. It checks logins against the users in
 * users.csv beside it, remembers device tokens, stores the audits that the app uploads (form fields
 * and photos) while it runs, lists each user's records and serves the photos back.
 *
 * Run alone: java stubs/server/backend/BackendServer.java [port] [users.csv]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {

    /** The keys each module's list screen reads from every record. */
    static final Map<String, String[]> LIST_KEYS = Map.of(
            "area", new String[]{"area_id", "area_type", "area_answer_reason", "area_answer_ok", "area_description",
                    "area_image", "area_image2", "name", "created_at"},
            "system", new String[]{"system_id", "system_type", "system_answer_reason", "system_answer_ok",
                    "system_description", "system_location", "system_image", "system_image2", "name", "created_at"},
            "permit", new String[]{"permit_id", "permit_answer_ok", "permit_answer_reason", "permit_description",
                    "permit_image", "permit_image2", "name", "created_at"},
            "planned", new String[]{"planned_id", "planned_answer_ok", "planned_answer_reason", "planned_description",
                    "planned_area", "planned_image", "planned_image2", "name", "created_at"});

    private final HttpServer server;
    private final String base;
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Map<String, String>> records = new ArrayList<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    public BackendServer(int port, Path usersFile) throws IOException {
        List<String> lines = Files.readAllLines(usersFile, StandardCharsets.UTF_8);
        String[] header = lines.get(0).split(",");
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) {
                continue;
            }
            String[] cells = line.split(",", -1);
            Map<String, String> user = new LinkedHashMap<>();
            for (int i = 0; i < header.length; i++) {
                user.put(header[i].trim(), cells[i].trim());
            }
            users.put(user.get("user_id"), user);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/suraksha/";
        server.createContext("/suraksha/", this::handle);
        server.start();
    }

    /** The URL the app's Config.domain points at. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/suraksha/".length());
        String[] parts = path.split("/");
        try {
            if (path.startsWith("images/") && images.containsKey(parts[1])) {
                send(exchange, 200, "image/jpeg", images.get(parts[1]));
            } else if (path.equals("api/login") && isPost(exchange)) {
                json(exchange, login(form(exchange)));
            } else if (path.equals("api/logout") && isPost(exchange)) {
                json(exchange, logout(form(exchange)));
            } else if (parts.length == 3 && LIST_KEYS.containsKey(parts[1]) && parts[2].equals("insert") && isPost(exchange)) {
                json(exchange, insert(parts[1], multipart(exchange)));
            } else if (parts.length == 3 && LIST_KEYS.containsKey(parts[1]) && parts[2].equals("list")) {
                json(exchange, list(parts[1], query(exchange).getOrDefault("user_id", "")));
            } else {
                send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            json(exchange, fail("Bad request: " + e.getMessage()));
        }
    }

    private String login(Map<String, String> form) {
        for (Map<String, String> user : users.values()) {
            if (user.get("email").equalsIgnoreCase(form.getOrDefault("email", ""))
                    && user.get("password").equals(form.get("password"))) {
                if (form.containsKey("device_token")) {
                    tokens.put(user.get("user_id"), form.get("device_token"));
                }
                Map<String, String> profile = new LinkedHashMap<>();
                for (String key : new String[]{"user_id", "name", "email", "employee_id", "user_role"}) {
                    profile.put(key, user.get(key));
                }
                return "{\"status\":\"success\",\"Root\":[" + object(profile) + "]}";
            }
        }
        return fail("Invalid email or password");
    }

    private String logout(Map<String, String> form) {
        if (!users.containsKey(form.getOrDefault("user_id", ""))) {
            return fail("Unknown user");
        }
        tokens.remove(form.get("user_id"));
        return "{\"status\":\"success\",\"message\":\"Logged out\"}";
    }

    private synchronized String insert(String module, Map<String, Object> fields) {
        Map<String, String> user = users.get(String.valueOf(fields.get("user_id")));
        if (user == null) {
            return fail("Unknown user");
        }
        int id = ids.incrementAndGet();
        Map<String, String> record = new LinkedHashMap<>();
        record.put("module", module);
        record.put(module + "_id", String.valueOf(id));
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getValue() instanceof String) {
                record.put(field.getKey(), (String) field.getValue());
            }
        }
        for (String slot : new String[]{module + "_image", module + "_image2"}) {
            String url = "";
            if (fields.get(slot) instanceof byte[]) {
                String name = slot + "_" + id + ".jpg";
                images.put(name, (byte[]) fields.get(slot));
                url = base + "images/" + name;
            }
            record.put(slot, url);
        }
        record.put("name", user.get("name"));
        record.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        records.add(record);
        return "{\"status\":\"success\",\"message\":\"Data inserted successfully\"}";
    }

    private synchronized String list(String module, String userId) {
        StringBuilder root = new StringBuilder();
        for (Map<String, String> record : records) {
            if (record.get("module").equals(module) && record.get("user_id").equals(userId)) {
                Map<String, String> row = new LinkedHashMap<>();
                for (String key : LIST_KEYS.get(module)) {
                    row.put(key, record.getOrDefault(key, ""));
                }
                root.append(root.length() == 0 ? "" : ",").append(object(row));
            }
        }
        if (root.length() == 0) {
            return fail("No record found");
        }
        return "{\"status\":\"success\",\"Root\":[" + root + "]}";
    }

    private static boolean isPost(HttpExchange exchange) {
        return exchange.getRequestMethod().equals("POST");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        String raw = exchange.getRequestURI().getRawQuery();
        return decode(raw == null ? "" : raw);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    /** Text fields as Strings, file parts as byte[]. Bytes are carried through ISO-8859-1 one to one. */
    private static Map<String, Object> multipart(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, Object> fields = new LinkedHashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = between(headers, "name=\"");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=\"")) {
                fields.put(name, bytes);
            } else {
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String between(String text, String start) {
        int from = text.indexOf(start) + start.length();
        return text.substring(from, text.indexOf('"', from));
    }

    private static String fail(String message) {
        return "{\"status\":\"fail\",\"message\":\"" + escape(message) + "\"}";
    }

    private static String object(Map<String, String> values) {
        StringBuilder out = new StringBuilder("{");
        for (Map.Entry<String, String> value : values.entrySet()) {
            out.append(out.length() == 1 ? "" : ",").append('"').append(value.getKey()).append("\":\"")
                    .append(escape(value.getValue())).append('"');
        }
        return out.append('}').toString();
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path usersFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/backend/users.csv");
        System.out.println("Backend stand-in at " + new BackendServer(port, usersFile).baseUrl());
    }
}
