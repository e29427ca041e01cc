// Stand-in for datatransport's TransportContext.
package events;

public class EventContext {
}
