/*
 * Reads a string field from a JSONObject, giving null instead of an exception when the key is
 * missing or holds JSON null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    public static String optString(JSONObject jsonObject, String key) throws JSONException {
        if (jsonObject.has(key) && !jsonObject.isNull(key))
            return jsonObject.getString(key);
        else
            return null;
    }
}
