// Stand-in for the station's web API (not reachable here): serves what ApiInterfaces asks on 127.0.0.1,
// computed from apistub/programs.json and the request, and keeps each contact message it receives.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ApiServer {
    private static final List<String> SCHEDULE_FIELDS = Arrays.asList("idPrograma", "nombre", "descripcion", "diasTransmite", "horaInicio", "horaFinal");
    private static final List<String> DETAIL_FIELDS = Arrays.asList("idPrograma", "descripcion", "video", "facebook", "twitter", "correo", "urlWeb");
    private static final List<String> CONTACT_FIELDS = Arrays.asList("os", "nombre", "correo", "mensaje");

    private final HttpServer server;
    private final JsonArray programs;
    private final List<Map<String, String>> contactMessages = new CopyOnWriteArrayList<>();

    private ApiServer(HttpServer server, JsonArray programs) {
        this.server = server;
        this.programs = programs;
    }

    public static ApiServer start() throws IOException {
        JsonArray programs;
        try (Reader reader = new InputStreamReader(ApiServer.class.getResourceAsStream("programs.json"), StandardCharsets.UTF_8)) {
            programs = JsonParser.parseReader(reader).getAsJsonArray();
        }
        ApiServer api = new ApiServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0), programs);
        api.server.createContext("/api/", api::api);
        api.server.createContext("/contacto/", api::contact);
        api.server.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<Map<String, String>> contactMessages() {
        return Collections.unmodifiableList(contactMessages);
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (!exchange.getRequestURI().getPath().equals("/api/")) {
            reply(exchange, 404, null);
        } else if ("programacion".equals(query.get("ws"))) {
            JsonArray schedule = new JsonArray();
            for (JsonElement program : programs) {
                schedule.add(schedule(program.getAsJsonObject()));
            }
            JsonObject body = new JsonObject();
            body.add("programacion", schedule);
            reply(exchange, 200, body);
        } else if ("detallePrograma".equals(query.get("ws")) && query.containsKey("idPrograma")) {
            JsonObject program = find(query.get("idPrograma"));
            if (program == null) {
                reply(exchange, 404, null);
            } else {
                JsonObject body = new JsonObject();
                body.add("programa", detail(program));
                reply(exchange, 200, body);
            }
        } else {
            reply(exchange, 400, null);
        }
    }

    private void contact(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        Map<String, String> message = new LinkedHashMap<>();
        for (String field : CONTACT_FIELDS) {
            String value = query.get(field);
            if (value == null || value.trim().isEmpty()) {
                reply(exchange, 400, null);
                return;
            }
            message.put(field, value);
        }
        contactMessages.add(Collections.unmodifiableMap(message));
        reply(exchange, 200, new JsonObject());
    }

    private JsonObject find(String id) {
        for (JsonElement program : programs) {
            if (program.getAsJsonObject().get("idPrograma").getAsString().equals(id)) {
                return program.getAsJsonObject();
            }
        }
        return null;
    }

    // One row of the week: the program's own fields, its images as addresses on this server, the hours
    // as text ("6:00 a 9:00") and as a number (6:00 -> 600).
    private JsonObject schedule(JsonObject program) {
        JsonObject row = copy(program, SCHEDULE_FIELDS);
        row.addProperty("imagen", url() + program.get("imagen").getAsString());
        row.addProperty("logo", url() + program.get("logo").getAsString());
        String start = program.get("horaInicio").getAsString();
        row.addProperty("horario", start + " a " + program.get("horaFinal").getAsString());
        String[] hourMinute = start.split(":");
        row.addProperty("horaEncrip", Integer.parseInt(hourMinute[0]) * 100 + Integer.parseInt(hourMinute[1]));
        return row;
    }

    // A program's detail: its own fields, its gallery numbered in order and its hosts, images as
    // addresses on this server.
    private JsonObject detail(JsonObject program) {
        JsonObject detail = copy(program, DETAIL_FIELDS);
        JsonArray gallery = new JsonArray();
        for (JsonElement image : program.getAsJsonArray("galeria")) {
            JsonObject item = new JsonObject();
            item.addProperty("imagen", url() + image.getAsString());
            item.addProperty("id", gallery.size());
            gallery.add(item);
        }
        detail.add("galeria", gallery);
        JsonArray hosts = new JsonArray();
        for (JsonElement host : program.getAsJsonArray("conductores")) {
            JsonObject item = new JsonObject();
            item.addProperty("nombre", host.getAsJsonObject().get("nombre").getAsString());
            item.addProperty("foto", url() + host.getAsJsonObject().get("foto").getAsString());
            hosts.add(item);
        }
        detail.add("conductores", hosts);
        return detail;
    }

    private static JsonObject copy(JsonObject program, List<String> fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            copy.add(field, program.get(field).deepCopy());
        }
        return copy;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    // Every answer is a JSON object with the HTTP status under "status".
    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        JsonObject answer = body != null ? body : new JsonObject();
        answer.addProperty("status", status);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
