// Stand-in for ExoPlayer's ListenerSet: the events sent to its listeners.
package util;

public interface ListenerHub {
    interface Event {
        void invoke(Object listener);
    }
}
