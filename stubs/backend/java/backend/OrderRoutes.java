package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import static backend.BackendServer.data;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.success;
import static backend.BackendServer.text;

/**
 * The stand-in's order and support paths, for the signed-in user: the orders (kept in the server's
 * order store with the user's id) with their status, edits, review and chat image, the orders on
 * hold, and support tickets with their comments. An order's prices follow from its products.
 * "stand-in/orders" and "stand-in/tickets/{id}/comments" are the server side's own writes (an
 * order placed earlier, support's answer), which tests make in place of the back office.
 */
final class OrderRoutes {
    private static final int CANCELED = 6;
    private static final int DELIVERED = 5;
    private static final int ON_THE_WAY = 4;
    private static final int ON_HOLD = 12;

    private final BackendServer server;
    private final Map<Long, JsonObject> tickets = new ConcurrentHashMap<>();

    OrderRoutes(BackendServer server) {
        this.server = server;
        server.on("POST", "stand-in/orders", r -> ok(data(place(r.body.getAsJsonObject()))));
        server.on("GET", "v3/orders", r -> server.signedIn(r, (q, user) -> ok(data(page(orders(user, null), q)))));
        server.on("GET", "v3/orders/(\\d+)", r -> order(r, r.group(1), (q, order) -> ok(data(order))));
        server.on("GET", "v3/orders/chat", r -> server.signedIn(r, this::chat));
        server.on("POST", "v3/orders/(\\d+)/status", r -> order(r, r.group(1),
                (q, order) -> changeStatus(order, Integer.parseInt(q.param("order_status_id")))));
        server.on("POST", "v3/orders/assign-shopper", r -> order(r, Long.parseLong(r.param("order_id")), (q, order) -> changeSlot(order, q.param("shopper_id"))));
        server.on("POST", "editTimeSlot", r -> order(r, Long.parseLong(r.param("order_id")), (q, order) -> changeSlot(order, q.param("timeSlots"))));
        server.on("POST", "v3/orders/edit", r -> order(r, r.body.getAsJsonObject().get("order_id").getAsLong(), this::edit));
        server.on("GET", "user-hold-orders", r -> server.signedIn(r, (q, user) -> ok(success(data(array(orders(user, ON_HOLD)))))));
        server.on("GET", "get-order", r -> order(r, Long.parseLong(r.param("order_id")), this::statusReply));
        server.on("GET", "order/(\\d+)/status", r -> order(r, r.group(1), this::statusReply));
        server.on("POST", "cancel-order", r -> order(r, Long.parseLong(r.param("order_id")),
                (q, order) -> changeStatus(order, CANCELED)));
        server.on("GET", "app-settings/user-review-options", r -> ok(success(data(server.array("review_options")))));
        server.on("POST", "addReview", r -> order(r, r.body.getAsJsonObject().get("order_id").getAsLong(), this::review));
        server.on("POST", "upload-chat-image", r -> order(r, Long.parseLong(part(r, "order_id")), this::upload));
        server.on("GET", "ticket-categories", r -> ok(success(data(categories(r.param("type_id"))))));
        server.on("POST", "create-ticket", r -> server.signedIn(r, this::createTicket));
        server.on("GET", "tickets", r -> server.signedIn(r, this::tickets));
        server.on("GET", "tickets/comments", r -> ticket(r, (q, ticket) -> ok(success(data(ticket.getAsJsonArray("comments"))))));
        server.on("POST", "tickets/add-comment", r -> ticket(r, this::addComment));
        server.on("POST", "stand-in/tickets/(\\d+)/comments", r -> {
            JsonObject ticket = tickets.get(r.group(1));
            return ticket == null ? error(404, "No such ticket") : ok(comment(ticket, text(r.body.getAsJsonObject(), "body"), 0));
        });
    }

    /** Answers about one of the signed-in user's orders; another user's order is not found. */
    private BackendServer.Reply order(BackendServer.Request request, long id, BiFunction<BackendServer.Request, JsonObject, BackendServer.Reply> handler) {
        return server.signedIn(request, (r, user) -> {
            JsonObject order = server.orders.get(id);
            return order == null || !order.get("user_id").getAsString().equals(user.get("id").getAsString())
                    ? error(404, "No such order") : handler.apply(r, order);
        });
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /** The user's orders, newest first, of one status or all. */
    private List<JsonObject> orders(JsonObject user, Integer status) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject order : server.orders.values()) {
            if (order.get("user_id").getAsString().equals(user.get("id").getAsString())
                    && (status == null || status == order.getAsJsonObject("status").get("id").getAsInt())) {
                result.add(order);
            }
        }
        result.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return result;
    }

    /**
     * Keeps an order as the server holds one, whichever path placed it: the given fields (user_id,
     * status id, products as the app sends them or product_ids with counts, shopper, recipt_url,
     * payment, prices …) with its id, code, market, products, prices and dates filled in where
     * not given.
     */
    JsonObject place(JsonObject given) {
        long id = server.ids.incrementAndGet();
        JsonObject order = given.deepCopy();
        order.addProperty("id", id);
        order.addProperty("order_code", given.has("order_code") ? text(given, "order_code") : "Z-" + id);
        JsonObject market = server.find("markets", given.has("market_type_id") ? given.get("market_type_id").getAsString() : "1");
        order.add("market_type", market);
        order.add("market_type_id", market.get("id"));
        order.add("vat_rate", given.has("vat_rate") ? given.get("vat_rate") : market.get("vat_rate"));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        order.addProperty("created_at", now);
        order.addProperty("updated_at", now);
        order.addProperty("time_slot_date", given.has("time_slot_date") ? given.get("time_slot_date").getAsString() : now.substring(0, 10));
        order.addProperty("time_slot", given.has("time_slot") ? text(given, "time_slot") : "10:00 - 12:00");
        order.addProperty("delivery_time", market.get("delivery_time").getAsString() + " min");
        order.addProperty("rate", given.has("rate") ? given.get("rate").getAsInt() : 0);
        order.addProperty("is_paid", given.has("is_paid") && given.get("is_paid").getAsBoolean());
        order.addProperty("address", given.has("address") ? given.get("address").getAsString() : "Olaya street, Riyadh");
        order.addProperty("discount", given.has("discount") ? given.get("discount").getAsString() : "0");
        order.add("deleted_products", products(lines(given.getAsJsonArray("deleted_product_ids"), null), id));
        order.add("products", products(given.has("products") ? given.getAsJsonArray("products")
                : lines(given.getAsJsonArray("product_ids"), given.getAsJsonArray("counts")), id));
        order.remove("deleted_product_ids");
        order.remove("product_ids");
        order.remove("counts");
        setStatus(order, given.get("status").getAsInt());
        if (!given.has("total_price")) {
            price(order);
        }
        server.orders.put(id, order);
        return order;
    }

    /** Product ids with their counts (1 where none is given) as the app's order lines. */
    private static JsonArray lines(JsonArray productIds, JsonArray counts) {
        JsonArray lines = new JsonArray();
        for (int i = 0; productIds != null && i < productIds.size(); i++) {
            JsonObject line = new JsonObject();
            line.add("productId", productIds.get(i));
            line.addProperty("productCount", counts == null ? 1 : counts.get(i).getAsInt());
            lines.add(line);
        }
        return lines;
    }

    /**
     * The order lines' products (productId, productCount, and the productPrice paid where given)
     * with their count in the pivot; a product the catalogue lacks is the user's own, named by its
     * notes.
     */
    private JsonArray products(JsonArray lines, long orderId) {
        JsonArray result = new JsonArray();
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product;
            try {
                product = server.find("products", line.get("productId").getAsString());
            } catch (IllegalArgumentException unknown) {
                product = new JsonObject();
                product.add("id", line.get("productId"));
                product.add("name", line.get("ProductNotes"));
                product.addProperty("external", 1);
            }
            if (line.has("productPrice")) {
                product.add("price", line.get("productPrice"));
            }
            JsonObject pivot = new JsonObject();
            pivot.addProperty("order_id", orderId);
            pivot.add("product_id", product.get("id"));
            pivot.addProperty("product_count", line.get("productCount").getAsInt());
            product.add("pivot", pivot);
            result.add(product);
        }
        return result;
    }

    /** Order price from the products' counts and prices (offer prices first), VAT, fees, total. */
    private void price(JsonObject order) {
        double price = 0;
        for (JsonElement element : order.getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            JsonObject offer = product.getAsJsonObject("offers");
            String unit = offer != null && text(offer, "new_price") != null ? text(offer, "new_price") : text(product, "price");
            price += Double.parseDouble(unit) * product.getAsJsonObject("pivot").get("product_count").getAsInt();
        }
        double fees = price > 0 ? server.checkout.fee(price) : 0;
        double vat = (price + fees) * order.get("vat_rate").getAsDouble() / 100;
        order.addProperty("order_price", money(price));
        order.addProperty("delivery_fees", money(fees));
        order.addProperty("vat_value", money(vat));
        order.addProperty("total_price", money(price + fees + vat));
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /**
     * The status with its names and colour; an order on the way has a web chat with its driver.
     */
    private void setStatus(JsonObject order, int id) {
        JsonObject status = server.find("order_statuses", id);
        status.add("name_en", status.get("name"));
        status.add("name_ar", status.get("name"));
        order.add("status", status);
        if (id == ON_THE_WAY) {
            order.addProperty("chat_url", server.baseUrl() + "webchat/" + order.get("order_code").getAsString());
        }
    }

    private static int status(JsonObject order) {
        return order.getAsJsonObject("status").get("id").getAsInt();
    }

    /** A change to canceled only while the order is new or accepted, as the app offers it. */
    private BackendServer.Reply changeStatus(JsonObject order, int id) {
        if (id == CANCELED && status(order) != 1 && status(order) != 3 && status(order) != ON_HOLD) {
            return error(422, "This order can no longer be canceled");
        }
        setStatus(order, id);
        JsonObject json = success(new JsonObject());
        json.addProperty("message", "Order " + order.get("order_code").getAsString() + " is " + text(order.getAsJsonObject("status"), "name"));
        return ok(json);
    }

    /** The order's web chat: its page, for an order on the way. */
    private BackendServer.Reply chat(BackendServer.Request request, JsonObject user) {
        String code = request.param("code").replaceFirst("\\.0$", "");
        for (JsonObject order : orders(user, null)) {
            if (order.get("order_code").getAsString().equals(code) || order.get("id").getAsString().equals(code)) {
                JsonObject chat = new JsonObject();
                chat.add("chat_url", order.get("chat_url"));
                return order.has("chat_url") ? ok(data(chat)) : error(404, "This order has no chat");
            }
        }
        return error(404, "No such order");
    }

    /** The delivery slot of an edited or held order (the edit screen sends the slot's id as shopper_id). */
    private BackendServer.Reply changeSlot(JsonObject order, String slot) {
        order.addProperty("time_slot_id", slot);
        server.checkout.slot(order, slot);
        return ok(success(new JsonObject()));
    }

    /** The edited order's products and counts; a count of 0 removes the product. */
    private BackendServer.Reply edit(BackendServer.Request request, JsonObject order) {
        if (status(order) != 1 && status(order) != 3) {
            return error(422, "This order can no longer be edited");
        }
        JsonArray lines = new JsonArray();
        for (JsonElement element : request.body.getAsJsonObject().getAsJsonArray("products")) {
            if (element.getAsJsonObject().get("productCount").getAsInt() > 0) {
                lines.add(element);
            }
        }
        if (lines.size() == 0) {
            return error(422, "An order needs at least one product");
        }
        order.add("products", products(lines, order.get("id").getAsLong()));
        price(order);
        return ok(success(new JsonObject()));
    }

    /** The legacy screens' view of an order: the order with its status and chat state. */
    private BackendServer.Reply statusReply(BackendServer.Request request, JsonObject order) {
        JsonObject json = success(new JsonObject());
        json.addProperty("status_id", status(order));
        json.addProperty("shopper_chat_enabled", order.has("shopper_chat_enabled") ? order.get("shopper_chat_enabled").getAsInt() : 0);
        json.add("order", order);
        json.add("shopper", order.get("shopper"));
        return ok(json);
    }

    /** A review of 1 to 5 for a delivered order, once. */
    private BackendServer.Reply review(BackendServer.Request request, JsonObject order) {
        JsonObject sent = request.body.getAsJsonObject();
        int review = sent.get("review").getAsInt();
        if (status(order) != DELIVERED || order.get("rate").getAsInt() != 0 || review < 1 || review > 5) {
            return error(422, "This order cannot be rated");
        }
        order.addProperty("rate", review);
        order.add("review", sent);
        return ok(success(new JsonObject()));
    }

    /** A form field of a multipart request. */
    private static String part(BackendServer.Request request, String name) {
        return new String(partBytes(request, name), StandardCharsets.UTF_8).trim();
    }

    private static byte[] partBytes(BackendServer.Request request, String name) {
        String raw = new String(request.raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + request.header("Content-Type").replaceFirst(".*boundary=", "");
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                return part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        throw new IllegalArgumentException("No part " + name);
    }

    /** Keeps a chat image of the order; its address is the image itself, as a data URL. */
    private BackendServer.Reply upload(BackendServer.Request request, JsonObject order) {
        byte[] image = partBytes(request, "image");
        if (image.length == 0) {
            return error(422, "The image is empty");
        }
        order.addProperty("chat_images", (order.has("chat_images") ? order.get("chat_images").getAsInt() : 0) + 1);
        JsonObject url = new JsonObject();
        url.addProperty("image_url", "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(image));
        return ok(success(data(url)));
    }

    private JsonArray categories(String typeId) {
        JsonArray result = new JsonArray();
        for (JsonElement category : server.array("ticket_categories")) {
            if (category.getAsJsonObject().get("type_id").getAsString().equals(typeId)) {
                result.add(category);
            }
        }
        return result;
    }

    /** A ticket for a sub-category, about an order or none (-1), with the user's text as its first comment. */
    private BackendServer.Reply createTicket(BackendServer.Request request, JsonObject user) {
        String description = request.param("description");
        String subCategory = request.param("subCategory_id");
        boolean known = false;
        for (JsonElement category : server.array("ticket_categories")) {
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("ticket_sub_categories")) {
                known |= sub.getAsJsonObject().get("id").getAsString().equals(subCategory);
            }
        }
        if (!known || description == null || description.trim().isEmpty()) {
            return error(422, "Choose a problem and describe it");
        }
        JsonObject order = server.orders.get(Long.parseLong(request.param("order_id")));
        long id = server.ids.incrementAndGet();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("id", id);
        ticket.add("user_id", user.get("id"));
        ticket.addProperty("order_code", order == null ? "" : order.get("order_code").getAsString());
        ticket.addProperty("sub_category_id", Integer.parseInt(subCategory));
        ticket.addProperty("created_at", now());
        ticket.addProperty("user_description", description.trim());
        ticket.add("comments", new JsonArray());
        comment(ticket, description.trim(), 1);
        tickets.put(id, ticket);
        JsonObject json = success(new JsonObject());
        json.addProperty("message", "Ticket " + id + " created");
        return ok(json);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** The user's tickets, newest first, a page at a time with the next page's address. */
    private BackendServer.Reply tickets(BackendServer.Request request, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject ticket : tickets.values()) {
            if (ticket.get("user_id").getAsString().equals(user.get("id").getAsString())) {
                JsonObject row = ticket.deepCopy();
                row.remove("comments");
                mine.add(row);
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        return ok(success(data(server.legacyPage(mine, request))));
    }

    private BackendServer.Reply ticket(BackendServer.Request request, BiFunction<BackendServer.Request, JsonObject, BackendServer.Reply> handler) {
        return server.signedIn(request, (r, user) -> {
            JsonObject ticket = tickets.get(Long.parseLong(r.param("ticket_id")));
            return ticket == null || !ticket.get("user_id").equals(user.get("id")) ? error(404, "No such ticket") : handler.apply(r, ticket);
        });
    }

    private BackendServer.Reply addComment(BackendServer.Request request, JsonObject ticket) {
        String body = request.param("comment");
        if (body == null || body.trim().isEmpty()) {
            return error(422, "The reply is empty");
        }
        JsonObject comment = comment(ticket, body.trim(), 1);
        JsonArray events = new JsonArray();
        events.add(comment);
        JsonObject audit = new JsonObject();
        audit.add("created_at", comment.get("created_at"));
        audit.add("events", events);
        JsonObject details = new JsonObject();
        details.add("audit", audit);
        return ok(success(data(details)));
    }

    /** A comment on the ticket, from the user (1) or from support (0). */
    private static JsonObject comment(JsonObject ticket, String body, int fromUser) {
        JsonObject comment = new JsonObject();
        comment.addProperty("body", body);
        comment.addProperty("created_at", now());
        comment.addProperty("is_user_comment", fromUser);
        ticket.getAsJsonArray("comments").add(comment);
        return comment;
    }
}
