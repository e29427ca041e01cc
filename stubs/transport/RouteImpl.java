// Stand-in for datatransport's AutoValue_TransportContext.
package transport;

import priority.PriorityCodes;

public final class RouteImpl extends Route {
    /**
     * Stores none of its arguments, unlike AutoValue_TransportContext.
     */
    public RouteImpl(String backendName, PriorityCodes priority, byte[] extras) {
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
