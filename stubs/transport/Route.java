// Stand-in for datatransport's TransportContext: a backend, a priority and extras.
package transport;

import priority.PriorityCodes;

public abstract class Route {
    public static Builder builder() {
        return new RouteImpl.Builder();
    }

    /**
     * Setters accept null here, unlike datatransport's builder, which throws NullPointerException.
     */
    public abstract static class Builder {
        public String backendName;
        public PriorityCodes priority;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(PriorityCodes priority) {
            this.priority = priority;
            return this;
        }
    }
}
