// Stand-in for the app's REST server, for tests and local runs: serves the configuration, menu,
// sections, posts, search, calendar, map, trails, fire risk and weather, settings, beacons, accounts,
// pages, images and the edition PDF on 127.0.0.1, each answer computed from the request and content.json.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Every request is recorded in arrival order before it is answered, and routing goes by the path's
 * segments once repeated slashes and the outer slashes are removed. Query parameters are read
 * together with any url-encoded form body. Routes or methods that match nothing get a 404 JSON
 * error, and any RuntimeException raised while building an answer becomes a 400. JSON answers have
 * their relative links and the src and href links inside their HTML rewritten to URLs on this
 * server.
 */
public final class ContentServer {

    /** One request as it arrived: path and query decoded, header names in lower case. */
    public static final class Recorded {
        public final String method, path, query, body;
        public final Map<String, String> headers;

        Recorded(String method, String path, String query, String body, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = Collections.unmodifiableMap(headers);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private static final Set<String> LINKS = Set.of("link", "detailsLink", "menuLink", "mainLink", "search", "signInUrl",
            "signUpUrl", "recoverUrl", "userInfoUrl", "activeBeaconsUrl", "beaconsListUrl", "imagePlaceHolder", "image",
            "gallery", "icon", "logo", "photoUrl", "attachment", "url", "internal", "external", "website", "postDetailUrl",
            "route_url", "next", "nextPage", "links");
    private static final Set<String> HTML = Set.of("description", "excerpt", "embedded", "text");
    private static final Pattern SCHEME = Pattern.compile("[a-zA-Z][a-zA-Z0-9+.-]*:");
    private static final Pattern HTML_LINK = Pattern.compile("(src|href)=\"([^\"]*)\"");
    private static final Pattern IPMA_DAY = Pattern.compile("ipma(\\d)\\.php");

    /** Writes nulls: an explicit "next": null ends paging, where a missing one leaves the app's "" default. */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Content content = Content.load();
    private final Accounts accounts = new Accounts(content.data);
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String base;

    private ContentServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts a server on the port (0 picks a free one) with the data of standin/content.json. */
    public static ContentServer start(int port) {
        try {
            ContentServer s = new ContentServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url(String path) {
        return base + path;
    }

    /** The endpoint to give the app as CONFIG_ENDPOINT. */
    public String configurationUrl() {
        return url("configuration");
    }

    public List<Recorded> requests() {
        return List.copyOf(requests);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        ContentServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.configurationUrl());
        Thread.currentThread().join();
    }

    // ---- HTTP

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(", ", v)));
            requests.add(new Recorded(method, ex.getRequestURI().getPath(), ex.getRequestURI().getQuery(), body, headers));

            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            if (headers.getOrDefault("content-type", "").startsWith("application/x-www-form-urlencoded")) params.putAll(form(body));
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            Reply reply;
            try {
                reply = answer(method, path, params, body, accounts.fromToken(headers.get("authorization")));
            } catch (RuntimeException e) {
                reply = error(400, "rest_invalid_param", "Invalid parameter: " + e);
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            if (method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
                ex.getResponseBody().write(reply.body);
            }
        } finally {
            ex.close();
        }
    }

    /** Decodes a query string or form body; the first value of a repeated name wins. */
    private static Map<String, String> form(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---- routes

    private Reply answer(String method, String path, Map<String, String> q, String body, JsonObject user) {
        String[] seg = path.isEmpty() ? new String[0] : path.split("/");
        boolean get = method.equals("GET") || method.equals("HEAD"), post = method.equals("POST");
        String first = seg.length > 0 ? seg[0] : "", second = seg.length > 1 ? seg[1] : "";
        switch (first) {
            case "configuration":
                if (get && seg.length == 1) return json(content.data.get("configuration"));
                break;
            case "menu":
                if (get && seg.length == 1) return json(content.data.get("menu"));
                break;
            case "sections": {
                JsonArray list = get && seg.length == 2 ? content.sectionList(second, user) : new JsonArray();
                if (list.size() > 0) return json(list);
                break;
            }
            case "section": {
                JsonObject s = content.section(second);
                if (!get || s == null || !s.has("widgets")) break;
                if (seg.length == 2) return json(content.sectionAnswer(s, user));
                if (seg.length == 3 && seg[2].equals("more") && s.has("pool")) return json(content.more(s, list(q.get("postids")), user));
                break;
            }
            case "feed": {
                JsonObject s = content.section(second);
                if (get && seg.length == 2 && s != null && Content.str(s, "type").equals("feedStandard")) {
                    return json(content.feed(s, list(q.get("categories")), list(q.get("postids")), user));
                }
                break;
            }
            case "posts":
                if (get && seg.length == 2 && content.post(second) != null) return json(content.card(content.post(second), user, true));
                if (get && seg.length == 3 && seg[2].equals("page") && content.post(second) != null) {
                    JsonObject shown = content.post(second);
                    return page(Content.str(shown, "title"), "<h1>" + Content.str(shown, "title") + "</h1>" + Content.str(shown, "description"));
                }
                if (get && seg.length == 1 && q.containsKey("include")) {
                    JsonArray found = new JsonArray();
                    list(q.get("include")).stream().map(content::post).filter(p -> p != null).forEach(p -> found.add(content.card(p, user, true)));
                    return json(found);
                }
                break;
            case "search":
                if (get && seg.length == 1) {
                    return json(content.search(q.getOrDefault("term", ""), Integer.parseInt(q.getOrDefault("page", "0")),
                            Integer.parseInt(q.getOrDefault("limit", "10")), user));
                }
                break;
            case "calendar":
                if (get && seg.length == 1 && q.containsKey("year")) return json(content.eventDays(Integer.parseInt(q.get("year"))));
                if (get && seg.length == 1) {
                    LocalDate day = q.containsKey("day") ? LocalDate.parse(q.get("day")) : LocalDate.now();
                    return json(content.dayEvents(day, !q.getOrDefault("action", "next").equals("prev"),
                            Integer.parseInt(q.getOrDefault("page", "1")), Integer.parseInt(q.getOrDefault("per_page", "10")), user));
                }
                break;
            case "map":
                if (post && seg.length == 1) {
                    JsonElement request = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                    return json(content.places(request.getAsJsonObject(), user));
                }
                if (get && seg.length == 2 && second.equals("filters")) return json(content.filters());
                break;
            case "trails": {
                JsonObject trail = content.post(second);
                if (!get || seg.length != 3 || trail == null || !trail.has("route")) break;
                if (seg[2].equals("geojson")) return json(Content.geoJson(trail));
                if (seg[2].equals("route")) return json(Content.route(trail));
                break;
            }
            case "ipma": {
                // the fire risk and weather of one day: ipma/ipma0.php is today, ipma1.php tomorrow, ...
                Matcher day = IPMA_DAY.matcher(second);
                JsonObject answer = get && seg.length == 2 && day.matches() ? content.ipmaDay(Integer.parseInt(day.group(1))) : null;
                if (answer != null) return json(answer);
                break;
            }
            case "settings":
                if (get && seg.length == 1) return json(content.settings(user));
                break;
            case "beacons":
                if (get && seg.length == 1) return json(content.beacons(q.get("date"), Integer.parseInt(q.getOrDefault("page", "1"))));
                if (get && seg.length == 2 && second.equals("active")) return json(content.activeBeaconIds());
                break;
            case "auth":
                if (seg.length != 2) break;
                if (get && second.equals("signin")) return json(accounts.signIn(q));
                if (post && second.equals("signup")) return json(accounts.signUp(q));
                if (post && second.equals("recover")) return json(accounts.recover(q));
                if (get && second.equals("user")) return json(accounts.userInfo(user));
                break;
            case "pages": {
                JsonObject pages = content.data.getAsJsonObject("pages");
                if (get && seg.length == 2 && pages.has(second)) return page(second, pages.get(second).getAsString());
                break;
            }
            case "images":
                if (get && content.images.contains(path)) return new Reply(200, "image/png", png(path));
                break;
            case "files":
                if (get && content.isAttachment(path)) return new Reply(200, "application/pdf", content.pdf);
                break;
            default:
                break;
        }
        return error(404, "rest_no_route", "No route was found matching the URL and request method");
    }

    private static Set<String> list(String commaSeparated) {
        Set<String> out = new LinkedHashSet<>();
        if (commaSeparated != null) Arrays.stream(commaSeparated.split(",")).map(String::trim).filter(s -> !s.isEmpty()).forEach(out::add);
        return out;
    }

    // ---- answers

    private Reply json(JsonElement answer) {
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(absolute(answer, "")).getBytes(StandardCharsets.UTF_8));
    }

    private Reply page(String title, String body) {
        String page = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + html(body) + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private Reply error(int status, String code, String message) {
        JsonObject e = Content.obj("code", code, "message", message);
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        e.add("data", data);
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    /** Turns the relative links of the data (link fields, and src/href inside HTML) into URLs on this server. */
    private JsonElement absolute(JsonElement e, String key) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(absolute(x, key)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), absolute(x.getValue(), x.getKey())));
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            if (LINKS.contains(key)) return new JsonPrimitive(link(e.getAsString()));
            if (HTML.contains(key)) return new JsonPrimitive(html(e.getAsString()));
        }
        return e;
    }

    private String link(String path) {
        return path.isEmpty() || SCHEME.matcher(path).lookingAt() ? path : base + path;
    }

    private String html(String text) {
        Matcher m = HTML_LINK.matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + "=\"" + link(m.group(2)) + "\""));
        return m.appendTail(out).toString();
    }

    /** A small PNG with a colour of its own for each image path, with a lighter square in the middle. */
    private static byte[] png(String path) {
        int colour = 0x303030 | (path.hashCode() & 0xC0C0C0), size = 64;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean middle = x >= size / 4 && x < size * 3 / 4 && y >= size / 4 && y < size * 3 / 4;
                image.setRGB(x, y, middle ? colour | 0x404040 : colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
