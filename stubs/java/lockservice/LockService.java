/*
 * Stand-in for the maker's lock service (the server behind api.lockservice.example), which is not
 * served here. A small HTTP server on 127.0.0.1 that answers every endpoint of OpenAppApiService
 * from state in memory: one company's credentials, user, preferences and locks seeded from a JSON
 * file (stubs/lock-service-seed.json), the access logs synced to it, the passcodes, IC cards and
 * fingerprints of each door lock, the onboarded gateways and each door lock's remote-unlock switch.
 * Each request must carry the headers RequestHeaderInterceptor sends ("Authorization: Bearer
 * <token>", "company-id"); a wrong one gets 401. Errors answer {"status": false, "message": ...}.
 */
package lockservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LockService {

    private static final String API = "/api/v1/business/sdk/";
    private static final Pattern DOOR_KEYS =
            Pattern.compile("doorlock/([^/]+)/(passcode|ic-card|fingerprint)(?:/([^/]+))?");
    private static final Pattern TOGGLE = Pattern.compile("doorlock/([^/]+)/toggle-remote-unlock");

    private final Gson gson = new Gson();
    private final JsonObject company;
    private final Map<String, JsonObject> locks = new LinkedHashMap<>();
    private final List<JsonObject> syncedLogs = new ArrayList<>();
    private final Map<String, Map<String, JsonObject>> doorKeys = new HashMap<>();
    private final Map<String, JsonObject> gateways = new LinkedHashMap<>();
    private final Map<String, String> remoteUnlock = new HashMap<>();
    private final HttpServer server;

    /** An error answer: HTTP code and the message carried in the body. */
    private static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private LockService(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            company = gson.fromJson(reader, JsonObject.class);
        }
        for (JsonElement lock : company.getAsJsonArray("locks")) {
            locks.put(lock.getAsJsonObject().get("id").getAsString(), lock.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the service on a free port of 127.0.0.1, seeded from the given JSON file. */
    public static LockService start(Path seed) throws IOException {
        LockService service = new LockService(seed);
        service.server.start();
        return service;
    }

    /** Runs the service until the process ends: {@code java lockservice.LockService seed.json}. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(Path.of(args[0])).url());
    }

    /** The base URL to give the SDK, ending in a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<JsonObject> syncedLogs() {
        return new ArrayList<>(syncedLogs);
    }

    /** Entries of one kind ("passcode", "ic-card", "fingerprint") of a door lock, by id. */
    public synchronized Map<String, JsonObject> doorKeys(String lockId, String kind) {
        return new LinkedHashMap<>(keysOf(lockId, kind));
    }

    public synchronized Map<String, JsonObject> gateways() {
        return new LinkedHashMap<>(gateways);
    }

    /** The last "specialValue" the toggle received for the lock, or null. */
    public synchronized String remoteUnlock(String lockId) {
        return remoteUnlock.get(lockId);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject answer;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            String companyId = exchange.getRequestHeaders().getFirst("company-id");
            if (!("Bearer " + company.get("accessToken").getAsString()).equals(token)
                    || !company.get("companyId").getAsString().equals(companyId))
                throw new Failure(401, "Invalid access token or company id");
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(API)) throw new Failure(404, "No such endpoint: " + path);
            answer = route(exchange.getRequestMethod(), path.substring(API.length()),
                    gson.fromJson(reader, JsonObject.class));
            answer.addProperty("status", true);
        } catch (Failure failure) {
            code = failure.code;
            answer = message(failure.getMessage());
            answer.addProperty("status", false);
        } catch (RuntimeException badBody) {
            code = 400;
            answer = message("Malformed request: " + badBody.getMessage());
            answer.addProperty("status", false);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers one authorised request; the returned object gets "status": true. */
    private JsonObject route(String method, String route, JsonObject body) throws Failure {
        Matcher keys = DOOR_KEYS.matcher(route);
        Matcher toggle = TOGGLE.matcher(route);
        if (route.equals("locks") && method.equals("GET")) {
            JsonObject data = new JsonObject();
            data.add("userId", company.get("userId"));
            data.add("preferences", company.get("preferences"));
            JsonArray list = new JsonArray();
            locks.values().forEach(list::add);
            data.add("locks", list);
            JsonObject answer = message(locks.size() + " locks");
            answer.add("data", data);
            return answer;
        } else if (route.equals("activities/sync") && method.equals("POST")) {
            int count = 0;
            for (String kind : new String[]{"padlocks", "doorlocks"}) {
                for (JsonElement log : require(body, kind).getAsJsonArray()) {
                    JsonObject stored = log.getAsJsonObject().deepCopy();
                    stored.addProperty("kind", kind);
                    syncedLogs.add(stored);
                    count++;
                }
            }
            return message(count + " logs stored");
        } else if (keys.matches()) {
            doorLock(keys.group(1));
            String kind = keys.group(2);
            Map<String, JsonObject> entries = keysOf(keys.group(1), kind);
            String keyId = keys.group(3);
            if (keyId == null && (method.equals("POST") || method.equals("PUT"))) {
                String id = require(body, "id").getAsString();
                if (method.equals("POST") == entries.containsKey(id))
                    throw new Failure(method.equals("POST") ? 409 : 404,
                            "The " + kind + " " + id + (method.equals("POST") ? " exists" : " does not exist"));
                entries.put(id, body);
                return message("The " + kind + " " + id + (method.equals("POST") ? " is added" : " is modified"));
            } else if ("all".equals(keyId) && method.equals("DELETE")) {
                entries.clear();
                return message("All " + kind + " entries are deleted");
            } else if (keyId != null && method.equals("DELETE")) {
                if (entries.remove(keyId) == null)
                    throw new Failure(404, "The " + kind + " " + keyId + " does not exist");
                return message("The " + kind + " " + keyId + " is deleted");
            }
        } else if (route.equals("device/onboard") && method.equals("POST")) {
            String mac = require(body, "macAddress").getAsString();
            require(body, "gatewayName");
            if (gateways.containsKey(mac)) throw new Failure(409, "The gateway " + mac + " is already onboarded");
            gateways.put(mac, body);
            return message("The gateway " + mac + " is onboarded");
        } else if (toggle.matches() && method.equals("PUT")) {
            doorLock(toggle.group(1));
            String value = require(body, "specialValue").getAsString();
            if (!value.equals("true") && !value.equals("false"))
                throw new Failure(400, "specialValue must be true or false");
            remoteUnlock.put(toggle.group(1), value);
            return message("Remote unlock is " + (value.equals("true") ? "on" : "off"));
        }
        throw new Failure(404, "No such endpoint: " + method + " " + route);
    }

    private void doorLock(String lockId) throws Failure {
        JsonObject lock = locks.get(lockId);
        if (lock == null || !lock.get("lockType").getAsString().equalsIgnoreCase("doorlock"))
            throw new Failure(404, "No door lock " + lockId);
    }

    private Map<String, JsonObject> keysOf(String lockId, String kind) {
        return doorKeys.computeIfAbsent(lockId + " " + kind, k -> new LinkedHashMap<>());
    }

    private static JsonElement require(JsonObject body, String name) throws Failure {
        if (body == null || body.get(name) == null || body.get(name).isJsonNull())
            throw new Failure(400, "Missing " + name);
        return body.get(name);
    }

    private static JsonObject message(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }
}
