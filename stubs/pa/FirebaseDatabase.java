// Stand-in for Firebase Realtime Database's FirebaseDatabase (firebase-database is not served): an
// in-memory JSON tree that really stores what is written and answers what is read. Its first
// content is loaded from the JSON file named by the system property realtime.db.seed (default
// stubs/realtime-db-seed.json, relative to the working directory). The shipped seed holds:
// - wa_category: the categories (id, category, image);
// - wa_category_version: the category version, compared with the stored "cv";
// - wa_group_list: the groups paged by key (name, image, desc, cn, cn_id), and group_list;
// - c_<category id>: the groups of each category (image, name, cn).
// Children are kept in Firebase key order: keys that are 32-bit integers first, by value, then
// the other keys as strings.
package pa;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class FirebaseDatabase {
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer first = intKey(a);
        Integer second = intKey(b);
        if (first != null && second != null) {
            return first.compareTo(second);
        }
        if (first != null || second != null) {
            return first != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private static FirebaseDatabase instance;

    private TreeMap<String, Object> root;

    private FirebaseDatabase(Object seed) {
        root = seed instanceof TreeMap ? castMap(seed) : new TreeMap<>(KEY_ORDER);
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(loadSeed(System.getProperty("realtime.db.seed", "stubs/realtime-db-seed.json")));
        }
        return instance;
    }

    public d_2 getReference() {
        return new d_2(this, new ArrayList<>());
    }

    /** A copy of the node at path, or null when nothing is stored there. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof TreeMap)) {
                return null;
            }
            node = castMap(node).get(key);
        }
        return copy(node);
    }

    /** Stores value (already normalised) at path; null removes the node and empty parents. */
    synchronized void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            // A plain value written at the root leaves an empty tree, where the real database
            // stores that value at the root.
            root = value instanceof TreeMap ? castMap(value) : new TreeMap<>(KEY_ORDER);
            return;
        }
        List<TreeMap<String, Object>> parents = new ArrayList<>();
        TreeMap<String, Object> node = root;
        for (String key : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object child = node.get(key);
            if (!(child instanceof TreeMap)) {
                if (value == null) {
                    return;
                }
                child = new TreeMap<String, Object>(KEY_ORDER);
                node.put(key, child);
            }
            node = castMap(child);
        }
        String last = path.get(path.size() - 1);
        if (value != null) {
            node.put(last, value);
            return;
        }
        node.remove(last);
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    /**
     * Succeeds on the next main-looper turn with no server round trip, where the SDK's tasks can
     * fail, for example when permission is denied.
     */
    static <T> Task<T> completed(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }

    /**
     * The stored form of a value: String, Boolean, Long, Double or a key-ordered TreeMap; lists
     * become maps keyed by index, and other objects maps of their public fields and getters. Null
     * and empty maps are null.
     */
    static Object normalize(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float || value instanceof BigDecimal) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                putNormalized(map, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                putNormalized(map, String.valueOf(i), list.get(i));
            }
        } else if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                putNormalized(map, key, json.opt(key));
            }
        } else if (value instanceof JSONArray) {
            JSONArray json = (JSONArray) value;
            for (int i = 0; i < json.length(); i++) {
                putNormalized(map, String.valueOf(i), json.opt(i));
            }
        } else {
            // Annotations such as @Exclude and @PropertyName are ignored, and an array yields no
            // properties and so is stored as null, where the SDK's mapper honours those
            // annotations and rejects arrays.
            putObjectProperties(map, value);
        }
        return map.isEmpty() ? null : map;
    }

    private static void putObjectProperties(TreeMap<String, Object> map, Object value) {
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    putNormalized(map, field.getName(), field.get(value));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || name.length() == prefix || name.equals("getClass") || method.getParameterCount() > 0
                    || method.getReturnType() == void.class || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            try {
                putNormalized(map, Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1), method.invoke(value));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    private static void putNormalized(TreeMap<String, Object> map, String key, Object value) {
        Object normalized = normalize(value);
        if (normalized != null) {
            map.put(key, normalized);
        }
    }

    static Object copy(Object node) {
        if (!(node instanceof TreeMap)) {
            return node;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> entry : castMap(node).entrySet()) {
            copy.put(entry.getKey(), copy(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    static TreeMap<String, Object> castMap(Object node) {
        return (TreeMap<String, Object>) node;
    }

    /** The key as a canonical 32-bit integer ("7", not "07"), or null. */
    static Integer intKey(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object loadSeed(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            Log.w("FirebaseDatabase", "No seed file at " + file.getAbsolutePath() + "; starting empty");
            return null;
        }
        // A seed that cannot be read or parsed throws at the first getInstance, where the SDK
        // starts from the server's data.
        try {
            return normalize(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the seed " + file.getAbsolutePath(), e);
        }
    }
}
