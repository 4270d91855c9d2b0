/*
 * UniversityWebService: a stand-in for the university's web service (WS_Service.asmx), which
 * can't be had here. The tests and the start launcher use it in its place. It loads its data
 * from a JSON file (university.json next to this class) and serves the app's methods under
 * "/MobileApp/WS_Service.asmx/" on 127.0.0.1. Every answer is computed from that data and the
 * request. Requests, password tries and profile updates are kept in memory only. It uses
 * nothing but the JDK and Gson.
 */
package webservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class UniversityWebService {
    private static final String PREFIX = "/MobileApp/WS_Service.asmx/";
    private static final String NOT_FOUND_REASON = "لم يتم العثور على الطالب";
    private static final int MAX_TRIES = 3;
    // update_std_info body key -> Student key it updates.
    private static final String[][] UPDATES = {
            {"s_sex", "STD_SEX"}, {"s_religion", "STD_RELIGION"}, {"s_nationality", "STD_NATIONALITY"}, {"s_idno", "STD_IDNO"},
            {"s_province", "PROVINCE"}, {"s_address", "STD_ADDRESS"}, {"s_addressd", "STD_ADDRESSD"},
            {"s_jawwal", "JAWWAL"}, {"s_email", "EMAIL"}, {"s_fidno", "FATHER_ID"}, {"s_fjob", "STD_RJOB"},
            {"s_faddress", "STD_RADDRESS"}, {"s_fjawwal", "JAW_FATH"}};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject data;
    private final Map<String, JsonObject> students = new HashMap<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private final Map<String, Integer> wrongTries = new HashMap<>();
    private final ExecutorService executor;
    private final HttpServer server;

    /** A status and a JSON body; a null body means an empty one. */
    private static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    public UniversityWebService(int port, String dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of(dataFile), UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("students")) {
            students.put(str(e.getAsJsonObject(), "std_no"), e.getAsJsonObject());
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "university-web-service");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, this::handle);
        server.setExecutor(executor);
        // HttpServer's dispatcher thread takes its daemon flag from the thread that starts it,
        // so starting it on a (daemon) pool thread keeps the server from holding the JVM open.
        try {
            executor.submit(server::start).get();
        } catch (InterruptedException | ExecutionException e) {
            server.stop(0);
            executor.shutdownNow();
            throw new IOException("could not start the server", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized int requestCount(String stdNo) {
        int n = 0;
        for (JsonObject r : requests) {
            if (str(r, "std_no").equals(stdNo)) n++;
        }
        return n;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestURI().getPath().substring(PREFIX.length());
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Reply reply;
            try {
                Map<String, String> params = form(ex.getRequestURI().getRawQuery());
                if (type == null || type.contains("x-www-form-urlencoded")) params.putAll(form(body));
                reply = answer(method, params, body);
            } catch (IllegalArgumentException e) {
                reply = new Reply(400, null);
            } catch (RuntimeException e) {
                reply = new Reply(500, null);
            }
            if (reply.body == null) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                byte[] bytes = reply.body.getBytes(UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(reply.status, bytes.length);
                ex.getResponseBody().write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized Reply answer(String method, Map<String, String> p, String body) {
        switch (method) {
            case "check_services_mobile": return json(checkServices(student(p.get("vstdno"))));
            case "get_std_degrees": return json(list(p.get("vstdno"), "degrees"));
            case "Get_paid_semesters": return json(list(p.get("vstdno"), "paid_semesters"));
            case "wgetplan_std_mobile": return json(list(p.get("vstdno"), "plan"));
            case "get_courses_mobileApp": return json(list(p.get("vstdno"), "courses"));
            case "wGetFinRecord": return json(list(p.get("vstdno"), "finance"));
            case "wget_table_study": return json(timetable(student(p.get("stdno")), p.get("semno")));
            case "get_std_info": return json(info(student(p.get("std_no"))));
            case "AddRequest": return json(flag(addRequest(p) ? 1 : 0));
            case "std_logout": return new Reply(student(p.get("std_no")) != null ? 200 : 404, null);
            case "std_login": return json(flag(login(student(p.get("username")), p.get("password")) ? 1 : 0));
            case "get_std_jawwal": return json(jawwal(student(p.get("username"))));
            case "send_pass": return json(flag(sendPass(student(p.get("username")), p.get("msg"))));
            case "get_all_news_mobile": return json(data.get("news"));
            case "get_nationalities": return json(data.get("nationalities"));
            case "get_provinces": return json(data.get("provinces"));
            case "GetRequests": return json(data.get("requests"));
            case "update_std_info": return new Reply(updateInfo(body), null);
            default: return new Reply(404, null);
        }
    }

    private JsonObject checkServices(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", s == null ? NOT_FOUND_REASON : str(s, "reason"));
        return o;
    }

    private JsonArray list(String stdNo, String key) {
        JsonObject s = student(stdNo);
        return s == null || !s.has(key) ? new JsonArray() : s.getAsJsonArray(key);
    }

    private JsonArray timetable(JsonObject s, String semNo) {
        JsonObject table = s == null ? null : s.getAsJsonObject("timetable");
        if (table == null || semNo == null || !table.has(semNo.trim())) return new JsonArray();
        return table.getAsJsonArray(semNo.trim());
    }

    private JsonArray info(JsonObject s) {
        JsonArray a = new JsonArray();
        if (s != null) a.add(s.get("info"));
        return a;
    }

    private boolean addRequest(Map<String, String> p) {
        JsonObject s = student(p.get("vstdno"));
        if (s == null || !has(data.getAsJsonArray("requests"), "REQ_NO", p.get("req1"))
                || !has(s.getAsJsonArray("paid_semesters"), "SEM_NO", p.get("semno"))) {
            return false;
        }
        JsonObject r = new JsonObject();
        r.addProperty("std_no", str(s, "std_no"));
        for (String key : new String[]{"stdcol1", "stdsec1", "req1", "semno"}) r.addProperty(key, p.get(key));
        requests.add(r);
        return true;
    }

    private boolean login(JsonObject s, String password) {
        return s != null && str(s, "password").equals(password);
    }

    private JsonObject jawwal(JsonObject s) {
        JsonObject o = flag(s == null ? 0 : 1);
        if (s != null) {
            String phone = str(s, "phone");
            o.addProperty("jaw_num", phone.substring(0, Math.max(0, phone.length() - 4)));
        }
        return o;
    }

    /** 1: msg is the whole phone number; 2: wrong, tries left; 0: unknown student or tries used up. */
    private int sendPass(JsonObject s, String msg) {
        if (s == null) return 0;
        String stdNo = str(s, "std_no");
        int wrong = wrongTries.getOrDefault(stdNo, 0);
        if (wrong >= MAX_TRIES) return 0;
        String phone = str(s, "phone");
        if (phone.equals(msg)) {
            System.out.println("send_pass: password sent by SMS to " + phone);
            return 1;
        }
        wrongTries.put(stdNo, ++wrong);
        return wrong >= MAX_TRIES ? 0 : 2;
    }

    private int updateInfo(String body) {
        JsonObject u;
        try {
            u = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return 400;
        }
        JsonObject s = student(str(u, "s_no"));
        if (s == null) return 404;
        JsonObject info = s.getAsJsonObject("info");
        for (String[] m : UPDATES) {
            JsonElement v = u.get(m[0]);
            if (v != null && !v.isJsonNull()) info.add(m[1], v.deepCopy());
        }
        return 200;
    }

    private JsonObject student(String stdNo) {
        return stdNo == null ? null : students.get(stdNo.trim());
    }

    private static boolean has(JsonArray rows, String key, String value) {
        if (rows == null || value == null) return false;
        for (JsonElement e : rows) {
            if (str(e.getAsJsonObject(), key).equals(value.trim())) return true;
        }
        return false;
    }

    private static JsonObject flag(int flag) {
        JsonObject o = new JsonObject();
        o.addProperty("flag", flag);
        return o;
    }

    private static Reply json(JsonElement e) {
        return new Reply(200, GSON.toJson(e));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            if (!k.isEmpty()) m.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
        return m;
    }
}
