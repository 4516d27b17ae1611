package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import static backend.BackendServer.data;
import static backend.BackendServer.ok;
import static backend.BackendServer.success;
import static backend.BackendServer.text;

/**
 * The stand-in's cart and checkout paths (unnamed/ApiService): the cart's product refresh, delivery
 * days and slots computed from today, delivery fees, payment methods with the user's wallet balance,
 * coupons and wallet vouchers, the priced order summary (subtotal, delivery, discounts, VAT, total)
 * computed from the products, slot, coupon and voucher the app sends, placing an order (kept in the
 * server's orders, per user, in the shape the order screens read; its payment method becomes the
 * user's preferred one), paying a placed hyper-market
 * order, and the card paths of the PayFort screen (saved cards, tokens). Settings such as fees,
 * slots, coupons and vouchers come from the catalogue's "checkout" key. Refusals that the app reads
 * from the body carry success false and their status_code.
 */
final class CheckoutRoutes {
    private static final int EXPRESS_SLOT = 100;
    private static final int WALLET = 7;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ISO_LOCAL_DATE;

    private final BackendServer server;
    private final JsonObject settings;
    private final Map<String, Double> balances = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> preferences = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> cards = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> quotes = new ConcurrentHashMap<>();

    CheckoutRoutes(BackendServer server) {
        this.server = server;
        this.settings = server.object("checkout");
        server.on("POST", "(mini-market/)?list-of-products", this::products);
        server.on("POST", "v1/timeSlots", r -> ok(days(number(r.body.getAsJsonObject(), "order_price", "orderPrice"))));
        server.on("GET", "mini-market-time-slots", r -> ok(days(0)));
        server.on("GET", "mini-market/delivery-fees", r -> {
            JsonObject fees = new JsonObject();
            fees.add("deliver_fees", settings.get("delivery_fee"));
            return ok(success(data(fees)));
        });
        server.on("GET", "app-settings/product-availability-options", r -> ok(success(data(settings.getAsJsonArray("unavailable_options")))));
        server.on("GET", "pre-order-defaults", r -> signedIn(r, this::defaults));
        server.on("GET", "paymentTypes", r -> signedIn(r, this::paymentTypes));
        server.on("POST", "validateCoupon", r -> signedIn(r, this::validateCoupon));
        server.on("POST", "wallet-validation", r -> signedIn(r, this::validateVoucher));
        server.on("GET", "first-order-discount", r -> signedIn(r, (q, user) -> ok(success(data(firstOrderDiscount(user))))));
        server.on("POST", "(app-order-details|mini-market/order-details)", r -> signedIn(r, this::orderDetails));
        server.on("POST", "(requestOrderV3|mini-market/requestOrder)", r -> signedIn(r, this::placeOrder));
        server.on("POST", "pay-hyper-order", r -> signedIn(r, this::payOrder));
        server.on("POST", "payfort/sdk-token", r -> signedIn(r, this::sdkToken));
        server.on("GET", "payfort/cards", r -> signedIn(r, (q, user) -> ok(success(data(cards(user))))));
        server.on("POST", "payfort/authorize", r -> signedIn(r, this::authorizeCard));
        server.on("POST", "payfort/delete-card", r -> signedIn(r, this::deleteCard));
    }

    /** Answers for the signed-in user, or refuses with status_code 401 in the body. */
    private BackendServer.Reply signedIn(BackendServer.Request request, BiFunction<BackendServer.Request, JsonObject, BackendServer.Reply> handler) {
        JsonObject user = server.signedIn(request);
        return user == null ? refuse(401, "Please sign in") : handler.apply(request, user);
    }

    static BackendServer.Reply refuse(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("success", false);
        json.addProperty("status_code", status);
        json.addProperty("message", message);
        return ok(json);
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    private static double number(JsonObject object, String... keys) {
        for (String key : keys) {
            String value = text(object, key);
            if (value != null && !value.isEmpty()) {
                return Double.parseDouble(value);
            }
        }
        return 0;
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    // ---- cart

    /** The products of the ids sent (products[]=…), in the catalogue's product shape; unknown ids are left out. */
    private BackendServer.Reply products(BackendServer.Request request) {
        JsonArray result = new JsonArray();
        String asked = request.param("products[]");
        for (String id : asked == null ? new String[0] : asked.split(",")) {
            for (JsonElement product : server.array("products")) {
                if (product.getAsJsonObject().get("id").getAsString().equals(id)) {
                    product.getAsJsonObject().addProperty("external", 0);
                    result.add(product);
                }
            }
        }
        return ok(data(result));
    }

    // ---- delivery time

    /**
     * The delivery days from today: first an express day (one slot, id 100, from now plus the
     * express time), then each day's slots that have not started, with ids that name the day and
     * the slot. Delivery is free from the order price the settings give.
     */
    private JsonObject days(double orderPrice) {
        LocalDateTime now = LocalDateTime.now();
        JsonArray days = new JsonArray();
        JsonObject express = day(now.toLocalDate(), 1);
        JsonObject expressSlot = slot(EXPRESS_SLOT, now.plusMinutes(settings.get("express_minutes").getAsInt()).toLocalTime().withSecond(0).withNano(0).toString(),
                "", settings.get("express_fee").getAsString(), null);
        express.getAsJsonArray("slots").add(expressSlot);
        days.add(express);
        for (int offset = 0; offset < settings.get("days").getAsInt(); offset++) {
            LocalDate date = now.toLocalDate().plusDays(offset);
            JsonObject day = day(date, 0);
            JsonArray slots = settings.getAsJsonArray("slots");
            for (int index = 0; index < slots.size(); index++) {
                JsonArray times = slots.get(index).getAsJsonArray();
                if (offset > 0 || now.toLocalTime().isBefore(java.time.LocalTime.parse(times.get(0).getAsString()))) {
                    day.getAsJsonArray("slots").add(slot(slotId(date, index), times.get(0).getAsString(), times.get(1).getAsString(),
                            money(fee(orderPrice)), times.size() > 2 ? times.get(2).getAsString() : null));
                }
            }
            if (day.getAsJsonArray("slots").size() > 0) {
                days.add(day);
            }
        }
        JsonObject json = success(new JsonObject());
        json.add("Times", days);
        return json;
    }

    private static JsonObject day(LocalDate date, int oneSlot) {
        JsonObject day = new JsonObject();
        day.addProperty("day", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        day.addProperty("is_one_slot", oneSlot);
        day.addProperty("time_slot_date", date.format(DAY));
        day.add("slots", new JsonArray());
        return day;
    }

    private static JsonObject slot(int id, String from, String to, String fees, String disclaimer) {
        JsonObject slot = new JsonObject();
        slot.addProperty("id", id);
        slot.addProperty("from", from);
        slot.addProperty("to", to);
        slot.addProperty("delivery_fees", fees);
        slot.addProperty("availability", 1);
        slot.addProperty("finalString", to.isEmpty() ? from : from + " - " + to);
        slot.addProperty("disclaimer", disclaimer == null ? 0 : 1);
        slot.addProperty("disclaimer_text", disclaimer);
        return slot;
    }

    /** A slot's id: the day (days since 1970) and the slot's place in the day. */
    private static int slotId(LocalDate date, int index) {
        return (int) date.toEpochDay() * 10 + index + 1;
    }

    /** Gives the order the day and times of a slot id that the slots path handed out (the express slot: today, no times). */
    void slot(JsonObject order, String slot) {
        LocalDate date = LocalDate.now();
        String from = null;
        String to = null;
        if (slot != null && Integer.parseInt(slot) != EXPRESS_SLOT) {
            date = LocalDate.ofEpochDay(Integer.parseInt(slot) / 10);
            JsonArray times = settings.getAsJsonArray("slots").get(Integer.parseInt(slot) % 10 - 1).getAsJsonArray();
            from = times.get(0).getAsString();
            to = times.get(1).getAsString();
        }
        order.addProperty("time_slot_date", date.format(DAY));
        order.addProperty("time_slot", from == null ? null : from + " - " + to);
        order.addProperty("timeslot_from", from);
        order.addProperty("timeslot_to", to);
    }

    double fee(double orderPrice) {
        return orderPrice >= settings.get("free_delivery_from").getAsDouble() ? 0 : settings.get("delivery_fee").getAsDouble();
    }

    /** The user's preferences kept from the orders (the last payment method) and the next slot that has not started. */
    private BackendServer.Reply defaults(BackendServer.Request request, JsonObject user) {
        JsonObject defaults = new JsonObject();
        defaults.add("user_prefs", preferences.get(id(user)));
        JsonArray days = days(0).getAsJsonArray("Times");
        if (days.size() > 1) {
            JsonObject day = days.get(1).getAsJsonObject();
            JsonObject next = day.getAsJsonArray("slots").get(0).getAsJsonObject().deepCopy();
            next.add("day", day.get("day"));
            defaults.add("next_available_time_slot", next);
        }
        return ok(success(data(defaults)));
    }

    // ---- payment methods, coupons, vouchers

    /** The money in the user's wallet: what the server side credited, less what the wallet paid. */
    double balance(JsonObject user) {
        return balances.getOrDefault(id(user), 0.0);
    }

    void credit(String userId, double amount) {
        balances.merge(userId, amount, Double::sum);
    }

    /** The settings' methods; the wallet, with the user's balance, only when not asked for additional ones. */
    private BackendServer.Reply paymentTypes(BackendServer.Request request, JsonObject user) {
        JsonArray methods = new JsonArray();
        for (JsonElement method : settings.getAsJsonArray("payment_types")) {
            methods.add(method);
        }
        if (!"1".equals(request.param("is_additional"))) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("id", WALLET);
            wallet.addProperty("name", "Wallet");
            wallet.addProperty("image", "");
            wallet.addProperty("value", balance(user));
            methods.add(wallet);
        }
        return ok(success(data(methods)));
    }

    private JsonObject coupon(String code) {
        for (JsonElement coupon : settings.getAsJsonArray("coupons")) {
            if (coupon.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code == null ? "" : code.trim())) {
                return coupon.getAsJsonObject();
            }
        }
        return null;
    }

    /** A coupon's discount on an amount: its percentage up to its limit, or its fixed amount, never above the amount. */
    private static double discount(JsonObject coupon, double amount) {
        double discount = coupon.has("percentage")
                ? Math.min(amount * coupon.get("percentage").getAsDouble() / 100, coupon.get("limit").getAsDouble())
                : coupon.get("amount").getAsDouble();
        return Math.min(discount, amount);
    }

    private BackendServer.Reply validateCoupon(BackendServer.Request request, JsonObject user) {
        JsonObject sent = request.body.getAsJsonObject();
        JsonObject coupon = coupon(text(sent, "coupon_name"));
        if (coupon == null) {
            return refuse(404, "This coupon code does not exist");
        }
        double total = number(sent, "total_price");
        if (total < coupon.get("minimum_order").getAsDouble()) {
            return refuse(422, "This coupon needs an order of " + money(coupon.get("minimum_order").getAsDouble()) + " SAR");
        }
        JsonObject data = new JsonObject();
        data.add("name", coupon.get("code"));
        data.addProperty("price", discount(coupon, total));
        return ok(success(data(data)));
    }

    /** One of the user's wallet items, usable as a voucher while it is not used and not expired. */
    private JsonObject voucher(JsonObject user, String id) {
        return server.wallet.item(id(user), id);
    }

    private static boolean usable(JsonObject voucher) {
        return voucher != null && voucher.get("is_used").getAsInt() == 0
                && !LocalDate.parse(voucher.get("expire_date").getAsString()).isBefore(LocalDate.now());
    }

    private static double subtotal(JsonArray products) {
        double subtotal = 0;
        for (JsonElement product : products) {
            JsonObject item = product.getAsJsonObject();
            subtotal += number(item, "price") * number(item, "count");
        }
        return subtotal;
    }

    /** A voucher applies to products when it is one of the user's that is not used and not expired. */
    private BackendServer.Reply validateVoucher(BackendServer.Request request, JsonObject user) {
        JsonObject sent = request.body.getAsJsonObject();
        JsonObject voucher = voucher(user, text(sent, sent.has("wallet_item_id") ? "wallet_item_id" : "walletItemId"));
        JsonArray products = sent.has("products") ? sent.getAsJsonArray("products") : sent.getAsJsonArray("productList");
        if (!usable(voucher)) {
            return refuse(403, "This voucher can no longer be used");
        }
        if (products == null || products.size() == 0) {
            return refuse(403, "The voucher needs products to apply to");
        }
        return ok(success(new JsonObject()));
    }

    private JsonObject firstOrderDiscount(JsonObject user) {
        for (JsonObject order : server.orders.values()) {
            if (id(user).equals(text(order, "user_id"))) {
                return null;
            }
        }
        return settings.getAsJsonObject("first_order_discount");
    }

    // ---- order summary and orders

    private static JsonObject row(String key, String label, double value) {
        JsonObject row = new JsonObject();
        row.addProperty("id", key.hashCode());
        row.addProperty("key", key);
        row.addProperty("label_en", label);
        row.addProperty("label_ar", label);
        row.addProperty("value", money(value));
        row.addProperty("currency_en", "SAR");
        row.addProperty("currency_ar", "ر.س");
        row.addProperty("hidden", 0);
        return row;
    }

    /**
     * The priced summary of what the app sends: the products' subtotal, the delivery fee of the
     * slot (express or a day's slot) or the market's fee, a coupon's or voucher's discount and the
     * first order's discount, VAT at the rate sent on the products that carry VAT, and the total.
     * A coupon that applies to a category the cart lacks gives 403 with the summary without it and
     * its warning; a wallet that does not cover the total without a second method gives 402.
     */
    private BackendServer.Reply orderDetails(BackendServer.Request request, JsonObject user) {
        JsonObject sent = request.body.getAsJsonObject();
        JsonArray products = sent.getAsJsonArray("products");
        double subtotal = subtotal(products);
        JsonObject slot = sent.has("timeSlot") ? sent.getAsJsonObject("timeSlot") : null;
        double delivery = slot != null && number(slot, "id") == EXPRESS_SLOT ? settings.get("express_fee").getAsDouble() : fee(subtotal);
        JsonArray rows = new JsonArray();
        rows.add(row("subtotal", "Subtotal", subtotal));
        rows.add(row("delivery_fees", "Delivery", delivery));
        List<String> warnings = new ArrayList<>();
        double discount = 0;
        String code = text(sent, "coupon");
        if (code != null && !code.isEmpty()) {
            JsonObject coupon = coupon(code);
            if (coupon == null) {
                return refuse(403, "This coupon code does not exist");
            } else if (coupon.has("category_id") && !hasCategory(products, coupon.get("category_id").getAsString())) {
                warnings.add(coupon.get("warning").getAsString());
            } else {
                discount = discount(coupon, subtotal);
                rows.add(row("coupon_discount", "Coupon " + coupon.get("code").getAsString(), -discount));
            }
        }
        String voucherId = text(sent, sent.has("wallet_item_id") ? "wallet_item_id" : "walletItemId");
        if (voucherId != null && !"0".equals(voucherId)) {
            JsonObject voucher = voucher(user, voucherId);
            if (!usable(voucher)) {
                return refuse(403, "This voucher can no longer be used");
            }
            double off = Math.min(voucher.get("amount").getAsDouble(), subtotal - discount);
            discount += off;
            rows.add(row("voucher_discount", voucher.get("title").getAsString(), -off));
        }
        JsonObject first = firstOrderDiscount(user);
        if (first != null) {
            double firstDiscount = Math.min((subtotal - discount) * first.get("discount_percentage").getAsDouble() / 100, first.get("discount_limit").getAsDouble());
            discount += firstDiscount;
            rows.add(row("first_order_discount", "First order discount", -firstDiscount));
        }
        double taxable = 0;
        for (JsonElement product : products) {
            if (number(product.getAsJsonObject(), "vatable") == 1) {
                taxable += number(product.getAsJsonObject(), "price") * number(product.getAsJsonObject(), "count");
            }
        }
        double vat = taxable * number(sent, "vat_rate", "vatRate") / 100;
        rows.add(row("vat_value", "VAT", vat));
        double total = Math.max(0, subtotal - discount) + delivery + vat;
        rows.add(row("total_price", "Total", total));
        JsonArray methods = sent.has("payment_types") ? sent.getAsJsonArray("payment_types") : sent.getAsJsonArray("paymentTypesList");
        if (number(sent, "paymentType") == WALLET && balance(user) < total && (methods == null || methods.size() == 0)) {
            return refuse(402, "The wallet does not cover the order");
        }
        String orderCode = "ZF" + server.ids.incrementAndGet();
        JsonObject json = new JsonObject();
        json.addProperty("order_code", orderCode);
        json.add("data", rows);
        if (!warnings.isEmpty()) {
            JsonObject errors = new JsonObject();
            JsonArray messages = new JsonArray();
            warnings.forEach(messages::add);
            errors.add("messages", messages);
            json.addProperty("success", false);
            json.addProperty("status_code", 403);
            json.addProperty("message", warnings.get(0));
            json.add("error_data", errors);
        } else {
            success(json);
        }
        JsonObject quote = new JsonObject();
        quote.addProperty("user_id", id(user));
        quote.addProperty("subtotal", subtotal);
        quote.addProperty("delivery", delivery);
        quote.addProperty("discount", discount);
        quote.addProperty("vat", vat);
        quote.addProperty("total", total);
        quote.addProperty("vat_rate", number(sent, "vat_rate", "vatRate"));
        quotes.put(orderCode, quote);
        return ok(json);
    }

    private static boolean hasCategory(JsonArray products, String category) {
        for (JsonElement product : products) {
            if (category.equals(text(product.getAsJsonObject(), "categoryId")) || category.equals(text(product.getAsJsonObject(), "category_id"))) {
                return true;
            }
        }
        return false;
    }

    private boolean card(double method) {
        return method == 11 || method == 555;
    }

    /** A card payment is done when PayFort's purchase succeeded (status 14) or a saved card of the user is named. */
    private boolean cardPaid(JsonObject user, JsonObject sent) {
        JsonElement fort = sent.get("fort_response");
        if (fort != null && fort.isJsonObject() && "14".equals(text(fort.getAsJsonObject(), "status"))) {
            return true;
        }
        for (JsonElement card : cards(user)) {
            if (card.getAsJsonObject().get("id").getAsString().equals(text(sent, "card_id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Places the order priced under the order code: a card order needs its card payment, a wallet
     * order takes the balance (the rest goes to the second method), a voucher is used up, the
     * user's preferences are kept, and the order joins the user's orders.
     */
    private BackendServer.Reply placeOrder(BackendServer.Request request, JsonObject user) {
        JsonObject sent = request.body.getAsJsonObject();
        JsonObject quote = quotes.get(String.valueOf(text(sent, "order_code")));
        if (quote == null || !id(user).equals(text(quote, "user_id"))) {
            return refuse(422, "This order has no priced summary; please check out again");
        }
        boolean hyper = request.path.equals("requestOrderV3");
        double method = hyper ? 0 : number(sent, "paymentType");
        double total = quote.get("total").getAsDouble();
        if (card(method) && !cardPaid(user, sent)) {
            return refuse(402, "The card payment was not completed");
        }
        boolean paid = card(method);
        if (method == WALLET) {
            double taken = Math.min(balance(user), total);
            balances.put(id(user), balance(user) - taken);
            paid = taken >= total;
        }
        JsonObject voucher = voucher(user, text(sent, "wallet_item_id"));
        if (voucher != null) {
            voucher.addProperty("is_used", 1);
        }
        JsonObject prefs = preferences.computeIfAbsent(id(user), id -> new JsonObject());
        if (method != 0) {
            prefs.addProperty("payment_method", (int) method);
        }
        prefs.addProperty("replace_products", (int) number(sent, "replace_products"));
        prefs.addProperty("english_speaker_only", number(sent, "english_speaker_only") == 1);
        quotes.remove(text(sent, "order_code"));
        JsonObject order = order(sent, quote, user, market(request.header("market-type-id"), hyper), hyper, (int) method, paid);
        JsonObject json = success(new JsonObject());
        json.addProperty("message", "Your order " + text(sent, "order_code") + " is placed");
        json.addProperty("orderId", order.get("id").getAsLong());
        return ok(json);
    }

    /** The market of the request's market header, else the first hypermarket or other market. */
    private JsonObject market(String id, boolean hyper) {
        JsonObject first = null;
        for (JsonElement item : server.array("markets")) {
            JsonObject market = item.getAsJsonObject();
            if (market.get("id").getAsString().equals(id)) {
                return market;
            }
            first = first == null && market.get("is_hyper").getAsInt() == (hyper ? 1 : 0) ? market : first;
        }
        return first;
    }

    /** The order placed with the summary's prices, the user's id, the comment and the lines sent, kept in the orders' one shape. */
    private JsonObject order(JsonObject sent, JsonObject quote, JsonObject user, JsonObject market, boolean hyper, int method, boolean paid) {
        JsonObject order = new JsonObject();
        order.add("user_id", user.get("id"));
        order.addProperty("order_code", text(sent, "order_code"));
        order.addProperty("status", 1);
        slot(order, text(sent, "timeSlots"));
        order.add("market_type_id", market.get("id"));
        order.add("store_id", market.get("id"));
        order.addProperty("is_paid", paid);
        order.addProperty("is_new_payment_flow", hyper);
        order.addProperty("payment_type_id", method);
        order.addProperty("order_price", money(quote.get("subtotal").getAsDouble()));
        order.addProperty("delivery_fees", money(quote.get("delivery").getAsDouble()));
        order.addProperty("discount", money(quote.get("discount").getAsDouble()));
        order.add("vat_rate", quote.get("vat_rate"));
        order.addProperty("vat_value", quote.get("vat").getAsDouble());
        order.addProperty("total_price", money(quote.get("total").getAsDouble()));
        for (String key : new String[] {"latitude", "longitude", "address", "notes", "products"}) {
            order.add(key, sent.get(key));
        }
        order.addProperty("shopper_chat_enabled", 0);
        return server.orderRoutes.place(order);
    }

    /**
     * Pays a placed order of the user's (by its code): the wallet pays what its balance covers and
     * the second method the rest, cash is paid on delivery, and a card needs its card payment. Status
     * 0 is paid.
     */
    private BackendServer.Reply payOrder(BackendServer.Request request, JsonObject user) {
        JsonObject sent = request.body.getAsJsonObject();
        JsonObject order = null;
        for (JsonObject item : server.orders.values()) {
            if (item.get("order_code").getAsString().equals(text(sent, "order_code")) && id(user).equals(text(item, "user_id"))) {
                order = item;
            }
        }
        if (order == null || order.get("is_paid").getAsBoolean()) {
            return ok(payment(1, "This order cannot be paid"));
        }
        double method = number(sent, "paymentType");
        double second = sent.has("paymentTypes") && sent.getAsJsonArray("paymentTypes").size() > 0
                ? sent.getAsJsonArray("paymentTypes").get(0).getAsDouble() : 0;
        double total = order.get("total_price").getAsDouble();
        if ((card(method) || card(second)) && !cardPaid(user, sent)) {
            return ok(payment(1, "The card payment was declined"));
        }
        int paidWith = (int) method;
        if (method == WALLET) {
            double taken = Math.min(balance(user), total);
            if (taken < total && second == 0) {
                return ok(payment(1, "The wallet does not cover the order"));
            }
            balances.put(id(user), balance(user) - taken);
            paidWith = taken < total ? (int) second : WALLET;
        }
        order.addProperty("payment_type_id", paidWith);
        order.addProperty("is_paid", paidWith != 1);
        return ok(payment(0, paidWith == 1 ? "You pay the order on delivery" : "The order is paid"));
    }

    private static JsonObject payment(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("message", message);
        return json;
    }

    // ---- cards (PayFort)

    JsonArray cards(JsonObject user) {
        return cards.computeIfAbsent(id(user), id -> new JsonArray());
    }

    private BackendServer.Reply sdkToken(BackendServer.Request request, JsonObject user) {
        if (request.param("device_id") == null || request.param("merchant_reference") == null) {
            return refuse(422, "The device and the merchant reference are required");
        }
        JsonObject result = new JsonObject();
        result.addProperty("sdk_token", UUID.randomUUID().toString().replace("-", ""));
        result.addProperty("status", "22");
        result.addProperty("response_code", "22000");
        result.addProperty("response_message", "Success");
        result.addProperty("device_id", request.param("device_id"));
        result.addProperty("service_command", "SDK_TOKEN");
        JsonObject json = success(new JsonObject());
        json.add("result", result);
        return ok(json);
    }

    /** Keeps the card of a successful PayFort authorization (status 02) for the user. */
    private BackendServer.Reply authorizeCard(BackendServer.Request request, JsonObject user) {
        JsonElement fort = request.body.getAsJsonObject().get("fort_response");
        if (fort == null || !fort.isJsonObject() || !"02".equals(text(fort.getAsJsonObject(), "status"))) {
            return refuse(402, "The card was not authorized");
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", server.ids.incrementAndGet());
        for (String key : new String[] {"card_number", "card_holder_name", "expiry_date", "payment_option"}) {
            card.add(key, fort.getAsJsonObject().get(key));
        }
        card.addProperty("expired", false);
        card.add("user_id", user.get("id"));
        cards(user).add(card);
        return ok(success(new JsonObject()));
    }

    private BackendServer.Reply deleteCard(BackendServer.Request request, JsonObject user) {
        for (java.util.Iterator<JsonElement> it = cards(user).iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("id").getAsString().equals(request.param("card_id"))) {
                it.remove();
                return ok(success(new JsonObject()));
            }
        }
        return refuse(404, "No such card");
    }
}
