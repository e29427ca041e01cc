// Stand-in for Firebase Realtime Database's DataSnapshot (firebase-database is not served), under
// the name its callers use: a private copy of one node of the FirebaseDatabase stand-in's tree.
package pa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class a_2 {
    private final String key;
    private final Object node;

    a_2(String key, Object node) {
        this.key = key;
        this.node = node;
    }

    public String getKey() {
        return key;
    }

    /** child(path). */
    public a_2 a(String path) {
        Object child = node;
        String childKey = key;
        // Segments are not validated here, whereas Firebase's DataSnapshot.child throws a
        // DatabaseException for keys holding '.', '#', '$', '[' or ']'.
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            child = child instanceof TreeMap ? FirebaseDatabase.castMap(child).get(segment) : null;
            childKey = segment;
        }
        return new a_2(childKey, child);
    }

    /** exists(). */
    public boolean b() {
        return node != null;
    }

    /** getChildrenCount(). */
    public long d() {
        return node instanceof TreeMap ? FirebaseDatabase.castMap(node).size() : 0;
    }

    /** getValue(): String, Long, Double, Boolean, a Map in key order, a List, or null. */
    public Object f() {
        return value(node);
    }

    /** The children in key order. */
    public Iterable<a_2> getChildren() {
        if (!(node instanceof TreeMap)) {
            return Collections.emptyList();
        }
        List<a_2> children = new ArrayList<>();
        for (Map.Entry<String, Object> child : FirebaseDatabase.castMap(node).entrySet()) {
            children.add(new a_2(child.getKey(), child.getValue()));
        }
        return children;
    }

    /**
     * As Firebase does, a node whose keys are all integers from 0 is a List when more than half of
     * the indexes up to the highest hold a value; the missing ones are null.
     */
    private static Object value(Object node) {
        if (!(node instanceof TreeMap)) {
            return node;
        }
        TreeMap<String, Object> map = FirebaseDatabase.castMap(node);
        Integer last = FirebaseDatabase.intKey(map.lastKey());
        if (last != null && FirebaseDatabase.intKey(map.firstKey()) >= 0 && last < 2 * map.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(last + 1, null));
            for (Map.Entry<String, Object> child : map.entrySet()) {
                list.set(FirebaseDatabase.intKey(child.getKey()), value(child.getValue()));
            }
            return list;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : map.entrySet()) {
            values.put(child.getKey(), value(child.getValue()));
        }
        return values;
    }
}
