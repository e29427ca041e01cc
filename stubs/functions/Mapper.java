// Stand-in for a datatransport event-store function (SQLiteEventStore.Function): maps one value to another.
package functions;

public interface Mapper {
    Object apply(Object input);
}
