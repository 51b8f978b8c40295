// Stands in for Kitsu's API on loopback: the OAuth token endpoint, the signed-in user, a user's
// library entries (paged, anime and manga included) and text search, each answer computed from
// the users, tokens and library it holds in memory, loaded from stubs/kitsu/sample.json (read
// relative to the project root).
package kitsu;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KitsuServer {
    public record User(int id, String username, String password, String name, String ratingSystem, String avatar) {}

    public record Series(String type, int id, String slug, String title, Map<String, String> titles, String subtype, String status, String startDate, String endDate, Integer length, String synopsis) {}

    public record Entry(int id, String type, int media, String status, int progress, Integer ratingTwenty) {}

    public record Sample(User user, List<Series> series, List<Entry> library) {}

    /** Library entries per page, few so that the sample library spans several pages. */
    private static final int PAGE = 2;

    private final Moshi moshi = new Moshi.Builder().build();
    private final Sample sample;
    private final Set<String> accessTokens = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();
    private int issued;
    private HttpServer server;

    public KitsuServer() throws IOException {
        sample = moshi.adapter(Sample.class).fromJson(Files.readString(Path.of("stubs/kitsu/sample.json")));
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Every access token issued so far expires; refresh tokens stay good. */
    public synchronized void expireTokens() {
        accessTokens.clear();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        String bearer = exchange.getRequestHeaders().getFirst("Authorization");
        int code = 200;
        Object answer;
        if (path.equals("/oauth/token")) {
            answer = token(parse(new String(exchange.getRequestBody().readAllBytes(), UTF_8)));
            if (answer == null) {
                code = 400;
                answer = map("error", "invalid_grant");
            }
        } else if (bearer == null || !accessTokens.contains(bearer.replaceFirst("^Bearer ", ""))) {
            code = 401;
            answer = map("errors", List.of(map("title", "Invalid or expired token", "status", "401")));
        } else if (path.equals("/edge/users")) {
            answer = map("data", List.of(map("id", "" + sample.user().id(), "type", "users", "attributes",
                    map("name", sample.user().name(), "ratingSystem", sample.user().ratingSystem(), "avatar", image(sample.user().avatar()), "coverImage", null))));
        } else if (path.equals("/edge/library-entries")) {
            answer = library(query);
        } else if (path.equals("/edge/anime") || path.equals("/edge/manga")) {
            String text = query.getOrDefault("filter[text]", "").toLowerCase();
            List<Object> data = new ArrayList<>();
            for (Series series : sample.series()) {
                String titles = series.title() + " " + String.join(" ", series.titles().values());
                // Search in this stub is a plain case-insensitive substring match on the canonical
                // and alternate titles, not Kitsu's ranked text search.
                if (path.endsWith("/" + series.type()) && titles.toLowerCase().contains(text)) {
                    data.add(series(series));
                }
            }
            answer = map("data", data);
        } else {
            code = 404;
            answer = map("errors", List.of(map("title", "Not found", "status", "404")));
        }
        byte[] body = moshi.adapter(Object.class).serializeNulls().toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.api+json");
        exchange.sendResponseHeaders(code, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** New tokens for a right password or a known refresh token (which is used up), else null. */
    private Map<String, Object> token(Map<String, String> form) {
        boolean granted = switch (form.getOrDefault("grant_type", "")) {
            case "password" -> sample.user().username().equals(form.get("username")) && sample.user().password().equals(form.get("password"));
            case "refresh_token" -> refreshTokens.remove(form.get("refresh_token"));
            default -> false;
        };
        if (!granted) {
            return null;
        }
        issued++;
        accessTokens.add("access-" + issued);
        refreshTokens.add("refresh-" + issued);
        return map("access_token", "access-" + issued, "refresh_token", "refresh-" + issued, "token_type", "bearer", "expires_in", 2592000);
    }

    private Map<String, Object> library(Map<String, String> query) {
        int userId = Integer.parseInt(query.getOrDefault("filter[userId]", "0"));
        int offset = Integer.parseInt(query.getOrDefault("page[offset]", "0"));
        // Only the one sample user has a library in this stub, and any other user id gets an empty
        // list, where Kitsu returns that user's entries.
        List<Entry> entries = userId == sample.user().id() ? sample.library() : List.of();
        List<Object> data = new ArrayList<>();
        List<Object> included = new ArrayList<>();
        // Pages are always PAGE entries long in this stub, and page[limit] is ignored, unlike
        // Kitsu, which honours it.
        for (Entry entry : entries.subList(Math.min(offset, entries.size()), Math.min(offset + PAGE, entries.size()))) {
            Map<String, Object> media = map("data", map("type", entry.type(), "id", "" + entry.media()));
            Map<String, Object> none = map("data", null);
            data.add(map("id", "" + entry.id(), "type", "libraryEntries",
                    "attributes", map("status", entry.status(), "progress", entry.progress(), "ratingTwenty", entry.ratingTwenty()),
                    "relationships", map("anime", entry.type().equals("anime") ? media : none, "manga", entry.type().equals("manga") ? media : none)));
            for (Series series : sample.series()) {
                Map<String, Object> item = series(series);
                if (series.type().equals(entry.type()) && series.id() == entry.media() && !included.contains(item)) {
                    included.add(item);
                }
            }
        }
        String link = url() + "edge/library-entries?filter[userId]=" + userId + "&include=anime,manga&page[offset]=";
        Map<String, Object> links = map("first", link + 0, "last", link + Math.max(0, entries.size() - 1) / PAGE * PAGE);
        if (offset + PAGE < entries.size()) {
            links.put("next", link + (offset + PAGE));
        }
        return map("data", data, "included", included, "links", links);
    }

    private Map<String, Object> series(Series series) {
        return map("id", "" + series.id(), "type", series.type(), "attributes", map("slug", series.slug(), "canonicalTitle", series.title(),
                "titles", series.titles(), "synopsis", series.synopsis(), "subtype", series.subtype(), "status", series.status(),
                "startDate", series.startDate(), "endDate", series.endDate(), series.type().equals("anime") ? "episodeCount" : "chapterCount", series.length(),
                "posterImage", image("https://media.kitsu.io/" + series.type() + "/poster_images/" + series.id() + "/")));
    }

    private static Map<String, Object> image(String base) {
        return base == null ? null : map("tiny", base + "tiny.jpg", "small", base + "small.jpg", "medium", base + "medium.jpg",
                "large", base + "large.jpg", "meta", map("dimensions", map()));
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** A query string or form body. */
    private static Map<String, String> parse(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        for (String pair : encoded == null || encoded.isEmpty() ? new String[0] : encoded.split("&")) {
            String[] parts = pair.split("=", 2);
            values.put(URLDecoder.decode(parts[0], UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], UTF_8) : "");
        }
        return values;
    }
}
