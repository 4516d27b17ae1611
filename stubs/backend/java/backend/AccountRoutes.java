package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static backend.BackendServer.data;
import static backend.BackendServer.ok;
import static backend.BackendServer.success;
import static backend.BackendServer.unauthorized;

/**
 * The stand-in's account paths: sign-in and registration by a code "sent" by SMS (printed, and
 * readable by tests), the signed-in user's profile, change of mobile number and sign-out. Users
 * are kept per mobile (country code and number), sessions per token.
 */
final class AccountRoutes {
    private final SecureRandom random = new SecureRandom();
    private final Map<String, JsonObject> usersByMobile = new ConcurrentHashMap<>();
    private final Map<String, String> codesByMobile = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, Integer> friendsByInviter = new ConcurrentHashMap<>();
    private final BackendServer server;

    AccountRoutes(BackendServer server) {
        this.server = server;
        server.on("POST", "(login|register|resendSms)", this::sendCode);
        server.on("POST", "submitCode", this::submitCode);
        server.on("GET", "get-user", r -> signedIn(r) == null ? unauthorized() : ok(success(data(signedIn(r)))));
        server.on("POST", "logout", r -> {
            usersByToken.remove(r.token == null ? "" : r.token);
            return ok(success(new JsonObject()));
        });
        server.on("POST", "editProfile", r -> server.signedIn(r, this::editProfile));
        server.on("POST", "verifyNumber", r -> server.signedIn(r, this::verifyNumber));
        server.on("POST", "updateMobile", r -> server.signedIn(r, this::updateMobile));
        server.on("GET", "invitation-link", r -> server.signedIn(r, this::invitation));
        server.on("GET", "my-points", r -> server.signedIn(r, this::points));
        server.on("GET", "frequently-asked-questions", r -> ok(success(data(server.array("faqs")))));
        server.on("GET", "zad-social-media", r -> {
            JsonObject json = success(new JsonObject());
            json.add("social_media", server.array("social_media"));
            return ok(json);
        });
    }

    /** The user signed in with the request's token, or null. */
    JsonObject signedIn(BackendServer.Request request) {
        return request.token == null ? null : usersByToken.get(request.token);
    }

    String lastCode(String countryAndMobile) {
        return codesByMobile.get(countryAndMobile);
    }

    private static String key(BackendServer.Request request) {
        return (request.param("country_key") == null ? "" : request.param("country_key")) + request.param("mobile");
    }

    /**
     * A refusal of the sign-in screen: its message under error_details.mobile, which the screen
     * shows.
     */
    private static BackendServer.Reply refuse(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("success", false);
        json.addProperty("status_code", 422);
        json.addProperty("message", message);
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject details = new JsonObject();
        details.add("mobile", messages);
        json.add("error_details", details);
        return new BackendServer.Reply(422, json);
    }

    /**
     * Registers the mobile if it is new (register), and "sends" a five-digit code by SMS to a
     * known mobile, or to one that a code was sent to before (resend).
     */
    private BackendServer.Reply sendCode(BackendServer.Request request) {
        String mobile = request.param("mobile");
        if (mobile == null || mobile.isEmpty()) {
            return refuse("The mobile is required");
        }
        String key = key(request);
        if (request.path.equals("register")) {
            String name = request.param("name");
            if (name == null || name.trim().isEmpty()) {
                return refuse("The name is required");
            }
            if (usersByMobile.putIfAbsent(key, newUser(name.trim(), mobile)) == null && request.param("inviter_id") != null) {
                friendsByInviter.merge(request.param("inviter_id"), 1, Integer::sum);
            }
        } else if (!usersByMobile.containsKey(key) && !(request.path.equals("resendSms") && codesByMobile.containsKey(key))) {
            return refuse("No account for this mobile; please register");
        }
        sendCode(key);
        JsonObject json = success(new JsonObject());
        json.addProperty("message", "Code sent");
        return ok(json);
    }

    private JsonObject newUser(String name, String mobile) {
        JsonObject user = new JsonObject();
        user.addProperty("id", usersByMobile.size() + 1);
        user.addProperty("name", name);
        user.addProperty("mobile", mobile);
        user.addProperty("email", "");
        user.addProperty("gender", 0);
        user.addProperty("free_item_enabled", false);
        user.addProperty("is_corporate", false);
        user.addProperty("orders_count", 0);
        return user;
    }

    private void sendCode(String key) {
        String code = String.format(Locale.ROOT, "%05d", random.nextInt(100000));
        codesByMobile.put(key, code);
        System.out.println("SMS to " + key + ": your code is " + code);
    }

    /** Whether the code is the one last sent to the mobile; a right code is used up. */
    private boolean rightCode(String key, String code) {
        return code != null && codesByMobile.remove(key, code);
    }

    private BackendServer.Reply submitCode(BackendServer.Request request) {
        String key = key(request);
        if (!usersByMobile.containsKey(key) || !rightCode(key, request.param("sms"))) {
            return BackendServer.error(422, "The code is not right");
        }
        String token = UUID.randomUUID().toString();
        JsonObject user = usersByMobile.get(key);
        usersByToken.put(token, user);
        JsonObject json = success(new JsonObject());
        json.add("user", user);
        json.addProperty("remember_token", token);
        json.addProperty("reg_message", "Welcome " + user.get("name").getAsString());
        return ok(json);
    }

    /**
     * Stores the profile the user sent: name, email, birth date, gender and, when a photo is sent,
     * the photo as a data URL.
     */
    private BackendServer.Reply editProfile(BackendServer.Request request, JsonObject user) {
        JsonObject sent = request.body.getAsJsonObject();
        for (String key : new String[] {"name", "email", "date_of_birth", "gender"}) {
            user.add(key, sent.get(key));
        }
        if (BackendServer.text(sent, "image") != null) {
            user.addProperty("image", "data:image/jpeg;base64," + BackendServer.text(sent, "image"));
        }
        JsonObject json = success(new JsonObject());
        json.addProperty("message", "Profile updated");
        return ok(json);
    }

    /** A number that no user has gets a code for the change; a used one is refused. */
    private BackendServer.Reply verifyNumber(BackendServer.Request request, JsonObject user) {
        String mobile = request.param("mobile");
        if (mobile == null || mobile.isEmpty() || usersByMobile.containsKey(key(request))) {
            return BackendServer.error(422, "The mobile is wrong or used");
        }
        sendCode(key(request));
        return ok(success(new JsonObject()));
    }

    /** The user's number becomes the new one, with the code sent to it. */
    private BackendServer.Reply updateMobile(BackendServer.Request request, JsonObject user) {
        String key = key(request);
        if (usersByMobile.containsKey(key) || !rightCode(key, request.param("sms"))) {
            return BackendServer.error(422, "The code is not right");
        }
        usersByMobile.values().remove(user);
        user.addProperty("mobile", request.param("mobile"));
        usersByMobile.put(key, user);
        return ok(success(new JsonObject()));
    }

    /** The user's own invitation: the link names the user as inviter. */
    private BackendServer.Reply invitation(BackendServer.Request request, JsonObject user) {
        JsonObject invitation = server.object("invitation");
        String link = invitation.get("link").getAsString() + user.get("id").getAsString();
        JsonObject json = success(new JsonObject());
        json.addProperty("link", link);
        json.add("title", invitation.get("title"));
        json.add("description", invitation.get("description"));
        json.add("image", invitation.get("image"));
        json.addProperty("invitation_post", invitation.get("description").getAsString() + ": " + link);
        return ok(json);
    }

    /** Points for each friend who registered with the user's link. */
    private BackendServer.Reply points(BackendServer.Request request, JsonObject user) {
        int friends = friendsByInviter.getOrDefault(user.get("id").getAsString(), 0);
        JsonObject points = new JsonObject();
        points.addProperty("points", String.valueOf(friends * server.object("invitation").get("points_per_friend").getAsInt()));
        return ok(success(data(points)));
    }
}
