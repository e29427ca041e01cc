// Stand-in for Crashlytics' ImmutableList.
package lists;

import java.util.Collections;
import java.util.List;

public final class ItemList {
    public final List<Object> items;

    public ItemList(List<Object> items) {
        this.items = Collections.unmodifiableList(items);
    }
}
