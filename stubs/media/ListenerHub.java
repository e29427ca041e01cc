// Stand-in for ExoPlayer's ListenerSet: the events sent to its listeners.
package media;

public interface ListenerHub {
    interface Event {
        void invoke(Object listener);
    }

    interface FinishedEvent {
        void onFinished(Object listener, ResponseHolder flags);
    }
}
