package backend;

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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the paths the app
 * calls (below the base URL path /api/) from a catalogue data file and an in-memory store. It
 * registers users and prints the SMS code it "sends", keeps sessions, favourites and orders, and
 * computes pages, searches and totals from its input.
 * Run alone: java -cp <test class path> backend.BackendServer PORT [catalogue.json]
 */
public final class BackendServer {
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    final JsonObject catalogue;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private AccountRoutes accounts;
    CheckoutRoutes checkout;
    WalletRoutes wallet;
    OrderRoutes orderRoutes;
    private LegacyCatalogueRoutes legacy;
    final Map<Long, JsonObject> orders = new ConcurrentHashMap<>();
    /** The ids of orders and what else the routes number, one count for all so that no two collide. */
    final java.util.concurrent.atomic.AtomicLong ids = new java.util.concurrent.atomic.AtomicLong(1000);
    final Map<String, JsonArray> addressesByDevice = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger requests = new java.util.concurrent.atomic.AtomicInteger();
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    private final Map<String, Map<String, String>> lastHeaders = new ConcurrentHashMap<>();
    private volatile String language;
    private volatile Pattern failing;

    /** One request: method, path below /api/, query and form parameters, JSON body, path groups. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> params;
        final JsonElement body;
        final String token;
        final com.sun.net.httpserver.Headers headers;
        byte[] raw;
        Matcher match;

        Request(String method, String path, Map<String, String> params, JsonElement body, String token,
                com.sun.net.httpserver.Headers headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
            this.token = token;
            this.headers = headers;
        }

        String param(String name) {
            return params.get(name);
        }

        String header(String name) {
            return headers == null ? null : headers.getFirst(name);
        }

        /** The market the app has selected (its market-type-id header), null for none. */
        String market() {
            String market = header("market-type-id");
            return market == null || market.isEmpty() || market.equals("0") ? null : market;
        }

        long group(int index) {
            return Long.parseLong(match.group(index));
        }
    }

    /** A reply: HTTP status and JSON. */
    static final class Reply {
        final int status;
        final JsonElement json;

        Reply(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Function<Request, Reply> handler;

        Route(String method, String pattern, Function<Request, Reply> handler) {
            this.method = method;
            this.pattern = Pattern.compile(pattern);
            this.handler = handler;
        }
    }

    public BackendServer(int port, Path cataloguePath) throws IOException {
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(cataloguePath), StandardCharsets.UTF_8)).getAsJsonObject();
        // A product on offer carries how much its offer takes off its price, in whole percent.
        for (JsonElement product : catalogue.getAsJsonArray("products")) {
            JsonObject item = product.getAsJsonObject();
            if (item.has("product_offer")) {
                double price = item.get("price").getAsDouble();
                double decrease = price - item.getAsJsonObject("product_offer").get("new_price").getAsDouble();
                item.addProperty("percentage_decrease", String.valueOf(Math.round(decrease * 100 / price)));
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        routes();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/catalogue.json");
        BackendServer backend = new BackendServer(port, data);
        backend.start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + backend.port() + "/api/");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL the app's setting points at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    void on(String method, String pattern, Function<Request, Reply> handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void routes() {
        on("GET", "app-settings", r -> ok(settingsReply()));
        on("GET", "app-settings/country-codes", r -> ok(success(countryCodes())));
        on("GET", "v3/services", r -> ok(services(r)));
        on("GET", "v3/addresses", r -> ok(data(addresses(r.param("device_id")))));
        on("POST", "v3/addresses", this::saveAddress);
        on("DELETE", "v3/devices/([^/]+)/addresses/(\\d+)", r -> {
            for (java.util.Iterator<JsonElement> it = addresses(r.match.group(1)).iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("id").getAsLong() == r.group(2)) {
                    it.remove();
                    return ok(success(new JsonObject()));
                }
            }
            return error(404, "This address is no longer saved");
        });
        on("GET", "v3/hypermarket", r -> ok(markets("is_hyper").get(0)));
        on("GET", "v3/temp/minimarkets", r -> ok(miniMarkets()));
        on("GET", "v3/temp/baqalah-markets", r -> ok(markets("is_baqalah")));
        on("GET", "v3/temp/charity-markets", r -> ok(markets("is_charity")));
        on("GET", "v3/temp/(multi-stores|store)-markets", r -> ok(relatedMarkets(r.param("related_id"))));
        on("GET", "v3/(all-)?categories", r -> ok(data(categories(null, r.match.group(1) == null ? r.market() : null))));
        on("GET", "v3/(all-)?sub-categories/(\\d+)", r -> ok(data(categories(String.valueOf(r.group(2)), null))));
        on("GET", "v3/(all-)?products", r -> ok(data(page(products(r), r))));
        on("POST", "v3/banners", this::banners);
        on("GET", "v3/bundles", r -> ok(data(bundles(r.param("market_id")))));
        on("GET", "v3/bundles/(\\d+)/bundles-categories", r -> ok(data(bundleCategories(r.match.group(1)))));
        on("GET", "v3/bundles/(\\d+)/products", r -> ok(data(page(bundleProducts(r.group(1)), r))));
        on("GET", "v3/bundles/(\\d+)/bundles-categories/(\\d+)", r -> ok(data(page(bundleCategoryProducts(r.match.group(2)), r))));
        on("GET", "v3/search(-all)?", r -> ok(data(search(r.param("q"), r.match.group(1) == null ? r.market() : null))));
        on("GET", "v3/kitchen/categories", r -> ok(array("kitchen_categories")));
        on("GET", "v3/kitchen/recipes", this::recipes);
        on("GET", "v3/kitchen/recipes/(\\d+)", r -> ok(recipe(find("recipes", r.group(1)))));
        accounts = new AccountRoutes(this);
        AddressRoutes.register(this);
        legacy = new LegacyCatalogueRoutes(this);
        CoreRoutes.register(this);
        wallet = new WalletRoutes(this);
        checkout = new CheckoutRoutes(this);
        orderRoutes = new OrderRoutes(this);
    }

    private JsonArray addresses(String deviceId) {
        return addressesByDevice.computeIfAbsent(String.valueOf(deviceId), id -> new JsonArray());
    }

    /** Keeps the address the app sends under its device id, with a new id. */
    private Reply saveAddress(Request r) {
        JsonObject sent = r.body.getAsJsonObject();
        JsonObject address = new JsonObject();
        address.addProperty("id", 1 + random.nextInt(1_000_000));
        for (String key : new String[] {"name", "description", "latitude", "longitude", "google_address"}) {
            address.add(key, sent.get(key));
        }
        address.addProperty("auto_detected", false);
        addresses(sent.get("deviceId").getAsString()).add(address);
        return ok(success(data(address)));
    }

    /** Requests received so far, and whether none is being answered (tests wait for replies). */
    public int requests() {
        return requests.get();
    }

    public boolean idle() {
        return inFlight.get() == 0;
    }

    /** A header of the last request on a path (below /api/): what the app sent with it, or null. */
    public String lastHeader(String path, String name) {
        Map<String, String> headers = lastHeaders.get(path);
        return headers == null ? null : headers.get(name.toLowerCase(java.util.Locale.ROOT));
    }

    /** The language (Accept-Language) of the last request. */
    public String language() {
        return language;
    }

    /** For tests: the paths that match answer 503 (out of service) until null is set. */
    public void fail(String pathPattern) {
        failing = pathPattern == null ? null : Pattern.compile(pathPattern);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        inFlight.incrementAndGet();
        language = exchange.getRequestHeaders().getFirst("Accept-Language");
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = read(exchange);
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((key, values) -> headers.put(key.toLowerCase(java.util.Locale.ROOT), values.get(0)));
            lastHeaders.put(request.path, headers);
            reply = dispatch(request);
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        byte[] bytes = reply.json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    Reply dispatch(Request request) {
        if (failing != null && failing.matcher(request.path).matches()) {
            return error(503, "The service is out of order, try again later");
        }
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(request.path);
            if (route.method.equals(request.method) && matcher.matches()) {
                request.match = matcher;
                return route.handler.apply(request);
            }
        }
        return error(404, "No such path: " + request.method + " " + request.path);
    }

    private static Request read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/(api/)?", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        JsonElement body = null;
        if (type != null && type.contains("json") && !text.isEmpty()) {
            body = JsonParser.parseString(text);
        } else if (type == null || !type.startsWith("multipart/")) {
            parseForm(text, params);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
        Request request = new Request(exchange.getRequestMethod(), path, params, body, token, exchange.getRequestHeaders());
        request.raw = raw;
        return request;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // A list field (products[]=1&products[]=2) keeps all its values, joined by commas.
            into.merge(key, value, (first, next) -> key.endsWith("[]") ? first + "," + next : next);
        }
    }

    // ---- replies

    static Reply ok(JsonElement json) {
        return new Reply(200, json);
    }

    static Reply error(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", false);
        json.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(message);
        json.add("errors", errors);
        return new Reply(status, json);
    }

    static Reply unauthorized() {
        return error(401, "Please sign in");
    }

    static JsonObject data(JsonElement value) {
        JsonObject json = new JsonObject();
        json.add("data", value);
        return json;
    }

    static JsonObject success(JsonObject json) {
        json.addProperty("success", true);
        json.addProperty("status_code", 200);
        json.addProperty("message", "");
        return json;
    }

    JsonArray array(String name) {
        return catalogue.getAsJsonArray(name).deepCopy();
    }

    JsonObject object(String name) {
        return catalogue.getAsJsonObject(name).deepCopy();
    }

    JsonObject find(String name, Object id) {
        for (JsonElement item : catalogue.getAsJsonArray(name)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(String.valueOf(id))) {
                return item.getAsJsonObject().deepCopy();
            }
        }
        throw new IllegalArgumentException(name + " " + id + " not found");
    }

    private JsonObject settingsReply() {
        JsonArray settings = new JsonArray();
        settings.add(catalogue.getAsJsonObject("settings").deepCopy());
        JsonObject reply = success(data(settings));
        reply.add("survey", object("survey").get("settings"));
        return reply;
    }

    private JsonObject countryCodes() {
        JsonArray codes = new JsonArray();
        for (JsonElement code : catalogue.getAsJsonArray("country_codes")) {
            JsonObject item = new JsonObject();
            item.add("code", code);
            codes.add(item);
        }
        return data(codes);
    }

    private List<JsonObject> markets(String flag) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement market : array("markets")) {
            JsonObject item = market.getAsJsonObject();
            if (item.has(flag) && item.get(flag).getAsInt() == 1) {
                result.add(item);
            }
        }
        return result;
    }

    /** The mini markets: markets of no other kind (hyper, baqalah, charity, a service's stores). */
    private JsonArray miniMarkets() {
        JsonArray result = new JsonArray();
        for (JsonElement market : array("markets")) {
            JsonObject item = market.getAsJsonObject();
            if (item.get("is_hyper").getAsInt() + item.get("is_baqalah").getAsInt() + item.get("is_charity").getAsInt() == 0
                    && !item.has("related_id")) {
                result.add(market);
            }
        }
        return result;
    }

    /** The stores of the service with the given related id. */
    private JsonArray relatedMarkets(String relatedId) {
        JsonArray result = new JsonArray();
        for (JsonElement market : array("markets")) {
            if (relatedId != null && relatedId.equals(text(market.getAsJsonObject(), "related_id"))) {
                result.add(market);
            }
        }
        return result;
    }

    /** The services, where the delivery address the app sends lies in the delivery zone. */
    private JsonArray services(Request request) {
        JsonObject zone = catalogue.getAsJsonObject("delivery_zone");
        String latitude = request.header("latitude");
        String longitude = request.header("longitude");
        if (latitude == null || latitude.isEmpty() || longitude == null || longitude.isEmpty()) {
            return array("services");
        }
        double km = AddressRoutes.distance(Double.parseDouble(latitude), Double.parseDouble(longitude),
                zone.get("latitude").getAsDouble(), zone.get("longitude").getAsDouble()) / 1000;
        return km <= zone.get("radius_km").getAsDouble() ? array("services") : new JsonArray();
    }

    private static void ok(List<JsonObject> list, JsonArray into) {
        list.forEach(into::add);
    }

    private Reply ok(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        ok(list, array);
        return ok(array);
    }

    /** Top-level categories (of the market, when one is given), or the children of the given one. */
    private JsonArray categories(String parentId, String market) {
        JsonArray result = new JsonArray();
        for (JsonElement category : array("categories")) {
            JsonObject item = category.getAsJsonObject();
            String parent = item.has("parent_id") ? item.get("parent_id").getAsString() : null;
            if ((parentId == null ? parent == null : parentId.equals(parent))
                    && (market == null || market.equals(text(item, "market_id")))) {
                result.add(item);
            }
        }
        return result;
    }

    private List<JsonObject> products(Request request) {
        List<JsonObject> result = new ArrayList<>();
        String category = request.param("category_id");
        String subCategory = request.param("sub_category_id");
        String market = request.path.endsWith("all-products") ? null : request.market();
        for (JsonElement product : array("products")) {
            JsonObject item = product.getAsJsonObject();
            if ((market == null || market.equals(text(item, "market_type_id")))
                    && (category == null || category.equals(text(item, "category_id")))
                    && (subCategory == null || subCategory.equals(text(item, "sub_category_id")))) {
                result.add(legacy.favourite(item, request));
            }
        }
        return result;
    }

    static String text(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : null;
    }

    /** One page of the list ("page" from 1), with its paging metadata. */
    static JsonObject page(List<JsonObject> items, Request request) {
        int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        int from = Math.min((page - 1) * PAGE_SIZE, items.size());
        int to = Math.min(from + PAGE_SIZE, items.size());
        JsonArray data = new JsonArray();
        items.subList(from, to).forEach(data::add);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("from", from + 1);
        meta.addProperty("to", to);
        meta.addProperty("per_page", PAGE_SIZE);
        meta.addProperty("total", items.size());
        meta.addProperty("last_page", Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        JsonObject result = data(data);
        result.add("meta", meta);
        return result;
    }

    /** One page of the list ("page" from 1, "per_page" items, 10 by default) in the legacy shape. */
    JsonObject legacyPage(List<JsonObject> items, Request r) {
        int perPage = r.param("per_page") == null ? 10 : Integer.parseInt(r.param("per_page"));
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        int from = Math.min((page - 1) * perPage, items.size());
        int to = Math.min(from + perPage, items.size());
        JsonArray data = new JsonArray();
        items.subList(from, to).forEach(data::add);
        JsonObject result = data(data);
        result.addProperty("current_page", page);
        result.addProperty("per_page", perPage);
        result.addProperty("total", items.size());
        result.addProperty("from", from + 1);
        result.addProperty("to", to);
        result.addProperty("last_page", Math.max(1, (items.size() + perPage - 1) / perPage));
        StringBuilder next = new StringBuilder(baseUrl()).append(r.path).append('?');
        r.params.forEach((key, value) -> {
            if (!key.equals("page")) next.append(key).append('=').append(java.net.URLEncoder.encode(value, StandardCharsets.UTF_8)).append('&');
        });
        result.addProperty("next_page_url", to < items.size() ? next.append("page=").append(page + 1).toString() : null);
        return result;
    }

    private Reply banners(Request request) {
        JsonArray reply = new JsonArray();
        for (JsonElement asked : request.body.getAsJsonObject().getAsJsonArray("markets")) {
            String marketId = asked.getAsJsonObject().get("id").getAsString();
            JsonArray banners = new JsonArray();
            for (JsonElement banner : array("banners")) {
                if (marketId.equals(text(banner.getAsJsonObject(), "market_id"))) {
                    banners.add(banner);
                }
            }
            JsonObject market = new JsonObject();
            market.addProperty("id", Long.parseLong(marketId));
            market.add("banners", banners);
            reply.add(market);
        }
        JsonObject json = new JsonObject();
        json.add("markets", reply);
        return ok(json);
    }

    private JsonArray bundles(String marketId) {
        JsonArray result = new JsonArray();
        for (JsonElement bundle : array("bundles")) {
            if (marketId == null || marketId.equals(text(bundle.getAsJsonObject(), "market_type_id"))) {
                result.add(bundle);
            }
        }
        return result;
    }

    private JsonArray productsById(JsonArray ids) {
        JsonArray result = new JsonArray();
        for (JsonElement id : ids) {
            result.add(find("products", id.getAsString()));
        }
        return result;
    }

    private List<JsonObject> productList(JsonArray ids) {
        List<JsonObject> result = new ArrayList<>();
        productsById(ids).forEach(product -> result.add(product.getAsJsonObject()));
        return result;
    }

    private List<JsonObject> bundleProducts(long bundleId) {
        return productList(find("bundles", bundleId).getAsJsonArray("product_ids"));
    }

    private List<JsonObject> bundleCategoryProducts(String categoryId) {
        return productList(find("bundle_categories", categoryId).getAsJsonArray("product_ids"));
    }

    private JsonArray bundleCategories(String bundleId) {
        JsonArray result = new JsonArray();
        for (JsonElement category : array("bundle_categories")) {
            if (bundleId.equals(text(category.getAsJsonObject(), "bundle_id"))) {
                result.add(category);
            }
        }
        return result;
    }

    /** Products (of the market, when one is given) whose name holds the text, grouped by category. */
    private JsonArray search(String query, String market) {
        Map<String, JsonObject> byCategory = new LinkedHashMap<>();
        String needle = query == null ? "" : query.toLowerCase();
        for (JsonElement product : array("products")) {
            JsonObject item = product.getAsJsonObject();
            if (!item.get("name").getAsString().toLowerCase().contains(needle)
                    || (market != null && !market.equals(text(item, "market_type_id")))) {
                continue;
            }
            String categoryId = item.get("category_id").getAsString();
            JsonObject group = byCategory.computeIfAbsent(categoryId, id -> {
                JsonObject category = find("categories", id);
                JsonObject created = new JsonObject();
                created.add("id", category.get("id"));
                created.add("name", category.get("name"));
                created.add("products", new JsonArray());
                return created;
            });
            group.getAsJsonArray("products").add(item);
        }
        JsonArray result = new JsonArray();
        byCategory.values().forEach(result::add);
        return result;
    }

    private JsonObject recipe(JsonObject recipe) {
        JsonArray items = productsById(recipe.getAsJsonArray("item_ids"));
        double total = 0;
        for (JsonElement item : items) {
            total += item.getAsJsonObject().get("price").getAsDouble();
        }
        recipe.add("items", items);
        recipe.addProperty("items_total_price", String.format(java.util.Locale.ROOT, "%.2f", total));
        recipe.add("bundles", productsById(recipe.getAsJsonArray("bundle_ids")));
        return recipe;
    }

    private Reply recipes(Request request) {
        String category = request.param("category");
        String keyword = request.param("keyword") == null ? "" : request.param("keyword").toLowerCase();
        JsonArray result = new JsonArray();
        for (JsonElement item : array("recipes")) {
            JsonObject recipe = item.getAsJsonObject();
            boolean inCategory = category == null || category.isEmpty()
                    || category.equals(recipe.getAsJsonObject("category").get("id").getAsString());
            if (inCategory && recipe.get("name").getAsString().toLowerCase().contains(keyword)) {
                result.add(recipe(recipe));
            }
        }
        JsonObject json = data(result);
        json.add("meta", new JsonObject());
        json.add("banners", array("kitchen_banners"));
        return ok(json);
    }

    // ---- accounts

    JsonObject signedIn(Request request) {
        return accounts.signedIn(request);
    }

    /** The handler's reply for the signed-in user; 401 without one. */
    Reply signedIn(Request request, BiFunction<Request, JsonObject, Reply> handler) {
        JsonObject user = signedIn(request);
        return user == null ? unauthorized() : handler.apply(request, user);
    }

    /** The last code sent to a number (for tests, in place of reading the SMS). */
    public String lastCode(String countryAndMobile) {
        return accounts.lastCode(countryAndMobile);
    }

    @Override
    public String toString() {
        return GSON.toJson(catalogue.keySet());
    }
}
