// Stands in for the app's shop backend, which cannot be had: the HTTP side (JDK HttpServer on loopback).
package shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The shop server the app talks to. Every API answer is HTTP 200 with a JSON body carrying
 * {@code code} and {@code msg}; images, uploads and the update files are served by GET.
 */
public final class ShopServer {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("(?i)(?<![a-z])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Shop shop;

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        shop = new Shop("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1 on a free port with the seed data loaded. */
    public static ShopServer start() {
        return start(0);
    }

    private static ShopServer start(int port) {
        try {
            ShopServer server = new ShopServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String baseUrl() {
        return shop.base;
    }

    /** The last SMS code drawn for that mobile, or null. */
    public String smsCode(String mobile) {
        return shop.smsCode(mobile);
    }

    /** The version the server offers; an update is offered when it is newer than the app's. */
    public void setLatestVersion(String versionName) {
        shop.setLatestVersion(versionName);
    }

    public static void main(String[] args) {
        ShopServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Shop stand-in server running at " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Repeated slashes are collapsed, so the app's "Member//Transfer" routes like "Member/Transfer".
            String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            byte[] body = readAll(ex.getRequestBody());
            byte[] file = "GET".equals(ex.getRequestMethod()) ? shop.file(path) : null;
            if (file != null) {
                send(ex, 200, contentType(path), file);
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Shop.Req req = new Shop.Req();
            req.token = ex.getRequestHeaders().getFirst("Token");
            parseForm(ex.getRequestURI().getRawQuery(), req);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                parseMultipart(type, body, req);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), req);
            }
            JSONObject answer = shop.call(path, req);
            send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(answer,
                    SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }

    private static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "txt": return "text/plain; charset=utf-8";
            case "apk": return "application/vnd.android.package-archive";
            default: return "application/octet-stream";
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** application/x-www-form-urlencoded (or a query string) into the request's lower-case keys. */
    private static void parseForm(String text, Shop.Req req) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            if (key != null && !key.isEmpty()) {
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                req.form.put(key.toLowerCase(Locale.ROOT), value == null ? "" : value);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Minimal multipart/form-data: text parts become form fields, the part Upload_Photo the file. */
    private static void parseMultipart(String type, byte[] body, Shop.Req req) {
        Matcher boundary = BOUNDARY.matcher(type);
        if (!boundary.find()) {
            return;
        }
        // ISO-8859-1 maps every byte to one char, so the file bytes survive the split unchanged.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = PART_NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = FILE_NAME.matcher(headers);
            if (file.find()) {
                if ("Upload_Photo".equalsIgnoreCase(name.group(1))) {
                    req.file = bytes;
                    req.fileName = file.group(1);
                }
            } else {
                req.form.put(name.group(1).toLowerCase(Locale.ROOT), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
