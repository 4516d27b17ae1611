package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;

import static backend.BackendServer.data;
import static backend.BackendServer.error;
import static backend.BackendServer.ok;
import static backend.BackendServer.success;
import static backend.BackendServer.text;

/**
 * The stand-in's paths of the profile's wallet, membership and survey. Wallet items (the vouchers
 * that checkout validates and uses up) are kept per user: each starts with the catalogue's
 * vouchers, and the server side credits more, which raise checkout's balance, the wallet's money. The
 * membership's subscribers are whoever pays for it, until they cancel;
 * survey answers are kept per user or order, and a survey answered once has no more questions.
 */
final class WalletRoutes {
    private static final String ACTIVE = "active";

    private final BackendServer server;
    /** Credited items' ids, above the catalogue's vouchers'. */
    private final AtomicInteger ids = new AtomicInteger(100);
    private final Map<String, List<JsonObject>> walletByUser = new ConcurrentHashMap<>();
    private final Map<String, LocalDate> membershipUntil = new ConcurrentHashMap<>();
    private final Map<String, JsonElement> surveyAnswers = new ConcurrentHashMap<>();

    WalletRoutes(BackendServer server) {
        this.server = server;
        server.on("GET", "(v3/)?my-wallet", r -> signedIn(r, this::wallet));
        server.on("POST", "wallet-items", this::credit);
        server.on("GET", "membership-details", this::membership);
        server.on("GET", "membership-payment-methods", r -> membershipId(r) != null ? membershipId(r)
                : ok(success(data(server.object("membership").get("payment_methods")))));
        server.on("POST", "add-user-membership", r -> signedIn(r, this::subscribe));
        server.on("POST", "cancel-membership", r -> membershipId(r) != null ? membershipId(r) : signedIn(r, this::cancel));
        server.on("GET", "(order-)?survey", this::questions);
        server.on("POST", "(order-survey-)?answers", this::answers);
    }

    private BackendServer.Reply signedIn(BackendServer.Request request,
                                         BiFunction<BackendServer.Request, JsonObject, BackendServer.Reply> handler) {
        JsonObject user = server.signedIn(request);
        if (user == null) {
            // The legacy screens read a missing sign-in from the body, as checkout's wallet does.
            return request.path.startsWith("v3/") ? BackendServer.unauthorized() : CheckoutRoutes.refuse(401, "Please sign in");
        }
        return handler.apply(request, user);
    }

    private static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    // ---- wallet

    /** The user's items, newest first: the catalogue's vouchers to begin with. */
    private List<JsonObject> items(String userId) {
        return walletByUser.computeIfAbsent(userId, id -> {
            List<JsonObject> items = new CopyOnWriteArrayList<>();
            for (JsonElement voucher : server.object("checkout").getAsJsonArray("wallet_items")) {
                JsonObject item = voucher.getAsJsonObject().deepCopy();
                item.addProperty("is_used", 0);
                items.add(item);
            }
            return items;
        });
    }

    /** One of the user's items, or null. */
    JsonObject item(String userId, String itemId) {
        for (JsonObject item : items(userId)) {
            if (item.get("id").getAsString().equals(itemId)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The user's items a page at a time (only the usable ones with is_active=1), the next page's
     * URL, and the wallet's money.
     */
    private BackendServer.Reply wallet(BackendServer.Request request, JsonObject user) {
        boolean activeOnly = "1".equals(request.param("is_active"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject item : items(id(user))) {
            JsonObject shown = withStatus(item);
            if (ACTIVE.equals(text(shown, "status")) || !activeOnly) {
                items.add(shown);
            }
        }
        JsonObject wallet = new JsonObject();
        wallet.addProperty("wallet_money", String.format(Locale.ROOT, "%.2f", server.checkout.balance(user)));
        wallet.add("items", server.legacyPage(items, request));
        return ok(success(data(wallet)));
    }

    /** The item with its status and colour as of today: active, used or expired. */
    private static JsonObject withStatus(JsonObject item) {
        JsonObject shown = item.deepCopy();
        String status = item.get("is_used").getAsInt() == 1 ? "used"
                : LocalDate.parse(item.get("expire_date").getAsString()).isBefore(LocalDate.now()) ? "expired" : ACTIVE;
        shown.addProperty("status", status);
        shown.addProperty("color", ACTIVE.equals(status) ? "#2E7D32" : "#9E9E9E");
        return shown;
    }

    /** The server side credits a user's wallet: {user_id, title, amount, expire_date}; the amount joins the balance. */
    private BackendServer.Reply credit(BackendServer.Request request) {
        JsonObject sent = request.body.getAsJsonObject();
        JsonObject item = new JsonObject();
        item.addProperty("id", ids.incrementAndGet());
        item.add("title", sent.get("title"));
        item.addProperty("amount", String.format(Locale.ROOT, "%.2f", sent.get("amount").getAsDouble()));
        item.add("expire_date", sent.get("expire_date"));
        item.addProperty("is_used", 0);
        items(sent.get("user_id").getAsString()).add(0, item);
        server.checkout.credit(sent.get("user_id").getAsString(), sent.get("amount").getAsDouble());
        return ok(success(data(item)));
    }

    // ---- membership

    /** A reply for a membership id that is not the membership's, else null. */
    private BackendServer.Reply membershipId(BackendServer.Request request) {
        String id = server.object("membership").get("id").getAsString();
        return id.equals(request.param("membership_id")) ? null : error(404, "No such membership");
    }

    /** The day the user's membership ends; none before the user pays. */
    private LocalDate until(JsonObject user) {
        return membershipUntil.getOrDefault(id(user), LocalDate.MIN);
    }

    private BackendServer.Reply membership(BackendServer.Request request) {
        JsonObject membership = server.object("membership");
        JsonObject user = server.signedIn(request);
        long days = user == null ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), until(user)));
        JsonObject details = new JsonObject();
        for (String key : new String[] {"id", "membership_fees", "terms_and_conditions"}) {
            details.add(key, membership.get(key));
        }
        details.addProperty("remaining_days", days);
        details.addProperty("is_subscribed", days > 0 ? 1 : 0);
        details.addProperty("cancelable", days > 0 ? 1 : 0);
        return ok(success(data(details)));
    }

    /**
     * Subscribes the user once the fee is paid: by a card the user saved (payment type 555), or a
     * PayFort purchase that PayFort reports paid (status 14).
     */
    private BackendServer.Reply subscribe(BackendServer.Request request, JsonObject user) {
        JsonObject sent = request.body.getAsJsonObject();
        int type = sent.get("payment_type").getAsInt();
        boolean paid = type == 555 ? savedCard(user, sent.get("card_id"))
                : type == 11 && sent.has("payfort_data") && "14".equals(text(sent.getAsJsonObject("payfort_data"), "status"));
        if (!paid) {
            return error(422, "The membership fee is not paid");
        }
        membershipUntil.put(id(user), LocalDate.now().plusDays(server.object("membership").get("days").getAsLong()));
        JsonObject json = success(new JsonObject());
        json.addProperty("message", "You are a member now");
        return ok(json);
    }

    private BackendServer.Reply cancel(BackendServer.Request request, JsonObject user) {
        if (!until(user).isAfter(LocalDate.now())) {
            return error(422, "You have no membership to cancel");
        }
        membershipUntil.put(id(user), LocalDate.MIN);
        JsonObject json = success(new JsonObject());
        json.addProperty("message", "Your membership is cancelled");
        return ok(json);
    }

    /** Whether the card is one the user saved through the PayFort paths (CheckoutRoutes). */
    private boolean savedCard(JsonObject user, JsonElement cardId) {
        for (JsonElement card : server.checkout.cards(user)) {
            if (card.getAsJsonObject().get("id").equals(cardId)) {
                return true;
            }
        }
        return false;
    }

    // ---- survey

    /** The survey's questions for the user (survey?userid=) or order (order-survey?orderId=), none once answered. */
    private BackendServer.Reply questions(BackendServer.Request request) {
        String key = request.match.group(1) == null ? "user-" + request.param("userid") : "order-" + request.param("orderId");
        JsonObject details = new JsonObject();
        details.add("questions", surveyAnswers.containsKey(key) ? new JsonArray() : server.object("survey").get("questions"));
        return ok(success(data(details)));
    }

    /**
     * Keeps the answers (body resultArray, userid or order_id) when each question has one: a text
     * or date, or one of a choice question's options.
     */
    private BackendServer.Reply answers(BackendServer.Request request) {
        JsonObject sent = request.body.getAsJsonObject();
        String key = request.match.group(1) == null ? "user-" + text(sent, "userid") : "order-" + text(sent, "order_id");
        JsonArray results = sent.has("resultArray") ? sent.getAsJsonArray("resultArray") : new JsonArray();
        for (JsonElement element : server.object("survey").getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            boolean answered = false;
            for (JsonElement result : results) {
                JsonObject answer = result.getAsJsonObject();
                if (!answer.get("question_id").equals(question.get("id"))) {
                    continue;
                }
                if (question.get("question_type").getAsInt() != 2) {
                    answered = text(answer, "answer") != null && !text(answer, "answer").trim().isEmpty();
                }
                for (JsonElement option : question.getAsJsonArray("options")) {
                    answered |= option.getAsJsonObject().get("id").equals(answer.get("option_id"));
                }
            }
            if (!answered) {
                return error(422, "Please answer: " + question.get("question").getAsString());
            }
        }
        if (surveyAnswers.putIfAbsent(key, results) != null) {
            return error(422, "The survey is answered already");
        }
        JsonObject json = success(new JsonObject());
        json.addProperty("message", "Thank you for your answers");
        return ok(json);
    }
}
