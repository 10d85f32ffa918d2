/*
 * Small working replacement of the app's backend server, for local runs and tests (not part of the
 * app, which reaches it only through RetrofitManager's server setting). It answers every path of
 * UserService, CanteenService, WalletService, MessageService and PunchService on the JDK's HTTP
 * server, with Gson replies ({code, msg, data}, code "200" when ok) computed from the request and
 * from state kept in memory for the run, seeded from seed.json beside this class.
 * There is no face matching here: a collected or punched face photo is only kept by its size.
 *
 * In-process: BackendServer.start(0) (a free port), url(), stop().
 * From a shell: java -cp <classes>:<gson.jar> backend.BackendServer [port]   (default 8089).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** One path's work: reads the request, answers the reply object. */
    interface Handler {
        JsonObject handle(Request request);
    }

    /** The request's text fields (query string, form body or multipart parts) and its file parts. */
    static final class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        String get(String name) {
            return params.get(name);
        }
    }

    private static final Gson GSON = new Gson();
    private static final Pattern NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final Map<String, Handler> routes = new HashMap<>();

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        Api api = new Api(store);
        routes.put("/users/login", api::login);
        routes.put("/sightUser/querySightUserByUserId", api::userInfo);
        routes.put("/sightUser/querySightPositionById", api::position);
        routes.put("/sightUser/querySightOrgUserList", api::addressBook);
        routes.put("/sight/systemmessage/queryUserSystemMessageList", api::systemMessages);
        routes.put("/eat/queryEatUserAmountByUserId", api::canteenAmount);
        routes.put("/eat/queryEatDealList", api::eatDeals);
        routes.put("/wallet/getDealsByUserId", api::walletDeals);
        routes.put("/eat/appRecharge", api::recharge);
        Attendance att = new Attendance(store);
        routes.put("/punchin/queryWorkPointList", att::pointList);
        routes.put("/punchin/insertWorkPoint", att::insertPoint);
        routes.put("/punchin/updateWorkPoint", att::updatePoint);
        routes.put("/punchin/delWorkPoint", att::deletePoint);
        routes.put("/punchin/queryWorkPoint", att::currentPoint);
        routes.put("/work/face/startCollectFace", att::startFace);
        routes.put("/work/face/collectFaceAction", att::collectFace);
        routes.put("/work/face/endCollectFace", att::endFace);
        routes.put("/work/face/queryWorkFaces", att::faces);
        routes.put("/punchin/appPunch", att::punch);
        routes.put("/punchin/queryCommuting", att::todayPunches);
        routes.put("/sight/punch/queryWorkRecordEveryMonth", att::month);
        http.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1 at the given port (0 = a free one), with fresh state from seed.json. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer server = new BackendServer(http, Store.load());
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.url());
    }

    static JsonObject ok(String msg, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.addProperty("msg", msg);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        Handler handler = routes.get(exchange.getRequestURI().getPath());
        if (handler == null) {
            status = 404;
            reply = fail("404", "接口不存在");
        } else {
            try {
                reply = handler.handle(read(exchange));
            } catch (RuntimeException e) {
                status = 500;
                reply = fail("500", "服务器错误: " + e);
            }
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        form(exchange.getRequestURI().getRawQuery(), request);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
        } else {
            form(new String(body, StandardCharsets.UTF_8), request);
        }
        return request;
    }

    /** name=value&... pairs, URL-decoded as UTF-8. */
    private static void form(String text, Request request) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            request.params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /**
     * multipart/form-data: each part between "--boundary" lines; a part whose Content-Disposition
     * has a filename is a file part, any other a text field.
     */
    private static void multipart(byte[] body, String boundary, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0 && !text.startsWith("--", pos + delimiter.length())) {
            int headStart = text.indexOf("\r\n", pos) + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + delimiter, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = text.substring(headStart, headEnd);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            Matcher name = NAME.matcher(head);
            if (name.find()) {
                if (FILENAME.matcher(head).find()) {
                    request.files.put(name.group(1), content);
                } else {
                    request.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
