// Stand-in for the app market's cloud server (the four POST endpoints of MarketServiceApi that the
// app calls: containedapplist, moreapplist, appdetail, abtest batchquery). A small HTTP server on
// 127.0.0.1 that answers from a catalogue file (catalogue.json beside this file) and the request:
// the terminal's country and type filter the apps, kids mode drops the ads and the apps above the
// age level, ads are answered apart from the operation apps, each list has its limits, and the
// detail and A/B endpoints answer the packages and business codes asked for. Replies have the
// shapes of the app's beans inside the {code, message, data} envelope. GET /icon/<name>.png
// answers a small generated PNG (an app icon on the market's CDN).
// On start it writes a GRS route settings file pointing service com.hihonor.appmarket.server.v2,
// key ROOT at itself, after the routes of the file already named, if any, and names it in the
// system property "grs.settings" (see the GRS stand-in); stopping names the earlier file again.
// It also stands in for the third-party ad monitoring servers: a GET on any /track path is
// answered 200 and counted by path.
package marketserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MarketServer {
    public static final String GRS_SERVICE = "com.hihonor.appmarket.server.v2";
    public static final String GRS_KEY = "ROOT";
    /** The catalogue used when none is given: -Dmarket.catalogue, else the file beside this one. */
    public static final String DEFAULT_CATALOGUE = "stubs/marketserver/catalogue.json";

    private static final String BASE = "/api/market/cloudfolder";

    private final HttpServer server;
    private final java.util.concurrent.atomic.AtomicInteger iconRequests = new java.util.concurrent.atomic.AtomicInteger();
    private final JsonObject catalogue;
    private final Path grsSettings;
    /** The routes file named before this server started; its routes are kept beside this server's. */
    private final String previousSettings;
    private final Map<String, Received> received = new LinkedHashMap<>();
    private volatile int failureStatus;
    private final Map<String, Integer> trackCounts = new LinkedHashMap<>();

    /** What the server last received on one endpoint. */
    public static final class Received {
        public final JsonObject body;
        public final Map<String, String> headers;

        Received(JsonObject body, Map<String, String> headers) {
            this.body = body;
            this.headers = headers;
        }
    }

    private MarketServer(JsonObject catalogue) throws IOException {
        this.catalogue = catalogue;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        grsSettings = Files.createTempFile("grs-routes", ".properties");
        previousSettings = System.getProperty("grs.settings");
        if (previousSettings != null && Files.isReadable(Paths.get(previousSettings))) {
            Files.copy(Paths.get(previousSettings), grsSettings, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        Files.write(grsSettings, ("\n" + GRS_SERVICE + "/" + GRS_KEY + "=" + url() + "\n").getBytes(StandardCharsets.ISO_8859_1),
                java.nio.file.StandardOpenOption.APPEND);
        System.setProperty("grs.settings", grsSettings.toString());
    }

    public static MarketServer start() throws IOException {
        return start(Paths.get(System.getProperty("market.catalogue", DEFAULT_CATALOGUE)));
    }

    /** Starts on a free port of this machine and routes GRS to it. */
    public static MarketServer start(Path catalogue) throws IOException {
        String text = new String(Files.readAllBytes(catalogue), StandardCharsets.UTF_8);
        return new MarketServer(JsonParser.parseString(text).getAsJsonObject());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** From now on every call is answered with this HTTP status and no body; 0 answers normally again. */
    public void failWith(int httpStatus) {
        failureStatus = httpStatus;
    }

    /** An app icon URL this server answers (GET /icon/<name>.png) with a small generated PNG. */
    public String iconUrl(String name) {
        return url() + "/icon/" + name + ".png";
    }

    /** How many icon downloads this server has answered. */
    public int iconRequests() {
        return iconRequests.get();
    }

    /** A 4x4 opaque red PNG. */
    private static byte[] icon() throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                image.setRGB(x, y, 0xFF0000);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The last request on the endpoint whose path ends with the given name, or null. */
    public synchronized Received lastRequest(String endpoint) {
        return received.get(endpoint);
    }

    /** How many GETs a /track path (without query) received, failed ones not counted. */
    public synchronized int trackCount(String path) {
        return trackCounts.getOrDefault(path, 0);
    }

    public void stop() {
        server.stop(0);
        if (grsSettings.toString().equals(System.getProperty("grs.settings"))) {
            if (previousSettings == null) {
                System.clearProperty("grs.settings");
            } else {
                System.setProperty("grs.settings", previousSettings);
            }
        }
        try {
            Files.deleteIfExists(grsSettings);
        } catch (IOException ignored) {
            // a leftover temp file does no harm
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (failureStatus != 0) {
                reply(exchange, failureStatus, null);
                return;
            }
            if (path.startsWith("/icon/") && "GET".equals(exchange.getRequestMethod())) {
                iconRequests.incrementAndGet();
                byte[] png = icon();
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, png.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(png);
                }
                return;
            }
            if (path.startsWith("/track") && "GET".equals(exchange.getRequestMethod())) {
                synchronized (this) {
                    trackCounts.merge(path, 1, Integer::sum);
                }
                reply(exchange, 200, null);
                return;
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, null);
                return;
            }
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                JsonElement parsed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (!parsed.isJsonObject()) {
                    reply(exchange, 400, null);
                    return;
                }
                body = parsed.getAsJsonObject();
            } catch (RuntimeException e) {
                reply(exchange, 400, null);
                return;
            }
            String endpoint = path.substring(path.lastIndexOf('/') + 1);
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(",", v)));
            synchronized (this) {
                received.put(endpoint, new Received(body, headers));
            }
            JsonObject terminal = obj(body, "tInfo");
            String traceId = headers.get("traceid");
            JsonObject envelope;
            if (path.equals(BASE + "/v1/popularapps/containedapplist")) {
                envelope = terminal == null ? error("tInfo missing") : ok(appList("popular", terminal, traceId));
            } else if (path.equals(BASE + "/v1/popularapps/moreapplist")) {
                envelope = terminal == null ? error("tInfo missing") : ok(appList("more", terminal, traceId));
            } else if (path.equals(BASE + "/v1/popularapps/appdetail")) {
                envelope = terminal == null ? error("tInfo missing") : ok(appDetails(body, terminal));
            } else if (path.equals(BASE + "/abtest/v1/business/batchquery")) {
                envelope = ok(abTest(body));
            } else {
                reply(exchange, 404, null);
                return;
            }
            reply(exchange, 200, envelope.toString());
        } catch (RuntimeException e) {
            reply(exchange, 500, null);
        }
    }

    /** The popular ("popular") or more-recommended ("more") list for the terminal. */
    private JsonObject appList(String list, JsonObject terminal, String traceId) {
        JsonObject limits = obj(obj(catalogue, "lists"), list);
        int limit = limits == null || !limits.has("limit") ? Integer.MAX_VALUE : limits.get("limit").getAsInt();
        int adLimit = limits == null || !limits.has("adLimit") ? Integer.MAX_VALUE : limits.get("adLimit").getAsInt();
        boolean kidsMode = bool(terminal, "kidsMode");
        JsonArray appList = new JsonArray();
        JsonArray adAppList = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray("apps")) {
            JsonObject app = element.getAsJsonObject();
            if (!contains(app.getAsJsonArray("lists"), list) || !servesTerminal(app, terminal)) {
                continue;
            }
            boolean ad = bool(app, "ad");
            if (ad && kidsMode) {
                continue;
            }
            JsonArray target = ad ? adAppList : appList;
            if (target.size() >= (ad ? adLimit : limit)) {
                continue;
            }
            JsonObject item = app.deepCopy();
            item.remove("lists");
            item.remove("ad");
            item.remove("detail");
            if (traceId != null) {
                item.addProperty("traceId", traceId);
            }
            target.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("appList", appList);
        data.add("adAppList", adAppList);
        copy(catalogue, data, "adMaxNum");
        copy(catalogue, data, "adUnitId");
        copy(catalogue, data, "adPositionList");
        JsonObject scene = abScene("ab_cloud_folder_style");
        if (scene != null) {
            copy(scene, data, "abPolicyIds");
            copy(scene, data, "abPolicyResult");
        }
        return data;
    }

    /** Country and terminal type allowed; in kids mode also the age limit within the age level. */
    private static boolean servesTerminal(JsonObject app, JsonObject terminal) {
        String country = str(terminal, "country");
        JsonArray countries = app.getAsJsonArray("countryCodeList");
        if (countries != null && !contains(countries, "ALL")
                && (country == null || !contains(countries, country.toUpperCase(Locale.ROOT)))) {
            return false;
        }
        JsonArray types = app.getAsJsonArray("terminalTypeList");
        if (types != null && (!terminal.has("terminalType") || !contains(types, terminal.get("terminalType").getAsString()))) {
            return false;
        }
        if (bool(terminal, "kidsMode") && terminal.has("ageLevel") && !terminal.get("ageLevel").isJsonNull()
                && app.has("ageLimit") && app.get("ageLimit").getAsInt() > terminal.get("ageLevel").getAsInt()) {
            return false;
        }
        return true;
    }

    /** The details of the packages asked for that the terminal may see, in the order asked. */
    private JsonArray appDetails(JsonObject body, JsonObject terminal) {
        JsonArray details = new JsonArray();
        JsonArray asked = body.getAsJsonArray("pkgNameList");
        if (asked == null) {
            return details;
        }
        for (JsonElement element : asked) {
            String packageName = str(element.getAsJsonObject(), "packageName");
            for (JsonElement appElement : catalogue.getAsJsonArray("apps")) {
                JsonObject app = appElement.getAsJsonObject();
                if (!String.valueOf(packageName).equals(str(app, "packageName")) || !servesTerminal(app, terminal)) {
                    continue;
                }
                JsonObject detail = obj(app, "detail") == null ? new JsonObject() : obj(app, "detail").deepCopy();
                detail.addProperty("pkgName", packageName);
                copyAs(app, detail, "name", "appName");
                copyAs(app, detail, "iconUrl", "iconAddr");
                copy(app, detail, "pkgChannel");
                copy(app, detail, "subChannel");
                if (app.has("ageLimit")) {
                    detail.addProperty("ageLimit", app.get("ageLimit").getAsString());
                }
                copy(terminal, detail, "language");
                details.add(detail);
                break;
            }
        }
        return details;
    }

    /** The policies of the business codes asked for that the catalogue knows. */
    private JsonObject abTest(JsonObject body) {
        Set<String> policyIds = new LinkedHashSet<>();
        JsonArray results = new JsonArray();
        JsonArray params = body.getAsJsonArray("abSceneParamList");
        if (params != null) {
            for (JsonElement element : params) {
                String code = str(element.getAsJsonObject(), "businessCode");
                JsonObject scene = abScene(code);
                if (scene == null) {
                    continue;
                }
                JsonArray ids = scene.getAsJsonArray("abPolicyIds");
                if (ids != null) {
                    ids.forEach(id -> policyIds.add(id.getAsString()));
                }
                JsonObject result = new JsonObject();
                result.addProperty("businessCode", code);
                copy(scene, result, "abPolicyResult");
                results.add(result);
            }
        }
        JsonObject data = new JsonObject();
        data.add("abPolicyIds", new Gson().toJsonTree(policyIds));
        data.add("abSceneResultList", results);
        return data;
    }

    private JsonObject abScene(String businessCode) {
        JsonArray scenes = catalogue.getAsJsonArray("abtest");
        if (scenes != null && businessCode != null) {
            for (JsonElement element : scenes) {
                if (businessCode.equals(str(element.getAsJsonObject(), "businessCode"))) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("message", "success");
        envelope.add("data", data);
        return envelope;
    }

    private static JsonObject error(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 1);
        envelope.addProperty("message", message);
        return envelope;
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        if (json != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject obj(JsonObject parent, String name) {
        return parent != null && parent.has(name) && parent.get(name).isJsonObject() ? parent.getAsJsonObject(name) : null;
    }

    private static String str(JsonObject parent, String name) {
        return parent.has(name) && !parent.get(name).isJsonNull() ? parent.get(name).getAsString() : null;
    }

    private static boolean bool(JsonObject parent, String name) {
        return parent.has(name) && !parent.get(name).isJsonNull() && parent.get(name).getAsBoolean();
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null) {
            return false;
        }
        for (JsonElement element : array) {
            if (!element.isJsonNull() && element.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static void copy(JsonObject from, JsonObject to, String name) {
        copyAs(from, to, name, name);
    }

    private static void copyAs(JsonObject from, JsonObject to, String name, String as) {
        if (from.has(name)) {
            to.add(as, from.get(name).deepCopy());
        }
    }
}
