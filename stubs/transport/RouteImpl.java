// Stand-in for datatransport's AutoValue_TransportContext.
package transport;

import priority.PriorityCodes;

public final class RouteImpl extends Route {
    public final String backendName;
    public final PriorityCodes priority;
    public final byte[] extras;

    public RouteImpl(String backendName, PriorityCodes priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static final class Builder extends Route.Builder {
        public byte[] extras;

        public Object build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName, priority");
            }
            return new RouteImpl(backendName, priority, extras);
        }
    }
}
