package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The backend stand-in's legacy catalogue paths (unnamed/ApiService): one product, the related and
 * suggested rows of product details, favourites kept per signed-in user or else per device, and the
 * bundle screen's products and categories. Lists come in the legacy page shape, whose next_page_url
 * is the stand-in's own URL of the next page. The device is the request's deviceId, else its
 * deviceID header.
 */
final class LegacyCatalogueRoutes {
    private final BackendServer server;
    private final Map<String, Set<String>> favouritesByDevice = new ConcurrentHashMap<>();

    LegacyCatalogueRoutes(BackendServer server) {
        this.server = server;
        server.on("GET", "product", r -> BackendServer.ok(reply(marked(product(r.param("product_id")), r))));
        server.on("GET", "related-products", r -> BackendServer.ok(reply(server.legacyPage(related(r, true), r))));
        server.on("GET", "suggested-products", r -> BackendServer.ok(reply(server.legacyPage(related(r, false), r))));
        server.on("POST", "addFavorite", r -> {
            product(r.param("product_id"));
            favourites(r).add(r.param("product_id"));
            return BackendServer.ok(BackendServer.success(new JsonObject()));
        });
        server.on("POST", "deleteFavourite", r -> {
            if (!favourites(r).remove(r.param("product_id"))) {
                return BackendServer.error(422, "The product is not a favourite");
            }
            return BackendServer.ok(BackendServer.success(new JsonObject()));
        });
        server.on("GET", "getFavorites", r -> {
            List<JsonObject> items = new ArrayList<>();
            for (String id : favourites(r)) {
                items.add(marked(product(id), r));
            }
            return BackendServer.ok(reply(server.legacyPage(items, r)));
        });
        server.on("GET", "products-bundle", r -> BackendServer.ok(reply(server.legacyPage(products(bundle(r.param("product_id")).getAsJsonArray("product_ids"), r), r))));
        server.on("GET", "bundles/(\\d+)/bundles-categories", r -> {
            JsonArray categories = new JsonArray();
            for (JsonElement category : server.array("bundle_categories")) {
                if (category.getAsJsonObject().get("bundle_id").getAsString().equals(r.match.group(1))) {
                    category.getAsJsonObject().remove("product_ids");
                    categories.add(category);
                }
            }
            return BackendServer.ok(BackendServer.success(BackendServer.data(categories)));
        });
        server.on("GET", "bundles/(\\d+)/bundles-categories/(\\d+)", r ->
                BackendServer.ok(reply(server.legacyPage(products(server.find("bundle_categories", r.match.group(2)).getAsJsonArray("product_ids"), r), r))));
    }

    private JsonObject product(String id) {
        return server.find("products", id);
    }

    private JsonObject bundle(String id) {
        return server.find("bundles", id);
    }

    private Set<String> favourites(BackendServer.Request r) {
        JsonObject user = server.signedIn(r);
        String device = user != null ? "user " + user.get("id").getAsString() : r.param("deviceId");
        if (device == null || device.isEmpty()) {
            device = String.valueOf(r.header("deviceID"));
        }
        return favouritesByDevice.computeIfAbsent(device, d -> new CopyOnWriteArraySet<>());
    }

    /** The product with its favourite mark, as this user or device keeps it. */
    JsonObject favourite(JsonObject product, BackendServer.Request r) {
        product.addProperty("favourite", favourites(r).contains(product.get("id").getAsString()) ? 1 : 0);
        return product;
    }

    /** The product with the flags the legacy screens read. */
    private JsonObject marked(JsonObject product, BackendServer.Request r) {
        favourite(product, r);
        if (!product.has("box")) product.addProperty("box", 0);
        if (!product.has("out_of_stock")) product.addProperty("out_of_stock", false);
        return product;
    }

    private List<JsonObject> products(JsonArray ids, BackendServer.Request r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : ids) {
            items.add(marked(product(id.getAsString()), r));
        }
        return items;
    }

    /** Products of the same market: of the product's category (related) or of its others (suggested). */
    private List<JsonObject> related(BackendServer.Request r, boolean sameCategory) {
        JsonObject product = product(r.param("product_id"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : server.array("products")) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("id").equals(product.get("id"))
                    || !item.get("market_type_id").equals(product.get("market_type_id"))
                    || item.get("category_id").equals(product.get("category_id")) != sameCategory) {
                continue;
            }
            items.add(marked(item, r));
        }
        return items;
    }

    private static JsonObject reply(JsonElement data) {
        JsonObject json = BackendServer.success(new JsonObject());
        json.addProperty("status", 200);
        json.add("data", data);
        return json;
    }
}
