// Stand-in for a datatransport event-store function (SQLiteEventStore.Function): maps one value to another.
package mapping;

public interface Mapper {
    Object apply(Object input);
}
