/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
 * that takes the app's JSON actions at /api. Members come from members.json beside it.
 * Start it with `mvn compile exec:java` (port 8080, or the first argument).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    public static final String MEMBERS_FILE = "stubs/backend/members.json";

    /** Push tokens by application id, as registerApplicationForPush recorded them. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Every request taken, in order. */
    public final List<JSONObject> requests = new CopyOnWriteArrayList<>();
    public final JSONArray members;
    public final HttpServer server;

    public BackendServer(int port) throws IOException, JSONException {
        this.members = new JSONArray(new String(Files.readAllBytes(Paths.get(MEMBERS_FILE)), StandardCharsets.UTF_8));
        this.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.server.createContext("/api", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                int status = 200;
                JSONObject answer;
                try {
                    JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    BackendServer.this.requests.add(request);
                    answer = answer(request);
                } catch (JSONException e) {
                    status = 400;
                    answer = new JSONObject(Map.of("message", "Bad request: " + e.getMessage()));
                }
                if (answer == null) {
                    status = 400;
                    answer = new JSONObject(Map.of("message", "Unknown action"));
                }
                byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(status, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
    }

    /** Starts serving and gives the port. */
    public int start() {
        this.server.start();
        return this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    /** The answer to one action, or null for an action it doesn't know. */
    public JSONObject answer(JSONObject request) throws JSONException {
        String action = request.optString("action");
        if ("resetPasswordRequest".equals(action)) {
            String email = request.optString("email").trim();
            String phone = request.optString("phone").replaceAll("[^0-9]", "");
            for (int i = 0; i < this.members.length(); i++) {
                JSONObject member = this.members.getJSONObject(i);
                if ((!email.isEmpty() && email.equalsIgnoreCase(member.getString("email")))
                        || (!phone.isEmpty() && phone.equals(member.getString("phone")))) {
                    return new JSONObject(Map.of("status", "success",
                            "message", "A password reset link has been sent to <b>" + member.getString("email") + "</b>."));
                }
            }
            return new JSONObject(Map.of("status", "failure", "message", "No member matches the email or phone number given."));
        }
        if ("registerApplicationForPush".equals(action)) {
            String applicationId = request.getString("applicationId");
            this.tokens.put(applicationId, request.getString("tokenId"));
            return new JSONObject(Map.of("status", "success", "message", "Push token registered for " + applicationId + "."));
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://localhost:" + backend.start() + "/api");
    }
}
