// Stand-in for the app's REST server, for tests and local runs: the content (posts, sections, events,
// places, trails, fire risk and weather, settings, beacons) and every answer computed from it.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Content {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DATE_TOKEN = Pattern.compile("\\{(year|today)([+-]\\d+)?\\}");
    private static final Pattern IMAGE = Pattern.compile("images/[\\w.-]+\\.png");

    final JsonObject data;
    final byte[] pdf;
    final Set<String> images = new TreeSet<>();
    private final Map<String, JsonObject> posts = new LinkedHashMap<>();
    private final Map<String, JsonObject> sections = new LinkedHashMap<>();

    private Content(JsonObject data, byte[] pdf) {
        this.data = data;
        this.pdf = pdf;
        for (JsonElement p : data.getAsJsonArray("posts")) posts.put(str(p, "id"), p.getAsJsonObject());
        for (JsonElement s : data.getAsJsonArray("sections")) sections.put(str(s, "id"), s.getAsJsonObject());
        collectImages(data);
    }

    /** Reads standin/content.json from the class path, with {year}, {today} and {today+N} filled in. */
    static Content load() {
        Matcher m = DATE_TOKEN.matcher(new String(resource("standin/content.json"), StandardCharsets.UTF_8));
        StringBuilder text = new StringBuilder();
        LocalDate today = LocalDate.now();
        while (m.find()) {
            LocalDate day = today.plusDays(m.group(2) == null ? 0 : Integer.parseInt(m.group(2)));
            m.appendReplacement(text, m.group(1).equals("year") ? String.valueOf(day.getYear()) : day.toString());
        }
        m.appendTail(text);
        return new Content(JsonParser.parseString(text.toString()).getAsJsonObject(), resource("standin/edition.pdf"));
    }

    private static byte[] resource(String name) {
        try (InputStream in = Content.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource " + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void collectImages(JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(this::collectImages);
        else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> collectImages(x.getValue()));
        else if (e.isJsonPrimitive()) IMAGE.matcher(e.getAsString()).results().forEach(m -> images.add(m.group()));
    }

    // ---- posts

    /** A post as the app reads it; full adds what only the detail screen shows (related posts, edition sections). */
    JsonObject card(JsonObject p, JsonObject user, boolean full) {
        JsonObject c = p.deepCopy();
        String id = str(p, "id");
        c.remove("route");
        // A web view post's details are its page, which the app opens in its web view.
        c.addProperty("detailsLink", str(p, "type").equals("shout_webview") ? str(p, "link") : "posts/" + id);
        // Every post has its web page, the link it is shared with; the data gives some posts another one.
        if (!p.has("link")) c.addProperty("link", "posts/" + id + "/page");
        c.add("categories", refs(p, "categories"));
        if (p.has("cities")) c.add("cities", refs(p, "cities"));
        if (!str(p, "locked").isEmpty() && !Accounts.isLocked(str(p, "locked"), user)) c.remove("locked");
        if (p.has("pois")) c.add("pois", cards(ids(p, "pois"), user));
        if (p.has("route")) c.add("trail_info", trailInfo(p));
        c.remove("sections");
        if (!full) return c;
        Set<String> mine = Set.copyOf(ids(p, "categories"));
        List<JsonObject> related = posts.values().stream()
                .filter(o -> o != p && ids(o, "categories").stream().anyMatch(mine::contains))
                .sorted(byDateDesc()).limit(3).collect(Collectors.toList());
        if (!related.isEmpty()) {
            JsonArray widgets = new JsonArray();
            widgets.add(widget("related-" + id, "Relacionados", "smallList", cardsOf(related, user)));
            c.add("widgets", widgets);
        }
        if (p.has("sections")) {
            JsonArray out = new JsonArray();
            for (JsonElement s : p.getAsJsonArray("sections")) {
                JsonObject section = obj("id", str(s, "id"), "title", str(s, "title"), "type", "standard");
                JsonArray widgets = new JsonArray();
                widgets.add(widget(str(s, "id") + "-w", str(s, "title"), "gridList", cards(ids(s.getAsJsonObject(), "posts"), user)));
                section.add("widgets", widgets);
                out.add(section);
            }
            c.add("sections", out);
        }
        return c;
    }

    JsonObject post(String id) {
        return posts.get(id);
    }

    JsonArray cards(List<String> ids, JsonObject user) {
        return cardsOf(ids.stream().map(posts::get).filter(x -> x != null).collect(Collectors.toList()), user);
    }

    private JsonArray cardsOf(List<JsonObject> list, JsonObject user) {
        JsonArray out = new JsonArray();
        list.forEach(p -> out.add(card(p, user, false)));
        return out;
    }

    /** Expands category (and city) ids into the CategoryModel objects of the data. */
    private JsonArray refs(JsonObject p, String key) {
        JsonArray out = new JsonArray();
        JsonObject all = data.getAsJsonObject("categories");
        for (String id : ids(p, key)) {
            JsonObject c = all.getAsJsonObject(id).deepCopy();
            c.addProperty("id", id);
            out.add(c);
        }
        return out;
    }

    private List<JsonObject> posts(Predicate<JsonObject> keep) {
        return posts.values().stream().filter(keep).sorted(byDateDesc()).collect(Collectors.toList());
    }

    private static Comparator<JsonObject> byDateDesc() {
        return Comparator.comparing((JsonObject p) -> str(p, "date")).reversed();
    }

    // ---- sections, load more, feed, search

    JsonObject section(String id) {
        return sections.get(id);
    }

    JsonArray sectionList(String menu, JsonObject user) {
        JsonArray out = new JsonArray();
        sections.values().stream().filter(s -> str(s, "menu").equals(menu)).forEach(s -> out.add(sectionAnswer(s, user)));
        return out;
    }

    /** A section with its first page of widgets, and a next link while its pool has posts it doesn't show. */
    JsonObject sectionAnswer(JsonObject s, JsonObject user) {
        String id = str(s, "id"), type = str(s, "type");
        JsonObject out = header(s);
        if (type.equals("feedStandard")) {
            out.addProperty("link", "feed/" + id);
            out.addProperty("next", "feed/" + id);
            out.add("widgets", new JsonArray());
            return out;
        }
        if (s.has("categories")) {
            JsonArray groups = new JsonArray();
            for (JsonElement g : s.getAsJsonArray("categories")) {
                JsonObject group = obj("title", str(g, "title"));
                JsonArray items = new JsonArray();
                for (JsonElement item : refs(g.getAsJsonObject(), "items")) items.add(obj("id", str(item, "id"), "name", str(item, "name")));
                group.add("items", items);
                groups.add(group);
            }
            out.add("categories", groups);
        }
        if (!s.has("widgets")) {
            if (s.has("link")) out.addProperty("link", str(s, "link"));
            out.add("next", JsonNull.INSTANCE);
            return out;
        }
        out.addProperty("link", "section/" + id);
        JsonArray widgets = new JsonArray();
        Set<String> shown = new TreeSet<>();
        for (JsonElement w : s.getAsJsonArray("widgets")) {
            JsonObject widget = w.getAsJsonObject().deepCopy();
            widget.remove("posts");
            widget.add("items", cards(ids(w.getAsJsonObject(), "posts"), user));
            widgets.add(widget);
            shown.addAll(ids(w.getAsJsonObject(), "posts"));
        }
        out.add("widgets", widgets);
        boolean more = s.has("pool") && pool(s).stream().anyMatch(p -> !shown.contains(str(p, "id")));
        out.addProperty("next", more ? "section/" + id + "/more" : null);
        return out;
    }

    /** The next page of a section's pool: the posts not among those already shown. */
    JsonObject more(JsonObject s, Set<String> shown, JsonObject user) {
        return page(s, pool(s), shown, "section/" + str(s, "id"), "section/" + str(s, "id") + "/more", user);
    }

    /** The next page of a feed: pool posts in any of the chosen categories, not among those shown. */
    JsonObject feed(JsonObject s, Set<String> categories, Set<String> shown, JsonObject user) {
        List<JsonObject> matching = pool(s).stream()
                .filter(p -> ids(p, "categories").stream().anyMatch(categories::contains)).collect(Collectors.toList());
        return page(s, matching, shown, "feed/" + str(s, "id"), "feed/" + str(s, "id"), user);
    }

    private JsonObject page(JsonObject s, List<JsonObject> candidates, Set<String> shown, String link, String next, JsonObject user) {
        JsonObject pool = s.getAsJsonObject("pool");
        List<JsonObject> left = candidates.stream().filter(p -> !shown.contains(str(p, "id"))).collect(Collectors.toList());
        List<JsonObject> page = left.subList(0, Math.min(pool.get("pageSize").getAsInt(), left.size()));
        JsonObject out = header(s);
        out.addProperty("link", link);
        JsonArray widgets = new JsonArray();
        if (!page.isEmpty()) widgets.add(widget(str(s, "id") + "-" + str(page.get(0), "id"), null, str(pool, "widget"), cardsOf(page, user)));
        out.add("widgets", widgets);
        out.addProperty("next", left.size() > page.size() ? next : null);
        return out;
    }

    private List<JsonObject> pool(JsonObject s) {
        List<String> types = ids(s.getAsJsonObject("pool"), "types");
        return posts(p -> types.contains(str(p, "type")));
    }

    /** Posts whose text holds the term (ignoring case, accents and HTML), a page at a time. */
    JsonObject search(String term, int page, int limit, JsonObject user) {
        String wanted = plain(term);
        List<JsonObject> found = wanted.isEmpty() ? List.of() : posts(p -> plain(str(p, "title") + " " + str(p, "subTitle") + " "
                + str(p, "excerpt") + " " + str(p, "description") + " " + str(p, "address")).contains(wanted));
        int from = Math.min(page * limit, found.size()), to = Math.min(from + limit, found.size());
        JsonObject out = obj("id", "search", "title", term, "type", "standard");
        JsonArray widgets = new JsonArray();
        if (to > from) widgets.add(widget("search-" + page, null, "smallList", cardsOf(found.subList(from, to), user)));
        out.add("widgets", widgets);
        out.addProperty("next", to < found.size()
                ? "search?term=" + URLEncoder.encode(term, StandardCharsets.UTF_8) + "&page=" + (page + 1) + "&limit=" + limit : null);
        return out;
    }

    private static String plain(String text) {
        String noTags = text.replaceAll("<[^>]*>", " ");
        return Normalizer.normalize(noTags, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    private static JsonObject header(JsonObject s) {
        return obj("id", str(s, "id"), "title", str(s, "title"), "type", str(s, "type"));
    }

    private static JsonObject widget(String id, String title, String type, JsonArray items) {
        JsonObject w = obj("id", id, "title", title, "type", type);
        w.add("items", items);
        return w;
    }

    // ---- calendar

    private List<JsonObject> events() {
        return posts(p -> str(p, "type").equals("shout_event"));
    }

    private static LocalDate day(JsonObject event, String key) {
        return LocalDate.parse(str(event, key).substring(0, 10));
    }

    /** The days of the year on which some event takes place. */
    JsonArray eventDays(int year) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (JsonObject e : events()) {
            for (LocalDate d = day(e, "fromDate"); !d.isAfter(day(e, "toDate")); d = d.plusDays(1)) {
                if (d.getYear() == year) days.add(d);
            }
        }
        JsonArray out = new JsonArray();
        days.forEach(d -> out.add(obj("date", d.toString())));
        return out;
    }

    /** Events still running on or after the day ("next", soonest first) or starting before it ("prev", latest first). */
    JsonArray dayEvents(LocalDate day, boolean next, int page, int perPage, JsonObject user) {
        Comparator<JsonObject> byStart = Comparator.comparing((JsonObject e) -> str(e, "fromDate"));
        List<JsonObject> list = events().stream()
                .filter(e -> next ? !day(e, "toDate").isBefore(day) : day(e, "fromDate").isBefore(day))
                .sorted(next ? byStart : byStart.reversed())
                .skip((long) Math.max(page - 1, 0) * perPage).limit(perPage).collect(Collectors.toList());
        return cardsOf(list, user);
    }

    // ---- map and filters

    /** Places inside the bounds that match the search text and the chosen filters (other: categories, advanced: cities). */
    JsonObject places(JsonObject body, JsonObject user) {
        JsonObject ne = body.has("ne") && body.get("ne").isJsonObject() ? body.getAsJsonObject("ne") : null;
        JsonObject sw = body.has("sw") && body.get("sw").isJsonObject() ? body.getAsJsonObject("sw") : null;
        String text = plain(str(body, "search"));
        JsonObject filters = body.has("filters") && body.get("filters").isJsonObject() ? body.getAsJsonObject("filters") : new JsonObject();
        List<String> other = ids(filters, "other"), advanced = ids(filters, "advanced");
        List<JsonObject> found = posts(p -> str(p, "type").equals("shout_poi")
                && (ne == null || sw == null || inside(p.getAsJsonObject("location"), ne, sw))
                && (text.isEmpty() || plain(str(p, "title") + " " + str(p, "description") + " " + str(p, "address")).contains(text))
                && (other.isEmpty() || ids(p, "categories").stream().anyMatch(other::contains))
                && (advanced.isEmpty() || ids(p, "cities").stream().anyMatch(advanced::contains)));
        JsonObject out = new JsonObject();
        out.add("items", cardsOf(found, user));
        return out;
    }

    private static boolean inside(JsonObject at, JsonObject a, JsonObject b) {
        double lat = num(at, "lat"), lng = num(at, "lng");
        return lat >= Math.min(num(a, "lat"), num(b, "lat")) && lat <= Math.max(num(a, "lat"), num(b, "lat"))
                && lng >= Math.min(num(a, "lng"), num(b, "lng")) && lng <= Math.max(num(a, "lng"), num(b, "lng"));
    }

    /** The filter groups, each with the categories or cities the places actually use. */
    JsonArray filters() {
        JsonArray out = new JsonArray();
        List<JsonObject> places = posts(p -> str(p, "type").equals("shout_poi"));
        for (JsonElement f : data.getAsJsonArray("filters")) {
            JsonObject group = f.getAsJsonObject().deepCopy();
            String from = str(f, "from");
            group.remove("from");
            TreeSet<String> used = new TreeSet<>(Comparator.comparingInt(Integer::parseInt));
            places.forEach(p -> used.addAll(ids(p, from)));
            JsonArray items = new JsonArray();
            for (String id : used) {
                JsonObject value = new JsonObject();
                value.addProperty("id", Integer.parseInt(id));
                value.addProperty("name", str(data.getAsJsonObject("categories").get(id), "name"));
                value.addProperty("param", str(f, "param"));
                items.add(value);
            }
            group.add("items", items);
            out.add(group);
        }
        return out;
    }

    // ---- trails

    private static JsonObject trailInfo(JsonObject trail) {
        JsonObject info = trail.has("trail_info") ? trail.getAsJsonObject("trail_info").deepCopy() : new JsonObject();
        JsonArray route = trail.getAsJsonArray("route");
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180, metres = 0;
        for (int i = 0; i < route.size(); i++) {
            JsonArray pt = route.get(i).getAsJsonArray();
            double lng = pt.get(0).getAsDouble(), lat = pt.get(1).getAsDouble();
            minLat = Math.min(minLat, lat); maxLat = Math.max(maxLat, lat);
            minLng = Math.min(minLng, lng); maxLng = Math.max(maxLng, lng);
            if (i > 0) metres += distance(route.get(i - 1).getAsJsonArray(), pt);
        }
        info.addProperty("postId", str(trail, "id"));
        info.addProperty("distance", String.format(Locale.ROOT, "%.1f km", metres / 1000));
        JsonObject bounds = new JsonObject();
        bounds.add("ne", point(maxLat, maxLng));
        bounds.add("sw", point(minLat, minLng));
        info.add("trail_bounds", bounds);
        info.addProperty("route_url", "trails/" + str(trail, "id") + "/geojson");
        return info;
    }

    private static double distance(JsonArray a, JsonArray b) {
        double lat1 = Math.toRadians(a.get(1).getAsDouble()), lat2 = Math.toRadians(b.get(1).getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.get(0).getAsDouble() - a.get(0).getAsDouble());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The trail's route as a GeoJSON feature collection with one line string. */
    static JsonObject geoJson(JsonObject trail) {
        JsonObject geometry = obj("type", "LineString");
        geometry.add("coordinates", trail.getAsJsonArray("route").deepCopy());
        JsonObject feature = obj("type", "Feature");
        feature.add("properties", obj("name", str(trail, "title")));
        feature.add("geometry", geometry);
        JsonObject out = obj("type", "FeatureCollection");
        JsonArray features = new JsonArray();
        features.add(feature);
        out.add("features", features);
        return out;
    }

    /** The trail's route as TrailRouteContainerModel: elevation and location of each point. */
    static JsonObject route(JsonObject trail) {
        JsonArray results = new JsonArray();
        for (JsonElement e : trail.getAsJsonArray("route")) {
            JsonArray pt = e.getAsJsonArray();
            JsonObject r = new JsonObject();
            r.addProperty("elevation", pt.get(2).getAsDouble());
            r.add("location", point(pt.get(1).getAsDouble(), pt.get(0).getAsDouble()));
            results.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        return out;
    }

    private static JsonObject point(double lat, double lng) {
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat);
        p.addProperty("lng", lng);
        return p;
    }

    // ---- fire risk and weather

    /**
     * One day's fire risk and weather (0 today, 1 tomorrow, ...) as a GeoJSON FeatureCollection: a point a
     * place, with the place's name, the day's date and its values (rcm 1-5, TMin/TMax, hrMin/hrMax,
     * ff_dir_id, rr_id); null for a day the data does not reach.
     */
    JsonObject ipmaDay(int day) {
        JsonArray features = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ipma")) {
            JsonObject place = e.getAsJsonObject();
            JsonArray days = place.getAsJsonArray("days");
            if (day >= days.size()) continue;
            JsonObject properties = obj("name", str(place, "name"), "date", LocalDate.now().plusDays(day).toString());
            days.get(day).getAsJsonObject().entrySet().forEach(v -> properties.add(v.getKey(), v.getValue().deepCopy()));
            JsonObject geometry = obj("type", "Point");
            JsonArray coordinates = new JsonArray();
            coordinates.add(num(place, "lng"));
            coordinates.add(num(place, "lat"));
            geometry.add("coordinates", coordinates);
            JsonObject feature = obj("type", "Feature");
            feature.add("geometry", geometry);
            feature.add("properties", properties);
            features.add(feature);
        }
        if (features.size() == 0) return null;
        JsonObject out = obj("type", "FeatureCollection");
        out.add("features", features);
        return out;
    }

    // ---- settings and beacons

    /** Settings for whoever asks: the user header when signed in; otherwise no logout, and the sign-in header when accounts are on. */
    JsonObject settings(JsonObject user) {
        JsonObject s = data.getAsJsonObject("settings");
        JsonObject out = new JsonObject();
        out.add("header", s.get("header").deepCopy());
        if (user != null) out.add("userHeader", Accounts.userModel(user));
        else if (!str(data.getAsJsonObject("configuration").get("auth"), "type").equals("none")) out.addProperty("authHeader", true);
        JsonArray sections = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("sections")) {
            JsonObject section = e.getAsJsonObject().deepCopy();
            JsonArray items = new JsonArray();
            for (JsonElement item : section.getAsJsonArray("items")) {
                if (user != null || !str(item, "type").equals("logoutAction")) items.add(item);
            }
            section.add("items", items);
            if (items.size() > 0) sections.add(section);
        }
        out.add("settingsSections", sections);
        return out;
    }

    /** Beacons changed after the date (all without one), a page at a time. */
    JsonObject beacons(String date, int page) {
        LocalDateTime since = date == null || date.isBlank() ? null : LocalDateTime.parse(date.trim(), TIME);
        List<JsonObject> changed = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("beacons")) {
            if (since == null || LocalDateTime.parse(str(e, "modified"), TIME).isAfter(since)) changed.add(e.getAsJsonObject());
        }
        int size = data.get("beaconsPageSize").getAsInt(), pages = Math.max(1, (changed.size() + size - 1) / size);
        JsonArray list = new JsonArray();
        changed.stream().skip((long) (page - 1) * size).limit(size).forEach(b -> {
            JsonObject beacon = b.deepCopy();
            beacon.remove("active");
            beacon.remove("modified");
            beacon.addProperty("postDetailUrl", "posts/" + str(b, "postId"));
            list.add(beacon);
        });
        JsonObject out = new JsonObject();
        out.add("beacons", list);
        out.addProperty("page", page);
        out.addProperty("totalPages", pages);
        out.addProperty("nextPage", page < pages ? "beacons?page=" + (page + 1) : null);
        return out;
    }

    JsonArray activeBeaconIds() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("beacons")) {
            if (e.getAsJsonObject().get("active").getAsBoolean()) out.add(str(e, "id"));
        }
        return out;
    }

    /** True when some post offers this path as its PDF attachment. */
    boolean isAttachment(String path) {
        return posts.values().stream().anyMatch(p -> str(p, "attachment").equals(path));
    }

    // ---- JSON helpers

    static String str(JsonElement o, String key) {
        JsonElement e = o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    static List<String> ids(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static JsonObject obj(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }
}
