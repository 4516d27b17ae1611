package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The backend stand-in's start paths, the server side's own: the operator changes the app
 * settings (version, update flags, popups), which every later app-settings reply carries.
 */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(BackendServer server) {
        server.on("POST", "app-settings", r -> {
            JsonObject settings = server.catalogue.getAsJsonObject("settings");
            for (Map.Entry<String, JsonElement> field : r.body.getAsJsonObject().entrySet()) {
                settings.add(field.getKey(), field.getValue());
            }
            return BackendServer.ok(BackendServer.success(new JsonObject()));
        });
    }
}
