package quatavo.kyzh.com.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON 解析：parseJsonObject 的值都是字符串，嵌套的对象或数组是它的 JSON 文本，可以再解析一次
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    /**
     * Keys whose value is JSON null are left out, so get returns null both for a missing key and
     * for a null value.
     */
    public static Map<String, Object> parseJsonObject(String json) {
        Map<String, Object> map = new HashMap<>();
        // Throws if the text is not a JSON object, for example a top-level array.
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive()) {
                // Numbers and booleans become their text, e.g. 1 gives "1" and true gives "true".
                map.put(entry.getKey(), value.getAsString());
            } else if (!value.isJsonNull()) {
                map.put(entry.getKey(), value.toString());
            }
        }
        return map;
    }

    /**
     * Unchecked: the caller must pass a Type that describes a List of T.
     */
    public static <T> List<T> getListFromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static Object getObjFromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
