// Stand-in for Crashlytics' report JSON transform: lists and entries.
package reports;

import android.util.JsonReader;

import json.JsonParsers;
import lists.ItemList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReportJson {
    private ReportJson() {
    }

    public interface ObjectReader {
        Object readValue(JsonReader reader) throws IOException;
    }

    /** Reads a JSON array, each element with the given reader. */
    public static ItemList readList(JsonReader reader, ObjectReader elementReader) throws IOException {
        List<Object> items = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            items.add(elementReader.readValue(reader));
        }
        reader.endArray();
        return new ItemList(items);
    }

    public static Object readEntry(JsonReader reader) {
        return JsonParsers.parseRecord(reader);
    }
}
