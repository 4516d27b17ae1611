package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The backend stand-in's address paths beyond the device's list (which BackendServer keeps): the
 * reverse geocoding that the accurate-location sheet asks of the server, in OpenStreetMap's reply
 * shape.
 * A point is named after the nearest saved address within a kilometre, else by its coordinates.
 */
final class AddressRoutes {
    private static final double NAMED_WITHIN_METRES = 1000;

    private AddressRoutes() {
    }

    static void register(BackendServer server) {
        server.on("GET", "reverse", r -> BackendServer.ok(
                reverse(server, Double.parseDouble(r.param("lat")), Double.parseDouble(r.param("lon")))));
    }

    private static JsonObject reverse(BackendServer server, double lat, double lon) {
        String name = String.format(Locale.ROOT, "%.5f, %.5f", lat, lon);
        double nearest = NAMED_WITHIN_METRES;
        for (JsonArray addresses : server.addressesByDevice.values()) {
            for (JsonElement element : addresses) {
                JsonObject address = element.getAsJsonObject();
                double metres = distance(lat, lon, address.get("latitude").getAsDouble(), address.get("longitude").getAsDouble());
                if (metres <= nearest && BackendServer.text(address, "description") != null) {
                    nearest = metres;
                    name = BackendServer.text(address, "description");
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("display_name", name);
        reply.addProperty("lat", String.valueOf(lat));
        reply.addProperty("lon", String.valueOf(lon));
        return reply;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
