// Stand-in for ExoPlayer's ListenerSet: the events sent to its listeners.
package common;

public interface ListenerHub {
    interface Event {
        void invoke(Object listener);
    }

    interface IterationCallback {
        void onIterationFinished(Object listener, ResponseHolder flags);
    }
}
