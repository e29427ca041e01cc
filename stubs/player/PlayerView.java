// Stand-in for ExoPlayer's AnalyticsListener with its EventTime (the names are the obfuscated build's).
package player;

/**
 * Both are abstract here, unlike AnalyticsListener's empty default methods.
 */
public interface PlayerView {
    /** Player error. */
    void X(Event event, Exception error);

    /** Audio decoder released. */
    void l0(Event event, String decoderName);

    class Event {
    }
}
