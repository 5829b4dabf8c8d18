/*
 * Stand-in for the app's server, which can't be had here: it answers every call of QxzServiceApi
 * and OtherServiceApi on a port of this machine. It keeps an SMS code per phone (printing it, as
 * the SMS gateway would send it), binds a phone to a user on the right code and hands out a token,
 * and answers the token's user, disciples, config, float icon and notices from data.json beside it.
 */
package stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class StubServer {
    static final int OK = 200;
    static final int BAD_REQUEST = 400;
    static final int NOT_SIGNED_IN = 401;

    private final JSONObject data;
    private final JSONArray users;
    /** The last code sent to each phone, as the SMS gateway sent it. */
    public final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public StubServer(Path dataFile) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
        users = data.getJSONArray("users");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8686;
        new StubServer(Paths.get("stubs", "data.json")).start(port);
        System.out.println("server stand-in on port " + port);
    }

    /** Starts serving on the port (0 for any free one); the returned server tells which. */
    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        route(server, "/qxz/sendWechatSmsV2", this::sendSms);
        route(server, "/qxz/bindWechatPhoneV2", this::bindPhone);
        route(server, "/qxz/getUserInfo", this::userInfo);
        route(server, "/qxz/getDescInfo", this::descInfo);
        route(server, "/other/getConfig", p -> reply(OK, "", data.get("config")));
        route(server, "/other/getFloatIconInfo", p -> reply(OK, "", data.get("floatIcon")));
        route(server, "/other/getNotices", p -> reply(OK, "", data.get("notices")));
        server.start();
        return server;
    }

    private JSONObject sendSms(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            return reply(BAD_REQUEST, "手机号码格式不正确", null);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return reply(OK, "验证码已发送", null);
    }

    private JSONObject bindPhone(Map<String, String> p) {
        String phone = p.get("phone");
        if (phone == null || p.get("code") == null || !p.get("code").equals(codes.get(phone))) {
            return reply(BAD_REQUEST, "验证码错误", null);
        }
        codes.remove(phone);
        JSONObject user = find("openId", p.get("openId"));
        if (user == null) {
            user = find("phone", phone);
        }
        if (user == null) {
            user = new JSONObject();
            user.put("nickName", phone);
            user.put("disciples", new JSONArray());
            users.add(user);
        }
        user.put("phone", phone);
        user.put("password", p.get("password"));
        user.put("inviter", p.get("inviter"));
        if (p.get("openId") != null) {
            user.put("openId", p.get("openId"));
        }
        String token = UUID.randomUUID().toString();
        user.put("token", token);
        return reply(OK, "绑定成功", token);
    }

    private JSONObject userInfo(Map<String, String> p) {
        JSONObject user = find("token", p.get("token"));
        if (user == null) {
            return reply(NOT_SIGNED_IN, "请先登录", null);
        }
        JSONObject shown = new JSONObject(new HashMap<>(user));
        shown.keySet().removeAll(Arrays.asList("token", "password", "openId", "inviter", "disciples"));
        shown.putAll(counts(user));
        return reply(OK, "", shown);
    }

    private JSONObject descInfo(Map<String, String> p) {
        JSONObject user = find("token", p.get("token"));
        if (user == null) {
            return reply(NOT_SIGNED_IN, "请先登录", null);
        }
        JSONObject info = counts(user);
        info.put("items", user.getJSONArray("disciples"));
        return reply(OK, "", info);
    }

    /** The user's total and valid disciples, counted from the list. */
    private static JSONObject counts(JSONObject user) {
        JSONArray disciples = user.getJSONArray("disciples");
        int valid = 0;
        for (int i = 0; i < disciples.size(); i++) {
            if (disciples.getJSONObject(i).getBooleanValue("valid")) {
                valid++;
            }
        }
        JSONObject counts = new JSONObject();
        counts.put("totalDesc", disciples.size());
        counts.put("validDesc", valid);
        return counts;
    }

    private JSONObject find(String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (int i = 0; i < users.size(); i++) {
            if (value.equals(users.getJSONObject(i).getString(key))) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject reply(int code, String msg, Object body) {
        JSONObject reply = new JSONObject();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", body);
        return reply;
    }

    private static void route(HttpServer server, String path, Function<Map<String, String>, JSONObject> handler) {
        server.createContext(path, exchange -> {
            byte[] out;
            synchronized (StubServer.class) {
                out = handler.apply(form(exchange)).toJSONString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(out);
            }
        });
    }

    /** The fields of a form-encoded request body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
