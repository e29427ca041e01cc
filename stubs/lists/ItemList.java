// Stand-in for Crashlytics' ImmutableList.
package lists;

import java.util.List;

public final class ItemList {
    /**
     * Keeps none of the items, unlike ImmutableList.
     */
    public ItemList(List<Object> items) {
    }
}
