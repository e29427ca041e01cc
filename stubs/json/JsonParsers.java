// Stand-in for Crashlytics' report JSON transform: reads JSON values into maps, lists and plain values.
package json;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsonParsers {
    private JsonParsers() {
    }

    public interface Parser {
        Object parse(JsonReader reader) throws IOException;
    }

    /** Reads the next value: an object as a Map, an array as a List, or a plain value. */
    public static Object parseEntry(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), parseEntry(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parseEntry(reader));
                }
                reader.endArray();
                return list;
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER:
                return Double.parseDouble(reader.nextString());
            default:
                return reader.nextString();
        }
    }

    /** Reads a record object; a read error is rethrown unchecked. */
    public static Object parseRecord(JsonReader reader) {
        try {
            return parseEntry(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads one item; a read error is rethrown unchecked. */
    public static Object parseItem(JsonReader reader) {
        return parseRecord(reader);
    }
}
